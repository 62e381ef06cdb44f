/*
 * Supplies a String on demand through a single get method.
 */
package app.editor.actions;

public interface StringProvider {
    String get();
}
