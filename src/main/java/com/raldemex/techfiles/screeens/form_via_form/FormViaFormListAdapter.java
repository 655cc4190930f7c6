/*
 * Feeds a RecyclerView with form rows and filters them by name. updateList stores the source list,
 * and mList and mFilteredList both point at it until a filter runs. getFilter then replaces
 * mFilteredList with the matching rows. getItemCount, bindData and getList all read mFilteredList,
 * so every position sent to the click listener indexes the list as shown. Rows whose name is
 * longer than maxLength get collapsible text from getTrimmedText, getFullText and createSpannable,
 * and toggleText switches between the two forms when the label is tapped.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.FVFListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormViaFormListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Source list for filtering; after updateList it is the caller's own list object, so rows the
     * caller adds to it later appear here too.
     */
    private ArrayList<FVFListModel> mList = new ArrayList<>();
    private ArrayList<FVFListModel> mFilteredList = new ArrayList<>();
    /**
     * Names longer than this many characters are shown collapsed; the value also fixes the span
     * offsets in createSpannable.
     */
    private int maxLength = 80;
    private IClickListener iClickListener;

    public FormViaFormListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields get the same list, so any filter in effect is dropped; the caller still has to
     * call notifyDataSetChanged.
     */
    public void updateList(ArrayList<FVFListModel> list) {
        this.mList = list;
        this.mFilteredList = list;
    }

    /**
     * Returns the filtered list, which matches the positions the adapter displays.
     */
    public ArrayList<FVFListModel> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_view_form, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // The filter is built on the first call and the same instance is returned on every later
        // call.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString().trim();

                ArrayList<FVFListModel> resultList;
                // A blank or whitespace-only query returns the full source list object itself, not
                // a copy.
                if (TextUtils.isEmpty(charString)) {
                    resultList = mList;
                } else {
                    ArrayList<FVFListModel> filteredList = new ArrayList<>();
                    for (FVFListModel row : mList) {
                        // Matching is a case-insensitive substring test on the form name, so
                        // "audit" matches "Safety Audit"; rows with a null or empty name never
                        // match.
                        if (!TextUtils.isEmpty(row.getFvfMainFormName()) && row.getFvfMainFormName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result replaces the displayed list and the whole list is redrawn.
                mFilteredList = (ArrayList<FVFListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivForm)
        AppCompatImageView ivForm;
        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvFormNameExpendable)
        TextView tvFormNameExpendable;
        @BindView(R.id.tvFormDate)
        TextView tvFormDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {

            FVFListModel model = mFilteredList.get(position);

            // The circle color cycles every four rows by position; for example, position 5 gives 5
            // % 4 = 1 and the orange circle.
            int color = position % 4;
            switch (color) {
                case 0:
                    ivForm.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivForm.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivForm.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivForm.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }

            // Long names go to the expandable view, which needs LinkMovementMethod so that taps
            // reach its clickable spans; short or null names use the plain view with its own click
            // listener.
            if (model.getFvfMainFormName() != null && model.getFvfMainFormName().length() > maxLength) {
                tvFormNameExpendable.setVisibility(View.VISIBLE);
                tvFormName.setVisibility(View.GONE);
                tvFormNameExpendable.setText(getTrimmedText(model.getFvfMainFormName(), tvFormNameExpendable, position));
                tvFormNameExpendable.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvFormName.setText(model.getFvfMainFormName());
                tvFormNameExpendable.setVisibility(View.GONE);
                tvFormName.setVisibility(View.VISIBLE);
                // The click listeners capture the position from this bind; a row that is rebound
                // after a list change gets new listeners.
                tvFormName.setOnClickListener(view -> {
                    if (iClickListener != null) {
                        iClickListener.onItemClick(position);
                    }
                });
            }

            tvFormDate.setVisibility(TextUtils.isEmpty(model.getLast_audited_date()) ? View.GONE : View.VISIBLE);
            tvFormDate.setVisibility(model.isLastSubmissionShow() ? View.VISIBLE : View.GONE);
            // The last audit date is converted from one date-format resource to the other and
            // inserted into the form_value string.
            tvFormDate.setText(context.getString(R.string.form_value, AppUtils.getFormattedDateTime
                    (model.getLast_audited_date(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3))));

            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    // Expandable text view helpers
    private SpannableString getTrimmedText(String currentText, TextView tv, int position) {
        // Text within maxLength is returned unchanged; bindData only calls this for longer names,
        // so from there the text is always cut.
        String trimmedText = currentText;
        // For example, a 100-character name becomes its first 80 characters plus "... Read More",
        // 93 characters in all.
        if (currentText.length() > maxLength)
            trimmedText = currentText.substring(0, maxLength) + "... Read More";

        return createSpannable(trimmedText, false, currentText, tv, position);
    }

    private SpannableString getFullText(String currentText, TextView tv, int position) {
        // The expanded form is the whole name plus " Read Less"; a 100-character name gives 110
        // characters.
        String fullText = currentText + " Read Less";
        return createSpannable(fullText, true, currentText, tv, position);
    }

    private SpannableString createSpannable(String text, boolean isFullText, String currentText, TextView tv, int position) {
        SpannableString spannableString = new SpannableString(text);

        // Tapping the Read More or Read Less label switches this TextView between the collapsed
        // and expanded text, drawn underlined in the picker blue.
        ClickableSpan readMoreSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleText(currentText, tv, position);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.blue_color_picker));
                ds.setUnderlineText(true);
            }
        };

        // Tapping the name part acts like tapping the row, and the name stays black with no
        // underline.
        ClickableSpan myspan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setUnderlineText(false);
            }
        };

        // In the collapsed text, "Read More" starts at maxLength + 4 = 84, after the three dots
        // and a space, and the name span ends at 80. In the expanded text, the label span starts
        // at the name length and covers " Read Less", and the name span ends one character
        // earlier. A 100-character name gives spans 100 to 110 and 0 to 99.
        int start = isFullText ? currentText.length() : (maxLength + 4);
        int end = isFullText ? currentText.length() - 1 : maxLength;

        spannableString.setSpan(readMoreSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(myspan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * The current state is read back from the shown text: text that holds "Read More" is
     * collapsed, so the full text is set; any other text gets the trimmed form.
     */
    private void toggleText(String currentText, TextView tv, int position) {
        if (tv.getText().toString().contains("Read More")) {
            tv.setText(getFullText(currentText, tv, position));
        } else {
            tv.setText(getTrimmedText(currentText, tv, position));
        }
    }

}
