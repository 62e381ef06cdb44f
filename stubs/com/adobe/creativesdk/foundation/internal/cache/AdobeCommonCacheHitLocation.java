// Stand-in for the Adobe foundation's cache-hit places (not served).
package com.adobe.creativesdk.foundation.internal.cache;

public enum AdobeCommonCacheHitLocation { AdobeCommonCacheHitLocationMemory, AdobeCommonCacheHitLocationDisk }
