/*
 * Marker type that every view callback interface here extends; it declares nothing.
 */
package app.mvp;

public interface BaseView {
}
