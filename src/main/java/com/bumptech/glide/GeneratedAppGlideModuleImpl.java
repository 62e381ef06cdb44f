package com.bumptech.glide;

import android.content.Context;

import cc.instable.beautycam.image.GlideRequests;

import java.util.Collections;
import java.util.Set;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * The app's Glide module, found by Glide under this name: its request managers are the app's
 * GlideRequests, so GlideApps.getRequests can cast Glide.with() to them.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * Glide creates this class by reflection with a Context, so this constructor must keep its
     * signature even though it ignores the argument.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No manifest-declared modules are excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide creates is a GlideRequests.
        return GlideRequests::new;
    }
}
