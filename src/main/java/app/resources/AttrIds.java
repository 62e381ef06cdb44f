package app.resources;

import cc.instable.beautycam.R;

/** Theme attributes the editor panels read. */
public final class AttrIds {
    /**
     * Panels resolve this against the activity's theme, not against a fixed colour.
     */
    public static final int colorAccent = R.attr.colorAccent;
}
