// Stand-in for the image-editor SDK's content service (not served): the packs the app ships in
// its assets, one folder a pack under assets/<pack type>/, its files the pack's items.
package com.adobe.creativesdk.aviary.internal.services;

import app.task.EditorActivityBase;
import app.task.content.PackEntry;
import com.adobe.creativesdk.aviary.internal.cds.Cds;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class CdsService extends BaseContextService {
    public CdsService(EditorActivityBase editor) {
        super(editor);
    }

    public List<PackEntry> getPacks(Cds.PackType type) {
        List<PackEntry> packs = new ArrayList<>();
        try {
            String root = type.getValue();
            Set<String> names = new TreeSet<>();
            for (String entry : editor.getBaseActivity().getAssets().list(root)) names.add(entry.split("/")[0]);
            for (String pack : names) {
                String[] items = editor.getBaseActivity().getAssets().list(root + "/" + pack);
                Arrays.sort(items);
                List<String> paths = new ArrayList<>();
                for (String item : items) paths.add(root + "/" + pack + "/" + item);
                packs.add(new PackEntry(pack, type, paths));
            }
        } catch (IOException e) {
            editor.onError(e);
        }
        return packs;
    }
}
