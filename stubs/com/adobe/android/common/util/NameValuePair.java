// Stand-in for the image-editor SDK's name and value pair (not served): a() is the name.
package com.adobe.android.common.util;

public final class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String a() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
