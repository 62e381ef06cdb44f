// Stand-in for the image-editor SDK's intensity slider (a widget of a host program, not served):
// a cancel button, a seek bar over the value range with its value shown, and a confirm button.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IntensitySliderView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    /** q value changed, B start tracking, z stop tracking, t confirm, h cancel. */
    public interface b_2 {
        void q(IntensitySliderView view, int value, boolean fromUser);

        void B(IntensitySliderView view);

        void z(IntensitySliderView view);

        void t(IntensitySliderView view);

        void h(IntensitySliderView view);
    }

    public final SeekBar seekBar;
    private final TextView label;
    private int min = 0, max = 100, shownMin = 0, shownMax = 100, nullValue;
    private b_2 listener;

    public IntensitySliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.h(this);
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        label = new TextView(context);
        Button confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.t(this);
        });
        addView(cancel);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(label);
        addView(confirm);
        k(0, 100);
    }

    /** The value range. */
    public void k(int min, int max) {
        this.min = min;
        this.max = max;
        seekBar.setMax(max - min);
    }

    /** The range the label shows the value in. */
    public void l(int min, int max) {
        shownMin = min;
        shownMax = max;
        showLabel();
    }

    public void setNullValueAt(int value) {
        nullValue = value;
    }

    public void setProgress(int value) {
        seekBar.setProgress(value - min);
        showLabel();
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setTintColot(int color) {
        seekBar.setProgressTintList(ColorStateList.valueOf(color));
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
    }

    public void setOnIntensitySliderListener(b_2 listener) {
        this.listener = listener;
    }

    public void i() {
        setVisibility(View.VISIBLE);
    }

    public void j() {
        setVisibility(View.GONE);
    }

    private void showLabel() {
        int value = getProgress();
        int shown = max == min ? value : shownMin + (value - min) * (shownMax - shownMin) / (max - min);
        label.setText(value == nullValue ? "0" : String.valueOf(shown));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        showLabel();
        if (listener != null) listener.q(this, getProgress(), fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (listener != null) listener.B(this);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (listener != null) listener.z(this);
    }
}
