package com.raldemex.techfiles.utils.thumbSeekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar with a value label that follows its thumb.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    private TextView textView;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Shows the text in the label and moves the label over the thumb at that progress.
     */
    public void updateTextView(int progress, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        post(() -> {
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            float thumbX = getX() + getPaddingLeft() + (getMax() == 0 ? 0 : available * progress / (float) getMax());
            textView.setX(thumbX - textView.getWidth() / 2f);
        });
    }
}
