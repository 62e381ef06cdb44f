// Stand-in for the native image-filter library's texture renderer (not served): its viewport.
package org.wysaid.texUtils;

public class TextureRenderer {
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;

        public Viewport(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
