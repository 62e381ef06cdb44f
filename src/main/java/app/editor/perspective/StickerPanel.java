/*
 * Stickers panel on top of StickersPanelAbstract whose main work is u1, which builds a
 * ContentPackAdapter for sticker packs. It passes the inherited fields G, P, D and Q to the
 * cell-width, pack-cell-width and thumbnail-size setters. y1 and n1 are empty overrides, and s0
 * only delegates to the superclass.
 */
package app.editor.perspective;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.adobe.image.resources.LayoutIds;
import app.task.ActivityServices;
import app.task.content.PackEntry;
import editor.session.ToolItem;

import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

import java.util.List;

public class StickerPanel extends StickersPanelAbstract {

    public StickerPanel( ActivityServices services, final ToolItem option ) {
        super( services, option );
    }

    @Override
    public void y1() {

    }

    @Override
    public void s0( Bitmap bitmap, Bundle options, AbstractPanel.PanelSaveState savedState ) {
        super.s0( bitmap, options, savedState );
    }

    @Override
    public ContentPackAdapter u1( final Context context, ContentPackAdapter.StickerBrowserListener listener ) {
        // The builder receives this panel as well as the caller's listener.
        ContentPackAdapter.Builder config = new ContentPackAdapter.Builder(
                context, this, listener );
        config.setCellWidth( G );
        config.setContentItemLayout( LayoutIds.com_adobe_image_content_frames_item_content_item );
        config.setSuppliesLayout( LayoutIds.com_adobe_image_content_frames_item_supplies );

        // The external, recent and header pack layouts reuse the frames resources; only the
        // internal pack layout below uses a stickers resource.
        config.setExternalPackLayout( LayoutIds.com_adobe_image_content_frames_item_external_pack );
        config.setRecentPackLayout( LayoutIds.com_adobe_image_content_frames_item_recent_pack );
        config.setHeaderPackLayout( LayoutIds.com_adobe_image_content_frames_item_header_pack );
        config.setPackCellWidth( P );
        config.setInternalPackLayout( LayoutIds.com_adobe_image_content_stickers_item_internal_pack );
        config.setPackType( Cds.PackType.STICKER );
        config.setThumbnailSize( D, Q );

        // build comes after every setter, so the adapter is created with the full configuration.
        return config.build();
    }

    @Override
    public void n1(
            List<PackEntry> selection, PackEntry parent ) {
    }
}
