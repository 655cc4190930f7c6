/*
 * Shows secondary task records as cards in a RecyclerView. The owner supplies rows and a pending
 * flag through updateList, and each bind reads one record from that shared list, then fills the
 * row's texts, answer summary and image strips and tints the status icon by the flag. Labels come
 * from the app-wide configuration returned by AppPrefHelper.getNewModuleAppLabel when it exists;
 * otherwise string resources are used and fewer fields are shown. Taps and long presses go to the
 * IClickListener with the row's bound position.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryModel;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondaryTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList call.
     */
    private ArrayList<SecondaryModel> mList = new ArrayList<>();
    /**
     * One flag for the whole list: every row gets the same status tint from it.
     */
    private boolean isPending = true;

    public SecondaryTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Swaps in the caller's list by reference and sends no change notification, so the rows redraw
     * only when the caller notifies the adapter.
     */
    public void updateList(ArrayList<SecondaryModel> mList, boolean isPending) {
        this.mList = mList;
        this.isPending = isPending;
    }

    /**
     * Returns the same list object the adapter reads from, so edits through it show up in later
     * binds.
     */
    public ArrayList<SecondaryModel> getList() {
        return this.mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params without
        // adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views; bindData rewrites every text and colour on each bind, because
     * recycled holders keep the last row's state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;
        @BindView(R.id.llbackground)
        LinearLayout llBackground;
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.tvResource)
        TextView tvResource;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;
        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row for the record at position. Text, visibility and label choices differ by
         * whether the label configuration exists, and the shared date, SKU, resource, colour and
         * click steps follow after that.
         */
        void bindData(final int position) {
            SecondaryModel dialogModel = mList.get(position);

            tvFormName.setText(dialogModel.getFvfMainFormName());


            String textAuditDate = context.getString(R.string.audit_date_level);
            // Image strips are added to this container during the bind, so they are cleared first;
            // otherwise a recycled row would also show the strips of the row it last held.
            llAnswerImage.removeAllViews();
            if (AppPrefHelper.getNewModuleAppLabel() != null) {

                // Hidden when either the configured label or the audit id is empty.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                        TextUtils.isEmpty(dialogModel.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()))
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + dialogModel.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                else
                    tvTicketNo.setText(dialogModel.getFvfMainAuditId());

                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ||
                        TextUtils.isEmpty(dialogModel.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()))
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + dialogModel.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                else
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + dialogModel.getAuditedBy(), context.getString(R.string.submitted_by_level)));


                // Only a null answer list hides the view; an empty list keeps it visible with
                // empty text.
                tvAnswer.setVisibility(dialogModel.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                String answerLabel = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    answerLabel = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }
                if (dialogModel.getAnswer_json() != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    for (int j = 0; j < dialogModel.getAnswer_json().size(); j++) {
                        // The last entry is handled apart only so that it gets no trailing
                        // newline.
                        if (j == dialogModel.getAnswer_json().size() - 1) {
                            // MultipleImage entries do not go into the text; each becomes its own
                            // inflated strip of images below the answers.
                            if (dialogModel.getAnswer_json().get(j).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : "");

                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getAnswer())) {
                                    // The answer is a comma-separated list, so "a.jpg,b.jpg" gives
                                    // a strip of two items; split drops trailing empty pieces, so
                                    // "a.jpg,," gives one.
                                    String[] strings = dialogModel.getAnswer_json().get(j).getAnswer().split(",");
                                    List<String> stringList = new ArrayList<>();
                                    for (final String value : strings) {
                                        stringList.add(value);
                                    }
                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, stringList));
                                    // The strip is added only for a non-empty answer, so an image
                                    // entry with no answer shows neither a title nor a strip.
                                    llAnswerImage.addView(view);
                                }


                            } else {
                                // The prefix takes the place of the configured answer label:
                                // prefix "Q1" with answer "Yes" gives "Q1 Yes" with "Q1" as the
                                // label argument, and with no prefix and answer label "Answer:" it
                                // gives "Answer: Yes".
                                builder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() + " " + dialogModel.getAnswer_json().get(j).getAnswer() :
                                                answerLabel + " " + dialogModel.getAnswer_json().get(j).getAnswer(), !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : answerLabel
                                        )
                                );
                            }
                        } else {
                            if (dialogModel.getAnswer_json().get(j).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : "");

                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getAnswer())) {
                                    String[] strings = dialogModel.getAnswer_json().get(j).getAnswer().split(",");
                                    List<String> stringList = new ArrayList<>();
                                    for (final String value : strings) {
                                        stringList.add(value);
                                    }
                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, stringList));
                                    llAnswerImage.addView(view);
                                }


                            } else {
                                // Same text as the last-entry case, plus "\n" so that the next
                                // entry starts on a new line.
                                builder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() + " " + dialogModel.getAnswer_json().get(j).getAnswer() + "\n" :
                                                answerLabel + " " + dialogModel.getAnswer_json().get(j).getAnswer() + "\n", !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : answerLabel
                                        )
                                );
                            }
                        }

                    }
                    // A newline can be left at the end when the last entry is an image: [text A,
                    // text B, image] builds "Q A\nQ B\n", and this trims it to "Q A\nQ B".
                    if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                        builder.delete(builder.length() - 1, builder.length());
                    }
                    tvAnswer.setText(builder);
                }

                // The override applies only in this branch, but the value is used by the date line
                // below for both branches.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()))
                    textAuditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                String textProxyDate = context.getString(R.string.proxy_date_level);
                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) ||
                        TextUtils.isEmpty(dialogModel.getProxyDate()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()))
                    textProxyDate = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                // The text is set even when the view was just hidden, so it is ready if the row is
                // shown again.
                tvProxyDate.setText(AppUtils.getSpannableText(context, textProxyDate + " " + dialogModel.getProxyDate(), textProxyDate));


            } else {
                // Without the label configuration, the ticket and proxy date lines are never
                // shown.
                tvTicketNo.setVisibility(View.GONE);
                tvProxyDate.setVisibility(View.GONE);
                String textSubmitBy = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, textSubmitBy + " " + dialogModel.getAuditedBy(), textSubmitBy));


                tvAnswer.setVisibility(dialogModel.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                if (dialogModel.getAnswer_json() != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    for (int j = 0; j < dialogModel.getAnswer_json().size(); j++) {
                        if (j == dialogModel.getAnswer_json().size() - 1) {
                            // With no prefix, the label argument is "" and the text is the bare
                            // answer; this branch has no image handling, so every entry,
                            // MultipleImage included, becomes text.
                            builder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() + " " + dialogModel.getAnswer_json().get(j).getAnswer() :
                                            "" + dialogModel.getAnswer_json().get(j).getAnswer(), !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : ""
                                    )
                            );
                        } else {
                            // Non-last entries end in "\n"; the last never does, so no trailing
                            // newline has to be trimmed here.
                            builder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() + " " + dialogModel.getAnswer_json().get(j).getAnswer() + "\n" :
                                            dialogModel.getAnswer_json().get(j).getAnswer() + "\n", !TextUtils.isEmpty(dialogModel.getAnswer_json().get(j).getQuestionPrefix()) ? dialogModel.getAnswer_json().get(j).getQuestionPrefix() : ""
                                    )
                            );
                        }
                    }
                    tvAnswer.setText(builder);
                }

            }

            // When createdAt is empty, tvDate is cleared in this bind.
            if (!TextUtils.isEmpty(dialogModel.getCreatedAt())) {
                // textAuditDate is the configured label or the resource default, and createdAt is
                // reformatted using the two date-format string resources.
                tvDate.setText(AppUtils.getSpannableText(context, textAuditDate + " " + AppUtils.getFormattedDateTime(dialogModel.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), textAuditDate));
            } else {
                tvDate.setText("");
            }


            // Resource defaults, replaced per record by the SKU and resource labels the record
            // carries when they are not empty.
            String skuName = context.getString(R.string.suk_name_level);
            String resourceName = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(dialogModel.getSku_label()))
                skuName = dialogModel.getSku_label();
            if (!TextUtils.isEmpty(dialogModel.getResource_label()))
                resourceName = dialogModel.getResource_label();


            // Hidden when the record has no SKU name; the text is still set.
            tvSku.setVisibility(TextUtils.isEmpty(dialogModel.getSku_name()) ? View.GONE : View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, skuName + " " + dialogModel.getSku_name(), skuName));


            tvResource.setVisibility(TextUtils.isEmpty(dialogModel.getResource_name()) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceName + " " + dialogModel.getResource_name(), resourceName));

            // Yellow marks the pending list and green the other.
            if (isPending) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            }
            ivStatus.setVisibility(View.VISIBLE);
            // White is the fallback background when the record has no option colour or its colour
            // fails to parse.
            int color = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(dialogModel.getFvfMainFieldOptionColor())) {
                // Any option colour string hides the status icon, even one that then fails to
                // parse.
                ivStatus.setVisibility(View.GONE);
                try {
                    // parseColor accepts strings such as "#RRGGBB" and throws on any it cannot
                    // read; the catch leaves the white default in place.
                    color = Color.parseColor(dialogModel.getFvfMainFieldOptionColor());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            llBackground.setBackgroundColor(color);

            // The listener gets the position captured at this bind, not one looked up when the tap
            // happens.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });

            itemView.setOnLongClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onItemLongPress(position);
                // Returning true consumes the long press, so the click listener does not also
                // fire on release.
                return true;
            });

        }


    }


    /**
     * The owner of the list implements this to react to a tap or a long press on a row; both
     * receive the row's bound position.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPress(int position);

    }

}
