/*
 * Displays task detail rows in a RecyclerView, one NcTaskDetailList per row, drawn by
 * ViewHolder.bindData. Each row reports taps, long presses and checkbox clicks back through
 * IClickListener with its position. updateList swaps the backing list and getList exposes it,
 * leaving the refresh to the caller. bindData chooses between two captioning paths depending on
 * whether AppPrefHelper returns a label set. With labels, captions come from that set with
 * string-resource or fixed fallbacks, and image answers get their own scrolling strip. Without it,
 * fixed captions are used and every answer becomes text. Both paths then share the form name,
 * date, SKU, resource, status tint, background and listener setup.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskDetailList;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FormNcTaskDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList call; it must never be
     * set to null because getItemCount calls size on it.
     */
    private ArrayList<NcTaskDetailList> mList = new ArrayList<>();
    /**
     * May be null; every callback site below checks for null before calling it.
     */
    private IClickListener iClickListener;

    public interface IClickListener {
        void onItemClick(int pos);

        void onItemLongPress(int pos);

        void onCbSelectionClick(int pos, boolean isSelected);
    }

    public FormNcTaskDetailListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so the caller must trigger
     * a refresh after calling this.
     */
    public void updateList(ArrayList<NcTaskDetailList> mList) {
        this.mList = mList;
    }

    /**
     * Returns the live backing list, so changes made through it affect what later binds display.
     */
    public ArrayList<NcTaskDetailList> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static, so each holder reads the adapter's context, mList and iClickListener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvFiledName)
        TextView tvFiledName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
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
        @BindView(R.id.cbSelection)
        CheckBox cbSelection;
        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;
        @BindView(R.id.cardNextForm)
        CardView cardNextForm;
        @BindView(R.id.txtNextFormLabel)
        TextView txtNextFormLabel;
        @BindView(R.id.txtNextFormName)
        TextView txtNextFormName;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the adapter's ViewBinder; the fields are null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Because RecyclerView reuses holders, every view state this method touches has to be set
         * again on each bind, or values from an earlier row would show through.
         */
        void bindData(int position) {
            NcTaskDetailList task = mList.get(position);

            String auditDateTxt = context.getString(R.string.audit_date_level);
            // Recycled rows still hold image panels added for a previous task; clearing first
            // stops them from piling up.
            llAnswerImage.removeAllViews();

            if (AppPrefHelper.getNewModuleAppLabel() != null) {

                // The ticket row is hidden when either the label or the audit ID is empty, but its
                // text is still set so it is correct if later shown.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(task.getAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + task.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(task.getAuditId());
                }


                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(task.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + task.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    // Without a configured label this falls back to the submitted-by string
                    // resource, so the caption is never empty.
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + task.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                }
                tvAnswer.setVisibility(task.getAnswer_json() == null ? View.GONE : View.VISIBLE);

                // Used as the caption for text answers that have no question prefix; stays empty
                // when the label set has no answer label.
                String ncFormAnswer = "";

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    ncFormAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();

                }

                // Each entry becomes either an image panel or a line of captioned text. For
                // example, text entries Q1/Yes and Q2/No give "Q1 Yes\nQ2 No", with each prefix
                // passed to getSpannableText as the part to style.
                if (task.getAnswer_json() != null) {
                    SpannableStringBuilder ans = new SpannableStringBuilder();

                    for (int s = 0; s < task.getAnswer_json().size(); s++) {
                        if (s == task.getAnswer_json().size() - 1) {

                            // getFvf_main_field_type must be non-null for every entry, because
                            // equalsIgnoreCase is called on it directly.
                            if (task.getAnswer_json().get(s).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated with a null root because the panel is attached later by
                                // addView on llAnswerImage.
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView questionText = view.findViewById(R.id.tvTitle);
                                questionText.setText(!TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)); // Horizontal list


                                // The answer holds comma-separated image entries. For example,
                                // "a.jpg,b.jpg" gives a strip of two, and the panel is only added
                                // when the answer is non-empty.
                                if (!TextUtils.isEmpty(task.getAnswer_json().get(s).getAnswer())) {
                                    String[] imageArray = task.getAnswer_json().get(s).getAnswer().split(",");

                                    List<String> stringList = new ArrayList<>();
                                    for (String element : imageArray) {
                                        stringList.add(element); // Adding it to the list
                                    }
                                    HorizontalImagePreviewAdapter adapter = new HorizontalImagePreviewAdapter(context, stringList);
                                    recyclerViewImages.setAdapter(adapter);

                                    llAnswerImage.addView(view);
                                }

                            } else {
                                ans.append(AppUtils.getSpannableText(context,
                                        !TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() + " " + task.getAnswer_json().get(s).getAnswer() : ncFormAnswer + " " + task.getAnswer_json().get(s).getAnswer(),
                                        !TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() : ncFormAnswer));
                            }
                        } else {

                            // Same image handling as the last-entry case; only text entries
                            // differ, by ending with a newline.
                            if (task.getAnswer_json().get(s).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView questionText = view.findViewById(R.id.tvTitle);
                                questionText.setText(!TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)); // Horizontal list


                                if (!TextUtils.isEmpty(task.getAnswer_json().get(s).getAnswer())) {
                                    String[] imageArray = task.getAnswer_json().get(s).getAnswer().split(",");

                                    List<String> stringList = new ArrayList<>();
                                    for (String element : imageArray) {
                                        stringList.add(element); // Adding it to the list
                                    }
                                    HorizontalImagePreviewAdapter adapter = new HorizontalImagePreviewAdapter(context, stringList);
                                    recyclerViewImages.setAdapter(adapter);

                                    llAnswerImage.addView(view);

                                }
                            } else {
                                ans.append(AppUtils.getSpannableText(context,
                                        !TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() + " " + task.getAnswer_json().get(s).getAnswer() + "\n" : ncFormAnswer + " " + task.getAnswer_json().get(s).getAnswer() + "\n",
                                        !TextUtils.isEmpty(task.getAnswer_json().get(s).getQuestionPrefix()) ? task.getAnswer_json().get(s).getQuestionPrefix() : ncFormAnswer));
                            }
                        }

                    }

                    // When the final entry is an image, the text before it still ends in "\n". For
                    // example, [text Q1/Yes, image] builds "Q1 Yes\n", and this trims it to "Q1
                    // Yes". Only one trailing newline is removed.
                    if (ans.length() > 0 && ans.charAt(ans.length() - 1) == '\n') {
                        ans.delete(ans.length() - 1, ans.length());
                    }

                    tvAnswer.setText(ans);
                }

                tvFiledName.setVisibility(TextUtils.isEmpty(task.getQuestionName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    tvFiledName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + task.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    tvFiledName.setText(task.getQuestionName());
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    // Overrides the resource caption captured at the top; it is read later when
                    // the date line is built, after both branches.
                    auditDateTxt = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();

                }

                tvRemark.setVisibility(!TextUtils.isEmpty(task.getAnswer_remark()) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApp_nc_remark())) {
                    tvRemark.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getApp_nc_remark() + " " + task.getAnswer_remark(), AppPrefHelper.getNewModuleAppLabel().getApp_nc_remark()));
                } else {
                    // Falls back to the fixed caption "Nc Remark" when the label set has no remark
                    // label.
                    tvRemark.setText(AppUtils.getSpannableText(context, "Nc Remark " + task.getAnswer_remark(), "Nc Remark"));
                }

                // The next-form card appears only for tasks with a next secondary form name;
                // otherwise it is hidden so a recycled row does not keep showing it.
                if (!TextUtils.isEmpty(task.getNext_ncsecondary_name())) {
                    cardNextForm.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getNext_formname_label())) {
                        txtNextFormLabel.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getNext_formname_label() + " ", AppPrefHelper.getNewModuleAppLabel().getNext_formname_label()));
                    } else {
                        txtNextFormLabel.setText(AppUtils.getSpannableText(context, "Next Form ", "Next Form"));
                    }

                    txtNextFormName.setText(task.getNext_ncsecondary_name());
                } else {
                    cardNextForm.setVisibility(View.GONE);
                }

            } else {
                // Without a label set, fixed captions are used throughout and MultipleImage
                // answers are not special-cased, so they appear as plain text.
                tvTicketNo.setVisibility(View.GONE);
                String submittedByLabel = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, submittedByLabel + " " + task.getAuditedBy(), submittedByLabel));

                tvAnswer.setVisibility(task.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                if (task.getAnswer_json() != null) {
                    SpannableStringBuilder ans = new SpannableStringBuilder();

                    for (int i = 0; i < task.getAnswer_json().size(); i++) {
                        if (i == task.getAnswer_json().size() - 1) {
                            // With no prefix, the answer is shown uncaptioned and the styled part
                            // is the empty string.
                            ans.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(task.getAnswer_json().get(i).getQuestionPrefix()) ? task.getAnswer_json().get(i).getQuestionPrefix() + " " + task.getAnswer_json().get(i).getAnswer() : "" + task.getAnswer_json().get(i).getAnswer(),
                                    !TextUtils.isEmpty(task.getAnswer_json().get(i).getQuestionPrefix()) ? task.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            ans.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(task.getAnswer_json().get(i).getQuestionPrefix()) ? task.getAnswer_json().get(i).getQuestionPrefix() + " " + task.getAnswer_json().get(i).getAnswer() + "\n" : task.getAnswer_json().get(i).getAnswer() + "\n",
                                    !TextUtils.isEmpty(task.getAnswer_json().get(i).getQuestionPrefix()) ? task.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        }

                    }

                    tvAnswer.setText(ans);
                }

                tvFiledName.setText(task.getQuestionName());
                tvRemark.setText(AppUtils.getSpannableText(context, "Nc Remark " + task.getAnswer_remark(), "Nc Remark"));
                // In this path the remark line is always shown, even when the task's remark is
                // empty.
                tvRemark.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(task.getNext_ncsecondary_name())) {
                    cardNextForm.setVisibility(View.VISIBLE);
                    txtNextFormLabel.setText(AppUtils.getSpannableText(context, "Next Form ", "Next Form"));
                    txtNextFormName.setText(task.getNext_ncsecondary_name());
                } else {
                    cardNextForm.setVisibility(View.GONE);
                }

            }

            tvFormName.setText(task.getFormName());

            // When the date is empty the text is cleared rather than left over from a previously
            // bound row.
            if (!TextUtils.isEmpty(task.getAuditDate())) {
                tvDate.setText(AppUtils.getSpannableText(context, auditDateTxt + " " + AppUtils.getFormattedDateTime(task.getAuditDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), auditDateTxt));
            } else {
                tvDate.setText("");
            }

            // A label supplied by the task replaces the resource caption for the SKU and resource
            // lines.
            String skuName = context.getString(R.string.suk_name_level);
            String resourceName = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(task.getSku_label())) {
                skuName = task.getSku_label();
            }

            if (!TextUtils.isEmpty(task.getResource_label())) {
                resourceName = task.getResource_label();
            }

            // Lets links inside the remark text respond to taps.
            tvRemark.setMovementMethod(LinkMovementMethod.getInstance());

            tvSku.setVisibility(TextUtils.isEmpty(task.getSku_name()) ? View.GONE : View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, skuName + " " + task.getSku_name(), skuName));
            tvResource.setVisibility(TextUtils.isEmpty(task.getResource_name()) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceName + " " + task.getResource_name(), resourceName));

            // The checkbox starts hidden and only status "2" can show it. getTaskStatus must be
            // non-null, since equalsIgnoreCase is called on it directly.
            cbSelection.setVisibility(View.GONE);
            // Status codes: "1" is yellow, "2" is green, "3" is grey. Other values clear the tint.
            if (task.getTaskStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (task.getTaskStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
                // The checkbox is offered only for status "2" rows whose task asks for it.
                cbSelection.setVisibility(task.isShowCheckbox() ? View.VISIBLE : View.GONE);
            } else if (task.getTaskStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_400));
            } else {
                ivStatus.clearColorFilter();
            }
            // The icon is made visible here so recycled rows reset; the option-colour check below
            // may hide it again.
            ivStatus.setVisibility(View.VISIBLE);


            // A task option colour replaces the white background and hides the status icon.
            // Color.parseColor accepts forms such as "#FFEB3B"; an unparseable value throws, is
            // caught, and leaves white with the icon still hidden.
            int bgColor = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(task.getFvfMainFieldOptionColor())) {
                ivStatus.setVisibility(View.GONE);
                try {
                    bgColor = Color.parseColor(task.getFvfMainFieldOptionColor());
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            llBackground.setBackgroundColor(bgColor);


            // The listeners capture the position as of this bind, so the reported index is the one
            // the row had when last bound.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            // Set before the click listener is attached, and a click listener, unlike a change
            // listener, is not triggered by setChecked.
            cbSelection.setChecked(task.isSelected());
            cbSelection.setOnClickListener(view -> {
                if (iClickListener != null) {
                    // Reports the requested new state without changing the task, so the caller
                    // must update isSelected and rebind for the tick to persist.
                    iClickListener.onCbSelectionClick(position, !task.isSelected());
                }
            });


            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (iClickListener != null) {
                        iClickListener.onItemLongPress(position);
                    }
                    // Returning true consumes the long press, so the tap handler above does not
                    // run when the finger lifts.
                    return true;
                }
            });


        }
    }
}
