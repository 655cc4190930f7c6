/*
 * Builds a read-only preview of an audit form, where each RecyclerView row is one section showing
 * its name and one container per repeat of that section. The holder's bindData drives
 * repeatQuestionsList, which inflates a container per repeat and calls addQuestionsList to inflate
 * one answer row per question. Each answer row gets its background colour, answer text and
 * attachment grids from the question's field type and answer data. The adapter-level helpers turn
 * comma-separated URL strings into four-column grids whose click callbacks do nothing. The adapter
 * reads the caller's section list directly.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.model.fvf.question.MainSectionData;
import com.raldemex.techfiles.screeens.form_via_form.MultipleAttachmentAdapter;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;

import java.util.ArrayList;

public class FvfDialogMainPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sections to show, one per row; the empty list is replaced by the constructor argument, so a
     * null argument makes getItemCount throw.
     */
    private ArrayList<MainSectionData> mList = new ArrayList<>();
    private Context context;
    private NestedScrollView nestedScrollView;

    public FvfDialogMainPreviewAdapter(Context context, NestedScrollView nestedScrollView, ArrayList<MainSectionData> mList) {
        this.context = context;
        this.nestedScrollView = nestedScrollView;
        this.mList = mList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates the same section layout and viewType
        // is not read.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repeat_fvf_question_list_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        itemViewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class, so it reads the adapter's mList and context, and the helper methods
     * below.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSectionName)
        TextView tvSectionName;
        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;
        @BindView(R.id.llRepeat)
        LinearLayout llRepeat;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rebuilds the whole section on every bind, since a recycled holder still carries the
         * views of the section it showed before.
         */
        void bindData(int position) {
            final MainSectionData mData = mList.get(position);
            repeatQuestionsList(mData.getListOfQuestionList());
            tvSectionName.setText(mData.getSectionName());
            // The repeat control is hidden for every section in this adapter.
            llRepeat.setVisibility(View.GONE);
        }

        private void repeatQuestionsList(ArrayList<ArrayList<MainFVFModelQuestion>> listOfQuestionList) {
            // Without this, a recycled holder would keep the previous section's containers and the
            // new ones would be appended after them.
            llRepeatContainer.removeAllViews();

            // One params object is shared by every container added below, giving each a top margin
            // and full width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts 12 dp to pixels for the current screen; at density 2.0 that is 24 px, and
            // the cast truncates any fraction.
            int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            params.setMargins(0, marginInDp, 0, 0);
            for (int i = 0; i < listOfQuestionList.size(); i++) {
                // Inflated with no parent, so the container takes its layout from the shared
                // params when it is added on the last line of the loop.
                final View view = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container,
                        null);
                LinearLayout llQueContainer = view.findViewById(R.id.llQueContainer);
                ImageView ivClose = view.findViewById(R.id.ivClose);
                // Tags the container with its zero-based repeat index, e.g. the third repeat gets
                // 2.
                llQueContainer.setTag(i);
                // The close button and the repeat tag are hidden in every container built here.
                ivClose.setVisibility(View.GONE);
                LinearLayoutCompat llRepeatTag = view.findViewById(R.id.llRepeatTag);
                llRepeatTag.setVisibility(View.GONE);
                addQuestionsList(llQueContainer, listOfQuestionList.get(i));
                llRepeatContainer.addView(view, params);
            }
        }

        private void addQuestionsList(LinearLayout llQueContainer, ArrayList<MainFVFModelQuestion> mainFVFQuestionList) {
            // Clears any children the container layout already holds before the question rows are
            // added.
            llQueContainer.removeAllViews();
            for (int i = 0; i < mainFVFQuestionList.size(); i++) {
                final MainFVFModelQuestion mData = mainFVFQuestionList.get(i);
                final View view = LayoutInflater.from(context).inflate(R.layout.item_preview_question_answer, null);
                final LinearLayout llBackGround = view.findViewById(R.id.llBackGround);
                final TextView tvQuestion = view.findViewById(R.id.tvQuestion);
                final AppCompatImageView ivQuestionImage = view.findViewById(R.id.ivQuestionImage);
                final TextView tvRemark = view.findViewById(R.id.tvRemark);
                final TextView tvTaskResponsibility = view.findViewById(R.id.tvTaskResponsibility);
                final TextView tvTaskResponsibilityDate = view.findViewById(R.id.tvTaskResponsibilityDate);
                final TextView tvMaterialValue = view.findViewById(R.id.tvMaterialValue);
                final TextView tvAnswer = view.findViewById(R.id.tvAnswer);
                final TextView tvIsNaMarked = view.findViewById(R.id.tvIsNaMarked);
                final ImageView ivAnswerImage = view.findViewById(R.id.ivAnswerImage);
                final RecyclerView ivMultipleImageAttachment = view.findViewById(R.id.ivMultipleImageAttachment);
                final RecyclerView ivMultipleImage = view.findViewById(R.id.ivMultipleImage);
                final RecyclerView ivMultipleAttachment = view.findViewById(R.id.ivMultipleAttachment);

                // Default row colour: NA takes precedence over an answer, so an NA question with
                // answer "5" is still grey; otherwise a non-empty answer gives green and an empty
                // one white. Several field types below replace this colour.
                int drawable;
                if (mData.getAnswerData().isNA()) {
                    drawable = context.getResources().getColor(R.color.grey_200);
                } else if (!TextUtils.isEmpty(mData.getAnswerData().getAnswer())) {
                    drawable = context.getResources().getColor(R.color.question_green);
                } else {
                    drawable = context.getResources().getColor(R.color.white);
                }
                llBackGround.setBackgroundColor(drawable);

                tvQuestion.setText(mData.getFvfMainFieldName());
                // The question image is shown only when its URL is non-empty; Glide is still
                // called with the same value either way.
                ivQuestionImage.setVisibility(!TextUtils.isEmpty(mData.getFvf_main_field_image()) ? View.VISIBLE : View.GONE);
                Glide.with(context).load(mData.getFvf_main_field_image()).into(ivQuestionImage);
                tvRemark.setVisibility(!TextUtils.isEmpty(mData.getAnswerRemark()) ? View.VISIBLE : View.GONE);
                // The remark text is always set, and only the visibility decides whether it is
                // seen.
                tvRemark.setText(context.getString(R.string.remark_value, mData.getAnswerRemark()));
                tvIsNaMarked.setVisibility(mData.getAnswerData().isNA() ? View.VISIBLE : View.GONE);
                tvIsNaMarked.setText(mData.getAnswerData().isNA() ? "NA" : "");

                tvTaskResponsibility.setVisibility(!TextUtils.isEmpty(mData.getTaskResponsibilityName()) ? View.VISIBLE : View.GONE);
                // The label and the value are joined as plain strings; with an empty value the
                // view is hidden by the line above.
                tvTaskResponsibility.setText(context.getString(R.string.responsibility_view) + mData.getTaskResponsibilityName());
                tvTaskResponsibilityDate.setVisibility(!TextUtils.isEmpty(mData.getTaskTargetDate()) ? View.VISIBLE : View.GONE);
                tvTaskResponsibilityDate.setText(context.getString(R.string.task_target_date_value) + mData.getTaskTargetDate());
                tvMaterialValue.setVisibility(!TextUtils.isEmpty(mData.getAnswerData().getIsValue()) ? View.VISIBLE : View.GONE);
                tvMaterialValue.setText(context.getString(R.string.material) + mData.getAnswerData().getIsValue());

                // The answer image starts hidden on every row, and only an image radio option with
                // a picture shows it again.
                ivAnswerImage.setVisibility(View.GONE);

                // Matches the type string exactly, with case; a null type makes the switch throw
                // NullPointerException, and any unlisted type falls to default, which also shows
                // the plain answer text.
                switch (mData.getFvfMainFieldType()) {
                    case "Number":
                    case "Date":
                    case "SpecialBarcode":
                    case "Linked":
                    case "Textbox":
                    case "Dropdown":
                    case "User":
                    case "QrCode":
                    case "QrBarCode":
                    case "Scoring":
                    case "Location":
                    case "Bluetooth":
                    case "Email":
                    case "Shift":
                    case "Material":
                    case "rfid":
                    case "sku":
                        tvAnswer.setText(mData.getAnswerData().getAnswer());
                        break;

                    // These types show the stored answer text just like the group above.
                    case "Api":
                    case "Resource":
                    case "ocr_scan":
                        tvAnswer.setText(mData.getAnswerData().getAnswer());
                        break;

                    // The colour here depends only on the multiple-image URL, so it overrides the
                    // default colour set earlier, including the NA grey.
                    case "MultipleImage":
                        int attachmentDrawable;
                        if (!TextUtils.isEmpty(mData.getAnswerData().getAnswer_multiple_image_url())) {
                            attachmentDrawable = context.getResources().getColor(R.color.question_green);
                        } else {
                            attachmentDrawable = context.getResources().getColor(R.color.white);
                        }
                        llBackGround.setBackgroundColor(attachmentDrawable);
                        multipleImageAttachment(mData, ivMultipleImageAttachment);
                        break;

                    // Colour depends only on the attachment URL, and the attachment grid goes into
                    // the same RecyclerView the MultipleImage case uses.
                    case "Attachment":
                        int attachmentDrawable1;
                        if (!TextUtils.isEmpty(mData.getAnswerData().getAnswer_attachment_url())) {
                            attachmentDrawable1 = context.getResources().getColor(R.color.question_green);
                        } else {
                            attachmentDrawable1 = context.getResources().getColor(R.color.white);
                        }
                        llBackGround.setBackgroundColor(attachmentDrawable1);
                        multipleAttachment(mData, ivMultipleImageAttachment);
                        break;

                    case "DateTime":
                        // Date and time are joined with one space; answer "x" with time "y" shows
                        // "x y".
                        tvAnswer.setText(mData.getAnswerData().getAnswer() + " " + mData.getAnswerData().getTime());
                        break;

                    // Lists the names of the selected options in option order; with A and C
                    // selected out of A, B, C the answer reads "A, C".
                    case "Checkbox":
                        ArrayList<String> checked = new ArrayList<>();
                        for (MainFieldOptionsItem data : mData.getFieldOptions()) {
                            if (data.isSelected()) {
                                checked.add(data.getFvfMainFieldOptionName());
                            }
                        }
                        tvAnswer.setText(TextUtils.join(", ", checked));

                        final int selection;
                        // Reads back the text just set, so any selected option turns the row green
                        // and none turns it white, replacing the earlier colour.
                        if (!TextUtils.isEmpty(tvAnswer.getText().toString())) {
                            selection = context.getResources().getColor(R.color.question_green);
                        } else {
                            selection = context.getResources().getColor(R.color.white);
                        }
                        llBackGround.setBackgroundColor(selection);
                        break;

                    case "Radio":
                        // For each selected option, its image is shown if it has one, otherwise
                        // its name goes into the answer text. With several selected options, later
                        // ones overwrite the text and load into the same image view.
                        if (mData.isImageRadio()) {
                            final ArrayList<MainFieldOptionsItem> listOptions = new ArrayList<MainFieldOptionsItem>();
                            listOptions.addAll(mData.getFieldOptions());
                            for (MainFieldOptionsItem options : listOptions) {
                                if (options.isSelected()) {
                                    if (!TextUtils.isEmpty(options.getFvf_main_field_option_image())) {
                                        ivAnswerImage.setVisibility(View.VISIBLE);
                                        Glide.with(context).load(options.getFvf_main_field_option_image()).into(ivAnswerImage);
                                    } else {
                                        tvAnswer.setText(options.getFvfMainFieldOptionName());
                                    }
                                }
                            }
                        } else {
                            // A plain radio question shows the stored answer text.
                            tvAnswer.setText(mData.getAnswerData().getAnswer());
                        }
                        break;

                    case "no_answer_type":
                        // Questions without an answer show only their image and attachment grids,
                        // in their own RecyclerViews. The colour here checks the answer image and
                        // the attachment file URL. If neither flag is set, the row keeps the
                        // colour chosen earlier.
                        if (mData.isImageAttachment() || mData.isEnableAttachment()) {
                            if (mData.isImageAttachment()) {
                                multipleImage(mData, ivMultipleImageAttachment);
                            }

                            if (mData.isEnableAttachment()) {
                                multipleEnableAttachment(mData, ivMultipleAttachment);
                            }

                            int no_answer_type_drawable;
                            if (!TextUtils.isEmpty(mData.getAnswerData().getAnswerImage()) || !TextUtils.isEmpty(mData.getAnswerData().getAnswer_attachment_fileurl())) {
                                no_answer_type_drawable = context.getResources().getColor(R.color.question_green);
                            } else {
                                no_answer_type_drawable = context.getResources().getColor(R.color.white);
                            }
                            llBackGround.setBackgroundColor(no_answer_type_drawable);
                        }
                        break;

                    default:
                        tvAnswer.setText(mData.getAnswerData().getAnswer());
                        break;
                }

                // Adds image and attachment grids for every other type; no_answer_type is skipped
                // because its case above already filled these same RecyclerViews.
                if (mData.isImageAttachment()) {
                    if (!mData.getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                        multipleImage(mData, ivMultipleImage);
                    }
                }

                if (mData.isEnableAttachment()) {
                    if (!mData.getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                        multipleEnableAttachment(mData, ivMultipleAttachment);
                    }
                }

                // Added without explicit params, so the row takes the container's default layout.
                llQueContainer.addView(view);
            }
        }

    }

    /**
     * Shows the attachment file URLs as a four-column grid; nothing is set when the string is
     * empty. split drops trailing empty parts, so "a,b," gives [a, b], while "a,,b" keeps an empty
     * middle entry.
     */
    private void multipleEnableAttachment(MainFVFModelQuestion mMainFVFQuestionData, RecyclerView rvAttachment) {
        if (!TextUtils.isEmpty(mMainFVFQuestionData.getAnswerData().getAnswer_attachment_fileurl())) {
            ArrayList<String> arrayList = new ArrayList<>();
            String[] urls = mMainFVFQuestionData.getAnswerData().getAnswer_attachment_fileurl().split(",");
            for (String url : urls) {
                arrayList.add(url);
            }

            MultipleAttachmentAdapter multipleImageAdapter = new MultipleAttachmentAdapter(context, arrayList, false, new MultipleAttachmentAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }

                @Override
                public void onItemClick(int position) {

                }
            });
            // A fresh layout manager and adapter replace whatever this RecyclerView held before,
            // which matters when rows are rebuilt on rebind.
            rvAttachment.setLayoutManager(new GridLayoutManager(context, 4));
            rvAttachment.setAdapter(multipleImageAdapter);
        }
    }

    /**
     * Same as the method above but for the attachment URL string, e.g. "p,q" gives a grid of two
     * entries.
     */
    private void multipleAttachment(MainFVFModelQuestion mMainFVFQuestionData, RecyclerView rvAttachment) {
        if (!TextUtils.isEmpty(mMainFVFQuestionData.getAnswerData().getAnswer_attachment_url())) {
            ArrayList<String> arrayList = new ArrayList<>();
            String[] urls = mMainFVFQuestionData.getAnswerData().getAnswer_attachment_url().split(",");
            for (String url : urls) {
                arrayList.add(url);
            }

            MultipleAttachmentAdapter multipleImageAdapter = new MultipleAttachmentAdapter(context, arrayList, false, new MultipleAttachmentAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }

                @Override
                public void onItemClick(int position) {

                }
            });
            rvAttachment.setLayoutManager(new GridLayoutManager(context, 4));
            rvAttachment.setAdapter(multipleImageAdapter);
        }
    }

    /**
     * Builds an image grid from the multiple-image URL string, using MultipleImageAdapter instead
     * of the attachment adapter.
     */
    private void multipleImageAttachment(MainFVFModelQuestion mMainFVFQuestionData, RecyclerView rvAttachment) {
        if (!TextUtils.isEmpty(mMainFVFQuestionData.getAnswerData().getAnswer_multiple_image_url())) {
            ArrayList<String> arrayList = new ArrayList<>();
            String[] urls = mMainFVFQuestionData.getAnswerData().getAnswer_multiple_image_url().split(",");
            for (String url : urls) {
                arrayList.add(url);
            }

            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, arrayList, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }

                @Override
                public void onItemClick(int position) {

                }
            });
            rvAttachment.setLayoutManager(new GridLayoutManager(context, 4));
            rvAttachment.setAdapter(multipleImageAdapter);
        }
    }

    /**
     * Builds an image grid from the answer image URL string; an empty string leaves the
     * RecyclerView untouched.
     */
    private void multipleImage(MainFVFModelQuestion mMainFVFQuestionData, RecyclerView rvAttachment) {
        if (!TextUtils.isEmpty(mMainFVFQuestionData.getAnswerData().getAnswerImageUrl())) {
            ArrayList<String> arrayList = new ArrayList<>();
            String[] urls = mMainFVFQuestionData.getAnswerData().getAnswerImageUrl().split(",");
            for (String url : urls) {
                arrayList.add(url);
            }

            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, arrayList, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }

                @Override
                public void onItemClick(int position) {

                }
            });
            rvAttachment.setLayoutManager(new GridLayoutManager(context, 4));
            rvAttachment.setAdapter(multipleImageAdapter);
        }
    }
}
