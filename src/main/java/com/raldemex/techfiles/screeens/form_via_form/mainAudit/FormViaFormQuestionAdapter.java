package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Timer;

public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     */
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private Context context;
    private Activity activity;
    private int scrollTo;
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;
    Timer timer = new Timer();
    long Delay = 2500;


    public FormViaFormQuestionAdapter(Context context, Activity activity, boolean isRequiredCheck, int outerAdapterPosition) {
        this.context = context;
        this.activity = activity;
        this.isRequiredCheck = isRequiredCheck;
        this.outerAdapterPosition = outerAdapterPosition;
    }

    /**
     * The listener stays null until this is called.
     */
    public void updateClickListener(IFvFQuestionClickListener iFvFQuestionClickListener) {
        this.iFvFQuestionClickListener = iFvFQuestionClickListener;
    }

    /**
     * Stores the caller's list reference and does not notify the RecyclerView. The caller must
     * trigger a refresh after calling this.
     */
    public void updateList(ArrayList<MainFVFModelQuestion> mList) {
        this.mList = mList;
    }

    /**
     * Returns the adapter's own list instance, so changes made through it are the rows the adapter
     * binds.
     */
    public ArrayList<MainFVFModelQuestion> getList() {
        return this.mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // lets the layout's params resolve against it.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fvf_question_list, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Selected state uses a white arrow so it stays visible on the accent background.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * An empty or null colorCode falls back to the accent background with white text. Any other
     * value goes through Color.parseColor, so it must be a colour string that method accepts.
     */
    private void setSelectedTextDropDownWithCustomColor(TextView textView, String colorCode) {
        if (TextUtils.isEmpty(colorCode)) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        } else {
            // Light (near-white) colours get dark text and a dark arrow
            if (colorCode.contains("fffff")) {
                // Tinting keeps the view's existing background drawable and its shape. The
                // fallback branch instead replaces the background with setBackgroundColor.
                textView.getBackground().setTint(Color.parseColor(colorCode));
                textView.setTextColor(context.getResources().getColor(R.color.black));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
            } else {
                textView.getBackground().setTint(Color.parseColor(colorCode));
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
            }
        }
        // Padding is applied after every branch so the arrow spacing is the same whichever colour
        // path ran.
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Reverses every property set by the selected-state helpers, so a recycled view never keeps an
     * earlier selection's colours or arrow.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Not static, so bindData can reach the adapter's context, list and dropdown styling helpers.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.llEnableAttachment)
        LinearLayout llEnableAttachment;
        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;
        @BindView(R.id.flEditRemark)
        FrameLayout flEditRemark;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.remarkll)
        RelativeLayout remarkll;
        @BindView(R.id.tvNotes)
        TextView tvNotes;
        @BindView(R.id.llInfoView)
        LinearLayout llInfoView;
        @BindView(R.id.llNumberValueView)
        LinearLayout llNumberValueView;
        @BindView(R.id.ivPdfView)
        AppCompatImageView ivPdfView;
        @BindView(R.id.ivVideoView)
        AppCompatImageView ivVideoView;
        @BindView(R.id.videoPlay)
        RelativeLayout videoPlay;
        @BindView(R.id.llDeviationNotOk)
        LinearLayout llDeviationNotOk;

        @BindView(R.id.edtRemark)
        TextInputEditText edtRemark;
        @BindView(R.id.llRequired)
        LinearLayout llRequired;
        @BindView(R.id.tilTargetDate)
        TextInputLayout tilTargetDate;
        @BindView(R.id.edtTargetDate)
        TextInputEditText edtTargetDate;


        @BindView(R.id.llTaskResponsibility)
        LinearLayout llTaskResponsibility;
        @BindView(R.id.tilCounterMeasure)
        TextInputLayout tilCounterMeasure;
        @BindView(R.id.edtCounterMeasure)
        TextInputEditText edtCounterMeasure;
        @BindView(R.id.llTaskTargetDate)
        LinearLayout llTaskTargetDate;

        @BindView(R.id.tvSelectResponsibility)
        TextView tvSelectResponsibility;
        @BindView(R.id.tvTaskResponsibility)
        TextView tvTaskResponsibility;
        @BindView(R.id.tvTaskTargetDate)
        TextView tvTaskTargetDate;
        @BindView(R.id.llAnsOptionsContainer)
        LinearLayout llAnsOptionsContainer;


        @BindView(R.id.tilValues)
        TextInputLayout tilValues;
        @BindView(R.id.edtValues)
        TextInputEditText edtValues;
        @BindView(R.id.llNumberValue)
        LinearLayout llNumberValue;


        @BindView(R.id.tvNumberValueLabel)
        TextView tvNumberValueLabel;

        @BindView(R.id.rlRemarkInput)
        RelativeLayout rlRemarkInput;
        @BindView(R.id.llApiParameters)
        LinearLayout llApiParameters;

        @BindView(R.id.tvQuantityLabel)
        TextView tvQuantityLabel;

        @BindView(R.id.ivQuestionImage)
        AppCompatImageView ivQuestionImage;
        @BindView(R.id.llAnsImageContainer)
        LinearLayout llAnsImageContainer;
        @BindView(R.id.btnFetchQuantity)
        Button btnFetchQuantity;
        @BindView(R.id.tvPlannedValue)
        TextView tvPlannedValue;

        @BindView(R.id.ivInformation)
        AppCompatImageView ivInformation;
        @BindView(R.id.txtInfo1)
        TextView txtInfo1;
        @BindView(R.id.txtInfo2)
        TextView txtInfo2;
        @BindView(R.id.txtInfo3)
        TextView txtInfo3;
        @BindView(R.id.txtInfo4)
        TextView txtInfo4;
        @BindView(R.id.txtInfo5)
        TextView txtInfo5;


        @BindView(R.id.tvBtnOk)
        TextView tvBtnOk;
        @BindView(R.id.tvBtnCancel)
        TextView tvBtnCancel;

        @BindView(R.id.cbNCDeviation)
        CheckBox cbNCDeviation;
        @BindView(R.id.cbNa)
        CheckBox cbNa;
        @BindView(R.id.cbNCHoldDeviation)
        CheckBox cbNCHoldDeviation;
        @BindView(R.id.cbImprovement)
        CheckBox cbImprovement;
        @BindView(R.id.cbRepeatedNC)
        CheckBox cbRepeatedNC;
        @BindView(R.id.imgCopy)
        AppCompatImageView imgCopy;


        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. Each ID must exist in
            // item_fvf_question_list, or binding fails at runtime.
            ButterKnife.bind(this, itemView);
        }


    }


}
