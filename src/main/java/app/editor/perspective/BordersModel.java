package app.editor.perspective;

/**
 * The borders tool's model.
 */
public final class BordersModel {
    private BordersModel() {
    }

    /** Where the borders list stands: the selected border. */
    public static final class State {
        /**
         * Final, so a new selection needs a new State.
         */
        public final int selected;

        public State(int selected) {
            this.selected = selected;
        }
    }
}
