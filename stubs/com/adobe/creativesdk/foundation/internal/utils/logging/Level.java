// Stand-in for the Adobe foundation's log levels (not served).
package com.adobe.creativesdk.foundation.internal.utils.logging;

public enum Level { DEBUG, INFO, WARN, ERROR }
