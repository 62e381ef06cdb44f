/*
 * Declares the contract for an on-screen feather control: callers set bounds, progress and a
 * title, register listeners for bounds changes and for transforms carrying offsets plus old and
 * new scale, then commit or reset.
 */
package app.ui.feather;

public interface FeatherControl {

    void setBounds( float left, float top, float right, float bottom );
    void reset();
    void setProgress( int progress);
    void setBoundsListener( BoundsListener listener );
    void setTransformListener( TransformListener listener );
    boolean isVisible();
    void commit();

    interface BoundsListener {
        void onBoundsChanged(float left, float top, float right, float bottom);
    }

    interface TransformListener {
        void onTransform(FeatherControl control, float dx, float dy, float prevScale, float newScale);
    }

    void setTitle(String string);
    boolean isActive();

    int getCount();
    CharSequence getDisplayText();
}
