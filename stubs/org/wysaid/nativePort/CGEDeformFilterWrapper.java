// Stand-in for the native image-filter library's liquify filter (not served). It keeps a
// displacement mesh in Java: a forward deform pushes the mesh points near the stroke along it,
// undo and redo step through saved meshes, and rendering samples the source image through the
// mesh, mixed back toward the original by the restore intensity.
package org.wysaid.nativePort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CGEDeformFilterWrapper {
    private static final Map<Long, CGEDeformFilterWrapper> instances = new HashMap<>();
    private static long nextAddress = 1;

    private final int width;
    private final int height;
    private final float stride;
    private final int meshW;
    private final int meshH;
    private float[] dx;
    private float[] dy;
    private final List<float[][]> steps = new ArrayList<>();
    private int index = -1;
    private int undoSteps = 10;
    private float restoreIntensity;
    private final long address;

    private CGEDeformFilterWrapper(int width, int height, float stride) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        meshW = (int) Math.ceil(width / stride) + 1;
        meshH = (int) Math.ceil(height / stride) + 1;
        dx = new float[meshW * meshH];
        dy = new float[meshW * meshH];
        address = nextAddress++;
    }

    public static CGEDeformFilterWrapper create(int width, int height, float stride) {
        if (width <= 0 || height <= 0 || stride <= 0) return null;
        CGEDeformFilterWrapper wrapper = new CGEDeformFilterWrapper(width, height, stride);
        synchronized (instances) {
            instances.put(wrapper.address, wrapper);
        }
        return wrapper;
    }

    static CGEDeformFilterWrapper fromAddress(long address) {
        synchronized (instances) {
            return instances.get(address);
        }
    }

    public long getNativeAddress() {
        return address;
    }

    public void setUndoSteps(int steps) {
        undoSteps = steps;
    }

    /** True when a saved step lies before the current one. */
    public boolean canUndo() {
        return index > 0;
    }

    /** Saves the current mesh as the newest step, dropping the steps that redo would reach. */
    public void pushDeformStep() {
        while (steps.size() > index + 1) steps.remove(steps.size() - 1);
        steps.add(new float[][]{dx.clone(), dy.clone()});
        while (steps.size() > undoSteps + 1) steps.remove(0);
        index = steps.size() - 1;
    }

    public boolean undo() {
        if (index <= 0) return false;
        load(--index);
        return true;
    }

    public boolean redo() {
        if (index >= steps.size() - 1) return false;
        load(++index);
        return true;
    }

    private void load(int step) {
        dx = steps.get(step)[0].clone();
        dy = steps.get(step)[1].clone();
    }

    /** 1 shows the original image, 0 the deformed one. */
    public void restoreWithIntensity(float intensity) {
        restoreIntensity = intensity;
    }

    /** Pushes the image along the stroke (lastX, lastY) to (x, y), given in canvas coordinates. */
    public void forwardDeform(float lastX, float lastY, float x, float y, float canvasW, float canvasH,
                              float radius, float intensity) {
        float sx = width / canvasW, sy = height / canvasH;
        float px = x * sx, py = y * sy;
        float mx = (x - lastX) * sx, my = (y - lastY) * sy;
        float r = radius * sx;
        for (int j = 0; j < meshH; j++) {
            for (int i = 0; i < meshW; i++) {
                float ddx = i * stride - px, ddy = j * stride - py;
                float d2 = ddx * ddx + ddy * ddy;
                if (d2 >= r * r) continue;
                float falloff = 1 - (float) Math.sqrt(d2) / r;
                float k = falloff * falloff * intensity * 10;
                dx[j * meshW + i] += mx * k;
                dy[j * meshW + i] += my * k;
            }
        }
    }

    /** Renders src (w x h pixels) through the mesh. */
    int[] render(int[] src, int w, int h) {
        int[] out = new int[w * h];
        float fx = (float) width / w, fy = (float) height / h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float gx = x * fx / stride, gy = y * fy / stride;
                int i = Math.min((int) gx, meshW - 2), j = Math.min((int) gy, meshH - 2);
                float u = gx - i, v = gy - j;
                float ox = lerp(lerp(dx[j * meshW + i], dx[j * meshW + i + 1], u), lerp(dx[(j + 1) * meshW + i], dx[(j + 1) * meshW + i + 1], u), v);
                float oy = lerp(lerp(dy[j * meshW + i], dy[j * meshW + i + 1], u), lerp(dy[(j + 1) * meshW + i], dy[(j + 1) * meshW + i + 1], u), v);
                int sxp = clampInt(Math.round(x - ox / fx), w), syp = clampInt(Math.round(y - oy / fy), h);
                int warped = src[syp * w + sxp];
                out[y * w + x] = restoreIntensity == 0 ? warped : CGEImageHandler.mix(warped, src[y * w + x], restoreIntensity);
            }
        }
        return out;
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private static int clampInt(int v, int size) {
        return v < 0 ? 0 : Math.min(v, size - 1);
    }
}
