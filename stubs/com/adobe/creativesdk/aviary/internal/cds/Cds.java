// Stand-in for the image-editor SDK's content-delivery names (not served): the pack types.
package com.adobe.creativesdk.aviary.internal.cds;

public final class Cds {
    private Cds() {
    }

    public enum PackType {
        FRAME("frames"), EFFECT("effects"), STICKER("stickers"), OVERLAY("overlays");

        private final String value;

        PackType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
