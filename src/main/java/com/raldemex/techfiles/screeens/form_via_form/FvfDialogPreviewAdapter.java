/*
 * Shows a list of form sections in a RecyclerView, one row per SectionData, with each row building
 * nested views by hand instead of using child adapters. bindData passes a section's list of
 * question lists to repeatQuestionsList, which inflates one block per inner list. addQuestionsList
 * fills each block with one answer row per question and picks its colour and answer text by field
 * type. Image answers go to MultipleImageAdapter grids through multipleImageAttachment and
 * multipleImage, which split comma-separated URL strings. The list given to the constructor is
 * kept by reference and read on every bind.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.FVFModelQuestion;
import com.raldemex.techfiles.model.fvf.FieldOptionsItem;
import com.raldemex.techfiles.model.fvf.SectionData;

import java.util.ArrayList;

public class FvfDialogPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The constructor replaces this empty list. getItemCount and bindData both read the caller's
   * list, so the caller must notify the adapter after changing it.
   */
  private ArrayList<SectionData> mList = new ArrayList<>();
  private Context context;
  private NestedScrollView nestedScrollView;

  public FvfDialogPreviewAdapter(Context context, NestedScrollView nestedScrollView, ArrayList<SectionData> list) {
    this.context = context;
    this.nestedScrollView = nestedScrollView;
    this.mList = list;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Every row uses this one layout whatever the view type. Passing the parent with attachToRoot
    // false keeps the layout's own params and leaves attaching to RecyclerView.
    return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_repeat_fvf_question_list_section, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    ((ItemViewHolder) viewHolder).bindData(i);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  class ItemViewHolder extends RecyclerView.ViewHolder {
    // Bound by FvfDialogPreviewAdapter$ItemViewHolder$$ViewBinder
    TextView tvSectionName;
    LinearLayout llRepeatContainer;
    LinearLayout llRepeat;

    ItemViewHolder(@NonNull View v) {
      super(v);
      // Fills tvSectionName, llRepeatContainer and llRepeat through the matching ViewBinder, which
      // throws if the layout lacks any of those ids.
      ButterKnife.bind(this, v);
    }

    void bindData(int i) {
      // The position indexes mList directly, so the list must not shrink without the adapter being
      // notified.
      SectionData sectionData = mList.get(i);
      repeatQuestionsList(sectionData.getListOfQuestionList());
      tvSectionName.setText(sectionData.getSectionName());
      llRepeat.setVisibility(View.GONE);
    }

    private void repeatQuestionsList(ArrayList<ArrayList<FVFModelQuestion>> repeatedDataList) {
      // Holders are recycled, so the blocks built for the previous section have to be cleared here
      // or they would pile up.
      llRepeatContainer.removeAllViews();
      LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
      // Converts 12dp to pixels for the top margin of each block; at density 2.0 this gives 24px,
      // and the int cast drops any fraction.
      int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
      parms.setMargins(0,margin,0,0);


      for (int k = 0; k < repeatedDataList.size(); k++) {
        // Inflating with a null parent drops the root layout params from the XML, which is why
        // parms is passed to addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container, null);
        LinearLayout llQueContainer = view.findViewById(R.id.llQueContainer);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        // Tags the block with its 0-based repeat index k.
        llQueContainer.setTag(k);
        ivClose.setVisibility(View.GONE);

        final LinearLayoutCompat llRepeatTag = view.findViewById(R.id.llRepeatTag);
        llRepeatTag.setVisibility(View.GONE);
        // Each inner list becomes one block. An empty inner list still adds a block that has only
        // its top margin.
        addQuestionsList(llQueContainer, repeatedDataList.get(k));
        llRepeatContainer.addView(view, parms);
      }
    }

    private void addQuestionsList(LinearLayout llQueContainer, ArrayList<FVFModelQuestion> fvfModelQuestions) {
      // This block was just inflated, so the clear has no effect on a fresh view.
      llQueContainer.removeAllViews();
      for (int i = 0; i < fvfModelQuestions.size(); i++) {
        FVFModelQuestion fvfModelQuestion = fvfModelQuestions.get(i);
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview_question_answer, null);
        LinearLayout llBackGround = view.findViewById(R.id.llBackGround);
        TextView tvQuestion = view.findViewById(R.id.tvQuestion);
        AppCompatImageView ivQuestionImage = view.findViewById(R.id.ivQuestionImage);
        TextView tvRemark = view.findViewById(R.id.tvRemark);
        TextView tvTaskResponsibility = view.findViewById(R.id.tvTaskResponsibility);
        TextView tvTaskResponsibilityDate = view.findViewById(R.id.tvTaskResponsibilityDate);
        TextView tvMaterialValue = view.findViewById(R.id.tvMaterialValue);
        TextView tvAnswer = view.findViewById(R.id.tvAnswer);
        TextView tvIsNaMarked = view.findViewById(R.id.tvIsNaMarked);
        ImageView ivAnswerImage = view.findViewById(R.id.ivAnswerImage);
        RecyclerView rvMultipleImageAttachment = view.findViewById(R.id.ivMultipleImageAttachment);
        RecyclerView rvMultipleImage = view.findViewById(R.id.ivMultipleImage);

        // Colour precedence is grey for NA, then white when the answer is empty, then green. The
        // Checkbox, no_answer_type and MultipleImage cases below recompute it.
        llBackGround.setBackgroundColor(fvfModelQuestion.isNA() ? context.getResources().getColor(R.color.grey_200) : (TextUtils.isEmpty(fvfModelQuestion.getAnswer())) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green));
        tvQuestion.setText(fvfModelQuestion.getFvfMainFieldName());
        ivQuestionImage.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
        Glide.with(context).load(fvfModelQuestion.getFvf_main_field_image()).into(ivQuestionImage);
        tvRemark.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden. The remark is formatted into the
        // remark_value string resource.
        tvRemark.setText(context.getString(R.string.remark_value, fvfModelQuestion.getAnswerRemark()));
        tvIsNaMarked.setVisibility(!fvfModelQuestion.isNA() ? View.GONE : View.VISIBLE);
        tvIsNaMarked.setText(fvfModelQuestion.isNA() ? "NA" : "");
        tvTaskResponsibility.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        // A null name would show as "null" through string concatenation, but
        // TextUtils.isEmpty(null) is true, so the view is already hidden in that case.
        tvTaskResponsibility.setText(context.getString(R.string.responsibility_view) + fvfModelQuestion.getTaskResponsibilityName());
        tvTaskResponsibilityDate.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        tvTaskResponsibilityDate.setText(context.getString(R.string.task_target_date_value) + fvfModelQuestion.getTaskTargetDate());
        tvMaterialValue.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getMaterialValue()) ? View.GONE : View.VISIBLE);
        tvMaterialValue.setText(context.getString(R.string.material) + fvfModelQuestion.getMaterialValue());
        // Hidden by default. Only a Radio image option or an Attachment with a document makes it
        // visible.
        ivAnswerImage.setVisibility(View.GONE);

        // Matching on the String type is case-sensitive, and a null type throws
        // NullPointerException. Types not listed leave tvAnswer as inflated.
        switch (fvfModelQuestion.getFvfMainFieldType()) {
          case "Checkbox":
            ArrayList<String> strings = new ArrayList<>();
            // Joins the names of selected options; if options A and C are selected, the text
            // becomes "A, C".
            for (FieldOptionsItem b : fvfModelQuestion.getFieldOptions()) {
              if (b.isSelected()) {
                strings.add(b.getFvfMainFieldOptionName());
              }
            }
            tvAnswer.setText(TextUtils.join(", ", strings));
            // Recomputed from the joined text, so this replaces the colour chosen above, including
            // NA grey.
            llBackGround.setBackgroundColor(TextUtils.isEmpty(tvAnswer.getText().toString()) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green));

            break;
          case "Radio":
            if (fvfModelQuestion.isImageRadio()) {
              ArrayList<FieldOptionsItem> listRadioTemp = new ArrayList<>();
              listRadioTemp.addAll(fvfModelQuestion.getFieldOptions());

              // Every selected option is handled in order over a copy of the options, so when
              // several are selected the later ones overwrite earlier results. An option with an
              // image shows it, otherwise its name is shown.
              for (FieldOptionsItem b : listRadioTemp) {
                if (b.isSelected()) {
                  if (!TextUtils.isEmpty(b.getFvf_main_field_option_image())) {
                    ivAnswerImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(b.getFvf_main_field_option_image()).into(ivAnswerImage);
                  } else {
                    tvAnswer.setText(b.getFvfMainFieldOptionName());
                  }
                }
              }
            } else {
              tvAnswer.setText(fvfModelQuestion.getAnswer());
            }

            break;

          case "no_answer_type":
            if (fvfModelQuestion.isImageAttachment()) {
              // The colour depends on answerImage, while the grid is built from answerUrl.
              llBackGround.setBackgroundColor(TextUtils.isEmpty(fvfModelQuestion.getAnswerImage()) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green));
              multipleImageAttachment(fvfModelQuestion, rvMultipleImageAttachment);
            }

            break;

          case "Resource":
          case "Api": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "Material": tvAnswer.setText(fvfModelQuestion.getAnswer());
          case "Dropdown":
          case "sku":
          case "User":
          case "Shift": tvAnswer.setText(fvfModelQuestion.getAnswer());

            break;
          case "Bluetooth":
            tvAnswer.setText(fvfModelQuestion.getAnswer());

            break;
          case "Linked": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "Scoring": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "rfid":
            tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "QrCode":
            tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;

          case "QrBarCode":
          case "SpecialBarcode": tvAnswer.setText(fvfModelQuestion.getAnswer());

            break;
          case "Email": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          // The answer and time are joined by a single space, and a null time shows as "null".
          case "DateTime": tvAnswer.setText(fvfModelQuestion.getAnswer() + " " + fvfModelQuestion.getSelectedAnswerTime());
            break;
          case "Date": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "Number": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "ocr_scan": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "Textbox": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;
          case "Attachment":
            if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerDocument())) {
              ivAnswerImage.setVisibility(View.VISIBLE);

            }
            // Glide is called even when the document is empty, and in that case the view stays
            // hidden.
            Glide.with(context).load(fvfModelQuestion.getAnswerDocument()).into(ivAnswerImage);
            break;

          case "MultipleImage":
            llBackGround.setBackgroundColor(TextUtils.isEmpty(fvfModelQuestion.getAnswerImage()) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green));
            multipleImageAttachment(fvfModelQuestion, rvMultipleImageAttachment);
            break;

          case "Location": tvAnswer.setText(fvfModelQuestion.getAnswer());
            break;

          default:
            break;
        }
        if (fvfModelQuestion.isImageAttachment()) {
          // This check ignores case but the switch above does not, so a type such as
          // "No_Answer_Type" falls to the default case there and still gets the image grid here.
          if(!fvfModelQuestion.getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
           multipleImage(fvfModelQuestion, rvMultipleImage);
          }
        }
        llQueContainer.addView(view);
      }
    }

  }

  /**
   * Splits answerUrl on commas, so "a.jpg,b.jpg" gives two items in a 4-column grid. String.split
   * drops trailing empty pieces but keeps leading ones. Nothing is set when the string is empty,
   * and the listener methods do nothing, so taps on the grid have no effect.
   */
  private void multipleImageAttachment(FVFModelQuestion fvfModelQuestion, RecyclerView rvMultipleImageAttachment) {
    if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerUrl())) {
      String answerUrls = fvfModelQuestion.getAnswerUrl();
      ArrayList<String> strings = new ArrayList<>();
      String[] strings1 = answerUrls.split(",");
      for (String st : strings1) {
        strings.add(st);
      }
      MultipleImageAdapter multipleImageAdapter1 = new MultipleImageAdapter(context, strings, false, new MultipleImageAdapter.IClickListener() {
        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onRemoveClick(int position) {

        }

        @Override
        public void onAddClick() {

        }

        @Override
        public void onSyncClick(int position) {

        }
      });
      rvMultipleImageAttachment.setLayoutManager(new GridLayoutManager(context, 4));
      rvMultipleImageAttachment.setAdapter(multipleImageAdapter1);
    }
  }

  /**
   * Works like multipleImageAttachment but reads answerImageUrl and fills rvMultipleImage. For
   * example, "x.png,y.png,z.png" becomes three cells in a 4-column grid.
   */
  private void multipleImage(FVFModelQuestion fvfModelQuestion, RecyclerView rvMultipleImageAttachment) {
    if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerImageUrl())) {
      String answerImageUrls = fvfModelQuestion.getAnswerImageUrl();
      ArrayList<String> strings = new ArrayList<>();
      String[] strings1 = answerImageUrls.split(",");
      for (String st : strings1) {
        strings.add(st);
      }
      MultipleImageAdapter multipleImageAdapter1 = new MultipleImageAdapter(context, strings, false, new MultipleImageAdapter.IClickListener() {
        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onRemoveClick(int position) {

        }

        @Override
        public void onAddClick() {

        }

        @Override
        public void onSyncClick(int position) {

        }
      });
      rvMultipleImageAttachment.setLayoutManager(new GridLayoutManager(context, 4));
      rvMultipleImageAttachment.setAdapter(multipleImageAdapter1);
    }
  }

}
