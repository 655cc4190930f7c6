/*
 * Shows audit approval records in a RecyclerView, one item layout per record. The adapter holds
 * the list and creates ViewHolders whose fields ButterKnife fills. On each bind,
 * ViewHolder.bindData reads the record at that position and fills in the texts, answer lines,
 * image strips, status tint and background colour. Labels come from
 * AppPrefHelper.getNewModuleAppLabel() when that is non-null, and from string resources otherwise;
 * that same choice decides whether the ticket and proxy date rows can appear. Clicks and long
 * presses go to the IClickListener passed to the constructor.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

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
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class AuditApproverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used in bindData to inflate answer image layouts and to read strings and colours, so it must
     * stay valid while the list is shown.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies data.
     */
    private ArrayList<FvfAuditApproval> mList;
    private IClickListener iClickListener;

    /**
     * Supplied by the host; both callbacks receive an adapter position, and the holder checks that
     * the listener is non-null before calling either one.
     */
    public interface IClickListener {

        void onItemClick(int position);

        void onItemLongPress(int position);
    }

    public AuditApproverAdapter(Context context, IClickListener iClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the given list by reference, without copying it or notifying the RecyclerView, so the
     * caller must trigger any refresh; the list must be non-null because getItemCount calls size
     * on it.
     */
    public void updateList(ArrayList<FvfAuditApproval> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same instance the adapter reads, so edits made through it change what later
     * binds show.
     */
    public ArrayList<FvfAuditApproval> getList() {
        return mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, which leaves it to RecyclerView to add the view to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fvf_audit_approval, parent, false));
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
     * Non-static so that bindData can read mList, context and iClickListener from the enclosing
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvAuditBy)
        TextView tvAuditBy;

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

        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;

        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;


        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the binder class, so they are
            // usable only after this call.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            // position must lie within mList; the record read here drives every field set below.
            FvfAuditApproval fvfAuditModelA = mList.get(position);
            tvName.setText(fvfAuditModelA.getFvfMainFormName());
            // Default audit date label, replaced further down only when the app label set defines
            // its own.
            String auditDate =context.getString(R.string.audit_date_level);
            // Holders are recycled, so image strips added for an earlier record are removed before
            // this record's strips are added.
            llAnswerImage.removeAllViews();

            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // The ticket row is visible only when both the label and the record's audit id are
                // non-empty, but its text is set even when it is hidden.
                if (! TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && ! TextUtils.isEmpty(fvfAuditModelA.getFvfMainAuditId())) {
                    tvTicketNo.setVisibility(View.VISIBLE);
                } else {
                    tvTicketNo.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    // getSpannableText receives the whole line and the label part separately; for
                    // example, label "No." and id "42" give the text "No. 42" with "No." passed as
                    // the label.
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + fvfAuditModelA.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(fvfAuditModelA.getFvfMainAuditId());
                }

                // The audit-by row needs both a label and an auditor to be visible; when the label
                // set has no label, the text falls back to the submitted_by_level resource.
                if (! TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && ! TextUtils.isEmpty(fvfAuditModelA.getAuditedBy())) {
                    tvAuditBy.setVisibility(View.VISIBLE);
                } else {
                    tvAuditBy.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvAuditBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + fvfAuditModelA.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    String submittedBy = context.getString(R.string.submitted_by_level);
                    tvAuditBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + fvfAuditModelA.getAuditedBy(), submittedBy));
                }

                // The row is hidden only when answer_json is null; an empty list leaves it visible
                // with empty text.
                tvAnswer.setVisibility(fvfAuditModelA.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                // appAnswer stays empty unless the label set has an answer label; it serves as the
                // prefix for answers that have no question prefix of their own.
                String appAnswer ="";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }
                if (fvfAuditModelA.getAnswer_json() != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Each entry becomes either an image strip in llAnswerImage, when its type is
                    // MultipleImage, or a "prefix answer" text line in tvAnswer; only the last
                    // entry's text line has no trailing newline.
                    for (int i = 0; i < fvfAuditModelA.getAnswer_json().size(); i++) {
                        if (i == (fvfAuditModelA.getAnswer_json().size() - 1)) {
                            // equalsIgnoreCase is called on the field type, so every entry needs a
                            // non-null type.
                            if (fvfAuditModelA.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated with no parent; the view joins the layout only through
                                // the addView call below, and only when the answer is non-empty.
                                View multipleImageView=LayoutInflater.from(context).inflate(R.layout.layout_multiple_image,null);

                                TextView tvTitle=multipleImageView.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ?fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix():"");
                                RecyclerView recyclerView=multipleImageView.findViewById(R.id.recyclerViewImages);
                                recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                                if (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getAnswer())) {
                                    // The answer is read as a comma-separated list of images, so
                                    // "a.jpg,b.jpg" gives a strip with two items.
                                    String[] strings = fvfAuditModelA.getAnswer_json().get(i).getAnswer().split(",");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (String str:strings) {
                                        list.add(str);
                                    }
                                    recyclerView.setAdapter(new HorizontalImagePreviewAdapter(context, list));
                                    llAnswerImage.addView(multipleImageView);
                                }
                            } else {
                                // Without a question prefix, appAnswer becomes the prefix:
                                // appAnswer "Answer:" and answer "Yes" give "Answer: Yes". If
                                // appAnswer is also empty, the line starts with a space.
                                spannableStringBuilder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? (fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer()) : (appAnswer + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer())), (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() : appAnswer)));
                            }
                        } else {
                            // Same handling as the last entry, except that text lines end with a
                            // newline.
                            if (fvfAuditModelA.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View multipleImageView=LayoutInflater.from(context).inflate(R.layout.layout_multiple_image,null);

                                TextView tvTitle=multipleImageView.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ?fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix():"");
                                RecyclerView recyclerView=multipleImageView.findViewById(R.id.recyclerViewImages);
                                recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                                if (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getAnswer())) {
                                    String[] strings = fvfAuditModelA.getAnswer_json().get(i).getAnswer().split(",");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (String str:strings) {
                                        list.add(str);
                                    }
                                    recyclerView.setAdapter(new HorizontalImagePreviewAdapter(context, list));
                                    llAnswerImage.addView(multipleImageView);
                                }
                            } else {
                                spannableStringBuilder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? (fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer() + "\n") : (appAnswer + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer() + "\n")), (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() : appAnswer)));
                            }
                        }
                    }
                    // When the last entry is an image, the text line before it keeps its "\n", and
                    // this removes that one character; for example, a text entry "A" followed by
                    // an image entry gives "A\n", which is trimmed to "A".
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                    tvAnswer.setText(spannableStringBuilder);
                }

                // Overrides the audit date label; the resulting value is used after both branches,
                // when tvDate is set.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    auditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }

                String proxyDate = context.getString(R.string.proxy_date_level);

                // The proxy date row is visible only when both the label and the record's proxy
                // date are non-empty.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) && ! TextUtils.isEmpty(fvfAuditModelA.getProxyDate())) {
                    tvProxyDate.setVisibility(View.VISIBLE);
                } else {
                    tvProxyDate.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxyDate = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }
                tvProxyDate.setText(AppUtils.getSpannableText(context, proxyDate+" "+fvfAuditModelA.getProxyDate(), proxyDate));
            } else {
                // With no app label set, the ticket row and the proxy date row are hidden, and the
                // audit-by text uses the resource label.
                tvTicketNo.setVisibility(View.GONE);
                String submittedBy = context.getString(R.string.submitted_by_level);
                tvAuditBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + fvfAuditModelA.getAuditedBy(), submittedBy));

                tvAnswer.setVisibility(fvfAuditModelA.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                // In this branch no image strips are built: every entry, MultipleImage included,
                // is added to tvAnswer as text, with an empty prefix when it has none. No trim is
                // needed because the last line never gets a newline.
                if (fvfAuditModelA.getAnswer_json() != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    for (int i = 0; i < fvfAuditModelA.getAnswer_json().size(); i++) {
                        if (i == (fvfAuditModelA.getAnswer_json().size() - 1)) {
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? (fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer()) : ("" + fvfAuditModelA.getAnswer_json().get(i).getAnswer())), (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() : "")));
                        } else {
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? (fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() + " " + fvfAuditModelA.getAnswer_json().get(i).getAnswer() + "\n") : (fvfAuditModelA.getAnswer_json().get(i).getAnswer() + "\n")), (!TextUtils.isEmpty(fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix()) ? fvfAuditModelA.getAnswer_json().get(i).getQuestionPrefix() : "")));
                        }
                    }
                    tvAnswer.setText(spannableStringBuilder);
                }

                tvProxyDate.setVisibility(View.GONE);
            }

            // The audit date is reformatted by AppUtils.getFormattedDateTime using the
            // date_format_2 and date_format_3 resources, and is prefixed by whichever audit date
            // label was chosen above.
            tvDate.setText(AppUtils.getSpannableText(context, auditDate + " " + AppUtils.getFormattedDateTime(fvfAuditModelA.getAudit_date(),context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), auditDate));

            String sku =context.getString(R.string.suk_name_level);
            String resource =context.getString(R.string.resource_name_level);

            // Labels carried by the record override the default sku and resource labels from the
            // resources.
            if (!TextUtils.isEmpty(fvfAuditModelA.getSku_label())) {
                sku = fvfAuditModelA.getSku_label();
            }

            if (!TextUtils.isEmpty(fvfAuditModelA.getResource_label())) {
                resource = fvfAuditModelA.getResource_label();
            }
            // Visibility depends only on the name; the text is set either way.
            tvSku.setVisibility(TextUtils.isEmpty(fvfAuditModelA.getSku_name())?View.GONE: View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, sku + " " + fvfAuditModelA.getSku_name(), sku));

            tvResource.setVisibility(TextUtils.isEmpty(fvfAuditModelA.getResource_name())?View.GONE: View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resource + " " + fvfAuditModelA.getResource_name(), resource));

            // getApproveStatus() must not be null. "0" to "3" map to yellow, green, red and grey;
            // any other value clears the filter.
            if (fvfAuditModelA.getApproveStatus().equalsIgnoreCase("0")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (fvfAuditModelA.getApproveStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (fvfAuditModelA.getApproveStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else if (fvfAuditModelA.getApproveStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_500));
            } else {
                ivStatus.clearColorFilter();
            }

            // The status icon is shown by default and hidden below when an option colour exists,
            // because that colour is then shown as the background instead.
            ivStatus.setVisibility(View.VISIBLE);
            int color = ContextCompat.getColor(context, R.color.white);

            // Color.parseColor accepts strings such as "#FF0000"; a value it cannot parse is
            // caught, and the background stays white.
            if(!TextUtils.isEmpty(fvfAuditModelA.getFvfMainFieldOptionColor())){
                ivStatus.setVisibility(View.GONE);
                try {
                    color = Color.parseColor(fvfAuditModelA.getFvfMainFieldOptionColor());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The background is set on every bind so that a recycled holder never keeps the colour
            // of a previous record.
            llBackground.setBackgroundColor(color);

            // The position is looked up at click time, so it follows later inserts and removals;
            // it is RecyclerView.NO_POSITION when the holder no longer maps to adapter data.
            itemView.setOnClickListener((view) -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });

            itemView.setOnLongClickListener((view) -> {
                if (iClickListener != null) {
                    // This reports the position captured at bind time. Returning true consumes
                    // the long press.
                    iClickListener.onItemLongPress(position);
                }
                return true;
            });


        }
    }
}
