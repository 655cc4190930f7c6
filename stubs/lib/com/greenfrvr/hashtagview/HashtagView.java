/*
 * STAND-IN for com.greenfrvr:hashtag-view, which no served registry has. Only the members the app
 * calls: a plain LinearLayout that shows each item's toString() as a tag; tapping a tag hands its
 * item to the click listeners.
 */
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HashtagView extends LinearLayout {

    public interface TagsClickListener {
        void onItemClicked(Object item);
    }

    private final List<TagsClickListener> clickListeners = new ArrayList<>();

    public HashtagView(Context context) {
        this(context, null);
    }

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<?> list) {
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (final Object item : list) {
            TextView tag = new TextView(getContext());
            tag.setText(String.valueOf(item));
            tag.setPadding(pad, pad, pad, pad);
            tag.setOnClickListener(v -> {
                for (TagsClickListener listener : new ArrayList<>(clickListeners)) {
                    listener.onItemClicked(item);
                }
            });
            addView(tag);
        }
    }

    public void addOnTagClickListener(TagsClickListener listener) {
        clickListeners.add(listener);
    }
}
