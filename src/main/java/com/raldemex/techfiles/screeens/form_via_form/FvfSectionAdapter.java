/*
 * Shows form sections in a RecyclerView, each row with a name, an image, a status icon and tint,
 * and a marker for data saved on the device. updateList points both the source list and the shown
 * list at the same list, and the lazily made Filter narrows the shown list by a case-insensitive
 * substring of the section name. bindData reads only the shown list, so every position reported to
 * IClickListener is a position in the filtered list. Names longer than maxLength get a Read More /
 * Read Less toggle built from clickable spans. A tap may first show an alert whose first button
 * reports the position.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.SectionListItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FvfSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Unfiltered source list; the filter always searches this one.
     */
    private ArrayList<SectionListItem> mList = new ArrayList<>();
    /**
     * List currently on screen; getItemCount, bindData and the item span all index into it.
     */
    private ArrayList<SectionListItem> mFilteredList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    /**
     * Character cutoff for section names, and also the base of the span offsets in
     * createSpannable.
     */
    private int maxLength = 90;

    public FvfSectionAdapter( Context context, IClickListener iClickListener) {
        this.context =  context;
        this.iClickListener =  iClickListener;
    }

    /**
     * Both fields get the same list object, so any active filter is dropped. No notify call is
     * made here, so the caller has to refresh the view after calling this.
     */
    public void updateList(ArrayList<SectionListItem> list) {
        mList = list;
        mFilteredList = list;
    }

    /**
     * Returns the shown list, so its indexes match the positions passed to the click listener.
     */
    public ArrayList<SectionListItem> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_form_view_form_section_list, parent, false);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder gHolder = (ViewHolder) holder;
        gHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Created on first getFilter call and reused, so later calls return the same instance.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Trimmed before use, so a query of only spaces counts as empty and restores the
                // whole list. Example: "  Pump " becomes "pump" and matches a section named "Main
                // Pump Room".
                String charString = charSequence.toString().trim();
                ArrayList<SectionListItem> resultList;
                if (TextUtils.isEmpty(charString)) {
                    // The source list itself is published, not a copy, so mList and mFilteredList
                    // become the same object again.
                    resultList = mList;
                } else {
                    ArrayList<SectionListItem> filteredList = new ArrayList<>();
                    for (SectionListItem item : mList) {
                        // Items with a null or empty name never match a non-empty query.
                        if (!TextUtils.isEmpty(item.getFvfSectionName()) && item.getFvfSectionName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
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
                // Filter calls this on the main thread with the result of performFiltering, whose
                // values is always an ArrayList.
                mFilteredList = (ArrayList<SectionListItem>) filterResults.values;
                // Matches can change anywhere in the list, so the whole data set is refreshed.
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Non-static so bindData can read the adapter's shown list, maxLength, context and listener.
     * ButterKnife fills the annotated fields in the constructor through the binder above.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivForm)
        AppCompatImageView ivForm;
        @BindView(R.id.ivColorSchedule)
        AppCompatImageView ivColorSchedule;
        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;
        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvFormNameExpendable)
        TextView tvFormNameExpendable;
        @BindView(R.id.txtLocal)
        TextView txtLocal;
        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            // The model and position are taken when the row binds; the listeners below keep using
            // them until the row is bound again.
            final SectionListItem mModel = mFilteredList.get(position);

            // Long names show a trimmed text with a "Read More" link
            if (mModel.getFvfSectionName().length() > maxLength) {
                // For a 120-character name, this view shows the first 90 characters followed by
                // "... Read More".
                tvFormNameExpendable.setVisibility(View.VISIBLE);
                tvFormName.setVisibility(View.GONE);

                tvFormNameExpendable.setText(getTrimmedText(mModel.getFvfSectionName(), tvFormNameExpendable, position));
                // Without LinkMovementMethod the ClickableSpans in the text would not receive
                // taps.
                tvFormNameExpendable.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvFormName.setText(mModel.getFvfSectionName());
                tvFormNameExpendable.setVisibility(View.GONE);
                tvFormName.setVisibility(View.VISIBLE);
                // A click listener on the name makes the text take its own taps, so it repeats the
                // row's alert-or-click behaviour.
                tvFormName.setOnClickListener(v -> {
                    // When an alert is set, only the first dialog listener reports the position;
                    // the second does nothing, so that choice just closes the dialog.
                    if (mModel.isSectionAlertShow()){
                        AppUtils.showAlertDialog(context, mModel.getSection_alert_message(), "Ok", "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (iClickListener != null) {
                                    iClickListener.onItemClick(position);
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                    }else {
                        if (iClickListener != null) {
                            iClickListener.onItemClick(position);
                        }
                    }
                });
            }

            // Visibility is set both ways because the holder may be reused from a row that had
            // local data.
            txtLocal.setVisibility(mModel.isHaveLocalData() ? View.VISIBLE : View.GONE);
            txtLocal.setText("Saved Data In Device");

            if (!TextUtils.isEmpty(mModel.getSection_image())) {
                // A remote image is circle-cropped over a white circle, with the default module
                // icon shown while it loads.
                Glide.with(context).load(mModel.getSection_image()).circleCrop().apply(RequestOptions.placeholderOf(R.drawable.module)).into(ivForm);
                ivForm.setBackgroundResource(R.drawable.circle_shape_white);
            } else {
                ivForm.setImageResource(R.drawable.module);

                // Without an image the background cycles through four colours by position: 0
                // green, 1 orange, 2 blue, 3 pink. Example: position 6 gives 6 % 4 = 2, blue.
                // Because this is the filtered position, colours can move when the filter changes.
                switch (position % 4) {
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
            }

            // Status "1" to "4" each set the tint, icon and background. Any other value clears the
            // tint and leaves the icon and background from whatever this recycled view last showed.
            if (mModel.getSectionAuditStatusNew().equalsIgnoreCase("1")) {
                // Only "2" uses the completed icon; "1", "3" and "4" share the pending icon and
                // differ only in tint, and "3" alone turns the row background grey.
                ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.yellow_app));
                ivStatus.setImageResource(R.drawable.section_pending_ic);
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.white));

            } else if (mModel.getSectionAuditStatusNew().equalsIgnoreCase("2")) {
                ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.green_app));
                ivStatus.setImageResource(R.drawable.section_completed_ic);
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.white));

            } else if (mModel.getSectionAuditStatusNew().equalsIgnoreCase("3")) {
                ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.grey_app));
                ivStatus.setImageResource(R.drawable.section_pending_ic);
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_app));
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.grey_300));

            } else if (mModel.getSectionAuditStatusNew().equalsIgnoreCase("4")) {
                ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.server_draft));
                ivStatus.setImageResource(R.drawable.section_pending_ic);
                ivStatus.setColorFilter(context.getResources().getColor(R.color.server_draft));
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ivColorSchedule.clearColorFilter();
                ivStatus.clearColorFilter();
            }

            // Runs after the status block, so for unsaved local work the local draft tint replaces
            // the status tint and the icon is hidden. Example: status "1" with local data shows
            // the local draft tint and no icon, while status "2" with local data keeps green and
            // the completed icon.
            if (mModel.isHaveLocalData() && !mModel.getSectionAuditStatusNew().equalsIgnoreCase("2")) {
                ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.local_draft));
                ivStatus.setVisibility(View.GONE);
            } else {
                // Visibility has to be restored here because a reused holder may have hidden the
                // icon for an earlier row.
                ivStatus.setVisibility(View.VISIBLE);
            }

            // Same alert-or-click rule as the name text, using the position captured at bind time.
            itemView.setOnClickListener(v -> {
                if (mModel.isSectionAlertShow()){
                    AppUtils.showAlertDialog(context, mModel.getSection_alert_message(), "Ok", "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (iClickListener != null) {
                                iClickListener.onItemClick(position);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                }else {
                    if (iClickListener != null) {
                        iClickListener.onItemClick(position);
                    }
                }
            });

            // Tapping a section without an image URL does nothing.
            ivForm.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(mModel.getSection_image())) {
                    showFullImage(mModel.getSection_image());
                }
            });
        }
    }

    /**
     * Example with a 120-character name: 90 characters plus "... Read More" gives a 103-character
     * text. Shorter text is passed through unchanged.
     */
    private SpannableString getTrimmedText(String fullText, TextView textView, int position) {
        String trimmed = fullText.length() > maxLength ? fullText.substring(0, maxLength) + "... Read More" : fullText;
        return createSpannable(trimmed, false, fullText, textView, position);
    }

    /**
     * The label is appended after the full name, so it starts at index fullText.length().
     */
    private SpannableString getFullText(String fullText, TextView textView, int position) {
        return createSpannable(fullText + " Read Less", true, fullText, textView, position);
    }

    /**
     * Puts two spans on the text: a link span over the trailing label, which toggles between
     * trimmed and full text, and an item span over the name part, which acts like a row tap.
     */
    private SpannableString createSpannable(String displayText, final boolean isExpanded, String fullText, TextView textView, int position) {
        SpannableString ss = new SpannableString(displayText);

        // Drawn blue and underlined so the label reads as a link.
        ClickableSpan readMoreClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggleText(fullText, textView, position);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.blue_color_picker));
                ds.setUnderlineText(true);
            }
        };

        // Reads the model again from the shown list when tapped, instead of holding the one from
        // bind time. Drawn black without underline so the name still looks like plain text.
        ClickableSpan itemClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SectionListItem mModel = mFilteredList.get(position);
                if (mModel.isSectionAlertShow()) {
                    AppUtils.showAlertDialog(context, mModel.getSection_alert_message(), "Ok", "Cancel", (dialogInterface, i) -> {
                        if (iClickListener != null) {
                            iClickListener.onItemClick(position);
                        }
                    }, (dialogInterface, i) -> {
                    });
                } else if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setUnderlineText(false);
            }
        };

        // Collapsed with maxLength 90, the label span starts at 94, just past "... ", and runs to
        // 103 over "Read More", while the item span covers 0 to 90. Expanded with a 120-character
        // name, the label span covers 120 to 130, including the leading space, and the item span
        // covers 0 to 119.
        int readMoreStart = (isExpanded ? fullText.length() : maxLength + 4);
        int readMoreEnd = (isExpanded ? fullText.length() - 1 : maxLength);

        ss.setSpan(readMoreClick, readMoreStart, displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(itemClickSpan, 0, readMoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * The current state is read from the view's own text, so it lives only in the TextView.
     * bindData always sets the trimmed form again, so an expanded name collapses when its row is
     * rebound.
     */
    private void toggleText(String fullText, TextView textView, int position) {
        if (textView.getText().toString().contains("Read More")) {
            textView.setText(getFullText(fullText, textView, position));
        } else {
            textView.setText(getTrimmedText(fullText, textView, position));
        }
    }

    /**
     * Opens a dialog with no title, a transparent window and full width that shows the image from
     * the URL, with a placeholder while it loads. Tapping outside, pressing back or tapping either
     * close view dismisses it.
     */
    public void showFullImage(String imgURL) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // These views come from custom_image_layout, which setContentView has already loaded into
        // the dialog.
        ImageView iv1 = dialog.findViewById(R.id.img_custom);
        View imgClose = dialog.findViewById(R.id.img_close);
        View imgAbgClose = dialog.findViewById(R.id.img_alpha_bg);

        Glide.with(context).load(imgURL).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(iv1);

        imgClose.setOnClickListener(view -> dialog.dismiss());
        imgAbgClose.setOnClickListener(view -> dialog.dismiss());
    }
}
