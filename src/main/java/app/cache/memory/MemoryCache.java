/*
 * An in-memory LRU cache that maps string keys to arbitrary objects and logs each entry it
 * removes.
 */
package app.cache.memory;

import android.util.LruCache;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import app.utils.logging.AppLogger;

public class MemoryCache extends LruCache<String, Object> {

    /**
     * sizeOf is not overridden here, so maxSize counts entries rather than bytes.
     */
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {

        super.entryRemoved(evicted, key, oldValue, newValue);

        // This logs every removal, whether it comes from eviction, remove or replacement by put,
        // because the evicted flag is not checked.
        AppLogger.log(Level.INFO, MemoryCache.class.getName(), "Removing entry " +
                key + " from mem cache.");

    }

}
