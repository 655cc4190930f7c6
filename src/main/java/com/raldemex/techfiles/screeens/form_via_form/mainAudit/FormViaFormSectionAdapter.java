/*
 * Lists form sections in a RecyclerView, where each section row stacks one or more repeat blocks
 * and each block is its own nested question RecyclerView with a fresh FormViaFormQuestionAdapter.
 * Answer edits from the nested adapters are written directly into the shared MainFVFModelQuestion
 * and option models, and the activity's static fill progress is refreshed after each edit. Actions
 * that need a picker, scanner or dialog go to the IFvFSectionClickListener together with the
 * nested adapter, so the caller can refresh the right block. The scrollTo field is shared by all
 * rows: a repeat click sets it, and the next bind of a section whose moveToPosition is non-zero
 * scrolls to it.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.interfaces.main.IFvFSectionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.question.MainSectionData;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormViaFormSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every nested question adapter and used to hide the soft keyboard before each
     * forwarded action.
     */
    private Activity activity;
    /**
     * One entry per section row; updateList stores the caller's list itself, so later edits here,
     * such as clear or remove, are seen by the caller too.
     */
    private ArrayList<MainSectionData> mList = new ArrayList<>();
    private Context context;
    /**
     * Read only when a row is bound and its nested adapters are created, so a change reaches the
     * screen only after the rows are rebound.
     */
    private boolean isRequiredCheck = false;
    /**
     * May be null; every forwarding path checks it first and skips the call when it is absent.
     */
    private IFvFSectionClickListener iFvFQuestionClickListener;
    /**
     * Pixel offset in the NestedScrollView, written by a repeat click and read by a later bind.
     * Example: grandparent top 800 and button top 300 give 800 + 300 - 140 = 960.
     */
    private int scrollTo;
    private NestedScrollView nestedScrollView;
    /**
     * Offset added to the shown repeat count and to each block's number. Example: countValue 2
     * with three blocks shows a count of 5 and labels 3, 4 and 5.
     */
    private int countValue;

    public FormViaFormSectionAdapter(Context context, Activity activity, NestedScrollView nestedScrollView, int countValue, IFvFSectionClickListener iFvFQuestionClickListener) {
        this.context = context;
        this.iFvFQuestionClickListener = iFvFQuestionClickListener;
        this.nestedScrollView = nestedScrollView;
        this.countValue = countValue;
        this.activity = activity;
    }

    /**
     * Does not notify, so rows already on screen keep the old flag until they are bound again.
     */
    public void updateIsRequired(boolean isRequired) {
        this.isRequiredCheck = isRequired;
    }

    /**
     * Clears the list in place, so a list handed in through updateList is emptied for the caller
     * as well.
     */
    public void clearData() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the reference without calling any notify method, so the caller must request a refresh
     * afterwards.
     */
    public void updateList(ArrayList<MainSectionData> mainSectionDataArrayList) {
        this.mList = mainSectionDataArrayList;
    }

    /**
     * Removes a whole repeat block, meaning one inner question list, from a section. The row is
     * then rebound, which rebuilds all of its blocks from the shortened list, and the overall
     * progress is recomputed.
     */
    public void removeQuestionAt(int questionListPosition, int questionPosition) {
        mList.get(questionListPosition).getListOfQuestionList().remove(questionPosition);
        notifyItemChanged(questionListPosition);
        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
    }

    public ArrayList<MainSectionData> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // attaches the view itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repeat_fvf_question_list_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row uses the same view type, so the cast always receives an ItemViewHolder made by
        // onCreateViewHolder.
        final ItemViewHolder sub_holder = (ItemViewHolder) holder;
        sub_holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one section row; its repeat blocks are torn down and rebuilt on every bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSectionName)
        TextView tvSectionName;
        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;
        @BindView(R.id.llRepeat)
        LinearLayout llRepeat;
        @BindView(R.id.repeatLabel)
        TextView repeatLabel;
        @BindView(R.id.txtRepeatCount)
        TextView txtRepeatCount;
        @BindView(R.id.ivForm)
        AppCompatImageView ivForm;

        @BindView(R.id.llThumbNail)
        LinearLayout llThumbNail;

        /**
         * Fills the annotated fields from the item view so bindData can use them straight away.
         */
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindData(int position) {
            // position is the value passed at bind time; the click lambdas below capture this same
            // value.
            MainSectionData mainSectionData = mList.get(position);
            boolean showRepeat = mainSectionData.isRepeatSection();
            repeatQuestionsList(mainSectionData.getListOfQuestionList(), showRepeat);
            tvSectionName.setText(mainSectionData.getSectionName());
            // A terminated process in any repeat locks adding further repeats
            boolean isSectionProcessTerminate = false;
            for (ArrayList<MainFVFModelQuestion> list : mainSectionData.getListOfQuestionList()) {
                for (MainFVFModelQuestion mainFVFModelQuestion : list) {
                    if (mainFVFModelQuestion.isProcessTerminate()) {
                        isSectionProcessTerminate = true;
                    }
                }
            }
            // Clickable, enabled and alpha are all set on every bind because holders are recycled
            // and may still carry another section's state.
            llRepeat.setClickable(!isSectionProcessTerminate);
            llRepeat.setEnabled(!isSectionProcessTerminate);
            if (isSectionProcessTerminate) {
                llRepeat.setAlpha(0.5f);
            } else {
                llRepeat.setAlpha(1f);
            }
            // The button is hidden for sections that do not repeat, but its lock state is still
            // computed above.
            llRepeat.setVisibility(mainSectionData.isRepeatSection() ? View.VISIBLE : View.GONE);
            // Falls back to the fixed label when the section gives no label text or an empty one.
            repeatLabel.setText(TextUtils.isEmpty(mainSectionData.getIs_repeat_label()) ? "Repeat Question(s)" : mainSectionData.getIs_repeat_label());
            // Shows the number of blocks plus countValue; a single block with countValue 0 shows
            // 1.
            txtRepeatCount.setText(String.valueOf(mainSectionData.getListOfQuestionList().size() + countValue));
            // Hidden first so a recycled holder does not keep a thumbnail from a section that had
            // an image.
            llThumbNail.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mainSectionData.getSection_image())) {
                // Loads the image cropped to a circle, showing the module drawable as a
                // placeholder until the load completes.
                Glide.with(context).load(mainSectionData.getSection_image()).circleCrop().apply(RequestOptions.placeholderOf(R.drawable.module)).into(ivForm);
                llThumbNail.setVisibility(View.VISIBLE);
            }
            ivForm.setOnClickListener(view -> {
                // Checked again on click so a section without an image never reaches the listener.
                if (!TextUtils.isEmpty(mainSectionData.getSection_image())) {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onSectionImageClick(mainSectionData.getSection_image());
                    }
                }
            });
            llRepeat.setOnClickListener(view -> {
                if (iFvFQuestionClickListener != null) {
                    // Assumes the button's parent sits inside another View; that grandparent's top
                    // plus the button's top gives the button's offset used for the scroll.
                    View nestParent = (View) llRepeat.getParent().getParent();
                    scrollTo = nestParent.getTop() + llRepeat.getTop() - 140;
                    // Sends the bind-time position, and the caller is expected to add a block and
                    // flag the section so the next bind scrolls to scrollTo.
                    iFvFQuestionClickListener.onAddRepeatItemClick(position);
                }
            });
            // Scrolls only when the section has been flagged, then resets the flag so later binds
            // of the same row do not scroll again.
            if (mainSectionData.getMoveToPosition() != 0) {
                nestedScrollView.smoothScrollTo(0, scrollTo);
                mainSectionData.setMoveToPosition(0);
            }
        }

        /**
         * Removes every existing block, then adds one container per inner list in order, each with
         * a top margin.
         */
        private void repeatQuestionsList(final ArrayList<ArrayList<MainFVFModelQuestion>> questionList, boolean isRepeat) {
            llRepeatContainer.removeAllViews();
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts 12dp to pixels with the display density, for example 24 px at density 2.0.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
            subtitleParams.setMargins(0, pixels, 0, 0);
            for (int i = 0; i < questionList.size(); i++) {
                // Final copy of the loop index, so the callbacks and the close button can report
                // which block they belong to.
                final int rowIndex = i;
                // Inflated with no parent; the margins come from the layout params given to
                // addView.
                final View questionContainer = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container, null);
                RecyclerView rvQuestionContainer = questionContainer.findViewById(R.id.rvQuestionContainer);

                // A new adapter is made per block on every bind and given the section's current
                // adapter position.
                final FormViaFormQuestionAdapter formViaFormQuestionAdapter = new FormViaFormQuestionAdapter(context, activity, isRequiredCheck, getAbsoluteAdapterPosition());
                // Each callback either writes the answer into the model and refreshes the item
                // itself, or hides the keyboard and passes this block's adapter to the section
                // listener.
                formViaFormQuestionAdapter.updateClickListener(new IFvFQuestionClickListener() {
                    @Override
                    public void onSelectImageClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectImageClick(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onSelectSubImageClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectSubImageClick(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onRemoveImageClick(int questionPosition, MainFVFModelQuestion question, boolean isSelectFromCamera, int pos) {
                        AppUtils.hideKeyboard(activity);
                        if ((iFvFQuestionClickListener != null)) {
                            iFvFQuestionClickListener.onRemoveImageClick(formViaFormQuestionAdapter, questionPosition, question, isSelectFromCamera, pos);
                        }
                    }

                    @Override
                    public void onShowImageClick(String path) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowImageClick(path);
                        }
                    }

                    @Override
                    public void onSyncImageClick(String url, MainFVFModelQuestion mainFVFModelQuestion, int subPos, int questionPosition) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSyncImageClick(url, formViaFormQuestionAdapter, subPos, questionPosition, mainFVFModelQuestion);
                        }

                    }

                    @Override
                    public void onDateClick(int questionPosition, MainFVFModelQuestion question, String date) {
                        // The picked date string becomes the whole answer.
                        question.getAnswerData().setAnswer(date);
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onTimeClick(int position, MainFVFModelQuestion mainFVFModelQuestion, String time) {
                        // For DateTime fields the time goes in its own slot so that any stored
                        // date is kept; for other fields the time is the answer.
                        if (mainFVFModelQuestion.getFvfMainFieldType().equalsIgnoreCase("DateTime")) {
                            mainFVFModelQuestion.getAnswerData().setTime(time);
                        } else {
                            mainFVFModelQuestion.getAnswerData().setAnswer(time);
                        }
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onResponsibilityClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onResponsibilityClick(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onSelectTargetDateClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectTargetDateClick(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onRemarkPositiveClick(int questionPosition, MainFVFModelQuestion question, String remark) {
                        // Flips the remark view's visibility and saves the remark text in the same
                        // step.
                        question.setShowRemarkView(!question.isShowRemarkView());
                        question.getAnswerData().setAnswerRemark(remark);
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onToggleRemarkViewClick(int questionPosition, MainFVFModelQuestion question, String remark) {
                        question.setShowRemarkView(!question.isShowRemarkView());
                        question.getAnswerData().setAnswerRemark(remark);
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onRemarkNegativeClick(int questionPosition, MainFVFModelQuestion question, boolean isClose) {
                        // When isClose is true the remark is cleared; otherwise the current remark
                        // is written back unchanged.
                        question.getAnswerData().setAnswerRemark(isClose ? "" : question.getAnswerData().getAnswerRemark());
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onSeekbarProgressChange(int questionPosition, MainFVFModelQuestion question, float progress) {
                        // Stored in Float.toString form, so a progress of 3 is saved as "3.0".
                        question.getAnswerData().setAnswer(String.valueOf(progress));
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                    }

                    @Override
                    public void onRadioButtonClick(int position, MainFVFModelQuestion question, int selectPosition) {
                        AppUtils.hideKeyboard(activity);
                        // The option id is cleared and every option deselected before the chosen
                        // one is marked, so exactly one option stays selected.
                        question.getAnswerData().setFvfMainFieldOptionId("");
                        for (MainFieldOptionsItem optionsItem : question.getFieldOptions()) {
                            optionsItem.setSelected(false);
                        }
                        MainFieldOptionsItem option = question.getFieldOptions().get(selectPosition);
                        option.setSelected(true);
                        question.getAnswerData().setFvfMainFieldOptionId((question.getFieldOptions().get(selectPosition).getFvfMainFieldOptionId()));
                        question.setSelectAnswerPosition(selectPosition);
                        question.setIsNotOkFlag(option.isAnswerOptionNotOKFlag());
                        question.setOptionId(option.getFvfMainFieldOptionId());
                        // The NC mark copies the question's not-OK flag, which was set from the
                        // chosen option just above; a stored value of "1" triggers the snackbar.
                        question.getAnswerData().setIsNcMarked(question.isAnswerOptionNotOKFlag());
                        if (question.getAnswerData().getIsNcMarked() != null) {
                            if (question.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                AppUtils.showSnackbar(questionContainer, "Mark as NC");
                            }
                        }
                        question.getAnswerData().setAnswer(option.getFvfMainFieldOptionName());
                        question.setOptionId(option.getFvfMainFieldOptionId());
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        if (iFvFQuestionClickListener != null) {
                            // Passes the section's position and the block index along with the
                            // question position, so the caller can find this exact question.
                            iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), rowIndex, formViaFormQuestionAdapter, position, question);

                        }
                    }

                    @Override
                    public void onDropDownClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onDropDownClick(getAbsoluteAdapterPosition(), rowIndex, formViaFormQuestionAdapter, position, question);
                        }
                    }

                    @Override
                    public void onInformationClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onInformationClick(position, question);
                        }
                    }

                    @Override
                    public void onAnswerOptionTextAnswerChange(int position, MainOptionQuestionsModel question, String s) {
                        // Only the model and the progress change here; the item is not refreshed,
                        // unlike the click handlers.
                        question.getOptionalAnswerData().setAnswer(s);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                    }

                    @Override
                    public void onAnswerOptionNumberTextAnswerChange(int questionPosition, MainOptionQuestionsModel mainFVFModelQuestion, String editNumberValue) {
                        mainFVFModelQuestion.getOptionalAnswerData().setAnswer(editNumberValue);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onAnswerOptionDateClick(int position, MainOptionQuestionsModel question, String date) {
                        AppUtils.hideKeyboard(activity);
                        // An empty time keeps any existing time, so if the answer already holds a
                        // date and a time only the date part is replaced.
                        String answer = updateOnlyDateOrTime(question.getOptionalAnswerData().getAnswer(), date, "");
                        question.getOptionalAnswerData().setAnswer(answer);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onAnswerOptionTimeClick(int position, MainOptionQuestionsModel question, String date) {
                        AppUtils.hideKeyboard(activity);
                        // An empty date keeps any existing date, so only the time part of the
                        // combined answer changes.
                        String answer = updateOnlyDateOrTime(question.getOptionalAnswerData().getAnswer(), "", date);
                        question.getOptionalAnswerData().setAnswer(answer);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onAnswerOptionSeekbarProgressChange(int position, MainOptionQuestionsModel question, float seekBarProgress) {
                        AppUtils.hideKeyboard(activity);
                        question.getOptionalAnswerData().setAnswer(String.valueOf(seekBarProgress));
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                    }

                    @Override
                    public void onAnswerOptionRadioButtonClick(int position, MainOptionQuestionsModel question, int selectPos) {
                        // Single choice: all options are deselected first, then the answer's name,
                        // value and id are copied from the one picked.
                        for (MainOptionQuestionsModel.OptionQuestionOptionsItem optionsItem : question.getOptionQuestionOptions()) {
                            optionsItem.setSelected(false);
                        }
                        MainOptionQuestionsModel.OptionQuestionOptionsItem option = question.getOptionQuestionOptions().get(selectPos);
                        option.setSelected(true);
                        question.getOptionalAnswerData().setAnswer(option.getAnsOptQuestionName());
                        question.getOptionalAnswerData().setAns_opt_question_value(option.getAnsOptQuestionValue());
                        question.getOptionalAnswerData().setAns_opt_question_id(option.getAnsOptQuestionId());
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onAnswerOptionCheckboxClick(int position, MainOptionQuestionsModel question, int selectPos) {


                        MainOptionQuestionsModel.OptionQuestionOptionsItem option = question.getOptionQuestionOptions().get(selectPos);
                        // Toggles only the tapped option; the three answer fields are then rebuilt
                        // from every option still selected.
                        option.setSelected(!option.isSelected());
                        ArrayList<String> answer = new ArrayList<>();
                        ArrayList<String> answer_value = new ArrayList<>();
                        ArrayList<String> answer_ids = new ArrayList<>();
                        for (MainOptionQuestionsModel.OptionQuestionOptionsItem option1 : question.getOptionQuestionOptions()) {
                            if (option1.isSelected()) {
                                answer.add(option1.getAnsOptQuestionName());
                                answer_value.add(option1.getAnsOptQuestionValue());
                                answer_ids.add(option1.getAnsOptQuestionId());
                            }
                        }

                        // Joined in option order with commas. Example: with A and C selected out
                        // of A, B and C, the answer is "A,C", and it is empty when nothing is
                        // selected.
                        String multiAns = answer.isEmpty() ? "" : TextUtils.join(",", answer);
                        question.getOptionalAnswerData().setAnswer(multiAns);

                        String multiAns_value = answer_value.isEmpty() ? "" : TextUtils.join(",", answer_value);
                        question.getOptionalAnswerData().setAns_opt_question_value(multiAns_value);

                        String multiAns_ids = !answer_ids.isEmpty() ? TextUtils.join(",", answer_ids) : "";
                        question.getOptionalAnswerData().setAns_opt_question_id((multiAns_ids));
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        AppUtils.hideKeyboard(activity);
                    }

                    @Override
                    public void onNCClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onNCClick(formViaFormQuestionAdapter, position, question);
                        }
                    }

                    @Override
                    public void onEditTextNCClick(int questionPosition, MainFVFModelQuestion question) {
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onEditNCClick(formViaFormQuestionAdapter, questionPosition, question, getAbsoluteAdapterPosition());
                        }
                    }

                    @Override
                    public void onNCHoldClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        // An empty value or "0" becomes "1", and any other value becomes "0"; for
                        // example, "1" turns into "0".
                        question.getAnswerData().setIs_nc_hold(TextUtils.isEmpty(question.getAnswerData().getIs_nc_hold()) ? "1" : (question.getAnswerData().getIs_nc_hold().equalsIgnoreCase("0") ? "1" : "0"));
                        if (!TextUtils.isEmpty(question.getAnswerData().getIs_nc_hold())) {
                            if (question.getAnswerData().getIs_nc_hold().equalsIgnoreCase("1")) {
                                AppUtils.showSnackbar(questionContainer, "Mark as NC Hold");
                            }
                        }
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onImprovementClick(int position, MainFVFModelQuestion question) {

                        AppUtils.hideKeyboard(activity);
                        // The setter takes a boolean but the getter returns a string, and "1" is
                        // treated as marked; an empty value counts as unmarked, so the first tap
                        // marks it.
                        if (!TextUtils.isEmpty(question.getAnswerData().getIsImprovementMarked()) && question.getAnswerData().getIsImprovementMarked().equalsIgnoreCase("1")) {
                            question.getAnswerData().setIsImprovementMarked(false);
                        } else {
                            question.getAnswerData().setIsImprovementMarked(true);
                        }
                        if (!TextUtils.isEmpty(question.getAnswerData().getIsImprovementMarked())) {
                            if (question.getAnswerData().getIsImprovementMarked().equalsIgnoreCase("1")) {
                                AppUtils.showSnackbar(questionContainer, "Mark  as improvement Point");
                            }
                        }
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onRepeatedNCClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        // Same toggle as the improvement flag: a stored "1" is cleared, and
                        // anything else, empty included, is set.
                        if (!TextUtils.isEmpty(question.getAnswerData().getIsRepeatedNC()) && question.getAnswerData().getIsRepeatedNC().equalsIgnoreCase("1")) {
                            question.getAnswerData().setIsRepeatedNC(false);
                        } else {
                            question.getAnswerData().setIsRepeatedNC(true);
                        }
                        if (!TextUtils.isEmpty(question.getAnswerData().getIsRepeatedNC())) {
                            if (question.getAnswerData().getIsRepeatedNC().equalsIgnoreCase("1")) {
                                AppUtils.showSnackbar(questionContainer, "Mark as Repeated NC");
                            }
                        }
                        formViaFormQuestionAdapter.notifyItemChanged(position);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    @Override
                    public void onNaClick(int position, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        boolean isProcessTerminate = false;
                        // Runs only when moving into NA on a question with options. If the current
                        // answer matches a terminating option by name, the activity releases that
                        // termination, using the section, block and question positions.
                        if (!(question.getAnswerData().isNA()) && question.getFieldOptions() != null && question.getFieldOptions().size() > 0) {
                            for (MainFieldOptionsItem mainFieldOptionsItem : question.getFieldOptions()) {
                                if (mainFieldOptionsItem.getFvfMainFieldOptionName().equalsIgnoreCase(question.getAnswerData().getAnswer()) && mainFieldOptionsItem.isProcessTerminate()) {
                                    FormViaFormQuestionAuditActivity.freeProcessTerminate(getAbsoluteAdapterPosition(), rowIndex, position);
                                    isProcessTerminate = true;
                                }
                            }
                        }

                        // NA is toggled, and then every answer field is reset whichever way it
                        // went, so leaving NA also starts from an empty answer.
                        question.getAnswerData().setNA(!question.getAnswerData().isNA());
                        question.getAnswerData().setAnswer("");
                        question.getAnswerData().setFvfMainFieldOptionId("");
                        question.setSelectAnswerPosition(-1);
                        question.getAnswerData().setAnswer_attachment_url("");
                        question.getAnswerData().setNcRemark("");
                        question.getAnswerData().setAnswerRemark("");
                        question.getAnswerData().setTime("");
                        question.getAnswerData().setTaskResponsibilityId("");
                        question.getAnswerData().setTaskResponsibilityName("");
                        question.getAnswerData().setIsNcMarked(false);
                        question.getAnswerData().setIsValue("");
                        question.getAnswerData().setNumberValue("");
                        question.getAnswerData().setTaskTargetDate("");
                        question.getAnswerData().setIsImprovementMarked(false);
                        question.getAnswerData().setAnswerImageUrl("");
                        question.getAnswerData().setAnswerImage("");
                        question.getAnswerData().setAnswer_attachment("");
                        question.getAnswerData().setAnswer_attachment_fileurl("");
                        question.getAnswerData().setAnswerImage("");
                        question.getAnswerData().setAnswer_multiple_image_url("");
                        question.getAnswerData().setNumber_value(new ArrayList<>());
                        question.getAnswerData().setIsNcMarked(false);
                        question.getAnswerData().setIs_nc_hold("0");
                        question.getAnswerData().setFvfMainFieldOptionId("");
                        question.getAnswerData().setAnswerEnableDocumentLocalPath("");
                        question.getAnswerData().setAnswerDocumentLocalPath("");
                        question.getAnswerData().setAnswerImageLocalPath("");
                        question.getAnswerData().setAnswerImageMainLocalPath("");
                        question.getAnswerData().setIsRepeatedNC(false);
                        if (question.getAnswerData().isNA()) {
                            AppUtils.showSnackbar(questionContainer, "Mark as NA");
                        }
                        // Only the choice-style field types are also reported to the section
                        // listener.
                        if (question.getFvfMainFieldType().equalsIgnoreCase("Radio") || question.getFvfMainFieldType().equalsIgnoreCase("DrillDown") || question.getFvfMainFieldType().equalsIgnoreCase("Dropdown") || question.getFvfMainFieldType().equalsIgnoreCase("Api")) {
                            if (iFvFQuestionClickListener != null) {
                                iFvFQuestionClickListener.onNaClick(formViaFormQuestionAdapter, position, question);
                            }
                        }
                        // Releasing a termination changes which repeat and close buttons are
                        // locked, so the activity's whole section adapter is refreshed; otherwise
                        // only the item is redrawn.
                        if (isProcessTerminate) {
                            FormViaFormQuestionAuditActivity.sectionAdapter.notifyDataSetChanged();
                        } else {
                            formViaFormQuestionAdapter.notifyItemChanged(position);
                        }
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }

                    // Like the other forwarders, this hides the keyboard and hands this block's
                    // adapter to the listener so the result can be applied to the right list.
                    @Override
                    public void onFetchQuantityClick(String number, int subPosition, MainFVFModelQuestion mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onFetchQuantityClick(formViaFormQuestionAdapter, number, subPosition, mainFVFModelQuestion);
                        }
                    }

                    @Override
                    public void onOptionalFetchQuantityClick(String number, int subPosition, MainOptionQuestionsModel mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onOptionalFetchQuantityClick(formViaFormQuestionAdapter, number, subPosition, mainFVFModelQuestion);

                        }
                    }

                    @Override
                    public void onScanQRClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onScanQRClick(formViaFormQuestionAdapter, question, questionPosition);

                        }
                    }

                    @Override
                    public void onBtnView(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onBtnView(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onScanBarCodeClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onScanBarCodeClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onScanApiQRClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onScanApiQRClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onScanApiBarCodeClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onScanApiBarCodeClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onDocumentSelect(int questionPosition, MainFVFModelQuestion question, boolean isEnable) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onDocumentSelect(formViaFormQuestionAdapter, question, questionPosition, isEnable);
                        }

                    }

                    @Override
                    public void onRemoveDocumentClick(int questionPosition, MainFVFModelQuestion question, boolean isEnableDocument) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onRemoveDocumentClick(formViaFormQuestionAdapter, question, questionPosition, isEnableDocument);
                        }
                    }

                    @Override
                    public void onSyncDocumentClick(String enableDocument, MainFVFModelQuestion question, int adapterPosition, int questionPosition, boolean isEnableDocument) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSyncDocumentClick(enableDocument, formViaFormQuestionAdapter, adapterPosition, questionPosition, question, isEnableDocument);
                        }

                    }

                    @Override
                    public void onViewDocumentClick(String path) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onViewDocumentClick(path);
                        }
                    }

                    @Override
                    public void onVoiceRecognizeClick(int questionPosition, MainFVFModelQuestion mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onVoiceRecognizeClick(formViaFormQuestionAdapter, mainFVFModelQuestion, questionPosition);
                        }
                    }

                    @Override
                    public void onRemarkVoiceRecognizeClick(int questionPosition, MainFVFModelQuestion mainFVFModelQuestion, String text) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onRemarkVoiceRecognizeClick(formViaFormQuestionAdapter, mainFVFModelQuestion, questionPosition, text);
                        }
                    }

                    @Override
                    public void onAnswerVoiceRecognizeClick(int questionPosition, MainOptionQuestionsModel mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onAnswerVoiceRecognizeClick(formViaFormQuestionAdapter, mainFVFModelQuestion, questionPosition);
                        }
                    }

                    @Override
                    public void onFetchLocationClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onFetchLocationClick(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onFetchCurrentLocation(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onFetchCurrentLocation(formViaFormQuestionAdapter, questionPosition, question);
                        }
                    }

                    @Override
                    public void onOcrScanClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onOcrScanClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onRFIDScanClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onRFIDScanClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onBluetoothReadingClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onBluetoothReadingClick(formViaFormQuestionAdapter, question, questionPosition);
                        }
                    }

                    @Override
                    public void onSelectOptionalImageClick(int questionPosition, MainOptionQuestionsModel mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectOptionalImageClick(formViaFormQuestionAdapter, mainFVFModelQuestion, questionPosition);

                        }
                    }

                    @Override
                    public void onRemoveOptionalImageClick(MainOptionQuestionsModel question, int questionPosition) {
                        // Both image fields are set to null rather than to an empty string before
                        // the item is redrawn.
                        question.getOptionalAnswerData().setAnswerImageUrl(null);
                        question.getOptionalAnswerData().setAnswerImage(null);
                        AppUtils.hideKeyboard(activity);
                        formViaFormQuestionAdapter.notifyItemChanged(questionPosition);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                    }

                    @Override
                    public void onShowOptionalImageClick(MainOptionQuestionsModel mainFVFModelQuestion) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowOptionalImageClick(mainFVFModelQuestion);
                        }
                    }

                    @Override
                    public void onShowQuestionImage(String imageUrl) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowQuestionImage(imageUrl);
                        }
                    }

                    @Override
                    public void onShowQuestionPdf(String pdfUrl) {

                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowQuestionPdf(pdfUrl);
                        }
                    }

                    @Override
                    public void onVideoPlayClick(String pdfUrl) {

                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onVideoPlayClick(pdfUrl);
                        }
                    }

                    @Override
                    public void onScanExternalQRClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onScanExternalQRClick(formViaFormQuestionAdapter, question, questionPosition);

                        }
                    }

                    @Override
                    public void onFetchExternalDataClick(int questionPosition, MainFVFModelQuestion question) {
                        AppUtils.hideKeyboard(activity);
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onFetchExternalDataClick(formViaFormQuestionAdapter, question, questionPosition);

                        }
                    }
                });

                // Nested scrolling is turned off so that scrolling is handled by the outer
                // NestedScrollView rather than by each block.
                rvQuestionContainer.setNestedScrollingEnabled(false);
                rvQuestionContainer.setLayoutManager(new LinearLayoutManager(context));
                rvQuestionContainer.setAdapter(formViaFormQuestionAdapter);
                // The list is set after the adapter is attached, so the explicit notify is what
                // draws the questions.
                formViaFormQuestionAdapter.updateList(questionList.get(i));
                formViaFormQuestionAdapter.notifyDataSetChanged();

                ImageView ivClose = questionContainer.findViewById(R.id.ivClose);
                // If any question in this block has a terminated process, the block's close button
                // is locked.
                boolean isProcessTerminate = false;
                for (MainFVFModelQuestion mainFVFModelQuestion : questionList.get(i)) {
                    if (mainFVFModelQuestion.isProcessTerminate()) {
                        isProcessTerminate = true;
                    }
                }
                ivClose.setClickable(!isProcessTerminate);
                ivClose.setEnabled(!isProcessTerminate);
                if (isProcessTerminate) {
                    ivClose.setAlpha(0.5f);
                } else {
                    ivClose.setAlpha(1f);
                }

                // The first block can never be removed; its close button is always hidden.
                ivClose.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

                LinearLayoutCompat llRepeatTag = questionContainer.findViewById(R.id.llRepeatTag);
                llRepeatTag.setVisibility(isRepeat ? View.VISIBLE : View.GONE);
                AppCompatTextView txtRepeat = questionContainer.findViewById(R.id.txtRepeat);
                // Numbers blocks from countValue + 1, so block index 0 with countValue 2 shows 3.
                txtRepeat.setText(String.valueOf((countValue + i) + 1));

                ivClose.setOnClickListener(view -> {
                    AppUtils.hideKeyboard(activity);
                    if (iFvFQuestionClickListener != null) {
                        // Reports the section's current position and this block's index so the
                        // caller can remove it, for example through removeQuestionAt.
                        iFvFQuestionClickListener.onRemoveItemClick(getAbsoluteAdapterPosition(), rowIndex);
                    }
                });
                // Added in list order, so the on-screen order of blocks matches the inner list
                // order.
                llRepeatContainer.addView(questionContainer, subtitleParams);
            }
        }

        /**
         * Merges a new date or time into an existing answer, keeping whichever part is not
         * supplied. Example: with an existing "D T" and a new time T2 the result is "D T2". With
         * no existing parts and only a date D it is "D", and with nothing at all it is an empty
         * string.
         */
        public String updateOnlyDateOrTime(String existingValue, String date, String time) {
            // Handle null case
            if (existingValue == null) {
                existingValue = "";
            }

            // Extract existing date and time
            boolean hasExistingDate = existingValue.matches(".*\\d{4}-\\d{2}-\\d{2}.*");
            // The patterns only look for digit shapes; a value with no date and no time shape
            // contributes nothing, and only a supplied argument can fill that part.
            boolean hasExistingTime = existingValue.matches(".*\\d{2}:\\d{2}:\\d{2}.*");

            String existingDate = null;
            String existingTime = null;

            if (hasExistingDate) {
                // Because the leading .* is greedy, when several dates appear the last one is the
                // one kept.
                existingDate = existingValue.replaceAll(".*(\\d{4}-\\d{2}-\\d{2}).*", "$1");
            }
            if (hasExistingTime) {
                existingTime = existingValue.replaceAll(".*(\\d{2}:\\d{2}:\\d{2}).*", "$1");
            }

            // Update date if provided
            if (!TextUtils.isEmpty(date)) {
                existingDate = date;
            }

            // Update time if provided
            if (!TextUtils.isEmpty(time)) {
                existingTime = time;
            }

            // Construct final result
            if (existingDate != null && existingTime != null) {
                return existingDate + " " + existingTime;
            } else if (existingDate != null) {
                return existingDate;
            } else if (existingTime != null) {
                return existingTime;
            } else {
                return "";
            }
        }
    }


}
