// Stand-in for the filter library's camera wrapper (not served). There is no camera device under
// the Robolectric host: frames come from a FrameSource that the start class or a test registers,
// never the app itself. Without one the camera does not open.
package org.wysaid.camera;

import android.graphics.Bitmap;

public final class CameraInstance {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    /** A camera device: gives the current frame seen through the camera facing that way. */
    public interface FrameSource {
        Bitmap nextFrame(int facing);
    }

    public static volatile FrameSource frameSource;
    private static final CameraInstance INSTANCE = new CameraInstance();

    private boolean opened;
    private int facing = FACING_BACK;
    private float focusX = 0.5f;
    private float focusY = 0.5f;

    public static CameraInstance getInstance() {
        return INSTANCE;
    }

    public synchronized boolean tryOpenCamera(int cameraFacing) {
        facing = cameraFacing;
        opened = frameSource != null;
        return opened;
    }

    public synchronized boolean isCameraOpened() {
        return opened;
    }

    public synchronized void stopCamera() {
        opened = false;
    }

    public synchronized int getFacing() {
        return facing;
    }

    /** The current frame, or null while the camera is closed. */
    public synchronized Bitmap grabFrame() {
        FrameSource source = frameSource;
        return opened && source != null ? source.nextFrame(facing) : null;
    }

    /** Focuses at a point given as fractions of the frame's width and height. */
    public synchronized void focusAtPoint(float x, float y) {
        focusX = x;
        focusY = y;
    }

    public synchronized float getFocusX() {
        return focusX;
    }

    public synchronized float getFocusY() {
        return focusY;
    }
}
