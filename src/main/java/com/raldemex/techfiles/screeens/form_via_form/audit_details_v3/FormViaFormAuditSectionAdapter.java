/*
 * Shows audit sections as a list of collapsible rows, each colored by its section status and
 * holding a nested list of its questions and answers. At most one row is opened by a bind pass:
 * expendedPosition names it, and onBindViewHolder first resets every row to collapsed, then opens
 * the matching one. Tapping a closed header stores its position and rebinds all rows, so any other
 * open row closes. Item clicks from the nested list and the repeat button go to the single
 * IClickListener given to the constructor, and a null listener makes them no-ops.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditDetailsSectionBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;

import java.util.ArrayList;

/**
 * Outer list adapter; each row builds its own FormViaFormAuditQuestionAnswerAdapter when bound.
 */
public class FormViaFormAuditSectionAdapter extends RecyclerView.Adapter<FormViaFormAuditSectionAdapter.CustomViewHolder> {

    /**
     * Callbacks raised by the section rows and by the nested question rows; the question-level
     * ones are passed through unchanged.
     */
    public interface IClickListener {
        void onItemClick(QuestionAnswers auditView);

        void onItemViewClick(QuestionAnswers auditView);

        void onItemEditClick(QuestionAnswers auditView);

        void onItemQtyAcceptClick(QuestionAnswers auditDetails);

        void onItemQtyRejectClick(QuestionAnswers auditDetails);

        void onReferenceFormClick(ReferenceAuditData referenceFormData);

        void onRepeatSectionClick(String fvfAuditId, String sectionID, String repeatId);
    }

    /**
     * Replaced by reference in updateList; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<AuditDetail> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;
    /**
     * Adapter position of the row to open on the next bind; the initial -1 matches no bound row,
     * so all rows start collapsed.
     */
    private int expendedPosition = -1;
    private Context context;
    /**
     * Not used by this adapter itself; it is passed to every nested adapter.
     */
    private boolean isFromQuestion;

    public FormViaFormAuditSectionAdapter(Context context,
                                          IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }


    /**
     * Only swaps the data and the flag without notifying, so the caller must call a notify method
     * afterwards for the rows to redraw.
     */
    public void updateList(ArrayList<AuditDetail> list, boolean isFromQuestion) {
        this.auditViewList = list;
        this.isFromQuestion = isFromQuestion;
    }

    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_audit_details_section,
                viewGroup,
                false));
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        AuditDetail auditView = auditViewList.get(position);

        holder.itemAuditViewLayoutBinding.txtStep.setText(auditView.getFvfSectionName());
        // Each bind starts from the collapsed look: arrow at 180 degrees and both the question
        // list and the repeat button hidden, which also clears state left on a recycled view.
        holder.itemAuditViewLayoutBinding.ivExpand.animate().rotation(180);
        holder.itemAuditViewLayoutBinding.rvAuditView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.llRepeat.setVisibility(View.GONE);
        // Status "0" and unknown values give gray, "1" red, "2" green. An empty status tints
        // llSectionNcStatus and also sets llAuditDetails to gray.
        if (!TextUtils.isEmpty(auditView.getSection_nc_status())) {
            if (auditView.getSection_nc_status().equalsIgnoreCase("0")) {
                holder.itemAuditViewLayoutBinding.llAuditDetails.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            } else if (auditView.getSection_nc_status().equalsIgnoreCase("1")) {
                holder.itemAuditViewLayoutBinding.llAuditDetails.setBackgroundColor(context.getResources().getColor(R.color.red_app));
            } else if (auditView.getSection_nc_status().equalsIgnoreCase("2")) {
                holder.itemAuditViewLayoutBinding.llAuditDetails.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                holder.itemAuditViewLayoutBinding.llAuditDetails.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            }
        } else {
            holder.itemAuditViewLayoutBinding.llAuditDetails.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            holder.itemAuditViewLayoutBinding.llSectionNcStatus.setBackground(context.getResources().getDrawable(R.drawable.audit_section_rectangle));
            holder.itemAuditViewLayoutBinding.llSectionNcStatus.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));

        }
        // Runs after the reset above, so the toggle always turns a GONE list VISIBLE and rotates
        // the arrow to 0 degrees.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(
                    holder.itemAuditViewLayoutBinding.rvAuditView,
                    holder.itemAuditViewLayoutBinding.llRepeat,
                    auditView, holder.itemAuditViewLayoutBinding.ivExpand);
        }

        // An open row collapses in place through the toggle; a closed row is opened by a full
        // rebind instead, so only one row ends up open.
        holder.itemAuditViewLayoutBinding.llAuditDetails.setOnClickListener(v -> {
            if (holder.itemAuditViewLayoutBinding.rvAuditView.getVisibility() == View.VISIBLE) {
                showHideContainerView(
                        holder.itemAuditViewLayoutBinding.rvAuditView,
                        holder.itemAuditViewLayoutBinding.llRepeat,
                        auditView, holder.itemAuditViewLayoutBinding.ivExpand);
            } else {
                // The position is read when the click happens, not captured at bind time, so it
                // still points at this row if items have moved since.
                expendedPosition = holder.getAbsoluteAdapterPosition();
                // Rebinding every row collapses all rows and then reopens only the one at the new
                // expendedPosition.
                notifyDataSetChanged();
            }
        });

        // The repeat request is identified by the main audit id, the section id and the repeat id
        // of this row's AuditDetail.
        holder.itemAuditViewLayoutBinding.llRepeat.setOnClickListener((veiw) -> {
            if (iClickListener != null) {
                iClickListener.onRepeatSectionClick(
                        auditView.getFvfMainAuditId(),
                        auditView.getFvfSectionId(),
                        auditView.getSectionRepeatId());
            }
        });
        /*Setting sub items*/
        FormViaFormAuditQuestionAnswerAdapter auditDetailAdapter = new FormViaFormAuditQuestionAnswerAdapter(context, new FormViaFormAuditQuestionAnswerAdapter.IClickListener() {
            @Override
            public void onItemClick(QuestionAnswers auditDetails) {
                if (iClickListener != null) {
                    iClickListener.onItemClick(auditDetails);
                }
            }

            @Override
            public void onItemViewClick(QuestionAnswers auditDetails) {
                if (iClickListener != null) {
                    iClickListener.onItemViewClick(auditDetails);
                }
            }

            @Override
            public void onItemEditClick(QuestionAnswers auditDetails) {
                if (iClickListener != null) {
                    iClickListener.onItemEditClick(auditDetails);
                }
            }

            @Override
            public void onItemQtyAcceptClick(QuestionAnswers auditDetails) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyAcceptClick(auditDetails);
                }
            }

            @Override
            public void onItemQtyRejectClick(QuestionAnswers auditDetails) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyRejectClick(auditDetails);
                }
            }

            @Override
            public void onReferenceFormClick(ReferenceAuditData referenceFormData) {
                if(iClickListener != null){
                    iClickListener.onReferenceFormClick(referenceFormData);
                }
            }
        });
        // Nested scrolling is turned off so the outer list does the scrolling and the inner list
        // lays out all its rows.
        holder.itemAuditViewLayoutBinding.rvAuditView.setNestedScrollingEnabled(false);
        holder.itemAuditViewLayoutBinding.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
        holder.itemAuditViewLayoutBinding.rvAuditView.setAdapter(auditDetailAdapter);

        // An empty repeat label leaves the text view as it is.
        if (!TextUtils.isEmpty(auditView.getRepeatLabel())) {
            holder.itemAuditViewLayoutBinding.repeatLabel.setText(auditView.getRepeatLabel());
        }

        // A null question list is replaced by an empty one, so the nested adapter always gets a
        // list.
        if (auditView.getQuestionAnswers() != null)
            auditDetailAdapter.updateList(
                    auditView.getQuestionAnswers(),
                    isFromQuestion
            );
        else
            auditDetailAdapter.updateList(
                    new ArrayList<QuestionAnswers>(),
                    isFromQuestion
            );
        auditDetailAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * Flips the question list based on its visibility before the call. For example, GONE becomes
     * VISIBLE and the arrow turns to 0 degrees, while VISIBLE becomes GONE and the arrow turns
     * back to 180 degrees over 150 ms. The repeat button follows the list only when the section
     * allows repeating and is hidden otherwise.
     */
    private void showHideContainerView(RecyclerView rvAuditView,
                                       LinearLayout llRepeat,
                                       AuditDetail auditView,
                                       AppCompatImageView ivExpand) {
        int visibility = rvAuditView.getVisibility();
        rvAuditView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (auditView.isAllowRepeatButton())
            llRepeat.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        else
            llRepeat.setVisibility(View.GONE);
        ivExpand.animate().rotation(visibility == View.VISIBLE ? 180f : 0f).setDuration(150);
    }

    /**
     * Keeps the data binding of one section row so bind code can reach its views without looking
     * them up again.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditDetailsSectionBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemAuditDetailsSectionBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }
}
