// Stand-in for the image-editor SDK's enhance tool panel (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

public class EnhanceEffectPanel {
    public Moa.MoaActionlistEnhanceType applied;
    public Boolean ready;

    /** A render of an enhance type finished. */
    public void u1(Moa.MoaActionlistEnhanceType type, Moa.MoaJniIO io, Boolean success) {
        if (Boolean.TRUE.equals(success)) applied = type;
    }

    /** The panel's image is ready. */
    public void v1(Boolean value) {
        ready = value;
    }
}
