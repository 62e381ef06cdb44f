/*
 * Declares three callbacks for a TickSeekBar: seek progress delivered as a SeekInfo, plus the
 * start and end of touch tracking.
 */
package app.seekbar.bubble.config;

import cc.instable.beautycam.customview.tickseekbar.TickSeekBar;

public interface SeekListener {
    void onSeeking(SeekInfo info);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
