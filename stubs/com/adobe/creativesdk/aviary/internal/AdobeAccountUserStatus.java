// Stand-in for the image-editor SDK's account status value (not served): a type only here.
package com.adobe.creativesdk.aviary.internal;

public final class AdobeAccountUserStatus {
}
