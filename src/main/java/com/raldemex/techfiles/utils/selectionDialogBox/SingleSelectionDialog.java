package com.raldemex.techfiles.utils.selectionDialogBox;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A dialog that lists strings as radio rows (SingleSelectionAdapter), with an optional search
 * box. Tapping a row closes it and gives the listener the text, its position in the list passed
 * to setContent (also while a search filters the rows) and the tag.
 */
public class SingleSelectionDialog {

    private final Builder builder;

    private SingleSelectionDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            if (builder.color != 0) {
                title.setTextColor(builder.color);
            }
            root.addView(title);
        }

        // Rows shown now and, for each, its position in the full content.
        ArrayList<String> items = new ArrayList<>(builder.content);
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < builder.content.size(); i++) {
            positions.add(i);
        }
        SingleSelectionAdapter adapter = new SingleSelectionAdapter(builder.listener, items, context, builder.tag,
                builder.selectedField, builder.color, builder.textColor);

        if (builder.isSearchEnabled) {
            EditText search = new EditText(context);
            search.setHint(builder.searchHint);
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String query = s.toString().trim().toLowerCase(Locale.getDefault());
                    items.clear();
                    positions.clear();
                    for (int i = 0; i < builder.content.size(); i++) {
                        String item = builder.content.get(i);
                        if (item != null && item.toLowerCase(Locale.getDefault()).contains(query)) {
                            items.add(item);
                            positions.add(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            root.addView(search);
        }

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton(R.string.cancel, null)
                .create();

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.findViewById(R.id.radio_btn_single_selection).setOnClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    dialog.dismiss();
                    if (builder.listener != null) {
                        builder.listener.onDialogItemSelected(items.get(position), positions.get(position), builder.tag);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final String tag;
        private String title;
        private ArrayList<String> content = new ArrayList<>();
        private int color;
        private int textColor;
        private String selectedField;
        private boolean isSearchEnabled;
        private String searchHint;
        private SingleSelectionListener listener;

        public Builder(Context context, String tag) {
            this.context = context;
            this.tag = tag;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(ArrayList<String> content) {
            this.content = content == null ? new ArrayList<>() : content;
            return this;
        }

        /**
         * Tints the title, the radio buttons and the row dividers; 0 keeps the layout's colours.
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * The row whose text equals it shows checked.
         */
        public Builder setSelectedField(String selectedField) {
            this.selectedField = selectedField;
            return this;
        }

        public Builder enableSearch(boolean isSearchEnabled, String searchHint) {
            this.isSearchEnabled = isSearchEnabled;
            this.searchHint = searchHint;
            return this;
        }

        public Builder setListener(SingleSelectionListener listener) {
            this.listener = listener;
            return this;
        }

        public SingleSelectionDialog build() {
            return new SingleSelectionDialog(this);
        }
    }
}
