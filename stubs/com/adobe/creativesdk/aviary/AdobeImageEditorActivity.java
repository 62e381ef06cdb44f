// Stand-in for the image-editor SDK's editor activity (a host program, not served): started by
// the Intent of AdobeImageIntent; the editor itself is AdobeImageEditorActivityAbstract.
package com.adobe.creativesdk.aviary;

public class AdobeImageEditorActivity extends AdobeImageEditorActivityAbstract {
}
