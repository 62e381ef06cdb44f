/*
 * Defers ToolAdapter.publishClick for one ToolViewHolder. Both are captured at creation, and
 * running this invokes publishClick with exactly that holder.
 */
package app.editor.perspective;

public final class PairedCallRunnable implements Runnable {
    public final PerspectivePanel.ToolAdapter target;
    public final PerspectivePanel.ToolViewHolder argument;

    public PairedCallRunnable( PerspectivePanel.ToolAdapter target, PerspectivePanel.ToolViewHolder argument ) {
        this.target = target;
        this.argument = argument;
    }

    public static Runnable create( PerspectivePanel.ToolAdapter target, PerspectivePanel.ToolViewHolder argument ) {
        return new PairedCallRunnable( target, argument );
    }

    @Override
    public void run() {
        target.publishClick( argument );
    }
}
