// Stand-in for the image-editor SDK's spot-drawing panel base (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import android.os.Message;

public class DelayedSpotDrawPanel {
    public Message last;

    /** A message of the panel's handler: kept, and handled. */
    public boolean h1(Message message) {
        last = Message.obtain(message);
        return true;
    }
}
