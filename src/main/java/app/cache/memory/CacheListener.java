/*
 * Callback contract for a cache lookup, which reports either a hit with its data and location or a
 * miss.
 */
package app.cache.memory;

import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheHitLocation;

public interface CacheListener<T> {

    public void onCacheHit(T data, AdobeCommonCacheHitLocation location);

    public void onCacheMiss();

}
