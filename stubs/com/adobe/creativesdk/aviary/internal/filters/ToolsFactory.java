// Stand-in for the image-editor SDK's tool factory (a host program's part, not served): the tools
// whose panels are in the tree, each with its title, and the panel made for each.
package com.adobe.creativesdk.aviary.internal.filters;

import app.editor.perspective.AdjustPanel;
import app.editor.perspective.OrientationPanel;
import app.editor.perspective.PerspectivePanel;
import app.editor.perspective.StickerPanel;
import app.editor.perspective.VignettePanel;
import app.task.ActivityServices;
import cc.instable.beautycam.R;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.image.resources.StringResources;
import editor.session.ToolItem;

public final class ToolsFactory {
    public enum Tools {
        ADJUST(StringResources.feather_adjust),
        PERSPECTIVE(StringResources.feather_tool_perspective),
        VIGNETTE(StringResources.feather_vignette),
        ORIENTATION(R.string.feather_orientation),
        STICKERS(StringResources.feather_stickers),
        EFFECTS(0), FRAMES(0), OVERLAYS(0);

        /** The tool's title, a string resource; 0 for the tools the editor does not list. */
        public final int label;

        Tools(int label) {
            this.label = label;
        }
    }

    private ToolsFactory() {
    }

    public static AbstractPanel createPanel(Tools tool, ActivityServices services, ToolItem item) {
        switch (tool) {
            case ADJUST: return new AdjustPanel(services, item);
            case PERSPECTIVE: return new PerspectivePanel(services, item);
            case VIGNETTE: return new VignettePanel(services, item);
            case ORIENTATION: return new OrientationPanel(services, item, tool);
            case STICKERS: return new StickerPanel(services, item);
            default: throw new IllegalArgumentException("no panel for " + tool);
        }
    }
}
