package app.seekbar.bubble.config;

import cc.instable.beautycam.customview.tickseekbar.TickSeekBar;

/**
 * Bundles the state handed to onSeeking, together with the seek bar it came from.
 */
public class SeekInfo {

    public int index;

    public TickSeekBar seekBar;

    public float offset;

    public int position;

    public String text;

    public boolean checked;

    public SeekInfo(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }

}
