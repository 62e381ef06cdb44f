/*
 * Returns Glide's request manager for a context, cast to GlideRequests; the cast succeeds only if
 * Glide builds GlideRequests managers.
 */
package cc.instable.beautycam.image;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApps {

    public static GlideRequests getRequests(Context context) {
        return (GlideRequests) Glide.with(context);
    }

}
