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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowUserArray;
import com.raldemex.techfiles.utils.AppUtils;
import org.json.JSONObject;
import androidx.recyclerview.widget.GridLayoutManager;
import com.raldemex.techfiles.screeens.form_via_form.MultipleAttachmentAdapter;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import android.annotation.SuppressLint;
import android.text.InputType;
import android.widget.ImageView;
import android.app.ProgressDialog;
import android.util.Patterns;
import android.widget.EditText;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.model.place.AddressBaseResponse;
import com.raldemex.techfiles.model.place.MainPojo;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.form_via_form.LocationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Selection;
import android.view.inputmethod.InputMethodManager;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import com.google.gson.Gson;
import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.UnknownFunctionException;
import de.congrace.exp4j.UnparsableExpressionException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import android.app.DatePickerDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.raldemex.techfiles.screeens.form_via_form.ExternalApiAdapter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import android.app.TimePickerDialog;
import android.widget.SeekBar;
import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import android.content.res.Resources;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.res.ResourcesCompat;
import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.List;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

// Adapter that draws the questions of a form-via-form audit.
/**
 * Adapter for the questions of a form-via-form audit. Every user interaction first sets
 * FormViaFormQuestionAuditActivity.outerAdapterPosition to -1 and then forwards to
 * iFvFQuestionClickListener when one is set. Required-field highlighting is applied only while
 * isRequiredCheck is true.
 * RecyclerView adapter for form-via-form audit questions. This part builds the multiple-attachment
 * box for one question row.
 * Adapter for the question rows of a form. Each row can hold a grid of image attachments whose
 * state is kept as comma-separated strings on the question's answer data.
 * Binds audit questions into rows. Every click handler checks that the question is not
 * process-terminated and not marked NA before it changes the answer or calls the listener.
 * Adapter for form-via-form questions. Each row fills llBases with an answer widget matching the
 * question's type.
 * Adapter for form-via-form questions. The view holder builds a number input row,
 * colours its field against the planned value and range limits, and reacts to text edits.
 * This adapter holds the audit question list. A question's answer can be a formula over the
 * answers of other questions in the same list.
 * Adapter for form-via-form question rows. When isRequiredCheck is true, every answer widget
 * paints the required marker red while its answer is empty, not NA and its row's process is not
 * terminated.
 * Adapter for the question rows of a form audit. Each holder method rebuilds one answer widget
 * inside a container and reports edits through iFvFQuestionClickListener; only the seek bar path
 * writes the answer into the model itself.
 * Adapter for the questions of a form-via-form audit. Once isRequiredCheck is set, unanswered
 * applicable questions get a red required marker.
 * Adapter for the form question list. It builds the question rows, API
 * parameter views and answer option containers, and it wires up their text,
 * click and editor-action handling.
 * Adapter for form-via-form question rows; the holder below rebuilds one option's answer input
 * inside a caller-supplied container.
 * RecyclerView adapter for form-via-form audit questions. Each answer control writes straight into
 * the shared question models in mList, so those objects, not the views, hold the answers.
 */
@SuppressLint("NotifyDataSetChanged")
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     * The list starts empty and is never null, so a pass before any data arrives does nothing.
     */
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    /**
     * The listener is optional and every use is null-checked, so without a listener no NC prompt
     * is raised on a failing result.
     */
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private Context context;
    private Activity activity;
    private int scrollTo;
    /**
     * Stays at -1 until set. It is compared with the activity's outerAdapterPosition to decide
     * which nested adapter's row gets focus back.
     */
    private int outerAdapterPosition = -1;
    /**
     * When true, empty attachment boxes are tinted red on bind.
     * When true, rows with a missing mandatory answer are tinted red; see the end of
     * addMultipleImageAttachmentBox.
     * When true, unanswered required inputs get a red tint on llRequired. When false, no highlight
     * is ever applied.
     * When false, neither the bind nor the watcher touches the required marker for an empty
     * answer.
     * When true, each bound question that is unanswered, not NA and not process-terminated gets
     * its llRequired background tinted with the highlight colour.
     * When true, rows with a missing required answer or remark get a red background tint.
     * When true, bound rows with an empty option answer get a red tint on llRequired, unless the
     * question is NA or process-terminated.
     * When true, bound rows whose optional answer is still empty get a red required-field tint,
     * unless the question is marked NA or its process is terminated.
     */
    private boolean isRequiredCheck = false;
    /**
     * One Timer serves every row, so a keystroke in any row cancels the delayed option check still
     * pending for another row.
     */
    Timer timer = new Timer();
    // Delay in milliseconds before a typed API value is checked against the field options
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
            if (colorCode.toLowerCase().contains("fffff")) {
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
     * Holds one question row. The callbacks below read the row's current adapter position when
     * they fire, not the position at bind time.
     * Each add method clears llBases first, so a recycled row never keeps widgets from an earlier
     * question type.
     * Holds one question row. The number input is built by addTextBoxNumber, and llRequired is the
     * required-answer marker whose background is tinted.
     * Each add* method clears the target container first, so rebinding a recycled holder replaces
     * the answer widget instead of stacking a second one.
     * Every add method empties its container first, because a recycled holder still carries the
     * widgets of the question it showed before.
     * Builds each question's answer widgets. Every add method clears its container first, so
     * repeated binds never stack views.
     * Holds the required marker and the remark views that the bind methods show, hide and tint.
     * Binds one question row. Each addAnswerOption* method first clears the given parent, so
     * binding a row again replaces its control instead of stacking another one.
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
        /**
         * Its background is tinted red for a missing required answer or remark and white once an
         * answer is present.
         */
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
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvQuantityLabel = itemView.findViewById(R.id.tvQuantityLabel);
            btnFetchQuantity = itemView.findViewById(R.id.btnFetchQuantity);
            llInfoView = itemView.findViewById(R.id.llInfoView);
            ivInformation = itemView.findViewById(R.id.ivInformation);
            tvNotes = itemView.findViewById(R.id.tvNotes);
            llDeviationNotOk = itemView.findViewById(R.id.llDeviationNotOk);
            llApiParameters = itemView.findViewById(R.id.llApiParameters);
            llNumberValue = itemView.findViewById(R.id.llNumberValue);
            llNumberValueView = itemView.findViewById(R.id.llNumberValueView);
            tvNumberValueLabel = itemView.findViewById(R.id.tvNumberValueLabel);
            llAnsOptionsContainer = itemView.findViewById(R.id.llAnsOptionsContainer);
            llAnsContainer = itemView.findViewById(R.id.llAnsContainer);
            llAnsImageContainer = itemView.findViewById(R.id.llAnsImageContainer);
            llEnableAttachment = itemView.findViewById(R.id.llEnableAttachment);
            tvPlannedValue = itemView.findViewById(R.id.tvPlannedValue);
            llRequired = itemView.findViewById(R.id.llRequired);
            llBackGround = itemView.findViewById(R.id.llBackGround);
            cbNa = itemView.findViewById(R.id.cbNa);
            cbRepeatedNC = itemView.findViewById(R.id.cbRepeatedNC);
            cbImprovement = itemView.findViewById(R.id.cbImprovement);
            cbNCDeviation = itemView.findViewById(R.id.cbNCDeviation);
            tilValues = itemView.findViewById(R.id.tilValues);
            tilCounterMeasure = itemView.findViewById(R.id.tilCounterMeasure);
            tilTargetDate = itemView.findViewById(R.id.tilTargetDate);
            edtValues = itemView.findViewById(R.id.edtValues);
            edtTargetDate = itemView.findViewById(R.id.edtTargetDate);
            edtCounterMeasure = itemView.findViewById(R.id.edtCounterMeasure);
            videoPlay = itemView.findViewById(R.id.videoPlay);
            ivVideoView = itemView.findViewById(R.id.ivVideoView);
            ivPdfView = itemView.findViewById(R.id.ivPdfView);
            ivQuestionImage = itemView.findViewById(R.id.ivQuestionImage);
            cbNCHoldDeviation = itemView.findViewById(R.id.cbNCHoldDeviation);
            remarkll = itemView.findViewById(R.id.remarkll);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            imgCopy = itemView.findViewById(R.id.imgCopy);
            tvSelectResponsibility = itemView.findViewById(R.id.tvSelectResponsibility);
            flEditRemark = itemView.findViewById(R.id.flEditRemark);
            rlRemarkInput = itemView.findViewById(R.id.rlRemarkInput);
            tvBtnCancel = itemView.findViewById(R.id.tvBtnCancel);
            tvBtnOk = itemView.findViewById(R.id.tvBtnOk);
            edtRemark = itemView.findViewById(R.id.edtRemark);
            txtInfo1 = itemView.findViewById(R.id.txtInfo1);
            txtInfo2 = itemView.findViewById(R.id.txtInfo2);
            txtInfo3 = itemView.findViewById(R.id.txtInfo3);
            txtInfo4 = itemView.findViewById(R.id.txtInfo4);
            txtInfo5 = itemView.findViewById(R.id.txtInfo5);

            llTaskResponsibility = itemView.findViewById(R.id.llTaskResponsibility);
            llTaskTargetDate = itemView.findViewById(R.id.llTaskTargetDate);
            tvTaskResponsibility = itemView.findViewById(R.id.tvTaskResponsibility);
            tvTaskTargetDate = itemView.findViewById(R.id.tvTaskTargetDate);

        }



        /**
         * Binds one question row. Model values are looked up through getAbsoluteAdapterPosition()
         * both at bind time and when an event fires. Some callbacks instead receive the position
         * passed to this method.
         */
        void bindData(final int position) {
            // Answer widgets are rebuilt on every bind. Clearing the containers first keeps a
            // recycled holder from showing another question's children.
            llAnsContainer.removeAllViews();
            llAnsImageContainer.removeAllViews();
            llEnableAttachment.removeAllViews();
            llAnsOptionsContainer.removeAllViews();
            // The required highlight is reset to white on every bind. Every later required check
            // in this method only ever paints the warning colour and never clears it. This reset
            // must stay first, or a recycled row would keep the previous question's highlight.
            llRequired.getBackground()
                    .setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            llEnableAttachment.setVisibility(View.GONE);

            // The label falls back to "Number Value" when the question gives none.
            llNumberValue.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNumberValue() ? View.VISIBLE : View.GONE);
            tvNumberValueLabel.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ?
                    mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            // A number-value question always shows at least one input row. An empty list is
            // replaced in the model by a single empty string, so index 0 exists before
            // addTextNumberValue reads it. The list itself must not be null, since isEmpty() is
            // called on it directly.
            if (mList.get(getAbsoluteAdapterPosition()).isNumberValue() && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNumber_value().isEmpty()) {
                llNumberValueView.removeAllViews();
                ArrayList<String> numberValues = new ArrayList<>();
                numberValues.add("");
                mList.get(getAbsoluteAdapterPosition()).getAnswerData().setNumber_value(numberValues);
                addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), 0);
            } else if (mList.get(getAbsoluteAdapterPosition()).isNumberValue()) {
                llNumberValueView.removeAllViews();
                for (int i = 0; i < mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNumber_value().size(); i++) {
                    addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), i);
                }
            }


            // Background priority: grey_400 for terminated questions, then light_gray for NA, then
            // question_green once answered, otherwise white. Some field types recompute this
            // inside the switch below.
            llBackGround.setBackgroundColor(
                    context.getResources().getColor(R.color.white));

            if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llBackGround.setBackgroundColor(
                        context.getResources().getColor(R.color.grey_400));
            } else if (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType()
                    .equalsIgnoreCase("DateTime")) {
                // A DateTime answer counts as complete only when both the answer and the time are
                // non-empty; either one alone leaves the row white.
                llBackGround.setBackgroundColor(
                        mList.get(getAbsoluteAdapterPosition())
                                .getAnswerData()
                                .isNA() ? context.getResources()
                                .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(
                                                        getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) &&
                                        !TextUtils.isEmpty(
                                                mList.get(
                                                                getAbsoluteAdapterPosition())
                                                        .getAnswerData()
                                                        .getTime()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
            } else {
                llBackGround.setBackgroundColor(
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ? context.getResources()
                                .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData()
                                        .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
            }


            tvPlannedValue.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsPlannedValue() ? View.VISIBLE : View.GONE);
            tvPlannedValue.setText("Planned Value : " + mList.get(getAbsoluteAdapterPosition()).getPlannedValue());
            llInfoView.setVisibility(mList.get(getAbsoluteAdapterPosition()).isInfoView() ? View.VISIBLE : View.GONE);
            // info_json may hold objects info1 to info5, each with "flag" and "color" strings. A
            // line is shown only when its flag is "1" (any case) and its text is non-empty. An
            // empty flag leaves that line's visibility and text as they were. A missing "flag" or
            // "color" key, or malformed JSON, throws into the outer catch and skips all remaining
            // entries.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getInfo_json())) {
                try {
                    JSONObject jsonObject = new JSONObject(mList.get(getAbsoluteAdapterPosition()).getInfo_json());
                    if (jsonObject.has("info1")) {
                        JSONObject js = jsonObject.getJSONObject("info1");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo1.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? View.VISIBLE : View.GONE);
                            txtInfo1.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo1.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info2")) {
                        JSONObject js = jsonObject.getJSONObject("info2");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo2.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? View.VISIBLE : View.GONE);
                            txtInfo2.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo2.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info3")) {
                        JSONObject js = jsonObject.getJSONObject("info3");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo3.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? View.VISIBLE : View.GONE);
                            txtInfo3.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo3.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info4")) {
                        JSONObject js = jsonObject.getJSONObject("info4");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo4.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? View.VISIBLE : View.GONE);
                            txtInfo4.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo4.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info5")) {
                        JSONObject js = jsonObject.getJSONObject("info5");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo5.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? View.VISIBLE : View.GONE);
                            txtInfo5.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                // Unlike info1 to info4, a colour that fails to parse here is not
                                // caught locally and reaches the outer catch. Since info5 is the
                                // last entry, nothing further is skipped.
                                txtInfo5.setTextColor(Color.parseColor(js.getString("color")));

                            }
                        }
                    }

                } catch (Exception e) {

                }
            } else {
                // Without info_json, each info line is shown only when its text is non-empty, and
                // the text gets a "- " prefix.
                txtInfo1.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? View.VISIBLE : View.GONE);
                txtInfo2.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? View.VISIBLE : View.GONE);
                txtInfo3.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? View.VISIBLE : View.GONE);
                txtInfo4.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? View.VISIBLE : View.GONE);
                txtInfo5.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? View.VISIBLE : View.GONE);
                txtInfo1.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info() : "");
                txtInfo2.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2() : "");
                txtInfo3.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3() : "");
                txtInfo4.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4() : "");
                txtInfo5.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5() : "");
                // Critical-point questions colour all five info lines red_app. Otherwise the text
                // colour is left as it already is on the view.
                if (mList.get(getAbsoluteAdapterPosition()).isCriticalPointMapping()) {
                    txtInfo1.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo2.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo3.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo4.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo5.setTextColor(context.getResources().getColor(R.color.red_app));
                }
            }


            tvQuestion.setText(mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldName());
            // The information icon is shown whenever is_info_icon is non-empty, whatever its
            // value.
            ivInformation.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getIs_info_icon()) ? View.GONE : View.VISIBLE);

            edtValues.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue());
            // The value field and the fetch-quantity controls apply only to field type "Material",
            // matched case-sensitively, and each needs its own question flag.
            tilValues.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isValue()) ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isFetchQuantity()) ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isFetchQuantity()) ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setText(mList.get(getAbsoluteAdapterPosition()).getMaterialQuantity());
            // After the callback, the label is read again from the model, so a quantity set
            // synchronously by the listener shows at once.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Like every interaction in this row, this clears the activity-wide outer
                        // position before calling the listener. Calls are skipped for NA
                        // questions, and no listener is attached to terminated ones.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onFetchQuantityClick(mList.get(getAbsoluteAdapterPosition()).getOptionId(), position, mList.get(getAbsoluteAdapterPosition()));
                        }
                        tvQuantityLabel.setText(mList.get(getAbsoluteAdapterPosition()).getMaterialQuantity());
                    }
                });
            } else {
                btnFetchQuantity.setClickable(false);
            }
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                edtValues.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            } else {
                edtValues.setEnabled(false);
            }

            // Typing writes the trimmed value back to the model. The warning colour is cleared
            // only for a Material value question that now has a value and is not NA. The
            // activity's fill progress is recomputed on every change.
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setIsValue(s.toString().trim());
                    if (isRequiredCheck && (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals(
                            "Material") && mList.get(getAbsoluteAdapterPosition()).isValue()) && !TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue()) && !mList.get(
                            getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        llRequired.getBackground()
                                .setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            // A missing Material value is flagged only once required checking is on
            // (isRequiredCheck), and never for NA or terminated questions.
            if (isRequiredCheck && (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isValue())
                    && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }

            edtCounterMeasure.setTag(position);
            edtCounterMeasure.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNcRemark());
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                edtCounterMeasure.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            } else {
                edtCounterMeasure.setEnabled(false);
            }
            edtCounterMeasure.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setNcRemark(s.toString().trim());
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                }
            });
            rlRemarkInput.setVisibility(View.GONE);
            // The external-view flag gates the remark toggle and the NC, improvement, repeated-NC
            // and NA boxes. Each of these also needs its own per-question flag.
            flEditRemark.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
            cbNCDeviation.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionNC() ? View.VISIBLE : View.GONE);
            cbImprovement.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionImprovement() ? View.VISIBLE : View.GONE);
            cbRepeatedNC.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionRNC() ? View.VISIBLE : View.GONE);
            cbNa.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).getIsNA() ? View.VISIBLE : View.GONE);
            // When a workflow response exists and the current answer no longer matches the answer
            // that started that workflow (compared ignoring case), an NC mark of "1" is removed
            // from the model. The workflow response, responsibility id, responsibility name and
            // target date are cleared with it. This must run before the NC checkbox state is set
            // below, so the box shows the cleared state rather than the stale one.
            if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowResponse() != null && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswer()) && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowName()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswer().equalsIgnoreCase(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowName())) {
                if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked())) {
                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setIsNcMarked(false);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setWorkFlowResponse(null);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityId("");
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityName("");
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskTargetDate("");

                    }
                }
            }
            cbNCDeviation.setText(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_nc_name());
            // The marking flags are strings. Only "1" (any case) checks a box; null or empty
            // leaves it unchecked.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                cbNCDeviation.setChecked(true);
            } else {
                cbNCDeviation.setChecked(false);
            }

            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsImprovementMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsImprovementMarked().equalsIgnoreCase("1")) {
                cbImprovement.setChecked(true);
            } else {
                cbImprovement.setChecked(false);
            }
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsRepeatedNC()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsRepeatedNC().equalsIgnoreCase("1")) {
                cbRepeatedNC.setChecked(true);
            } else {
                cbRepeatedNC.setChecked(false);
            }
            cbNa.setChecked(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            videoPlay.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onVideoPlayClick(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video());
                }
            });


            videoPlay.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video()).into(ivVideoView);

            ivPdfView.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_pdf()) ? View.GONE : View.VISIBLE);
            ivPdfView.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onShowQuestionPdf(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_pdf());
                }
            });
            // The NC, improvement, repeated-NC and NC-hold boxes accept clicks only when the
            // question is neither terminated nor NA. Their listeners check NA again at click time,
            // because the model can change after bind without a rebind.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbNCDeviation.setClickable(true);
                    cbNCDeviation.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onNCClick(position, mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    cbNCDeviation.setClickable(false);
                }
            } else {
                cbNCDeviation.setClickable(false);
            }


            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbImprovement.setClickable(true);
                    cbImprovement.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onImprovementClick(
                                    getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    cbImprovement.setClickable(false);
                }
            } else {
                cbImprovement.setClickable(false);
            }

            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbRepeatedNC.setClickable(true);
                    cbRepeatedNC.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                            iFvFQuestionClickListener.onRepeatedNCClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                    });
                } else {
                    cbRepeatedNC.setClickable(false);
                }
            } else {
                cbRepeatedNC.setClickable(false);
            }


            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                // The NA box stays clickable while NA is set, so it can be cleared again. Only
                // termination disables it.
                cbNa.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onNaClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                    }
                });
            } else {
                cbNa.setClickable(false);
            }


            ivQuestionImage.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image()).into(ivQuestionImage);
            ivQuestionImage.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onShowQuestionImage(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image());
                }
            });

            tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName());
            if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                setDefaultTextDropDown(tvSelectResponsibility);
            } else {
                setSelectedTextDropDown(tvSelectResponsibility);
            }
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                tvSelectResponsibility.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onResponsibilityClick(position, mList.get(getAbsoluteAdapterPosition()));
                    }
                });

            } else {
                tvSelectResponsibility.setOnClickListener(null);
            }
            cbNCHoldDeviation.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNcHoldRequired() ? View.VISIBLE : View.GONE);
            // NC hold counts as checked for any non-empty value other than "0" (any case).
            cbNCHoldDeviation.setChecked(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIs_nc_hold()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIs_nc_hold().equalsIgnoreCase("0"));
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbNCHoldDeviation.setClickable(true);
                    cbNCHoldDeviation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {

                                iFvFQuestionClickListener.onNCHoldClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                            }
                        }
                    });
                } else {
                    cbNCHoldDeviation.setClickable(false);
                }
            } else {
                // Terminated questions disable the NC-hold box entirely, rather than only making
                // it unclickable as in the NA case.
                cbNCHoldDeviation.setEnabled(false);
            }

            edtTargetDate.setTag(position);
            edtTargetDate.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskTargetDate());
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    edtTargetDate.setEnabled(true);
                    edtTargetDate.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onSelectTargetDateClick(getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    edtTargetDate.setEnabled(false);
                }
            } else {
                edtTargetDate.setEnabled(false);
            }

            tvNotes.setVisibility(View.GONE);
            // The field type selects which answer widget is built into llAnsContainer. A switch on
            // a String throws NullPointerException for null, so getFvfMainFieldType() must be
            // non-null here; it is also dereferenced earlier. Case labels match exactly, unlike
            // the equalsIgnoreCase checks elsewhere in this method.
            switch (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType()) {
                case "QrCode":
                    addQrCodeScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "QrBarCode":
                    addScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "SpecialBarcode":
                    addBarCodeSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "Textbox":
                    addTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llBackGround);
                    break;
                case "DrillDown":
                    addSpinnerInfoChildForDrillDown(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    break;
                case "ExternalApi":
                    addExternalApi(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "Dropdown":
                case "Shift":
                case "User":
                case "Resource":
                case "Linked":
                case "sku":
                case "Material":
                    addSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    break;
                // no_answer_type recomputes the background from attachments instead of an answer.
                // With both image and file attachments enabled, the row turns green once either is
                // present. With only one kind enabled, it turns green once that kind is present.
                // With neither, it is green unless NA. Terminated rows stay grey_400 and NA rows
                // light_gray. Attachment boxes are added inside this case, which is why the shared
                // attachment blocks after the switch skip this type.
                case "no_answer_type":
                    llAnsContainer.removeAllViews();
                    llAnsImageContainer.removeAllViews();
                    llEnableAttachment.removeAllViews();
                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment() && mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswerImage()) && TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer_attachment()) && mList.get(
                                        getAbsoluteAdapterPosition())
                                        .isImageAttachment() && mList.get(getAbsoluteAdapterPosition())
                                        .isEnableAttachment() ?
                                        context.getResources()
                                                .getColor(R.color.white) :
                                        context.getResources()
                                                .getColor(R.color.question_green));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswerImage()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !mList.get(getAbsoluteAdapterPosition())
                                                .isImageAttachment() ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer_attachment()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !mList.get(getAbsoluteAdapterPosition())
                                                .isEnableAttachment() ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    } else {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                context.getResources()
                                        .getColor(R.color.question_green));
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment()) {
                        addMultipleImageAttachmentBox(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsImageContainer);
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llEnableAttachment.setVisibility(mList.get(getAbsoluteAdapterPosition())
                                .isEnableAttachment() ? View.VISIBLE : View.GONE);
                        addMultipleEnableAttachmentBox(
                                mList.get(getAbsoluteAdapterPosition()),
                                llEnableAttachment);
                    }
                    break;
                case "MultipleImage":
                    // A non-empty upload limit must parse as an integer, or Integer.parseInt
                    // throws. The note is shown only for a limit above 0. Above 1, the wording
                    // depends on isMultipleValidationRequired. For example, limit "3" gives "Note
                    // : 3 image is required to be upload." when validation is required, and "Note
                    // : Maximum 3 image can be uploaded." otherwise. A limit of 1 always uses the
                    // required wording.
                    tvNotes.setVisibility(
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 0 ? View.VISIBLE : View.GONE);
                    if (
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                        } else {
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image can be uploaded.");
                        }
                    } else {
                        tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                    }

                    // MultipleImage recomputes the background here. Green needs a non-empty
                    // answer, NA gives light_gray, and termination overrides both with grey_400.
                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else {

                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
                    }
                    addMultipleImageBox(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "rfid":
                    addRFIDChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Checkbox":
                    addCheckboxChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround, flEditRemark);
                    break;
                case "Bluetooth":
                    addBlueToothChild(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Radio":
                    // For Radio questions, the target-date, responsibility and counter-measure
                    // inputs are shown here only when NC is marked "1" and the external-view flag
                    // is on. The NC section further down sets these visibilities again and wins.
                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()!= null && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag()) {
                        tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setVisibility((mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked() != null && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) ? View.VISIBLE : View.GONE);
                        tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isButtonRadio()) {
                        addRadioButtonChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageRadio()) {
                        addRadioImageChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    } else {
                        addRadioGroupChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    }
                    break;
                case "Date":
                    addDateTextBoxNumber(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Time":
                    addTime(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Number":
                    addTextBoxNumber(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround, flEditRemark);
                    break;
                case "Scoring":
                    addSeekBar(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Location":
                    addLocationChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "ocr_scan":
                    addOcrTextBox(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround);
                    break;
                case "Email":
                    addEmailTextBox(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround);
                    break;
                case "Api":
                    // Api questions choose their widget from api_view_type. Empty or "1" uses the
                    // dropdown, "2" the scanner, "3" the barcode scanner and "4" a text box. Any
                    // other value adds no answer widget.
                    if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getApi_view_type()) && !mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("1")) {
                        if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("2")) {
                            addApiScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters);
                        } else if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("3")) {
                            addApiBarCodeScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters);
                        } else if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("4")) {
                            addApiTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters, llBackGround);
                        }
                    } else {
                        addSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    }
                    break;
                // Attachment limits follow the same rules as MultipleImage. A non-empty limit must
                // be an integer, the note shows only above 0, and above 1 the wording depends on
                // isMultipleAttachmentValidationRequired.
                case "Attachment":
                    tvNotes.setVisibility(
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 0 ? View.VISIBLE : View.GONE);
                    if (
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleAttachmentValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                        } else {
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file can be uploaded.");
                        }
                    } else {
                        tvNotes.setText("Note :" + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                    }


                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else {

                        // An Attachment row counts as answered when either the answer or the local
                        // document path is non-empty. This lets a picked but not yet uploaded file
                        // turn the row green.
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !TextUtils.isEmpty(
                                                mList.get(
                                                                getAbsoluteAdapterPosition())
                                                        .getAnswerData()
                                                        .getAnswerDocumentLocalPath()) ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    }
                    addMultipleAttachmentBox(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "DateTime":
                    addDateTime(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                default:
                    addTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llBackGround);
                    break;
            }
            // Image attachments for every other type are added after the answer widget.
            // no_answer_type is excluded because its case has already added them, and adding again
            // would duplicate the boxes.
            if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment() && !mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                addMultipleImageAttachmentBox(
                        mList.get(getAbsoluteAdapterPosition()),
                        llAnsImageContainer);
            }


            // File attachments follow the same rule: added here for every type except
            // no_answer_type, which handled them inside its case.
            if (!mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                    llEnableAttachment.setVisibility(mList.get(getAbsoluteAdapterPosition()).isEnableAttachment() ? View.VISIBLE : View.GONE);
                    addMultipleEnableAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llEnableAttachment);
                }
            }


            // The remark input was hidden at the start of the bind. It is shown again only when
            // the model's show-remark flag is set.
            rlRemarkInput.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowRemarkView() ? View.VISIBLE : View.GONE);

            tvRemark.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()));
            remarkll.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            imgCopy.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            imgCopy.setOnClickListener(view -> {
                ClipboardManager cMgr =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cData =
                        ClipData.newPlainText("label", mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark());
                cMgr.setPrimaryClip(cData);
                Toast.makeText(context, "Remark copied", Toast.LENGTH_SHORT).show();
            });
            // Cancel clears the remark in both the field and the model, then rebinds the row so
            // remark visibility and the required highlight are recomputed. Terminated or NA
            // questions ignore it.
            tvBtnCancel.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    edtRemark.setText("");
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setAnswerRemark("");
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });

            // Mic icon at the end of the remark field starts voice input
            edtRemark.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // An ACTION_UP within the end drawable's width from the right edge counts as a mic tap
            // and is consumed. Every other touch returns false so normal text editing goes on.
            // Index 2 of getCompoundDrawables() is the end drawable set just above.
            edtRemark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= edtRemark.getRight() - edtRemark
                                .getCompoundDrawables()[2].getBounds().width()) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onRemarkVoiceRecognizeClick(position, mList.get(getAbsoluteAdapterPosition()), edtRemark.getText().toString());
                            }
                            return true;
                        }
                    }

                    return false;
                }
            });
            tvBtnOk.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onRemarkPositiveClick(
                            getAbsoluteAdapterPosition(),
                            mList.get(getAbsoluteAdapterPosition()), edtRemark.getText().toString().trim());
                }
            });

            // A required remark is flagged only when remarks are enabled for the question, the
            // remark is empty, and the question is neither NA nor terminated.
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired()
                    && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            // The remark text is restored before this bind's watcher is attached, so restoring it
            // does not write back through this watcher.
            edtRemark.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark() : "");
            edtRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setAnswerRemark(s.toString().trim());
                }
            });
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    flEditRemark.setEnabled(true);
                    flEditRemark.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onToggleRemarkViewClick(
                                    getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()), mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark());
                        }
                    });
                } else {
                    flEditRemark.setEnabled(false);
                }
            } else {
                flEditRemark.setEnabled(false);
            }

            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                ivInformation.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onInformationClick(position, mList.get(getAbsoluteAdapterPosition()));
                    }
                });
            } else {
                ivInformation.setEnabled(false);
            }
            // The workflow target date is converted from date_format_1 to date_format_4 for
            // display. It is set only when non-empty, so an empty value leaves the text view as it
            // was.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow())) {
                String targetDate = AppUtils.getFormattedDateTime(
                        mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow(),
                        context.getString(R.string.date_format_1),
                        context.getString(R.string.date_format_4));
                tvTaskTargetDate.setText(targetDate);
            }
            tvTaskResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityNameWorkflow());
            // This is the NC follow-up section, shown only when NC is marked "1". Three sources
            // are tried in order: a stored workflow response, then the question's own workflowType
            // when set and not "0", otherwise the plain required NC inputs.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                WorkFlowResponse workFlowResponse = mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowResponse();
                if (workFlowResponse != null) {

                    // With a workflow response, the target-date and counter-measure inputs first
                    // follow the question's required flags. A workflow target date may then hide
                    // the manual date input.
                    tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    // A workflow target date is copied into the answer data. This lets the
                    // required target-date check below pass without user input, and the manual
                    // field is hidden.
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowTargetDate())) {
                        String target = AppUtils.getFormattedDateTime(workFlowResponse.getWorkflowTargetDate(),
                                context.getString(R.string.date_format_1),
                                context.getString(R.string.date_format_4));
                        tvTaskTargetDate.setText(target);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskTargetDate(workFlowResponse.getWorkflowTargetDate());
                        tilTargetDate.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowUserNames())) {
                        tvTaskResponsibility.setText(workFlowResponse.getWorkflowUserNames());
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                    }

                    // isUserDropdown == 1 lets the user pick the responsibility. Any other value
                    // hides the picker, and only the workflow user names are shown.
                    if (workFlowResponse.getIsUserDropdown() == 1) {
                        // A responsibility name is filled from workflowUserArray only when none is
                        // stored yet. A null array leaves the name empty, so the picker shows its
                        // default text.
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                            if (workFlowResponse.getWorkflowUserArray() != null) {
                                for (WorkFlowUserArray workFlowUserArray : workFlowResponse.getWorkflowUserArray()) {
                                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityId().equalsIgnoreCase(workFlowUserArray.getName())) {
                                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityName(
                                                workFlowUserArray.getName());
                                    }
                                }
                            }
                        }
                        // The picker is shown only while NC is marked "1". Its text falls back to
                        // the default drop-down style when no responsibility name is stored.
                        tvSelectResponsibility.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName());
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                            setDefaultTextDropDown(tvSelectResponsibility);
                        } else {
                            setSelectedTextDropDown(tvSelectResponsibility);
                        }
                    } else {
                        tvSelectResponsibility.setVisibility(View.GONE);
                    }


                } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getWorkflowType()) && !mList.get(getAbsoluteAdapterPosition()).getWorkflowType().equals("0")) {
                    // workflowType "1" and "4" show a manual target-date input with a fixed
                    // responsibility. "2" shows both task values read-only and hides the deviation
                    // block. "3" shows the responsibility picker with a fixed target date. Types
                    // "2" and "3" copy the workflow target date onto the question.
                    switch (mList.get(getAbsoluteAdapterPosition()).getWorkflowType()) {
                        case "1":
                        case "4":
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            tilTargetDate.setVisibility(View.VISIBLE);
                            tvSelectResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            llTaskResponsibility.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            llDeviationNotOk.setVisibility(View.GONE);
                            llTaskResponsibility.setVisibility(View.VISIBLE);
                            llTaskTargetDate.setVisibility(View.VISIBLE);
                            mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow());
                            break;
                        case "3":
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            tilTargetDate.setVisibility(View.GONE);
                            tvSelectResponsibility.setVisibility(View.VISIBLE);
                            llTaskTargetDate.setVisibility(View.VISIBLE);
                            llTaskResponsibility.setVisibility(View.GONE);
                            mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow());
                            break;
                        case "0":
                            llTaskResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    // For type "4", the responsibility comes from the selected field option, where
                    // -1 means none is selected. With no options or an empty name, the picker is
                    // shown instead of a fixed responsibility.
                    if (mList.get(getAbsoluteAdapterPosition()).getWorkflowType().equals("4")) {
                        String name = null;
                        if (mList.get(getAbsoluteAdapterPosition()).getSelectedTaskResponsibilityNameWorkflowPosition() != -1) {
                            name =
                                    mList.get(getAbsoluteAdapterPosition()).getFieldOptions().get(mList.get(getAbsoluteAdapterPosition()).getSelectedTaskResponsibilityNameWorkflowPosition()).getTaskResponsibilityNameWorkflow();
                        }
                        if (mList.get(getAbsoluteAdapterPosition()).getFieldOptions() == null || mList.get(getAbsoluteAdapterPosition()).getFieldOptions().isEmpty() || TextUtils.isEmpty(
                                name)) {
                            llTaskResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            tvSelectResponsibility.setVisibility(View.VISIBLE);
                            llDeviationNotOk.setVisibility(View.VISIBLE);

                        } else {
                            tvTaskResponsibility.setText(name);
                            tvSelectResponsibility.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
                            llTaskResponsibility.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                        }

                    }
                } else {
                    // Without a workflow, each NC input is shown only when NC is marked "1".
                    // Target date and counter measure additionally require the question's own
                    // required flag.
                    llDeviationNotOk.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                    tilTargetDate.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tvSelectResponsibility.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition())
                            .isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    // Responsibility is flagged as missing only in this branch. That happens when
                    // no workflow responsibility name is configured, no responsibility id is
                    // stored, and the question is neither NA nor terminated.
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).isNotEmptyTaskResponsibalityWorkFlowName() && TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityId()
                    ) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llRequired.getBackground()
                                .setColorFilter(Color.parseColor("#FF4146"),
                                        PorterDuff.Mode.SRC_ATOP);
                    }

                }
            } else {
                // Without an NC mark, the task and deviation sections are hidden whatever the
                // workflow settings are.
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(View.GONE);
            }
            // The target-date and counter-measure required checks run for every NC source. They
            // come after the workflow branch, which may already have filled the target date into
            // the answer data.
            if (
                    isRequiredCheck && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskTargetDate()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            if (isRequiredCheck && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")
                    && mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() && TextUtils
                    .isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNcRemark()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }

        }

        /**
         * Builds the attachment grid for one question from its comma-separated uploaded names,
         * uploaded urls and local paths. Removals write the shortened lists back to the answer.
         */
        private void addMultipleEnableAttachmentBox(MainFVFModelQuestion item, LinearLayout llAttachment) {

            // The container is inflated without a parent and attached to llAttachment only at the
            // end, after its listeners are wired. Each call appends another container.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = rootView.findViewById(R.id.addAttachment);

            // Three cases: both kinds present, uploaded only, or local only. When both strings are
            // empty, no adapter is set and only the add button is shown.
            if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())) {

                // The emptiness check above matters because splitting an empty string gives one
                // empty entry. String.split also drops trailing empty entries, so "a,b," yields
                // two.
                String temp1[] = item.getAnswerData().getAnswer_attachment().split(",");
                ArrayList<String> docData = new ArrayList<>();
                for (String s : temp1) {
                    docData.add(s);
                }

                String temp2[] = item.getAnswerData().getAnswer_attachment_fileurl().split(",");
                ArrayList<String> docData2 = new ArrayList<>();
                for (String s : temp2) {
                    docData2.add(s);
                }

                // docData2 holds the uploaded file urls followed by the local paths
                String temp3[] = item.getAnswerData().getAnswerEnableDocumentLocalPath().split(",");
                ArrayList<String> docData3 = new ArrayList<>();
                for (String s : temp3) {
                    docData2.add(s);
                    docData3.add(s);
                }

                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData2, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        // Positions below docData.size() are uploaded files and the rest are local
                        // paths. For example, with 2 uploaded and 3 local, position 3 is local
                        // index 3 - 2 = 1.
                        if (docData.size() > innerAdapterPosition) {
                            docData.remove(innerAdapterPosition);
                            // docData2 is removed at the same position so the combined grid list
                            // stays in step with the split lists. This assumes the attachment and
                            // file url strings split into the same number of entries.
                            docData2.remove(innerAdapterPosition);
                            item.getAnswerData().setAnswer_attachment(TextUtils.join(",", docData));
                            item.getAnswerData().setAnswer_attachment_fileurl(TextUtils.join(",", docData2));
                            // Rebinding the outer row rebuilds this grid from the rewritten comma
                            // strings, so the lists captured here are never reused after a
                            // removal.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            docData3.remove(innerAdapterPosition - docData.size());
                            docData2.remove(innerAdapterPosition);
                            item.getAnswerData().setAnswerEnableDocumentLocalPath(TextUtils.join(",", docData3));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }

                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // The activity's static outer position is shared by every adapter, so
                            // each callback here resets it to -1 before calling the listener with
                            // false.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding is ignored once the question's process is terminated or the
                            // answer is marked not applicable.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {

                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // The last index is shifted by the uploaded count, so the listener
                            // gets the position within the local path list rather than the grid
                            // position.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(innerAdapterPosition), item, getAbsoluteAdapterPosition(), innerAdapterPosition - docData.size(), false);
                            // SYNC
                        }
                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(innerAdapterPosition));
                        }
                    }
                });

                // Attachments are laid out four per row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())) {

                String temp1[] = item.getAnswerData().getAnswer_attachment().split(",");
                ArrayList<String> docData = new ArrayList<>();
                for (String s : temp1) {
                    docData.add(s);
                }

                String temp2[] = item.getAnswerData().getAnswer_attachment_fileurl().split(",");
                ArrayList<String> docData2 = new ArrayList<>();
                for (String s : temp2) {
                    docData2.add(s);
                }

                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData2, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        // Uploaded files only, so every grid position is a valid index into both
                        // lists.
                        docData.remove(innerAdapterPosition);
                        docData2.remove(innerAdapterPosition);
                        item.getAnswerData().setAnswer_attachment(TextUtils.join(",", docData));
                        item.getAnswerData().setAnswer_attachment_fileurl(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {

                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(innerAdapterPosition));
                        }
                    }
                });

                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment())) {

                String temp3[] = item.getAnswerData().getAnswerEnableDocumentLocalPath().split(",");
                ArrayList<String> docData3 = new ArrayList<>();
                for (String s : temp3) {
                    docData3.add(s);
                }


                // Local paths only, so grid positions index docData3 directly and sync passes the
                // position unchanged.
                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData3, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        docData3.remove(innerAdapterPosition);
                        item.getAnswerData().setAnswerEnableDocumentLocalPath(TextUtils.join(",", docData3));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            iFvFQuestionClickListener.onSyncDocumentClick(docData3.get(innerAdapterPosition), item, getAbsoluteAdapterPosition(), innerAdapterPosition, false);
                        }
                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData3.get(innerAdapterPosition));
                        }
                    }
                });

                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

            // This button gives the same add path as the grid's add item, so adding works even
            // when no adapter was set above.
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                        }
                    }
                }
            });

            // The red tint marks a required question only when checking is on, the answer is not
            // marked not applicable, there are no uploaded or local attachments, and the process
            // is not terminated. Nothing here clears the tint once it is set.
            if (isRequiredCheck && !item.getAnswerData().isNA()) {
                if (TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())
                        && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAttachment.addView(rootView);

        }

        /**
         * Builds the attachment grid from the answer's comma-separated strings and appends it to
         * llContainer. The branch depends on whether uploaded answers, local paths or both exist.
         * With neither, no grid adapter is set and only the add button below works.
         */
        private void addMultipleAttachmentBox(MainFVFModelQuestion item, LinearLayout llContainer) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_multiple_attachment_container, null);
            RecyclerView rv = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);
            MultipleAttachmentAdapter.IClickListener iClickListener = null;

            if (!TextUtils.isEmpty(item.getAnswerData().getAnswer()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                // docData mirrors the answer entries. Its size marks where uploaded grid positions
                // end and local ones begin.
                final String[] attachmentUrl = item.getAnswerData().getAnswer().split(",");
                final ArrayList<String> docData = new ArrayList<>();
                for (String url : attachmentUrl) {
                    docData.add(url);
                }

                // docData2 holds the uploaded attachment URLs followed by the local paths
                final String[] attachment_url = item.getAnswerData().getAnswer_attachment_url().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String url : attachment_url) {
                    docData2.add(url);
                }

                // docData3 keeps the local paths alone, so a removal can be written back to
                // answerDocumentLocalPath without the uploaded URLs.
                final String[] localPath = item.getAnswerData().getAnswerDocumentLocalPath().split(",");
                final ArrayList<String> docData3 = new ArrayList<>();
                for (String localPathDoc : localPath) {
                    docData2.add(localPathDoc);
                    docData3.add(localPathDoc);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // Every callback resets the activity's static outerAdapterPosition to
                            // -1 before calling the listener. Keep that order, since the listener
                            // may read it.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding is refused while the process is terminated or the answer is
                            // marked NA.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Grid positions at or past docData.size() are local files, and the
                            // listener gets the index into the local list. For example, with 2
                            // uploaded and 3 local files, grid position 3 maps to local index 1.
                            // This relies on the answer and attachment URL strings splitting into
                            // the same count.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(position), item, getAbsoluteAdapterPosition(), position - docData.size(), true);
                        }

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // An uploaded entry is removed from docData and docData2 at the same
                        // position, so both joined strings stay aligned.
                        if (docData.size() > position) {
                            docData.remove(position);
                            docData2.remove(position);
                            item.getAnswerData().setAnswer(TextUtils.join(",", docData));
                            item.getAnswerData().setAnswer_attachment_url(TextUtils.join(",", docData2));
                            // The row is rebound so the grid reflects the rewritten strings.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            // A local entry uses the same offset as sync: the grid position minus
                            // the uploaded count gives its index in docData3.
                            int index = position - docData.size();
                            docData3.remove(index);
                            docData2.remove(position);
                            item.getAnswerData().setAnswerDocumentLocalPath(TextUtils.join(",", docData3));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswer()) && TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                final String[] attachmentUrl = item.getAnswerData().getAnswer().split(",");
                final ArrayList<String> docData = new ArrayList<>();
                for (String url : attachmentUrl) {
                    docData.add(url);
                }

                final String[] attachment_url = item.getAnswerData().getAnswer_attachment_url().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String url : attachment_url) {
                    docData2.add(url);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    // Nothing in this branch is local, so there is nothing to sync.
                    @Override
                    public void onSyncClick(int position) {
                    }

                    @Override
                    public void onRemoveClick(int position) {
                        docData.remove(position);
                        docData2.remove(position);
                        item.getAnswerData().setAnswer(TextUtils.join(",", docData));
                        item.getAnswerData().setAnswer_attachment_url(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswer())) {
                final String[] localPath = item.getAnswerData().getAnswerDocumentLocalPath().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String localPathDoc : localPath) {
                    docData2.add(localPathDoc);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Only local paths exist here, so the grid position is already the
                            // local index.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(position), item, getAbsoluteAdapterPosition(), position, true);
                        }

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        docData2.remove(position);
                        item.getAnswerData().setAnswerDocumentLocalPath(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            }
            // The fixed add button is wired in every case, including when no grid was built. It
            // uses the same guards as onAddClick.
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                            }
                        }
                    }
                }
            });

            // The row is tinted red when the required check is on and there is neither an answer
            // nor a local path. An NA answer or a terminated process suppresses this.
            if (isRequiredCheck && !item.getAnswerData().isNA() &&
                    TextUtils.isEmpty(item.getAnswerData().getAnswer()) &&
                    TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 1 && isRequiredCheck &&
                    !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                // This check runs only for upload limits above one. The limit must be a numeric
                // string, because parseInt throws otherwise.
                int onlineAtt = 0, offlineAtt = 0;
                // The uploaded count comes from the attachment URL string, not from the answer.
                if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment_url())) {
                    onlineAtt = item.getAnswerData().getAnswer_attachment_url().split(",").length;
                }
                if (!TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                    offlineAtt = item.getAnswerData().getAnswerDocumentLocalPath().split(",").length;
                }
                // The row is flagged when the uploaded and local counts together fall short of the
                // limit. For example, a limit of 3 with one URL and one local path gives 2 < 3, so
                // the row turns red.
                if (item.isMultipleAttachmentValidationRequired() && Integer.parseInt(item.getAttachment_upload_limit()) > (onlineAtt + offlineAtt)) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }

            // Each call adds another box to llContainer.
            llContainer.addView(view);
        }

        /*------------------------------------  Adding image in multiple attachment box       ------------------ */
        private void addMultipleImageAttachmentBox(MainFVFModelQuestion item, LinearLayout llAttachmentImages) {
            // Builds the attachment grid for one question. The branch depends on which of the
            // uploaded image string and the local path string are filled. When both are empty, no
            // grid adapter is set and only the add button works.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
            FrameLayout addImage = inflate.findViewById(R.id.addImage);



            /* --------------- Checking answer image and local string is not empty ---------------- */
            if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                String[] split = item.getAnswerData().getAnswerImage().split(",");
                ArrayList<String> imageList = new ArrayList<>();
                for (String s : split) {
                    imageList.add(s);
                }


                // Relies on getAnswerImage and getAnswerImageUrl having the same number of
                // entries, so that index i in both refers to the same image.
                String[] split1 = item.getAnswerData().getAnswerImageUrl().split(",");
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (String s : split1) {
                    imageUrlList.add(s);
                }

                // The displayed list holds the uploaded image urls followed by the local paths
                String[] split2 = item.getAnswerData().getAnswerImageLocalPath().split(",");
                ArrayList<String> localImageList = new ArrayList<>();
                for (String s : split2) {
                    imageUrlList.add(s);
                    localImageList.add(s);
                }

                // A display index below imageList.size() is an uploaded image, and the rest are
                // local paths. With 2 uploaded and 3 local images, index 3 is local index 3 - 2 =
                // 1.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        if (imageList.size() > i) {
                            imageList.remove(i);
                            imageUrlList.remove(i);
                            item.getAnswerData().setAnswerImage(TextUtils.join(",", imageList));
                            // imageUrlList still ends with the local paths, so only its first
                            // imageList.size() entries are stored back as urls. With 2 uploaded
                            // and 3 local images, removing index 0 leaves 1 image and 4 entries,
                            // and subList(0, 1) keeps just the remaining url.
                            item.getAnswerData().setAnswerImageUrl(TextUtils.join(",", imageUrlList.subList(0, Math.min(imageList.size(), imageUrlList.size()))));
                            // Rebinding the row rebuilds the grid from the updated strings, so the
                            // lists captured here are not reused after a change.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            localImageList.remove(i - imageList.size());
                            imageUrlList.remove(i);
                            item.getAnswerData().setAnswerImageLocalPath(TextUtils.join(",", localImageList));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // The static position on the activity is cleared before each callback,
                            // so a value left from an earlier event is not reused.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // The last argument is the position within the local path list. It is
                            // only meaningful for indices at or past imageList.size().
                            iFvFQuestionClickListener.onSyncImageClick(imageUrlList.get(i), item, getAbsoluteAdapterPosition(), i - imageList.size());
                        }
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(imageUrlList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrlList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


                /* ---------------------- Checking answer image string is not empty but answer image local path is empty   -------------------*/
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                String[] split = item.getAnswerData().getAnswerImage().split(",");
                ArrayList<String> imageList = new ArrayList<>();
                for (String s : split) {
                    imageList.add(s);
                }


                String[] split1 = item.getAnswerData().getAnswerImageUrl().split(",");
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (String s : split1) {
                    imageUrlList.add(s);
                }


                // Only uploaded images are shown here, so display index i maps directly to both
                // imageList and imageUrlList.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        imageList.remove(i);
                        imageUrlList.remove(i);
                        item.getAnswerData().setAnswerImage(TextUtils.join(",", imageList));
                        // The whole url list is stored back here, because no local paths are mixed
                        // into it in this branch.
                        item.getAnswerData().setAnswerImageUrl(TextUtils.join(",", imageUrlList));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    // Uploaded images have nothing to sync, so this is a no-op.
                    @Override
                    public void onSyncClick(int i) {
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(imageUrlList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrlList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


                /* ---------------------- Checking answer image string is empty but answer image local path is not empty   -------------------*/
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImage())) {
                String[] split2 = item.getAnswerData().getAnswerImageLocalPath().split(",");
                ArrayList<String> localImageList = new ArrayList<>();
                for (String s : split2) {
                    localImageList.add(s);
                }

                // The grid shows localImageList itself, so index i is the local index.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        localImageList.remove(i);
                        item.getAnswerData().setAnswerImageLocalPath(TextUtils.join(",", localImageList));
                        notifyItemChanged(getAbsoluteAdapterPosition());

                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onSyncImageClick(localImageList.get(i), item, getAbsoluteAdapterPosition(), i);
                        }
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(localImageList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, localImageList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


            }


            // The container's own add button follows the same rules as onAddClick: no adding once
            // the process is terminated or the answer is N.A.
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                && !item.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                        }
                    }
                }
            });

            // The required highlight applies only when the check is on, the answer is not N.A, an
            // image is mandatory, and there are neither uploaded nor local images. Rows whose
            // process is terminated are never tinted.
            if (isRequiredCheck && !item.getAnswerData().isNA() && item.isImageAttachmentMandatory() && TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    // SRC_ATOP tints the existing background drawable while keeping its shape.
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAttachmentImages.addView(inflate);
        }

        private void addMultipleImageBox(MainFVFModelQuestion model, LinearLayout mainLayout) {
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_multiple_image_container, null);
            RecyclerView recyclerView = addView.findViewById(R.id.recyclerView);
            FrameLayout btnAdd = addView.findViewById(R.id.addImage);

            // There are three cases: uploaded and local, uploaded only, and local only. When both
            // strings are empty, no grid adapter is set and only the add button works.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath())) {
                String iamges1[] = model.getAnswerData().getAnswer().split(",");
                ArrayList<String> answers = new ArrayList<>();


                for (int i = 0; i < iamges1.length; i++) {
                    answers.add(iamges1[i]);
                }

                String iamges2[] = model.getAnswerData().getAnswer_multiple_image_url().split(",");
                ArrayList<String> answerUrls = new ArrayList<>();


                for (int i = 0; i < iamges2.length; i++) {
                    answerUrls.add(iamges2[i]);
                }

                String iamges3[] = model.getAnswerData().getAnswerImageMainLocalPath().split(",");
                ArrayList<String> localPathImages = new ArrayList<>();


                // the adapter shows uploaded urls first, then local paths
                for (int i = 0; i < iamges3.length; i++) {
                    answerUrls.add(iamges3[i]);
                    localPathImages.add(iamges3[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, answerUrls, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {
                        // The grid lists uploaded urls first, then local paths, so a position
                        // below answers.size() is an uploaded image. It is removed from answers
                        // and answerUrls at the same index so the two lists stay parallel.
                        if (answers.size() > position) {
                            answers.remove(position);
                            answerUrls.remove(position);

                            // The lists are joined back into the model's comma strings. An emptied
                            // list gives "", which sends the next bind to a different branch.
                            model.getAnswerData().setAnswer(TextUtils.join(",", answers));
                            model.getAnswerData().setAnswer_multiple_image_url(TextUtils.join(",", answerUrls));

                            // Rebinding the row rebuilds the grid from the updated strings, so the
                            // local lists here never outlive one bind.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            // Local images sit after the uploaded ones. With 3 answers, grid
                            // position 4 is local path index 1.
                            localPathImages.remove(position - answers.size());
                            answerUrls.remove(position);

                            model.getAnswerData().setAnswerImageMainLocalPath(TextUtils.join(",", localPathImages));

                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // Every click path clears the activity's static outerAdapterPosition
                            // before calling the listener. Keep that order when adding new
                            // callbacks.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding images is blocked while the question is terminated or NA.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(answerUrls.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;


                            // The last argument is the index within the local paths, not the grid
                            // position. With 2 answers, grid position 3 passes 1.
                            iFvFQuestionClickListener.onSyncImageClick(answerUrls.get(position), model, getAbsoluteAdapterPosition(), position - answers.size());
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);

            } else if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath())) {
                String iamges1[] = model.getAnswerData().getAnswer().split(",");
                ArrayList<String> answers = new ArrayList<>();


                for (int i = 0; i < iamges1.length; i++) {
                    answers.add(iamges1[i]);
                }

                String iamges2[] = model.getAnswerData().getAnswer_multiple_image_url().split(",");
                ArrayList<String> answerUrls = new ArrayList<>();


                for (int i = 0; i < iamges2.length; i++) {
                    answerUrls.add(iamges2[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, answerUrls, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {

                        // In this branch every grid entry is uploaded, so the position indexes
                        // answers and answerUrls directly.
                        answers.remove(position);
                        answerUrls.remove(position);

                        model.getAnswerData().setAnswer(TextUtils.join(",", answers));
                        model.getAnswerData().setAnswer_multiple_image_url(TextUtils.join(",", answerUrls));

                        notifyItemChanged(getAbsoluteAdapterPosition());


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(answerUrls.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            } else if (!TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath()) && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                String iamges3[] = model.getAnswerData().getAnswerImageMainLocalPath().split(",");
                ArrayList<String> localPathImages = new ArrayList<>();


                for (int i = 0; i < iamges3.length; i++) {
                    localPathImages.add(iamges3[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, localPathImages, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {


                        localPathImages.remove(position);

                        model.getAnswerData().setAnswerImageMainLocalPath(TextUtils.join(",", localPathImages));

                        notifyItemChanged(getAbsoluteAdapterPosition());


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(localPathImages.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;


                            // In this branch every entry is local, so the grid position is already
                            // the local index.
                            iFvFQuestionClickListener.onSyncImageClick(localPathImages.get(position), model, getAbsoluteAdapterPosition(), position);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            }

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                            iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                    }
                }
            });


            // The first rule highlights a required, non-NA, non-terminated question that has
            // neither an answer nor a local image path.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && TextUtils.isEmpty(model.getAnswerData().getAnswerImageLocalPath()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 1)
                    && isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {

                int answerCount = 0;
                int AnswerImageMainLocalPathCount = 0;

                // Each guard matters because "".split(",") returns one element. Without it, an
                // empty string would count as one image.
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer_multiple_image_url()))
                    answerCount = model.getAnswerData().getAnswer_multiple_image_url().split(",").length;

                if (!TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath()))
                    AnswerImageMainLocalPathCount = model.getAnswerData().getAnswerImageMainLocalPath().split(",").length;


                // The count covers uploaded plus local images. A limit of 3 with 1 url and 1 local
                // path gives 2 < 3, so the row is tinted.
                if (model.isMultipleValidationRequired() && Integer.parseInt(model.getMulti_imageupload_limit()) > (answerCount + AnswerImageMainLocalPathCount)) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }

            mainLayout.addView(addView);

        }


        /**
         * position is the index into the answer's number_value list. Row 0 shows the add button,
         * and every other row shows a remove button for its own entry.
         */
        private void addTextNumberValue(LinearLayout mainLayout, MainFVFModelQuestion model, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_number_value, null);


            TextInputEditText edtNumberValue = addView.findViewById(R.id.edtNumberValue);
            TextInputLayout tilNumberValue = addView.findViewById(R.id.tilNumberValue);

            if (model.isNumberValueAsNumber()) {
                edtNumberValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                edtNumberValue.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            ImageView addNew = addView.findViewById(R.id.addNew);
            ImageView removeView = addView.findViewById(R.id.removeView);

            if (position == 0) {
                addNew.setVisibility(View.VISIBLE);
                removeView.setVisibility(View.GONE);
            } else {
                addNew.setVisibility(View.GONE);
                removeView.setVisibility(View.VISIBLE);
            }


            addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() || mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                        return;
                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    numberValues.add("");

                    model.getAnswerData().setNumber_value(numberValues);

                    // A full refresh rebuilds every value row. This matters because each row's
                    // listeners capture a fixed position, which shifts after an add or remove.
                    notifyDataSetChanged();
                }
            });


            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() || mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                        return;
                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    // This removes by index, so it must match the position this row was built
                    // with.
                    numberValues.remove(position);

                    model.getAnswerData().setNumber_value(numberValues);

                    notifyDataSetChanged();
                }
            });

            tilNumberValue.setHint(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ? mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            // The field is editable only when the question is neither terminated nor NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                edtNumberValue.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            else
                edtNumberValue.setEnabled(false);

            // The text is set before the watcher is attached, so filling the field does not write
            // back into the model.
            edtNumberValue.setText(model.getAnswerData().getNumber_value().get(position));


            edtNumberValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    if (!model.isNumberValueAsNumber()) {
                        // In text mode the stored value is trimmed and has every comma removed.
                        numberValues.set(position, editable.toString().trim().replaceAll(",", ""));

                        model.getAnswerData().setNumber_value(numberValues);

                        // strip commas from the field without re-triggering this watcher
                        String Num = editable.toString();
                        // This comparison is true only when the text contains a comma.
                        if (!Num.equals(Num.replace(',', ' '))) {

                            // The watcher is detached while the field is rewritten. Otherwise
                            // setText would call afterTextChanged again on the same watcher.
                            edtNumberValue.removeTextChangedListener(this);

                            edtNumberValue.setText(editable.toString().trim().replaceAll(",", ""));

                            // The cursor goes to the end of the cleaned text. Its length can be
                            // shorter than the old selection after commas are removed.
                            edtNumberValue.setSelection(editable.toString().trim().replaceAll(",", "").length());

                            edtNumberValue.addTextChangedListener(this);

                        }
                    } else {
                        // In number mode the value is only trimmed. The input type allows a sign
                        // and a decimal point.
                        numberValues.set(position, editable.toString().trim());

                        model.getAnswerData().setNumber_value(numberValues);
                    }


                }
            });


            mainLayout.addView(addView);

        }


        private void addBarCodeSpinnerInfoChild(MainFVFModelQuestion model, LinearLayout mainLayout) {

            // Existing children are cleared so a rebind replaces the barcode view rather than
            // stacking another one.
            mainLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_barcode_view, null);

            TextView tvAnswer = addView.findViewById(R.id.tvItem);

            tvAnswer.setText(model.getAnswerData().getAnswer());
            tvAnswer.setHint("Select Answer");

            if (TextUtils.isEmpty(model.getAnswerData().getAnswer()))
                setDefaultTextDropDown(tvAnswer);
            else
                setSelectedTextDropDown(tvAnswer);


            FrameLayout imgScanBarcode = addView.findViewById(R.id.imgScanBarcode);

            imgScanBarcode.setOnClickListener(v -> {

                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                // The scan is ignored when the listener is null, the question is terminated, or
                // the answer is NA. The shared position is still cleared first.
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanBarCodeClick(getAbsoluteAdapterPosition(), model);
                }


            });


            tvAnswer.setOnClickListener(v -> {

                showAnswerBarCodeSearchableDialog(getAbsoluteAdapterPosition(), tvAnswer, model);

            });


            // The tint applies only when the required check is on, the answer is not NA, the
            // answer is empty, and the question is not terminated.
            if (!isRequiredCheck || model.getAnswerData().isNA() || !TextUtils.isEmpty(model.getAnswerData().getAnswer()) || mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {


            } else {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }


            mainLayout.addView(addView);

        }

        /**
         * Builds a multiline answer field whose right-hand microphone icon starts voice input.
         */
        private void addTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // The stored answer is set before the watcher is attached, so filling the field at
            // bind time does not rewrite the model or recount progress.
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables() is the right-hand icon. A tap counts
                        // only if it lands within that icon's width of the right edge. For
                        // example, with getRight() 600 and a 48-pixel icon, taps at x of 552 or
                        // more trigger it.
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            // Resets the activity's shared outerAdapterPosition to -1, the same
                            // value this adapter's own field starts with, before dispatching the
                            // request.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null) {
                                // The position is read at tap time, not bind time, so it matches
                                // the row's current place in the list.
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    if (!model.getAnswerData().isNA()) {
                                        iFvFQuestionClickListener.onVoiceRecognizeClick(getAbsoluteAdapterPosition(), model);

                                    }
                                }
                            }
                            // Returning true consumes the icon tap so it does not also place the
                            // cursor; any other touch returns false and edits normally.
                            return true;
                        }
                    }
                    return false;
                }
            });

            // A terminated process disables input outright. Otherwise the field is disabled only
            // while the answer is marked NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }

            // Each bind inflates a fresh child view, so this watcher is never stacked on an
            // earlier one.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The answer is stored trimmed, so whitespace-only input counts as empty for
                    // colour and required checks.
                    model.getAnswerData().setAnswer(s.toString().trim());
                    // Background priority is NA gives light gray, then a non-empty answer gives
                    // green, otherwise white.
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    // Typing can only clear the required tint back to white. The warning tint is
                    // applied only at bind time, when isRequiredCheck is set.
                    if (isRequiredCheck){
                        if (!model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            if (isRequiredCheck) {
                // The warning tint is applied only when the question is required-checked, not NA,
                // not terminated and still unanswered.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            // The child is attached only after listeners and tint are set.
            llBases.addView(childView);
        }


        /**
         * Builds an email field. Required status depends on email validity rather than on
         * non-empty text.
         */
        private void addEmailTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_email_address_input_layout, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Email");
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.getAnswerData().setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    if (isRequiredCheck){
                        // The tint is cleared only once the text is a valid address, not merely
                        // non-empty.
                        if (!model.getAnswerData().isNA() && isValidEmail(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });
            if (isRequiredCheck) {
                // For email, a non-empty but malformed address still gets the warning tint.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && !isValidEmail(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        private boolean isValidEmail(String email) {
            // Empty or null input returns false before reaching the pattern matcher.
            if (TextUtils.isEmpty(email)) return false;
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        /**
         * Builds an answer field whose right-hand icon starts an OCR scan.
         */
        private void addOcrTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_ocr_scanner, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_home_scan_qr), null);
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null) {
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    if (!model.getAnswerData().isNA()) {
                                        iFvFQuestionClickListener.onOcrScanClick(getAbsoluteAdapterPosition(), model);
                                    }
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.getAnswerData().setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    if (isRequiredCheck){
                        if (!model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        /**
         * Builds the location row. Tapping the text picks a place, and the icon fetches the
         * current position.
         */
        private void addLocationChild(MainFVFModelQuestion model, LinearLayout llBases) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            EditText edtLatitude = childView.findViewById(R.id.edtLatitude);
            EditText edtLongitude = childView.findViewById(R.id.edtLongitude);
            TextView edtLocation = childView.findViewById(R.id.edtLocation);
            AppCompatImageView imgCurrentLocation = childView.findViewById(R.id.imgCurrentLocation);
            LinearLayout llLocation = childView.findViewById(R.id.llLocation);
            // The location row is shown only once an answer exists.
            llLocation.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer())?View.GONE:View.VISIBLE);
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                try {
                    // Lat_long is "latitude/longitude", e.g. "12.97/77.59" fills 12.97 and 77.59.
                    // A null value or one with no "/" throws; it is swallowed and both fields stay
                    // blank.
                    edtLatitude.setText(model.getAnswerData().getLat_long().split("/")[0]);
                    edtLongitude.setText(model.getAnswerData().getLat_long().split("/")[1]);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    edtLocation.setText(model.getAnswerData().getAnswer());
                } else {
                    edtLocation.setText("");
                }
            } else {
                edtLocation.setText("");
            }

            edtLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()){
                            iFvFQuestionClickListener.onFetchLocationClick(getAbsoluteAdapterPosition(), model);
                        }
                    }

                }
            });

            imgCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()){
                            iFvFQuestionClickListener.onFetchCurrentLocation(getAbsoluteAdapterPosition(), model);
                        }
                    }

                }
            });
            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        /**
         * Looks up the coordinates for place_id and writes them into the item's answer.
         */
        private void getLocationFromApi(String place_id, MainFVFModelQuestion item) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            BaseActivity.showProgressDialog(progressDialog, "Loading");
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://maps.googleapis.com/maps/api/") //Setting the Root URL
                    .build();

            ApiInterface requestInterface = retrofit.create(ApiInterface.class);
            requestInterface.getPlaceDetail(place_id, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<AddressBaseResponse>() {
                @Override
                public void onResponse(Call<AddressBaseResponse> call, Response<AddressBaseResponse> response) {
                    // The dialog is dismissed on both success and failure, before the body is
                    // inspected.
                    BaseActivity.dismissProgressDialog(progressDialog);
                    if (response.isSuccessful()) {
                        if (response.body().getResult() != null) {
                            if (response.body().getResult().getGeometry() != null) {
                                if (response.body().getResult().getGeometry().getLocation() != null) {
                                    // The answer is stored as "lat/lng" joined by "/", e.g. 12.5
                                    // and 77.25 become "12.5/77.25".
                                    item.getAnswerData().setAnswer(response.body().getResult().getGeometry().getLocation().getLat() + "/" + response.body().getResult().getGeometry().getLocation().getLng());
                                }
                                // The row is rebound once geometry is present, even when location
                                // is null and the answer was left unchanged.
                                notifyItemChanged(getAbsoluteAdapterPosition());
                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddressBaseResponse> call, Throwable t) {
                    BaseActivity.dismissProgressDialog(progressDialog);
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Queries place predictions for input and feeds them to locationAdapter.
         */
        private void getPlace(String input, LocationAdapter locationAdapter) {
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://maps.googleapis.com/maps/api/") //Setting the Root URL
                    .build();

            ApiInterface requestInterface = retrofit.create(ApiInterface.class);
            requestInterface.getPlace(input, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<MainPojo>() {
                @Override
                public void onResponse(Call<MainPojo> call, Response<MainPojo> response) {
                    if (response.isSuccessful()) {
                        // The prediction list is replaced wholesale and the whole dropdown
                        // refreshed.
                        locationAdapter.updateList(response.body().getPrediction());
                        locationAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<MainPojo> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Builds the RFID row. The button requests a scan unless the process is terminated or the
         * answer is NA.
         */
        private void addRFIDChild(MainFVFModelQuestion model, LinearLayout llBases) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_rfid_scanner, null);
            EditText txt_rfid_answer = childView.findViewById(R.id.txt_rfid_answer);
            Button btnScanRFID = childView.findViewById(R.id.btnScanRFID);
            // The RFID text has no watcher; its answer changes only through the scan callback and
            // a later rebind.
            txt_rfid_answer.setText(model.getAnswerData().getAnswer());
            btnScanRFID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same reset of the activity's shared position as the text-box icons, before
                    // the scan is requested.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!model.getAnswerData().isNA()){
                                iFvFQuestionClickListener.onRFIDScanClick(getAbsoluteAdapterPosition(), model);
                            }
                        }
                    }
                }
            });

            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        /**
         * Rebuilds this question's Bluetooth answer row inside childItem. It shows the stored
         * answer, colours it by the min/max range, writes edits back to the model, wires the
         * reading button and marks an empty required answer.
         */
        private void addBlueToothChild(MainFVFModelQuestion model, LinearLayout childItem) {
            // Clears the container first so each rebind shows one Bluetooth row, not a growing
            // stack.
            childItem.removeAllViews();
            @SuppressLint("InflateParams")
            View blueToothView = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_view, null);
            EditText txtBluetoothAnswer = blueToothView.findViewById(R.id.txtBluetoothAnswer);
            txtBluetoothAnswer.setText(model.getAnswerData().getAnswer());
            // Colour the answer red when it lies outside the allowed min/max range
            try {
                // Any parse failure in this block leaves the border as inflated, because the
                // exception is swallowed.
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    // The range check is skipped only when both min and max are "0".
                    if (!model.getNumber_min_range().equalsIgnoreCase("0") || !model.getNumber_max_range().equalsIgnoreCase("0")) {
                        // "kg" is stripped before "g"; the other order would turn "12kg" into
                        // "12k", which fails to parse. "+12.5 kg" becomes "12.5".
                        String inputNum = model.getAnswerData().getAnswer().replaceAll("kg", "").replaceAll("g", "").replaceAll("\\+", "").replaceAll("\\s+", "").trim();
                        // A lone sign or dot, as in a half-typed number, would not parse, so it is
                        // left uncoloured.
                        if (!inputNum.equalsIgnoreCase(".") && !inputNum.equalsIgnoreCase("-") && !inputNum.equalsIgnoreCase(".-") && !inputNum.equalsIgnoreCase("-.")) {
                            // With both bounds negative, magnitudes are compared. For min -10 and
                            // max -2, -5 is grey, while -1 and -11 are red.
                            if (inputNum.contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                if (Double.parseDouble(inputNum.replace("-", "")) < Double.parseDouble(model.getNumber_max_range().replace("-", ""))
                                        || Double.parseDouble(inputNum.replace("-", "")) > Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (inputNum.contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                if (Double.parseDouble(inputNum.replace("-", "")) > Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (inputNum.contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                if (Double.parseDouble(inputNum.replace("-", "")) > Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (inputNum.contains("-") && !model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!inputNum.contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!inputNum.contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                if (Double.parseDouble(inputNum) > Double.parseDouble(model.getNumber_max_range())) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (!inputNum.contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else {
                                // Inclusive range check. For min 2 and max 8, 8 is grey and 8.1 is
                                // red.
                                if (Double.parseDouble(inputNum) <= Double.parseDouble(model.getNumber_max_range()) &&
                                        Double.parseDouble(inputNum) >= Double.parseDouble(model.getNumber_min_range())) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
            }
            // The watcher is attached after setText, so loading the stored answer does not write
            // it back or trigger a refresh.
            txtBluetoothAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.getAnswerData().setAnswer(s.toString().trim());
                    // A full refresh rebinds every row, which rebuilds this view and re-runs the
                    // range colouring and the required highlight.
                    notifyDataSetChanged();
                }
            });
            LinearLayoutCompat startReading = blueToothView.findViewById(R.id.start_reading);
            startReading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the activity-wide outer position before starting a reading.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        // The reading is not started for a terminated process or an NA answer.
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onBluetoothReadingClick(getAbsoluteAdapterPosition(), model);
                        }
                    }
                }
            });
            // The red highlight is shown only once required checking is on, for an empty, non-NA
            // answer in a process that has not terminated.
            if (isRequiredCheck && !model.getAnswerData().isNA()) {
                if (TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    if (!model.isProcessTerminate())
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            childItem.addView(blueToothView);
        }

        /**
         * Rebuilds the number input row from scratch on every bind. It restores the stored answer,
         * colours the border against the planned value or the min/max range, restores focus if
         * this row was the one being edited, and attaches a debounced watcher that re-evaluates
         * and may raise the NC callback.
         */
        private void addTextBoxNumber(MainFVFModelQuestion model, LinearLayout llRootMain, LinearLayout llBackground, FrameLayout llCheckboxRemarkMain) {
            // Clearing first keeps a recycled holder from stacking a second input row on top of
            // the previous bind's row.
            llRootMain.removeAllViews();
            // Inflating with a null parent means the layout root's own layout params are not
            // applied. The view gets default params when it is added at the end of this method.
            View numberLayout = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = numberLayout.findViewById(R.id.editText);
            // Signed decimal input allows '-' and '.', which is why every check below screens the
            // partial forms "-", ".", "-." and ".-" before parsing.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            // A terminated question is always read-only. Otherwise the field is editable unless
            // the answer is N/A, or the form is a validation form and this question is marked for
            // validation.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA() && (!FormViaFormQuestionAuditActivity.mOtherData.isValidationForm() || !mList.get(getAbsoluteAdapterPosition()).isValidation()));
            } else {
                editText.setEnabled(false);
            }
            // The stored answer is written before the watcher below is attached. Restoring it
            // therefore does not store the answer again, does not start the delayed evaluation and
            // does not update fill progress. Moving this call after addTextChangedListener would
            // trigger all three on every bind. The input filter set above also applies to this
            // text.
            editText.setText(model.getAnswerData().getAnswer());
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                // The caret is moved to the end of a restored answer so further typing appends to
                // it.
                int position = editText.getText().length();
                Selection.setSelection(editText.getText(), position);
            }
                // A planned value of "0" counts the same as no planned value. Such questions fall
                // through to the number-range check, or keep their default border.
                if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {

                    // Only these four partial forms are screened before parsing: ".", "-", ".-"
                    // and "-.". They are what the signed decimal input type lets a user type on
                    // the way to a number, and each would make Double.parseDouble throw. Screened
                    // input and an empty answer get the grey border.
                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                        // Lesser-only mode compares sign first, using the presence of '-', and
                        // then compares magnitudes with '-' removed. Net effect: green when answer
                        // >= planned. Example: planned "-5" with answer "-3" gives 3 <= 5, so
                        // green; answer "-7" gives 7 > 5, so red. Answer "-1" with planned "4" is
                        // red, and answer "2" with planned "-4" is green.
                        if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                            if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    // A red result can show the remark box. The required marker is
                                    // tinted red only when a remark is expected and none has been
                                    // entered yet.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }

                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                }

                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                            } else {
                                if (Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getPlannedValue())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }
                            }
                        } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                            if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    // In greater-only mode the remark box follows isAnswerRemark.
                                    // In lesser-only mode it follows getIsRemarkOutRange.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);

                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {

                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }

                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
                                if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                }
                            } else {
                                if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlannedValue())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);

                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {

                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }
                            }
                        } else {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                        }
                    } else {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                    }
                }else if (model.getIs_number_range() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                        if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }

                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getAnswerData().getAnswer().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            }
                        }else {
                            // Range mode gives a grey border inside the range and red outside it.
                            // Signs are compared first and magnitudes after. Example: min "-5",
                            // max "10", answer "-3" gives 3 <= 5, so grey; answer "-7" is red;
                            // answer "12" is red. A negative answer with both bounds positive is
                            // always red. A positive answer with both bounds negative is always
                            // red.
                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    // With both bounds negative, answer >= min and answer <= max
                                    // become |answer| <= |min| and |answer| >= |max|. Example: min
                                    // "-10", max "-2", answer "-4" gives 4 >= 2 and 4 <= 10, so
                                    // grey.
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    // Unlike most red branches in range mode, the remark box
                                    // visibility here is set without checking
                                    // isAnswerRemarkRequired.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                        // Here, too, the remark box visibility is set regardless
                                        // of isAnswerRemarkRequired.
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else {
                                    // This is the plain positive case: grey when min <= answer <=
                                    // max. Example: min "2", max "8", answer "8" is grey because
                                    // both ends are inclusive.
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            }
                        }
                }


            // The activity keeps, in static fields, the inner position, and the position of this
            // adapter within the outer list, of the row that should hold focus. Only the matching
            // row takes focus, so a rebind triggered by notifyItemChanged brings the keyboard back
            // to the field being edited.
            if (FormViaFormQuestionAuditActivity.mAdapterPosition>-1&&FormViaFormQuestionAuditActivity.outerAdapterPosition==outerAdapterPosition&&FormViaFormQuestionAuditActivity.mAdapterPosition==getAbsoluteAdapterPosition()) {
                // The keyboard is hidden first so showSoftInput below applies to this EditText
                // rather than whichever view held input before the rebind.
                AppUtils.hideKeyboard(activity);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }

            // Each bind inflates a fresh EditText, so this is the only watcher it ever carries.
            // The watcher captures model, editText, llBackground and llCheckboxRemarkMain from
            // this bind, and every later change made through it goes to those objects.
            editText.addTextChangedListener(new TextWatcher() {
                // The handler is bound to the main looper, so the delayed runnables can touch
                // views directly.
                Handler mHandler = new Handler(Looper.getMainLooper());
                Runnable workRunnable;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() > 0) {
                        try {
                            // Cancelling here as well as in afterTextChanged means a pending check
                            // cannot run between the two callbacks of a single edit. The guard
                            // skips cancellation when the text has just become empty, and the
                            // empty branch of afterTextChanged does that cancel instead.
                            mHandler.removeCallbacks(workRunnable);

                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        // The answer is stored trimmed, so whitespace typed around a number is
                        // stored without it.
                        model.getAnswerData().setAnswer(s.toString().trim());
                        // Any evaluation still pending from an earlier keystroke is cancelled
                        // before the new runnable replaces the field. Without this, the old
                        // runnable would still fire and colour the field from a stale pass.
                        mHandler.removeCallbacks(workRunnable);
                        // The debounced check runs on the main looper, one second after the last
                        // keystroke. For example, typing "1", "2", ".", "5" in quick succession
                        // evaluates only "12.5". The check reads the answer back from the model
                        // rather than from s, so it sees the trimmed value stored just above.
                        workRunnable = () -> {
                            // For validation forms, calculateHideFormula runs before the border is
                            // recoloured, on every debounced pass.
                            if (FormViaFormQuestionAuditActivity.mOtherData.isValidationForm())
                                calculateHideFormula();
                            // Every parse in the delayed block sits inside this try. An answer
                            // that Double.parseDouble rejects, such as "1-2", ends the pass
                            // silently and leaves the border as it was. The bind-time checks above
                            // have no such wrapper.
                            try {
                                if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                        if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                                            if (model.getPlannedValue().contains("-") && model.getAnswerData().getAnswer().contains("-")) {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    // When out-range handling is enabled, a passing
                                                    // answer only clears an NC marker that reads "1",
                                                    // and rebinds just in that case. When it is
                                                    // disabled, every evaluation rebinds the row.
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            // notifyItemChanged asks RecyclerView to rebind this
                                                            // row. That replaces the EditText this closure
                                                            // refers to, and focus returns only through the
                                                            // static position check in the bind.
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        // A failing answer with out-range handling enabled
                                                        // resets the NC marker and may hand the row to the
                                                        // listener. It does not rebind here.
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            // The marker is read after the reset above. The
                                                            // listener is called only when the stored marker is
                                                            // non-empty and not "1", and the keyboard is hidden
                                                            // first.
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }

                                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getPlannedValue())) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            }
                                        } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                                            if (model.getPlannedValue().contains("-") && model.getAnswerData().getAnswer().contains("-")) {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlannedValue())) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            }
                                        } else if (model.isDisplayInGreater() && model.isDisplayInLesser()) {
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                    model.getAnswerData().setIsNcMarked(false);
                                                    if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        AppUtils.hideKeyboard(activity);
                                                        if (iFvFQuestionClickListener != null)
                                                            iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                    }
                                                }

                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else {
                                        // An empty or partial answer turns the border grey. With
                                        // out-range handling enabled it clears the NC marker and
                                        // rebinds, but only for questions where both
                                        // isShowExternalViewFlag and isQuestionNC are true.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                        if (model.isOutRangeEnabled()) {
                                            if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                model.getAnswerData().setIsNcMarked(false);
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }

                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else if (model.getIs_number_range()) {
                                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                                        if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                if (model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlan_maximum().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlan_maximum())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    }
                                                }
                                            }
                                        }else {
                                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range()) && Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getNumber_min_range())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                        if (model.isOutRangeEnabled()) {
                                            if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                model.getAnswerData().setIsNcMarked(false);
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }

                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    // With neither a usable planned value nor range mode, any
                                    // answer gives a grey border and no NC or rebind handling
                                    // runs.
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } catch (Exception ex) {

                            }
                        };
                        // The one-second delay is what turns per-keystroke callbacks into a single
                        // evaluation. Shortening it makes the rebinds above fire while the user is
                        // still typing.
                        mHandler.postDelayed(workRunnable, 1000); /*Adjust to needed delay*/

                        // The required marker goes back to white only when a real answer is
                        // present on a question that is neither N/A nor terminated. The same
                        // conditions with an empty answer make the bind tint it red.
                        if (isRequiredCheck && !model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

                        }
                        llBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
                        // A terminated question always ends grey_400. Otherwise N/A gives
                        // light_gray, an empty answer gives white and any answer gives
                        // question_green. Each call overwrites the white set just above.
                        if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            llBackground.setBackgroundColor(context.getResources().getColor(R.color.grey_400));

                        } else {

                            llBackground.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : (TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green)));

                        }

                        // Fill progress is updated immediately on each non-empty edit, not after
                        // the debounce. The empty branch below does not call it.
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }else {
                        // Clearing the field stores an empty string, never null, so later isEmpty
                        // checks and equalsIgnoreCase calls on the answer stay valid.
                        model.getAnswerData().setAnswer("");
                        mHandler.removeCallbacks(workRunnable);
                        // On clearing, only the validation formula is re-run after the delay.
                        // Border colour, NC state and the required marker are left as they were.
                        workRunnable = () -> {
                            if (FormViaFormQuestionAuditActivity.mOtherData.isValidationForm()) {
                                calculateHideFormula();
                            }
                        };
                        mHandler.postDelayed(workRunnable, 1000); /*Adjust to needed delay*/
                        // An empty answer always resets the row background to white here, even for
                        // a terminated or N/A question.
                        llBackground.setBackgroundColor(context.getResources().getColor(R.color.white));

                    }
                }
            });

            // At bind time an empty answer on a required, non-N/A, non-terminated question tints
            // the marker red. Typing a value clears it through the watcher.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

            }
            // The row is added only after its colours, focus and watcher are set up.
            llRootMain.addView(numberLayout);

        }

        // Recalculates each question's formula-based answer, then checks the result against the
        // planned and range values to update the non-conformity state and refresh the item.
        private void calculateHideFormula() {
            // Any exception thrown inside this pass ends the whole pass, including the parse
            // errors rethrown further down. Questions later in the list then keep whatever answer
            // and NC state they had before.
            try {
                // The loop uses an index because the position is passed to notifyItemChanged and
                // to the listener. The list size must not change during the pass.
                for (int position = 0; position < mList.size(); position++) {
                    MainFVFModelQuestion formulaObject = mList.get(position);
                    // Only validation questions that carry a formula are recomputed here. All
                    // other questions keep their answers and serve only as inputs.
                    if (formulaObject.isValidation() && !TextUtils.isEmpty(formulaObject.getEsgAnswerFormula())) {
                        // Clearing first matters when evaluation is skipped below: the question is
                        // left with an empty answer instead of an old one. It also means a formula
                        // that names its own field sees "0" for it.
                        formulaObject.getAnswerData().setAnswer("");
                        String formula = formulaObject.getEsgAnswerFormula();
                        for (MainFVFModelQuestion mainObject : mList) {
                            // Substitution walks the whole list in list order. A formula that
                            // names another formula question reads that question's answer as it
                            // stands right now. If that question sits earlier in the list, its
                            // answer was already recomputed in this pass. If it sits later, it
                            // still holds its previous value. The contains test on the bare id is
                            // only a quick filter. The replace below touches only the exact "{id}"
                            // token, so an id "1" found inside "{11}" leaves the formula
                            // unchanged.
                            if (formula.contains(mainObject.getFvfMainFieldId())) {
                                String fieldName = "{" + mainObject.getFvfMainFieldId().trim() + "}";
                                if (!TextUtils.isEmpty(mainObject.getAnswerData().getAnswer())) {
                                    // The answer text is put into the expression as it is. For the
                                    // formula "{q1}*{q2}" with q1 answered "4" and q2 unanswered,
                                    // the text becomes "4*0".
                                    formula = formula.replace(fieldName.trim(), mainObject.getAnswerData().getAnswer());
                                } else {
                                    // Unanswered inputs count as zero, so a sum with blank inputs
                                    // still evaluates. Dividing by a blank input gives an infinite
                                    // result, which is set to 0 below.
                                    formula = formula.replace(fieldName.trim(), "0");
                                }
                            }
                        }

                        // The validation fields are expected to serialize to a JSON object whose
                        // values are arrays of field names. The names collected here are checked
                        // below against leftover placeholders.
                        String jsonFormula = new Gson().toJson(formulaObject.getValidation_fields());
                        if (!TextUtils.isEmpty(jsonFormula)) {
                            JSONObject jObject = null;
                            try {
                                jObject = new JSONObject(jsonFormula);
                                Iterator<String> keysIter = jObject.keys();
                                String[] items;
                                do {
                                    String keyval1 = keysIter.next();
                                    JSONArray jsonArray = jObject.getJSONArray(keyval1);
                                    int jsonLength = jsonArray.length();
                                    items = new String[jsonLength];
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        items[i] = jsonArray.optString(i);
                                    }
                                } while (keysIter.hasNext());
                                // A braced name can survive the substitution above only when no
                                // question in the list has that field id. If any listed name is
                                // still present, the formula is not evaluated. The answer then
                                // stays empty, the NC state is not touched and the row is not
                                // refreshed.
                                boolean isNumber = false;
                                for (String equation : items) {
                                    if (formula.contains("{" + equation + "}")) {
                                        isNumber = true;
                                    }
                                }
                                if (!isNumber) {
                                    try {
                                        // Calculate the result
                                        double calculatedValue = new ExpressionBuilder(formula).build().calculate();
                                        // Division by zero gives an infinite result. It is stored
                                        // as 0 so the answer stays a plain number for the
                                        // comparisons.
                                        if (Double.isInfinite(calculatedValue)){
                                            calculatedValue=0.0;
                                        }
                                        // Whole results drop the fraction and other results keep
                                        // two places. For example, 12.0 becomes "12", 7.5 becomes
                                        // "7.50" and 1/3 becomes "0.33". Negative results keep a
                                        // leading "-", and the branches below use that as their
                                        // sign test. The comparisons read this text back with
                                        // Double.parseDouble, which accepts only "." as the
                                        // decimal separator, so the format has to keep producing
                                        // "." for them to work.
                                        if (calculatedValue % 1.0 == 0) {
                                            formulaObject.getAnswerData().setAnswer(new DecimalFormat("#0", DecimalFormatSymbols.getInstance(Locale.US)).format(calculatedValue));
                                        } else {
                                            formulaObject.getAnswerData().setAnswer(new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(calculatedValue));
                                        }

                                        // get plannedValue and compare
                                        if (!TextUtils.isEmpty(formulaObject.getPlannedValue()) && !formulaObject.getPlannedValue().equalsIgnoreCase("0")) {
                                            // These partial entries are filtered out before any
                                            // parseDouble call, since none of them parses as a
                                            // number.
                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer()) && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                // In lesser mode a result passes when it is at least
                                                // the planned value. With planned 10, an answer of
                                                // 12 passes and an answer of 8 fails.
                                                if (!formulaObject.isDisplayInGreater() && formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // When both values are negative, the signs are
                                                        // stripped and the sizes compared; |answer| <=
                                                        // |planned| is the same as answer >= planned. For
                                                        // example, answer -3 with planned -5 gives 3 <= 5,
                                                        // which is a pass, and -3 >= -5 holds as well.
                                                        if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getPlannedValue().replace("-", ""))) {
                                                            // mark as pass
                                                            if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                }
                                                            }

                                                        } else {
                                                            // mark as fail
                                                            if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    // The failing path passes the position and the
                                                                    // question to the listener through
                                                                    // onEditTextNCClick. The listener is optional and is
                                                                    // skipped when null.
                                                                    if (iFvFQuestionClickListener != null) {
                                                                        iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getAnswerData().getAnswer().contains("-")) {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            }
                                                        }

                                                    } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) >= Double.parseDouble(formulaObject.getPlannedValue())) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else if (formulaObject.isDisplayInGreater() && !formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // When both values are negative, |answer| >=
                                                        // |planned| means answer <= planned. For example,
                                                        // answer -7 with planned -5 gives 7 >= 5, which is a
                                                        // pass.
                                                        if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getPlannedValue().replace("-", ""))) {
                                                            // Every path in this block refreshes the row, so the
                                                            // new answer is drawn even when out-of-range is off.
                                                            if (formulaObject.isOutRangeEnabled()) {
                                                                if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            // mark as fail
                                                            if (formulaObject.isOutRangeEnabled()) {
                                                                if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                notifyItemChanged(position);
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as pass
                                                        notifyItemChanged(position);
                                                    } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getPlannedValue())) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled()) {
                                                            if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }

                                                    } else {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled()) {
                                                            if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    notifyItemChanged(position);
                                                                    if (iFvFQuestionClickListener != null) {
                                                                        iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    }
                                                } else if (formulaObject.isDisplayInGreater() && formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.isOutRangeEnabled()) {
                                                        if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                notifyItemChanged(position);
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                } else {
                                                    notifyItemChanged(position);
                                                }
                                            } else {
                                                // An empty or partial answer cannot be judged
                                                // against the planned value. When out-of-range is
                                                // enabled, a stored flag of "1" is cleared instead.
                                                if (formulaObject.isOutRangeEnabled()) {
                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(position);
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                } else {
                                                    notifyItemChanged(position);
                                                }
                                            }
                                        } else {
                                            // check numOfRange
                                            if (formulaObject.getIs_number_range() && !TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer())) {
                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer())) {
                                                    if (!TextUtils.isEmpty(formulaObject.getPlannedValue()) && !formulaObject.getPlannedValue().equalsIgnoreCase("0")) {
                                                        // This is the same partial-entry filter as the
                                                        // planned-value branch. It keeps parseDouble away
                                                        // from text that is not a number.
                                                        if (!formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                            // When a planned value is set, the range check uses
                                                            // plan_maximum as a single upper limit. When both
                                                            // values are negative, |answer| >= |max| means
                                                            // answer <= max. For example, -7 against -5 passes.
                                                            if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlan_maximum().contains("-")) {
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getPlan_maximum().replace("-", ""))) {
                                                                    // Unlike the planned-value branch, the range branch
                                                                    // depends only on out-of-range being enabled. The
                                                                    // external-view and question-NC flags are not
                                                                    // consulted here.
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }

                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getPlan_maximum().contains("-")) {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlan_maximum().contains("-")) {
                                                                // mark as pass
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getPlan_maximum())) {
                                                                // mark as pass
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            }

                                                        } else {
                                                            notifyItemChanged(position);
                                                        }

                                                    } else {
                                                        // This is the same partial-entry filter, applied
                                                        // before the min/max bounds are parsed.
                                                        if (!formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                            // When the answer and both bounds are negative,
                                                            // |answer| >= |max| together with |answer| <= |min|
                                                            // is the same as min <= answer <= max. For example,
                                                            // min -10, max -2 and answer -5 give 5 >= 2 and 5 <=
                                                            // 10, which is a pass.
                                                            if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getNumber_max_range().replace("-", "")) && Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getNumber_min_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }

                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                // Only the maximum is compared here; |answer| >=
                                                                // |max| means answer <= max.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getNumber_max_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // With a negative minimum and a non-negative
                                                                // maximum, a negative answer is always below the
                                                                // maximum. Only the lower bound is compared, and
                                                                // |answer| <= |min| means answer >= min.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getNumber_min_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                // A negative answer against two non-negative bounds
                                                                // is below the minimum, so it fails without parsing.
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // A non-negative answer against two negative bounds
                                                                // is above the maximum, so it fails without parsing.
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // With a negative minimum, a non-negative answer
                                                                // always meets the lower bound, so only the maximum
                                                                // is compared.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getNumber_max_range())) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }
                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getNumber_max_range()) && Double.parseDouble(formulaObject.getAnswerData().getAnswer()) >= Double.parseDouble(formulaObject.getNumber_min_range())) {
                                                                // mark as pass
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    // This branch is reached when min <= answer <= max
                                                                    // with all three values non-negative. For example,
                                                                    // min 5, max 10 and answer "7.50" pass, and a stored
                                                                    // flag of "1" is cleared.
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    }

                                                } else {
                                                    // When the range check does not apply, a stored flag
                                                    // of "1" is cleared only if out-of-range is enabled.
                                                    if (formulaObject.isOutRangeEnabled()) {
                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(position);
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                }

                                            } else {
                                                notifyItemChanged(position);
                                            }
                                        }

                                    } catch (UnknownFunctionException e) {
                                        // Expression errors are rethrown unchecked. The catch
                                        // around the loop then ends the pass for all remaining
                                        // questions.
                                        throw new RuntimeException(e);
                                    } catch (UnparsableExpressionException e) {
                                        throw new RuntimeException(e);
                                    }

                                }
                            } catch (JSONException e) {
                                // A validation value that is not an object of arrays ends the pass
                                // in the same way.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        private void addDateTextBoxNumber(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout inputLayout = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            if (!model.getAnswerData().isNA()) {
                editText.setText(model.getAnswerData().getAnswer());
            }
            // No input type and no focus mean no keyboard opens; the field only acts as a tap
            // target for the picker.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            // Clickable only while the answer is not NA and the row's process is not terminated.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setClickable(!model.getAnswerData().isNA());
            } else {
                editText.setClickable(false);
            }
            inputLayout.setHint(context.getString(R.string.select_date));
            editText.setOnClickListener(v -> {
                // The NA and terminate flags are checked again at tap time because they can change
                // after binding.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate()) {
                    Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = context.getString(R.string.date_format_1);
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                        // Every click handler in this holder resets the activity's shared
                        // outerAdapterPosition to -1 before calling the listener.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        // Checked once more when a date is chosen, because the flags may change
                        // while the dialog is open.
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDateClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model, sdf.format(myCalendar.getTime()));
                        }
                    };


                    DatePickerDialog picker = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Limit the selectable range to the configured number of past and future days
                    if (!TextUtils.isEmpty(model.getPast_days()) && Integer.parseInt(model.getPast_days()) > 0) {
                        Calendar calendar = Calendar.getInstance();
                        // Past days count today. With past_days = 3 the earliest selectable day is
                        // two days back, so three days can be picked. A value of zero or less
                        // leaves the lower bound open.
                        calendar.add(Calendar.DATE, -(Integer.parseInt(model.getPast_days()) - 1));
                        picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    }


                    if (!TextUtils.isEmpty(model.getFuture_days()) && Integer.parseInt(model.getFuture_days()) > 0) {
                        Calendar calendar = Calendar.getInstance();
                        // Future days also count today. With future_days = 3 the latest selectable
                        // day is two days ahead. A value of zero or less leaves the upper bound
                        // open.
                        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(model.getFuture_days()) - 1);
                        picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    picker.show();
                }
            });

            // This only ever paints the marker red. Only the external API text watcher sets it
            // back to white.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }


        /**
         * Returns true only for text that parses as a JSON object. Arrays and plain strings give
         * false.
         */
        public boolean isJSONValid(String test) {
            try {
                JSONObject jsonObject = new JSONObject(test);
            } catch (JSONException ex) {
                return false;
            }
            return true;
        }


        private void addQrCodeScanner(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_scanner_view, null);
            TextView textView = view.findViewById(R.id.tvScannAnswer);
            Button btnView = view.findViewById(R.id.btnView);
            // The view button needs both a non-empty answer and the view-info flag. The answer
            // text is hidden while the answer is empty.
            btnView.setVisibility(!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.isViewInfoButton() ? View.VISIBLE : View.GONE);
            textView.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            textView.setText(model.getAnswerData().getAnswer());


            btnView.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onBtnView(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }


        private void addScanner(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_scanner_view, null);
            TextView textView = view.findViewById(R.id.tvScannAnswer);
            Button btnView = view.findViewById(R.id.btnView);
            // A scanned sub audit code is stored as JSON; keep only its sub audit id as the answer
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && isJSONValid(model.getAnswerData().getAnswer())) {
                try {
                    JSONObject jsonObject = new JSONObject(model.getAnswerData().getAnswer());
                    // A missing "type" or "fvf_sub_audit_id" key throws and lands in the catch.
                    // The text then stays as inflated and the button keeps the layout's
                    // visibility.
                    if (jsonObject.getString("type").equalsIgnoreCase("sub_audit")) {
                        // This overwrites the stored answer with the plain id. On later binds the
                        // answer no longer parses as a JSON object, so the view button is hidden
                        // and only the id is shown.
                        model.getAnswerData().setAnswer(jsonObject.getString("fvf_sub_audit_id"));
                        textView.setText(model.getAnswerData().getAnswer());
                        // For a sub audit code the view button also depends on isQrCodeAnswer. Any
                        // other JSON or plain text hides it.
                        btnView.setVisibility(model.isQrCodeAnswer() ? View.VISIBLE : View.GONE);
                    } else {
                        textView.setText(model.getAnswerData().getAnswer());
                        btnView.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                textView.setText(model.getAnswerData().getAnswer());
                btnView.setVisibility(View.GONE);
            }


            // Visibility is computed after the possible rewrite above, so it reflects the final
            // answer.
            textView.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);


            btnView.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onBtnView(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }

        private void addExternalApi(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_external_api_view, null);
            TextInputEditText editText = view.findViewById(R.id.editText);
            TextView tvFetchDataAnswer = view.findViewById(R.id.tvFetchDataAnswer);
            RecyclerView externalRecyclerView = view.findViewById(R.id.externalRecyclerView);
            Button btnFetchData = view.findViewById(R.id.btnFetchData);
            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            LinearLayout llScan = view.findViewById(R.id.llScan);
            // "QrBarCode" is matched ignoring case. It shows the scan row and makes the text field
            // non-focusable, so the value can only arrive from a scan.
            llScan.setVisibility(!TextUtils.isEmpty(model.getExternalApiViewType()) && model.getExternalApiViewType().equalsIgnoreCase("QrBarCode") ? View.VISIBLE : View.GONE);
            editText.setFocusable(TextUtils.isEmpty(model.getExternalApiViewType()) || !model.getExternalApiViewType().equalsIgnoreCase("QrBarCode"));

            // A null error hides both views. isEmpty(null) is true, so the error text stays
            // hidden, and the result list is hidden whatever answers it holds. In the other branch
            // the answer list must be non-null.
            if (model.getExternalApiError() == null) {
                tvFetchDataAnswer.setVisibility(TextUtils.isEmpty(model.getExternalApiError()) ? View.GONE : View.VISIBLE);
                externalRecyclerView.setVisibility(View.GONE);
            } else {
                tvFetchDataAnswer.setVisibility(model.getExternalApiAnswer().size() < 1 ? View.VISIBLE : View.GONE);
                tvFetchDataAnswer.setVisibility(!TextUtils.isEmpty(model.getExternalApiError()) ? View.VISIBLE : View.GONE);
                externalRecyclerView.setVisibility(model.getExternalApiAnswer().size() <= 0 ? View.GONE : View.VISIBLE);
            }
            editText.setText(model.getAnswerData().getAnswer());
            tvFetchDataAnswer.setText(model.getExternalApiError());
            ExternalApiAdapter externalApiAdapter = new ExternalApiAdapter(context, model.getExternalApiAnswer());
            externalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            externalRecyclerView.setAdapter(externalApiAdapter);


            // The watcher is attached after setText above, so filling in the stored answer during
            // binding does not fire it and wipe the fetched results.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A changed input invalidates any previously fetched result
                    model.getAnswerData().setAnswer(editable.toString());
                    // Error is reset to an empty string rather than null. On the next bind the
                    // non-null branch runs, and the empty list and empty error keep both the
                    // result list and the error text hidden.
                    model.setExternalApiAnswer(new ArrayList<>());
                    model.setExternalApiError("");
                    tvFetchDataAnswer.setText("");
                    ExternalApiAdapter externalApiAdapter = new ExternalApiAdapter(context, model.getExternalApiAnswer());
                    externalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    externalRecyclerView.setAdapter(externalApiAdapter);
                    externalRecyclerView.setVisibility(View.GONE);
                    tvFetchDataAnswer.setVisibility(View.GONE);
                    // The row turns gray for NA, green once an answer is present and white when
                    // the answer is empty.
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));

                    // Once the answer becomes non-empty, the red required marker is cleared back
                    // to white.
                    if (isRequiredCheck && !model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    // Fill progress is recomputed on every text change.
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });


            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanExternalQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });

            btnFetchData.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                // This only requests a rebind of the row. The listener below still receives the
                // position and the model captured in this binding.
                notifyItemChanged(getAbsoluteAdapterPosition());
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onFetchExternalDataClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }

        /**
         * Date plus time input. Here a question counts as answered only when both getAnswer() (the
         * date) and getTime() are non-empty.
         */
        private void addDateTime(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout conatiner) {
            conatiner.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = inflate.findViewById(R.id.edtDate);
            EditText edtTime = inflate.findViewById(R.id.edtTime);
            // NA or terminated questions show empty fields even if an answer is stored.
            edtDate.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getAnswer());
            edtTime.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getTime());
            if (!mainFVFModelQuestion.isProcessTerminate()) {
                edtDate.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
                edtTime.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                edtDate.setClickable(false);
                edtTime.setClickable(false);
            }
            // setOnClickListener makes the view clickable again, so this NA/terminate check, not
            // the setClickable calls above, is what keeps the picker closed.
            edtDate.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(FormViaFormQuestionAdapter.this.context, (view1, year, monthOfYear, dayOfMonth) -> {
                        // MONTH is zero-based. The picker opens on today, not on the stored date.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = FormViaFormQuestionAdapter.this.context.getString(R.string.date_format_1);
                        String formattedDate = new SimpleDateFormat(myFormat, Locale.getDefault()).format(myCalendar.getTime());
                        // Every answer callback in this holder resets this static to -1 before
                        // anything is reported.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null) {
                            // Terminate and NA are checked again at selection time, since they can
                            // change while the dialog is open. The date text is not set here; only
                            // the listener receives the formatted string.
                            if (!FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                                FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onDateClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, formattedDate);
                            }
                        }
                    }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
            edtTime.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    // Seconds are never set, so the HH:mm:ss result carries the seconds of the
                    // moment the picker opened.
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    // This picker shows a 12-hour clock (last argument false) while addTime uses
                    // 24-hour; both store 24-hour HH:mm:ss text.
                    TimePickerDialog mTimePicker = new TimePickerDialog(FormViaFormQuestionAdapter.this.context, (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                        String formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(mcurrentTime.getTime());
                        edtTime.setText(formattedTime);
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        // Any exception from the lookup or the listener is swallowed, so a failed
                        // report leaves only the field text changed.
                        try {
                            if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null) {
                                if (!FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                                    FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onTimeClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, formattedTime);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }, hour, minute, false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
            if (FormViaFormQuestionAdapter.this.isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && ((TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) || TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getTime())) && !FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())) {
                this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            conatiner.addView(inflate);
        }

        /**
         * Time-only input. The answer is kept in getAnswer(), not getTime() as in addDateTime.
         */
        private void addTime(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout conatiner) {
            conatiner.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_eduit_text_time_input_layout, null);
            EditText edtTime = inflate.findViewById(R.id.edtTime);
            edtTime.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getAnswer());
            if (!mainFVFModelQuestion.isProcessTerminate()) {
                edtTime.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                edtTime.setClickable(false);
            }
            edtTime.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker = new TimePickerDialog(FormViaFormQuestionAdapter.this.context, (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                        String formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(mcurrentTime.getTime());
                        edtTime.setText(formattedTime);
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null && !FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                            FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onTimeClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, formattedTime);
                        }
                    }, hour, minute, true);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
            if (FormViaFormQuestionAdapter.this.isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            conatiner.addView(inflate);
        }

        /**
         * Scoring bar. SeekBar progress is an integer step index: value = min + index * step,
         * rounded to two decimals by df.
         */
        private void addSeekBar(final MainFVFModelQuestion mainFVFModelQuestion, LinearLayout lrContainer) {
            lrContainer.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_scoring_with_floating_text, null);
            final CustomSeekBar customSeekBar = inflate.findViewById(R.id.customSeekBar);
            final TextView textProgress = inflate.findViewById(R.id.seekBarValue);
            customSeekBar.setTag(Integer.valueOf(getAbsoluteAdapterPosition()));
            final TextView tvMix = inflate.findViewById(R.id.tvMin);
            final TextView tvMax = inflate.findViewById(R.id.tvMax);
            final TextView tvScore = inflate.findViewById(R.id.tvScore);
            customSeekBar.setTextView(textProgress);
            final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            tvMix.setText(String.format("Min\n%s", new Object[]{TextUtils.isEmpty(mainFVFModelQuestion.getScoring_min_range()) ? "0" : df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_min_range()))}));
            tvMax.setText(String.format("Max\n%s", new Object[]{TextUtils.isEmpty(mainFVFModelQuestion.getScoring_max_range()) ? "1" : df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_max_range()))}));
            // A missing step, or one that rounds to zero, falls back to 1 so the divisions below
            // never divide by zero.
            float step = Float.valueOf((!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_step_range()) && Float.parseFloat(df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_step_range()))) != 0) ? df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_step_range())) : "1").floatValue();

            // Empty min and max default to 0 and 1, matching the Min/Max labels above.
            final float minValue = Float.valueOf(!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_min_range()) ? df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_min_range())) : "0").floatValue();
            final float maxValue = Float.valueOf(!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_max_range()) ? df.format(Float.parseFloat(mainFVFModelQuestion.getScoring_max_range())) : "1").floatValue();
            // Example: min 0, max 10, step 2.5 gives a max index of round(10 / 2.5) = 4.
            customSeekBar.setMax(Math.round(Float.valueOf(df.format((maxValue - minValue) / step)).floatValue()));
            // Stored answer back to index: answer "5" with min 0 and step 2.5 gives 2. An empty
            // answer starts at index 0, the minimum.
            final float progress = TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? 0 : Float.parseFloat(df.format((Float.parseFloat(mainFVFModelQuestion.getAnswerData().getAnswer()) - minValue) / step));
            customSeekBar.setProgress(Math.round(progress));
            customSeekBar.setThumb(getTextDrawable(TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? mainFVFModelQuestion.getScoring_min_range() : String.valueOf(mainFVFModelQuestion.getAnswerData().getAnswer())));
            tvScore.setText(TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? mainFVFModelQuestion.getScoring_min_range() : String.valueOf(mainFVFModelQuestion.getAnswerData().getAnswer()));
            if (!TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer())) {
                customSeekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? df.format(minValue) : mainFVFModelQuestion.getAnswerData().getAnswer());
            }
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                customSeekBar.setEnabled(!mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                customSeekBar.setEnabled(false);
            }
            // The listener is attached after setProgress above, so binding a row never writes the
            // answer back.
            customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                // Touching an unanswered bar commits minValue at once; releasing without moving
                // fires no onProgressChanged, and the question would otherwise stay empty.
                public void onStartTrackingTouch(SeekBar arg0) {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (!(mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer())) {
                        customSeekBar.updateTextView(customSeekBar.getProgress(), df.format(minValue));
                        customSeekBar.setProgress(customSeekBar.getProgress());
                        AppUtils.hideKeyboard(activity);
                        mainFVFModelQuestion.getAnswerData().setAnswer(String.valueOf(minValue));
                        llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }
                }

                // Runs for user drags and for programmatic setProgress alike, since isChange is
                // not checked.
                public void onProgressChanged(SeekBar seekBar, int position, boolean isChange) {
                    float val = Float.valueOf(df.format(((float) position * step) + minValue)).floatValue();
                    // Rounding the max index can overshoot: min 0, max 10, step 4 gives round(2.5)
                    // = 3 steps, and 3 * 4 = 12 is clamped to 10.
                    if (val > maxValue) {
                        val = maxValue;
                    }
                    seekBar.setThumb(getTextDrawable(String.valueOf(val)));
                    tvScore.setText(String.valueOf(val));
                    customSeekBar.updateTextView(position, String.valueOf(val));
                    customSeekBar.setProgress(position);
                    // The answer is stored only when a listener is set, though nothing is sent to
                    // the listener here.
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                            AppUtils.hideKeyboard(activity);
                            mainFVFModelQuestion.getAnswerData().setAnswer(String.valueOf(val));
                            llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    }
                }
            });
            if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            // A stored answer on an active row paints the row with question_green.
            if (!mainFVFModelQuestion.getAnswerData().isNA() && !TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
            }
            lrContainer.addView(inflate);
        }

        private TextDrawable getTextDrawable(String text) {
            return TextDrawable.builder().beginConfig().fontSize(30).width(60).height(60).textColor(Color.WHITE).endConfig().buildRound("", context.getResources().getColor(R.color.blue_app));
        }

        /**
         * Radio options. Marks the option whose id equals the stored option id, then decides
         * remark visibility and nested follow-up questions.
         */
        private void addRadioButtonChild(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout optionContainer, FrameLayout flRemark) {
            optionContainer.removeAllViews();
            View rootView = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView recyclerView = rootView.findViewById(R.id.rgContainer);
            MainRadioButtonAdapter answer;
            // NA clears every option's selection and the stored option id, so no option is shown
            // chosen.
            if (mainFVFModelQuestion.getAnswerData().isNA()) {
                for (MainFieldOptionsItem options : mainFVFModelQuestion.getFieldOptions()) {
                    options.setSelected(false);
                    mainFVFModelQuestion.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            if (!mainFVFModelQuestion.getFieldOptions().isEmpty()) {
                mainFVFModelQuestion.setSelectAnswerPosition(-1);
                for (int i = 0; i < mainFVFModelQuestion.getFieldOptions().size(); i++) {
                    // No break: if several options share the id, the last one wins.
                    if (mainFVFModelQuestion.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(mainFVFModelQuestion.getFieldOptions().get(i).getFvfMainFieldOptionId())) {
                        mainFVFModelQuestion.setSelectAnswerPosition(i);
                    }
                }
                if (mainFVFModelQuestion.getSelectAnswerPosition() > -1) {
                    MainFieldOptionsItem selectedOption = mainFVFModelQuestion.getFieldOptions().get(mainFVFModelQuestion.getSelectAnswerPosition());
                    selectedOption.setSelected(true);
                    // The remark is cleared and hidden only when the question has no
                    // question-level remark and the chosen option does not require one ("1").
                    if (!mainFVFModelQuestion.isAnswerRemark()) {
                        if (TextUtils.isEmpty(selectedOption.getIs_option_remark_required()) || !selectedOption.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            mainFVFModelQuestion.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            mainFVFModelQuestion.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    // An option that requires a remark shows flRemark and, under isRequiredCheck,
                    // flags the row while the remark is empty.
                    if (!TextUtils.isEmpty(selectedOption.getIs_option_remark_required()) && selectedOption.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        flRemark.setVisibility(View.VISIBLE);
                        if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswerRemark())) {
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                }
            }
            answer = new MainRadioButtonAdapter(FormViaFormQuestionAdapter.this.context, mainFVFModelQuestion.getAnswerData().isNA(), mainFVFModelQuestion.getFieldOptions(), new MainRadioButtonAdapter.IClickListener() {
                public void onItemClick(int position) {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, position);
                    }
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(FormViaFormQuestionAdapter.this.context));
            recyclerView.setAdapter(answer);

            // Follow-up questions of the chosen option are drawn only for a stored answer that
            // matched an option, on a row that is neither terminated nor NA.
            if (!TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && mainFVFModelQuestion.getSelectAnswerPosition() > -1) {
                if (!mainFVFModelQuestion.isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                    setAnswerOptionQuestions(getAbsoluteAdapterPosition(), mainFVFModelQuestion, llAnsOptionsContainer);
                }
            }
            if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            optionContainer.addView(rootView);
        }

        /**
         * Image radio options are shown in a grid. A selection is restored by matching the stored
         * option id against each option.
         */
        private void addRadioImageChild(MainFVFModelQuestion model, LinearLayout llChildContainer, FrameLayout rel_remark) {
            llChildContainer.removeAllViews();
            // Inflating with a null parent drops the layout_* attributes of the inflated root.
            View child = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView rgContainer = child.findViewById(R.id.rgContainer);
            // Clearing the stored option id on not-applicable keeps the match below from restoring
            // a selection.
            if (model.getAnswerData().isNA()) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    optionsItem.setSelected(false);
                    model.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            if (!model.getFieldOptions().isEmpty()) {
                // Reset before matching so a stale index is never reused. If several options share
                // the answer's id, the last one wins.
                model.setSelectAnswerPosition(-1);
                for (int pos = 0; pos < model.getFieldOptions().size(); pos++) {
                    // The answer's option id is dereferenced here, so it must be non-null when
                    // options exist.
                    if (model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(pos).getFvfMainFieldOptionId())) {
                        model.setSelectAnswerPosition(pos);
                    }
                }
                if (model.getSelectAnswerPosition() > -1) {
                    MainFieldOptionsItem optionsItem = model.getFieldOptions().get(model.getSelectAnswerPosition());
                    optionsItem.setSelected(true);
                    // The remark is wiped only when the question itself takes no remark and the
                    // selected option does not require one.
                    if (!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) || !optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            model.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            model.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        rel_remark.setVisibility(View.VISIBLE);
                        // Red tint for a missing remark appears only after a required check has
                        // been requested, and never for not-applicable or terminated questions.
                        if (isRequiredCheck) {
                            if (!model.getAnswerData().isNA() && !model.isProcessTerminate()) {
                                if (TextUtils.isEmpty(model.getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                    }
                }
            }
            MainRadioImageAdapter radioImageAdapter = new MainRadioImageAdapter(context, model.getFieldOptions(), new MainRadioImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    // Clears the activity-wide outer position before every dispatch from this row.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        // The position is read when the click happens, not at bind time, so it
                        // follows the row if items have moved.
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!model.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, childPosition);
                            }
                        }
                    }
                }
            });
            rgContainer.setNestedScrollingEnabled(false);
            // Image options are laid out two per row.
            rgContainer.setLayoutManager(new GridLayoutManager(context, 2));
            rgContainer.setAdapter(radioImageAdapter);
            // Nested option questions are built only for a matched, answered, live and applicable
            // question.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.getSelectAnswerPosition() > -1 && !model.isProcessTerminate() && !model.getAnswerData().isNA()) {
                setAnswerOptionQuestions(getAbsoluteAdapterPosition(), model, llAnsOptionsContainer);
            }
            // Tints the required marker red when an applicable, live question still has no answer
            // during a required check.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llChildContainer.addView(child);
        }

        /**
         * Plain radio options are built as one RadioButton per option, in list order.
         */
        private void addRadioGroupChild(MainFVFModelQuestion model, LinearLayout llChildContainer, FrameLayout rel_remark) {
            llChildContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = child.findViewById(R.id.rgContainer);
            rgContainer.removeAllViews();
            if (model.getAnswerData().isNA()) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    optionsItem.setSelected(false);
                    model.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            for (int counter = 0; counter < model.getFieldOptions().size(); counter++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setText(model.getFieldOptions().get(counter).getFvfMainFieldOptionName());
                // With both an answer and an option id stored, the checked state and the option's
                // selected flag both follow the id. Otherwise the button shows the flag as it
                // stands.
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !TextUtils.isEmpty(model.getAnswerData().getFvfMainFieldOptionId())) {
                    radioButton.setChecked(model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(counter).getFvfMainFieldOptionId()));
                    model.getFieldOptions().get(counter).setSelected(model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(counter).getFvfMainFieldOptionId()));
                } else {
                    radioButton.setChecked(model.getFieldOptions().get(counter).isSelected());
                }
                // The RadioButton id is the option's index, so the checked id handed to the
                // listener below is passed on directly as the option position.
                radioButton.setId(counter);
                // Buttons are disabled when the process is terminated or the question is marked
                // not applicable.
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    radioButton.setEnabled(!model.getAnswerData().isNA());
                } else {
                    radioButton.setEnabled(false);
                }
                rgContainer.addView(radioButton);
            }
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                if (optionsItem.isSelected()) {
                    if (!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) || !optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            model.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            model.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        rel_remark.setVisibility(View.VISIBLE);
                        if (isRequiredCheck) {
                            if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswerRemark())) {
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                    }
                }
            }
            // Attached only after every button's initial checked state is set, so restoring a
            // saved answer during bind does not fire onRadioButtonClick.
            rgContainer.setOnCheckedChangeListener((radioGroup, i) -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, i);
                        }
                    }
                }
            });

            // This method never sets the selected answer position, so the value already on the
            // model decides whether nested questions are shown.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.getSelectAnswerPosition() > -1 && !model.isProcessTerminate() && !model.getAnswerData().isNA()) {
                setAnswerOptionQuestions(getAbsoluteAdapterPosition(), model, llAnsOptionsContainer);
            }
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llChildContainer.addView(child);
        }

        /**
         * Multi-select options are stored as one comma-joined string of option names.
         */
        private void addCheckboxChild(MainFVFModelQuestion model, LinearLayout llAnsOptionsContainer, LinearLayout llParentContainer, FrameLayout rel_remark) {
            llAnsOptionsContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = child.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();

            // A not-applicable or terminated question starts with every checkbox cleared before
            // the saved answer is applied.
            if (model.getAnswerData().isNA() || mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    model.getFieldOptions().get(i).setSelected(false);
                }
            }
            // Re-selects options from the comma-joined answer by trimmed, case-insensitive name. "
            // red, Blue" selects options named "Red" and "blue". This only sets flags to true and
            // never clears one.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    String[] anses = model.getAnswerData().getAnswer().split(",");
                    for (int i = 0; i < anses.length; i++) {
                        if (anses[i].trim().equalsIgnoreCase(optionsItem.getFvfMainFieldOptionName().trim())) {
                            optionsItem.setSelected(true);
                        }
                    }
                }
            }
            boolean isAnyOptionSelected = false;
            for (int counter = 0; counter < model.getFieldOptions().size(); counter++) {
                View checkboxView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                MainFieldOptionsItem optionsItem = model.getFieldOptions().get(counter);
                CheckBox cbName = checkboxView.findViewById(R.id.cbName);
                cbName.setText(optionsItem.getFvfMainFieldOptionName());
                llCheckboxContainer.addView(checkboxView);
                if (model.getFieldOptions().get(counter).isSelected()) {
                    isAnyOptionSelected = true;
                }
                cbName.setChecked(model.getFieldOptions().get(counter).isSelected());
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    cbName.setEnabled(!model.getAnswerData().isNA());
                } else {
                    cbName.setEnabled(false);
                }

                // Attached after setChecked above, so binding a row does not rewrite the answer. A
                // user toggle rebuilds the answer from every selected option in list order;
                // checking A and C of A, B, C stores "A,C".
                cbName.setOnCheckedChangeListener((compoundButton, b) -> {
                    optionsItem.setSelected(b);

                    boolean checkAny = false;
                    ArrayList<String> selectedAns = new ArrayList<>();
                    for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        if (model.getFieldOptions().get(i).isSelected()) {
                            selectedAns.add(model.getFieldOptions().get(i).getFvfMainFieldOptionName());
                            checkAny = true;
                        }
                    }
                    model.getAnswerData().setAnswer(TextUtils.join(",", selectedAns));
                    llParentContainer.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(checkAny ? R.color.question_green : R.color.white));
                    if (isRequiredCheck && !model.getAnswerData().isNA() && checkAny) {
                        // Only clears the red tint. Unchecking every box does not turn it red
                        // here; the rebind below does that.
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    AppUtils.hideKeyboard(activity);
                    // Rebinding the row re-runs addCheckboxChild, which re-derives the background
                    // and required tint from the new answer.
                    notifyItemChanged(getAbsoluteAdapterPosition());
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                });
            }
            boolean isRemarkRequired = false;
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                if (optionsItem.isSelected()) {
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        isRemarkRequired = true;
                    }
                }
            }
            // With no selected option requiring a remark, the remark area shows only if the
            // question has the external-view flag and takes a remark. Otherwise it is always
            // visible.
            if (!isRemarkRequired) {
                rel_remark.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
            } else {
                rel_remark.setVisibility(isRemarkRequired ? View.VISIBLE : View.GONE);
            }
            if (!isRemarkRequired) {
                if (!model.isAnswerRemark()) {
                    model.getAnswerData().setAnswerRemark("");
                    remarkll.setVisibility(View.GONE);
                    model.setShowRemarkView(false);
                    rlRemarkInput.setVisibility(View.GONE);
                }
            }
            llParentContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Background priority: terminated grey, then not-applicable light grey, then green
            // when any option is selected, else white.
            if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llParentContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
            } else {
                llParentContainer.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(isAnyOptionSelected ? R.color.question_green : R.color.white));
            }
            // Red when nothing is selected. When something is selected and an option needs a
            // remark, red only while that remark is empty.
            if (isRequiredCheck && !model.getAnswerData().isNA() && !isAnyOptionSelected && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (isRequiredCheck && isRemarkRequired && isAnyOptionSelected && !model.getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAnsOptionsContainer.addView(child);
        }

        /**
         * A scan answer selects the option with the same name, and that option's API parameters
         * are listed in the parent container.
         */
        private void addApiScanner(MainFVFModelQuestion model, LinearLayout llAnsOptionsContainer, LinearLayout llParentContainer) {
            llAnsOptionsContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = child.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText("Answer: " + model.getAnswerData().getAnswer());
            // The answer line is hidden until a scan has produced an answer.
            tvScannAnswer.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            // Parameter rows are rebuilt on every bind. If several options match the answer, each
            // match clears the container, so only the last match's rows remain. With no match the
            // container stays empty and keeps its visibility.
            llParentContainer.removeAllViews();
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                // Options are matched to the scanned answer by name, ignoring case.
                if (optionsItem.getFvfMainFieldOptionName().equalsIgnoreCase(model.getAnswerData().getAnswer())) {
                    llParentContainer.removeAllViews();
                    llParentContainer.setVisibility(View.VISIBLE);
                    for (ApiParametersObject apiParamsObj : optionsItem.getApiParametersObject()) {
                        View itemView = getApiParameterItemView(apiParamsObj);
                        llParentContainer.addView(itemView);
                    }
                }

            }
            FrameLayout imgScanQR = child.findViewById(R.id.imgScanQR);
            // The scan is requested only for live, applicable questions and only when a listener
            // is set.
            imgScanQR.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onScanApiQRClick(getAbsoluteAdapterPosition(), model);
                        }
                    }
                }
            });
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llAnsOptionsContainer.addView(child);
        }

        /**
         * Builds the barcode-scan answer view for one question, plus the API parameter rows of the
         * option whose name equals the scanned answer.
         */
        private void addApiBarCodeScanner(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer, LinearLayout llApiParamsContainer) {
            // Removed first because holders are reused, and each bind must leave exactly one
            // answer view.
            llAnswerContainer.removeAllViews();
            // Inflated without a parent, so the item's root layout_* attributes are ignored;
            // addView later gives it default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_api_barcode_view, null);
            TextView tvScannAnswer = view.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText("Answer: " + fvfModelQuestion.getAnswerData().getAnswer());
            // A null or empty answer hides the label, so its "Answer: " text is never shown
            // without a value.
            tvScannAnswer.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            llApiParamsContainer.removeAllViews();
            for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                // The barcode view matches options by name against the scanned answer text,
                // ignoring case; the drop-down views match by option id instead. If several
                // options match, the parameters of each are added.
                if (item.getFvfMainFieldOptionName().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getAnswer())) {
                    // This only shows the container. Nothing here hides it when no option matches.
                    llApiParamsContainer.setVisibility(View.VISIBLE);
                    for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                        llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                    }
                }
            }

            FrameLayout flScanBarcode = view.findViewById(R.id.imgScanBarcode);
            flScanBarcode.setOnClickListener(v -> {
                // Clears the activity's stored outer position before the callback runs, so the
                // handler only gets this adapter's position.
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    // Terminate state is read from mList at tap time, not from the question
                    // captured at bind time, so a later change to the list item decides whether
                    // the tap goes through.
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA())
                            iFvFQuestionClickListener.onScanApiBarCodeClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                }
            });
            // The red tint is only ever added here. It needs the required check on, the question
            // not NA, an empty answer and a row that is not terminated.
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            // Added last so the view is fully set up before it joins the container.
            llAnswerContainer.addView(view);
        }

        /**
         * Builds the drop-down answer view for one question and draws its sub-questions, remark
         * state and API parameters from the stored answer. It also changes the model while
         * binding.
         */
        private void addSpinnerInfoChildForDrillDown(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer,
                                                     LinearLayout llFillAnswerContainer, LinearLayout llApiParamsContainer, FrameLayout flAnswerRemark) {
            llAnswerContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            // Terminated questions show an empty field even when an answer is stored, so the hint
            // shows instead.
            tvItem.setText(fvfModelQuestion.isProcessTerminate() ? "" : fvfModelQuestion.getAnswerData().getAnswer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer())) {
                if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                    for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                        ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                        if (optionQuestionsModels != null)
                            for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                // With no main answer, every option's sub-question answer, image
                                // and image URL are wiped in the model itself, not just in the
                                // view. This keeps sub-answers from an earlier choice from
                                // surviving.
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                            }
                    }
                }
                setDefaultTextDropDown(tvItem);
                llFillAnswerContainer.setVisibility(View.GONE);
            } else {
                // A terminated question keeps its main answer in the model, but its sub-question
                // answers are wiped and it is drawn as unanswered.
                if (fvfModelQuestion.isProcessTerminate()) {
                    if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                        for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                            ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                            if (optionQuestionsModels != null)
                                for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                                }
                        }
                    }
                    setDefaultTextDropDown(tvItem);
                    llFillAnswerContainer.setVisibility(View.GONE);
                } else {
                    setSelectedTextDropDown(tvItem);
                }
            }

            // Sub-questions are drawn only with a non-empty answer, a selected position above -1,
            // and a question that is neither terminated nor NA.
            if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) && fvfModelQuestion.getSelectAnswerPosition() > -1) {
                if (!(fvfModelQuestion.isProcessTerminate())) {
                    if (!(fvfModelQuestion.getAnswerData().isNA())) {
                        setAnswerOptionQuestions(getAbsoluteAdapterPosition(), fvfModelQuestion, llFillAnswerContainer);
                    }
                }
            }
            // Cleared before re-adding so a rebind of the same holder does not stack duplicate
            // parameter rows.
            llApiParamsContainer.removeAllViews();
            if (!(fvfModelQuestion.isProcessTerminate())) {
                if (!(fvfModelQuestion.getAnswerData().isNA())) {
                    for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                        if (item.getFvfMainFieldOptionId().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getFvfMainFieldOptionId())) {
                            // This runs after setSelectedTextDropDown, so the option's own colour
                            // overrides the default selected style.
                            if (item.isColorCodeEnable()) {
                                setSelectedTextDropDownWithCustomColor(tvItem, item.getColorCode());
                            }
                            // With no question-level remark and no remark required by the option,
                            // the stored remark text is erased, not only hidden.
                            if (!fvfModelQuestion.isAnswerRemark()) {
                                if (TextUtils.isEmpty(item.getIs_option_remark_required()) || (!item.getIs_option_remark_required().equalsIgnoreCase("1"))) {
                                    fvfModelQuestion.getAnswerData().setAnswerRemark("");
                                    remarkll.setVisibility(View.GONE);
                                    fvfModelQuestion.setShowRemarkView(false);
                                    rlRemarkInput.setVisibility(View.GONE);
                                }
                            }
                            // Only the string "1", in any case, marks the option's remark as
                            // required. An empty or null value means not required.
                            if (!TextUtils.isEmpty(item.getIs_option_remark_required()) && item.getIs_option_remark_required().equalsIgnoreCase("1")) {
                                flAnswerRemark.setVisibility(View.VISIBLE);
                                if (isRequiredCheck) {
                                    if (!fvfModelQuestion.getAnswerData().isNA()) {
                                        // A required remark left empty tints the row red, under
                                        // the same NA and terminate rules as a missing answer.
                                        if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswerRemark())) {
                                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // This check sits outside the option-id match, so the parameters of every
                        // option with the flag are added, whether or not that option is the
                        // selected one.
                        if (item.isSelectApiParameters()) {
                            llApiParamsContainer.setVisibility(View.VISIBLE);
                            for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                                llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                            }
                        }
                    }
                }
            }
            tvItem.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    // Terminated or NA questions ignore taps on the field.
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDropDownClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                        }
                }
            });
            // Same required-answer tint as the barcode view: the required check on, not NA, no
            // answer, and a row that is not terminated.
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            llAnswerContainer.addView(view);
        }

        /**
         * Same body as addSpinnerInfoChildForDrillDown; a change to one needs the same change in
         * the other.
         */
        private void addSpinnerInfoChild(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer,
                                         LinearLayout llFillAnswerContainer, LinearLayout llApiParamsContainer, FrameLayout flAnswerRemark) {
            llAnswerContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(fvfModelQuestion.isProcessTerminate() ? "" : fvfModelQuestion.getAnswerData().getAnswer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer())) {
                if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                    for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                        ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                        if (optionQuestionsModels != null)
                            for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                            }
                    }
                }
                setDefaultTextDropDown(tvItem);
                llFillAnswerContainer.setVisibility(View.GONE);
            } else {
                if (fvfModelQuestion.isProcessTerminate()) {
                    if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                        for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                            ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                            if (optionQuestionsModels != null)
                                for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                                }
                        }
                    }
                    setDefaultTextDropDown(tvItem);
                    llFillAnswerContainer.setVisibility(View.GONE);
                } else {
                    setSelectedTextDropDown(tvItem);
                }
            }

            if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) && fvfModelQuestion.getSelectAnswerPosition() > -1) {
                if (!(fvfModelQuestion.isProcessTerminate())) {
                    if (!(fvfModelQuestion.getAnswerData().isNA())) {
                        setAnswerOptionQuestions(getAbsoluteAdapterPosition(), fvfModelQuestion, llFillAnswerContainer);
                    }
                }
            }
            llApiParamsContainer.removeAllViews();
            if (!(fvfModelQuestion.isProcessTerminate())) {
                if (!(fvfModelQuestion.getAnswerData().isNA())) {
                    for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                        if (item.getFvfMainFieldOptionId().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getFvfMainFieldOptionId())) {
                            if (item.isColorCodeEnable()) {
                                setSelectedTextDropDownWithCustomColor(tvItem, item.getColorCode());
                            }
                            if (!fvfModelQuestion.isAnswerRemark()) {
                                if (TextUtils.isEmpty(item.getIs_option_remark_required()) || (!item.getIs_option_remark_required().equalsIgnoreCase("1"))) {
                                    fvfModelQuestion.getAnswerData().setAnswerRemark("");
                                    remarkll.setVisibility(View.GONE);
                                    fvfModelQuestion.setShowRemarkView(false);
                                    rlRemarkInput.setVisibility(View.GONE);
                                }
                            }
                            if (!TextUtils.isEmpty(item.getIs_option_remark_required()) && item.getIs_option_remark_required().equalsIgnoreCase("1")) {
                                flAnswerRemark.setVisibility(View.VISIBLE);
                                if (isRequiredCheck) {
                                    if (!fvfModelQuestion.getAnswerData().isNA()) {
                                        if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswerRemark())) {
                                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (item.isSelectApiParameters()) {
                            llApiParamsContainer.setVisibility(View.VISIBLE);
                            for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                                llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                            }
                        }
                    }
                }
            }

            tvItem.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDropDownClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                        }
                }
            });
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            llAnswerContainer.addView(view);
        }

        private void addApiTextBox(MainFVFModelQuestion model, LinearLayout parentLayout, LinearLayout llApiParameters, LinearLayout llBackGround) {
            // Cleared first so rebinding the same row does not stack a second input view.
            parentLayout.removeAllViews();
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            EditText etInputLayoutEditText = rootView.findViewById(R.id.editText);

            // The stored answer is set before the text watcher is attached, so restoring it does
            // not start a validation.
            etInputLayoutEditText.setText(model.getAnswerData().getAnswer());
            llApiParameters.removeAllViews();
            // On rebind, the parameters of the option matching the saved answer are shown again
            // without waiting for an edit.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                    if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(model.getAnswerData().getAnswer())) {
                        llApiParameters.removeAllViews();
                        llApiParameters.setVisibility(View.VISIBLE);
                        List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                        for (ApiParametersObject apiParametersObject : apiParameters) {
                            llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                        }

                    }
                }
            }
            // A terminated process disables the field whatever the NA flag says. Otherwise the
            // field is editable only when the answer is not NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                etInputLayoutEditText.setEnabled(!model.getAnswerData().isNA());
            } else {
                etInputLayoutEditText.setEnabled(false);
            }

            etInputLayoutEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    llApiParameters.removeAllViews();
                    try {
                        // A cancelled Timer rejects further schedule calls, which is why a fresh
                        // Timer is created below before scheduling. Any exception from cancelling
                        // is ignored.
                        timer.cancel();
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            timer = new Timer();
                            // Debounce: the value is checked Delay ms (2500) after the last edit.
                            // Each new edit cancels the earlier check, so typing "ab" then "abc"
                            // within 2.5 s checks only "abc".
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // This runs on the Timer's background thread, so every view
                                    // change is posted through runOnUiThread. That cast requires
                                    // context to be an AppCompatActivity.
                                    boolean isDataExist = false;
                                    for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                                        // Matching ignores case. Every option whose name matches
                                        // posts its own refresh, and each refresh clears the
                                        // container first, so the last matching option's
                                        // parameters are the ones left showing.
                                        if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(s.toString())) {
                                            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    llApiParameters.removeAllViews();
                                                    llApiParameters.setVisibility(View.VISIBLE);
                                                    List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                                                    for (ApiParametersObject apiParametersObject : apiParameters) {
                                                        llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                                                    }

                                                }
                                            });
                                            isDataExist = true;
                                        }
                                    }
                                    // Copied into a final local because the anonymous Runnable
                                    // below can only capture effectively final variables.
                                    boolean finalIsDataExist = isDataExist;
                                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The typed text becomes the answer only if it matches
                                            // an option name. Otherwise the answer is cleared and
                                            // the field emptied.
                                            if (finalIsDataExist) {
                                                model.getAnswerData().setAnswer(etInputLayoutEditText.getText().toString());
                                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                                            } else {
                                                llApiParameters.removeAllViews();
                                                model.getAnswerData().setAnswer("");
                                                Toast.makeText(context, "" + context.getString(R.string.input_alert), Toast.LENGTH_SHORT).show();
                                                // Emptying the field fires afterTextChanged again
                                                // with empty text. That takes the empty branch,
                                                // which clears the answer and schedules nothing.
                                                etInputLayoutEditText.setText("");
                                            }
                                            // Colour priority: NA shows light gray, a non-empty
                                            // answer shows green, and anything else shows white.
                                            llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                                        }
                                    });


                                }
                            }, Delay);
                            // Evaluated right after scheduling, before the delayed check runs. It
                            // therefore reflects the answer as stored before this edit was
                            // validated.
                            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                            } else {
                                llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            }

                        } catch (Exception e) {
                            model.getAnswerData().setAnswer("");
                            etInputLayoutEditText.setText("");

                            llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    } else {
                        // Empty input clears the answer at once. The pending check was already
                        // cancelled above and is not replaced.
                        model.getAnswerData().setAnswer("");
                    }
                }
            });
            etInputLayoutEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Search, Done, or an Enter key-down validates immediately instead of waiting
                    // for the delayed check.
                    if ((i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) ||
                            (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                                    keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        // If shift is pressed then dont perform any action.
                        if (keyEvent != null && keyEvent.isShiftPressed()) {
                            // Returning false leaves Shift+Enter to the editor's default handling.
                            return false;
                        }
                        // Stops the delayed check so the same value is not validated twice. The
                        // next edit creates a new Timer in afterTextChanged.
                        timer.cancel();
                        llApiParameters.removeAllViews();
                        boolean isDataExist = false;
                        for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                            if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(etInputLayoutEditText.getText().toString())) {

                                llApiParameters.removeAllViews();
                                llApiParameters.setVisibility(View.VISIBLE);
                                List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                                for (ApiParametersObject apiParametersObject : apiParameters) {
                                    llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                                }
                                isDataExist = true;

                            }
                        }
                        if (isDataExist) {
                            model.getAnswerData().setAnswer(etInputLayoutEditText.getText().toString());
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        } else {
                            llApiParameters.removeAllViews();
                            model.getAnswerData().setAnswer("");
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            Toast.makeText(context, "" + context.getString(R.string.input_alert), Toast.LENGTH_SHORT).show();
                            // This re-enters the text watcher with empty text, which clears the
                            // answer again and schedules no check.
                            etInputLayoutEditText.setText("");
                        }
                        // Consumes the action so the editor does nothing further with it.
                        return true;
                    }
                    return false;
                }
            });
            // This only turns the required marker red. Resetting it to white happens in the text
            // watcher.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            parentLayout.addView(rootView);
        }

        /**
         * Builds one key/value row for an API parameter. The key is formatted through the
         * value_dash string resource.
         */
        private View getApiParameterItemView(ApiParametersObject apiParametersObject) {
            View apiParamRootView = LayoutInflater.from(context).inflate(R.layout.item_api_param, null);
            TextView tvKey = apiParamRootView.findViewById(R.id.tvKey);
            TextView tvValue = apiParamRootView.findViewById(R.id.tvValue);
            tvKey.setText(context.getString(R.string.value_dash, apiParametersObject.getKey()));
            tvValue.setText(apiParametersObject.getValue());
            return apiParamRootView;
        }

        /**
         * Shows the sub-questions of the currently selected field option. selectedAnswerPosition
         * must be a valid index into getFieldOptions() whenever that list is non-empty. The
         * container is made visible even when nothing is added.
         */
        private void setAnswerOptionQuestions(int adapterPostion, MainFVFModelQuestion model, LinearLayout llAnsOptionsQuestionsContainer) {
            llAnsOptionsQuestionsContainer.removeAllViews();
            llAnsOptionsQuestionsContainer.setVisibility(View.VISIBLE);
            int selectedAnswerPosition = model.getSelectAnswerPosition();
            if (model.getFieldOptions() != null && !model.getFieldOptions().isEmpty() && model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions() != null && !model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions().isEmpty()) {
                ArrayList<MainOptionQuestionsModel> optionQuestions = model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions();
                // isRequired tracks a missing required image and isRequired1 tracks an empty
                // Material value. Both are combined after the loop so a single marker covers all
                // sub-questions.
                boolean isRequired = false;
                boolean isRequired1 = false;
                for (int index = 0; index < optionQuestions.size(); index++) {
                    MainOptionQuestionsModel item = optionQuestions.get(index);
                    View ansOptQuesContainerRootView = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);
                    TextView tvQuestion = ansOptQuesContainerRootView.findViewById(R.id.tvAnsOptionsQuestion);
                    LinearLayout llAnsQuestionsContainer = ansOptQuesContainerRootView.findViewById(R.id.llAnsQuestionsContainer);


                    HorizontalScrollView imageLayout = ansOptQuesContainerRootView.findViewById(R.id.imageLayout);
                    ImageView ivEditImage = ansOptQuesContainerRootView.findViewById(R.id.ivEditImage);
                    ImageView ivImage = ansOptQuesContainerRootView.findViewById(R.id.ivImage);
                    ImageView ivRemoveImage = ansOptQuesContainerRootView.findViewById(R.id.ivRemoveImage);
                    TextInputLayout tilValues = ansOptQuesContainerRootView.findViewById(R.id.tilValues);
                    TextInputEditText edtValues = ansOptQuesContainerRootView.findViewById(R.id.edtValues);
                    TextView tvQuantityLabel = ansOptQuesContainerRootView.findViewById(R.id.tvQuantityLabel);
                    Button btnFetchQuantity = ansOptQuesContainerRootView.findViewById(R.id.btnFetchQuantity);
                    imageLayout.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivEditImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivRemoveImage.setVisibility(item.isImageAttachment() && !TextUtils.isEmpty(item.getOptionalAnswerData().getAnswerImageUrl()) ? View.VISIBLE : View.GONE);
                    Glide.with(context).load(item.getOptionalAnswerData().getAnswerImageUrl()).into(ivImage);
                    tvQuestion.setText(item.getOptQuestionName());

                    // Counts as missing only when required checks are on, the parent answer is not
                    // NA, and the image question has no image URL yet.
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && item.isImageAttachment() && TextUtils.isEmpty(item.getOptionalAnswerData().getAnswerImageUrl())) {
                        isRequired = true;
                    }
                    ivImage.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowOptionalImageClick(item);
                        }
                    });

                    ivEditImage.setOnClickListener(view -> {
                        // Resets the activity's static outerAdapterPosition to -1 before the click
                        // is handed to the listener. The same reset is done for the other
                        // option-level clicks.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectOptionalImageClick(getAbsoluteAdapterPosition(), item);
                        }
                    });
                    ivRemoveImage.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onRemoveOptionalImageClick(item, getAbsoluteAdapterPosition());
                        }
                    });
                    // Image-attachment questions get no answer widget; only the image views above
                    // are used for them.
                    if (!item.isImageAttachment()) {
                        // Unknown answer types fall back to a single-line text box. Only the text
                        // box builders receive the sub-question index.
                        switch (item.getAnswerType()) {
                            case "Textbox":
                                addAnswerOptionTextBox(adapterPostion, index, item, llAnsQuestionsContainer);
                                break;
                            case "Textarea":
                                addAnswerOptionMultiLineTextBox(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Number":
                                addAnswerOptionTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Date":
                                addAnswerOptionDateTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "DateTime":
                                addAnswerOptionDateTimeTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Scoring":
                                addAnswerOptionSeekBar(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Radio":
                                addAnswerOptionRadioGroupChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Checkbox":
                                addAnswerOptionCheckboxChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Dropdown":
                            case "Material":
                            case "Subresource":
                                addAnswerOptionSpinnerInfoChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            default:
                                addAnswerOptionTextBox(adapterPostion, index, item, llAnsQuestionsContainer);
                                break;
                        }
                    }

                    // The saved value is restored before the watcher is attached, so restoring it
                    // does not write back to the model.
                    edtValues.setText(item.getOptionalAnswerData().getIsValue());
                    // The value field appears only for Material questions with isValue set. The
                    // fetch-quantity label and button appear only for Material questions with
                    // isFetchQuantity set.
                    tilValues.setVisibility(item.getAnswerType().equals("Material") && item.isValue() ? View.VISIBLE : View.GONE);
                    tvQuantityLabel.setVisibility(item.getAnswerType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                    btnFetchQuantity.setVisibility(item.getAnswerType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                    tvQuantityLabel.setText(item.getMaterialQuantity());


                    btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            if (iFvFQuestionClickListener != null) {
                                // This passes the position captured when the row was bound. The
                                // image listeners instead read getAbsoluteAdapterPosition() at
                                // click time.
                                iFvFQuestionClickListener.onOptionalFetchQuantityClick(item.getOptionField_optionId(), adapterPostion, item);
                            }
                        }
                    });

                    edtValues.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The value is stored trimmed, so "  5 " is saved as "5".
                            item.getOptionalAnswerData().setIsValue(s.toString().trim());
                            // Any edit clears the red marker, even one that leaves the value
                            // empty. The marker is re-evaluated only on the next bind.
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    });
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && item.getAnswerType().equals("Material") && item.isValue() && TextUtils.isEmpty(item.getOptionalAnswerData().getIsValue())) {
                        isRequired1 = true;
                    }

                    llAnsOptionsQuestionsContainer.addView(ansOptQuesContainerRootView);
                }

                // The row is marked red if any sub-question lacks a required image or Material
                // value. Nothing here turns the marker back to white.
                if (isRequired || isRequired1) {
                    this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }

            }
        }

        private void addAnswerOptionTextBox(final int position, final int subOptionPosition, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            // Clears the container first so rebinding a recycled holder replaces the input instead
            // of stacking a second one.
            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_multiline_edit_text_input_layout, null);

            final TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            final EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // Text is set before the watcher is attached, so filling in the saved answer does not
            // fire onAnswerOptionTextAnswerChange.
            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // Touch released on the trailing mic icon starts voice input
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            // Every answer callback in this holder clears the activity-wide
                            // outerAdapterPosition before notifying the listener.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null)
                                iFvFQuestionClickListener.onAnswerVoiceRecognizeClick(position, mainOptionQuestionsModel);
                            // Consuming ACTION_UP keeps the EditText from also handling the tap on
                            // the icon.
                            return true;
                        }
                    }
                    return false;
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                }
            });

            // The holder must be bound here; the question is looked up by its current adapter
            // position, while the option comes in as a parameter.
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                // Checks the stored model answer at bind time, not the live text, so the tint only
                // changes on the next bind.
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Same as addAnswerOptionTextBox without the mic icon or voice-input touch handling.
         */
        private void addAnswerOptionMultiLineTextBox(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_multiline_edit_text_input_layout, null);

            final TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            final EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                }
            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Number input; changes go through onAnswerOptionNumberTextAnswerChange rather than the
         * text callback.
         */
        private void addAnswerOptionTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_number_input_layout, null);

            EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            // setFilters replaces the whole filter array, including any filters declared in the
            // layout.
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                    }
                }
            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {


                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Read-only date field; the value changes only through the date picker.
         */
        private void addAnswerOptionDateTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(tilEditText, false);
            EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            // An empty answer defaults to today's date and is written straight into the model
            // without a listener callback. After this the empty check below cannot be true for
            // this field.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formattedDate = formatDate.format(myCalendar.getTime());

                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(formattedDate);

            }

            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            // No input type and no focus keep the soft keyboard closed, so a tap reaches the click
            // listener and opens the picker.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(v -> {

                // The picker always opens at today's date, not at the stored answer.
                final Calendar myCalendar = Calendar.getInstance();

                // monthOfYear is zero-based like Calendar.MONTH, so it is passed through
                // unchanged.
                DatePickerDialog.OnDateSetListener datePickerDialog = (view, year1, monthOfYear, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year1);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String formattedDate = formatDate.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionDateClick(position, mainOptionQuestionsModel, formattedDate);
                    }
                    // The field has no text watcher, so this setText does not report the date a
                    // second time.
                    editText.setText(formattedDate);

                };

                new DatePickerDialog(context, datePickerDialog, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Date and time are edited in two fields but stored as one answer string, "date time",
         * joined by a single space.
         */
        private void addAnswerOptionDateTimeTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_date_time_input_layout, null);

            EditText editTextDate = viewQuesBottomYNNo.findViewById(R.id.edtDate);
            EditText editTextTime = viewQuesBottomYNNo.findViewById(R.id.edtTime);
            boolean isValidDateTimeCheck = false;

            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formattedDate = formatDate.format(myCalendar.getTime());

                SimpleDateFormat formatTime = new SimpleDateFormat(context.getString(R.string.time_format_61), Locale.getDefault());
                String formattedTime = formatTime.format(myCalendar.getTime());

                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(formattedDate + " " + formattedTime);

            }

            // find() takes the first match anywhere in the stored answer. A value of the form
            // dddd-dd-dd dd:dd:dd fills both fields. A value in another shape leaves the matching
            // field blank.
            Pattern DATE_PATTERN = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
            Pattern TIME_PATTERN = Pattern.compile("\\d{2}:\\d{2}:\\d{2}");

            // The literal "null null null" is treated like an empty answer, so both fields stay
            // blank.
            if (!TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) && !mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().equalsIgnoreCase("null null null")) {

                Matcher dateMatcher = DATE_PATTERN.matcher(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
                Matcher timeMatcher = TIME_PATTERN.matcher(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
                boolean dateFound = false;
                boolean timeFound = false;

                if (dateMatcher.find()) {
                    dateFound = true;
                }

                if (timeMatcher.find()) {
                    timeFound = true;
                }
                if (dateFound) {
                    editTextDate.setText(dateMatcher.group());
                }

                if (timeFound) {
                    editTextTime.setText(timeMatcher.group());
                }

                // The answer counts as complete only when both a date and a time were found. A
                // date alone or a time alone still triggers the required tint.
                if (dateFound && timeFound) {
                    isValidDateTimeCheck = true;
                }

            }

            editTextDate.setOnClickListener(v -> {

                final Calendar myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener datePickerDialog = (view, year1, monthOfYear, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year1);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String formattedDate = formatDate.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionDateClick(position, mainOptionQuestionsModel, formattedDate);

                    editTextDate.setText(formattedDate);

                };

                new DatePickerDialog(context, datePickerDialog, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            });

            editTextTime.setOnClickListener(v -> {

                final Calendar myCalendar = Calendar.getInstance();

                TimePickerDialog.OnTimeSetListener timePickerDialog = (view1, hourOfDay, minuteOfHour) -> {
                    myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalendar.set(Calendar.MINUTE, minuteOfHour);

                    // Only hour and minute are set, so the seconds come from the clock at the
                    // moment the picker was opened.
                    SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String formattedTime = formatTime.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTimeClick(position, mainOptionQuestionsModel, formattedTime);

                    editTextTime.setText(formattedTime);
                };
                // The time picker opens at the current time, not at the stored time.
                int hour = myCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = myCalendar.get(Calendar.MINUTE);
                // false shows a 12-hour picker, while the stored value stays 24-hour HH:mm:ss.
                TimePickerDialog tp = new TimePickerDialog(context, timePickerDialog, hour, minute, false);
                tp.setTitle("Select Time");
                tp.show();

            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                // Uses the pattern match from bind time rather than emptiness, because the default
                // above always leaves the answer non-empty.
                if (!isValidDateTimeCheck) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        // Scoring seek bar: progress counts steps of size "step" from "min"
        private void addAnswerOptionSeekBar(int position,
                                            MainOptionQuestionsModel mainOptionQuestionsModel,
                                            LinearLayout linearLayoutParent) {
            // Progress runs from 0 to (max - min) / step. For example, min 0, max 10 and step 2.5
            // give a bar of 0..4, and a stored answer of 7.5 sits at progress 3.
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_scoring_with_floating_text, null);
            CustomSeekBar seekBar = v.findViewById(R.id.customSeekBar);
            TextView tv = v.findViewById(R.id.seekBarValue);
            // The tag holds the adapter position the bar was bound at.
            seekBar.setTag(getAbsoluteAdapterPosition());
            TextView tvMinSeekBar = v.findViewById(R.id.tvMin);
            TextView tvMaxSeekBar = v.findViewById(R.id.tvMax);
            TextView tvScoreSeekBar = v.findViewById(R.id.tvScore);
            seekBar.setTextView(tv);

            // "#.##" keeps at most two decimals, so 2.456 becomes "2.46" and 3.0 becomes "3".
            // Every bound and answer below goes through it.
            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

            // The labels use the same fallbacks as min and max below: 0 for an empty minimum and 1
            // for an empty maximum.
            tvMinSeekBar.setText("Min" + "\n" +
                    (TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMinRange()) ? "0" : decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMinRange()))));
            tvMaxSeekBar.setText("Max" + "\n" + (TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMaxRange()) ? "1" : decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMaxRange()))));

            // An empty step, or one that rounds to zero, falls back to 1. This keeps the divisions
            // below from using a zero step.
            float step = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringStepRange()) &&
                    Float.parseFloat(decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringStepRange()))) != 0 ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringStepRange())) : "1");
            float min = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMinRange()) ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMinRange())) : "0");
            float max = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMaxRange()) ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMaxRange())) : "1");

            // Rounding can overshoot. With min 0, max 11 and step 3, (11 - 0) / 3 = 3.67 rounds to
            // 4 steps, and step 4 would mean 12. onProgressChanged clamps that back to 11.
            seekBar.setMax(Math.round(Float.valueOf(decimalFormat.format((max - min) / step))));

            float progress;
            // An empty answer puts the bar at the start. A stored answer is mapped back to its
            // step index and rounded to the nearest step.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                progress = 0;
            } else {
                progress = Float.parseFloat(decimalFormat.format((Float.parseFloat(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) - min) / step));
            }
            seekBar.setProgress(Math.round(progress));
            // With no answer, the thumb and score show the raw minimum string as entered, not the
            // formatted min.
            seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? mainOptionQuestionsModel.getScoringMinRange() : String.valueOf(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())));
            tvScoreSeekBar.setText(TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? mainOptionQuestionsModel.getScoringMinRange() : String.valueOf(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()));
            // The floating text is shown only once an answer exists. A fresh bar shows just the
            // thumb label.
            if (!TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()))
                seekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? decimalFormat.format(min) : mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());

            // The listener is attached after the initial setProgress, so binding a row never
            // records an answer by itself.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int i, boolean b) {
                    // Step index to value: min 1, step 0.5 and i = 3 give 2.5.
                    float answerValue = Float.valueOf(decimalFormat.format(min + (i * step)));
                    if (answerValue > max)
                        answerValue = max;
                    float finalAnswerValue = answerValue;
                    String out = String.valueOf(finalAnswerValue);
                    bar.setThumb(getTextDrawable(out));
                    tvScoreSeekBar.setText(String.valueOf(finalAnswerValue));
                    seekBar.updateTextView(i, String.valueOf(finalAnswerValue));
                    seekBar.setProgress(i);
                    // The answer is stored only when a click listener is registered and the
                    // question's process is not terminated. Otherwise the bar moves but the model
                    // keeps its old value.
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            AppUtils.hideKeyboard(activity);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(String.valueOf(finalAnswerValue));
                            llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    // Touching an unanswered bar records min straight away, so a tap without
                    // dragging still counts as answering with the lowest score.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()))) {
                        seekBar.updateTextView(seekBar.getProgress(), decimalFormat.format(min));
                        seekBar.setProgress(seekBar.getProgress());
                        AppUtils.hideKeyboard(activity);
                        mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(String.valueOf(min));
                        llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {

                }
            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionRadioGroupChild(int position,
                                                    MainOptionQuestionsModel mainOptionQuestionsModel,
                                                    LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvHeader = v.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup radioGroupContainer = v.findViewById(R.id.rgContainer);
            radioGroupContainer.setOrientation(RadioGroup.HORIZONTAL);
            tvHeader.setVisibility(View.GONE);
            radioGroupContainer.removeAllViews();
            // Buttons get weight 1 and width 0, so all options share the horizontal row equally.
            for (int i = 0; i < mainOptionQuestionsModel.getOptionQuestionOptions().size(); i++) {
                RadioButton rb = new RadioButton(context);
                rb.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                rb.setTextColor(ContextCompat.getColor(context, R.color.black));
                rb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                rb.setText(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                // With no stored answer, each option's own selected flag decides. Otherwise the
                // option whose name equals the answer, ignoring case, is checked.
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    rb.setChecked(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).isSelected());
                } else {
                    rb.setChecked((mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().equalsIgnoreCase(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).getAnsOptQuestionName())));
                }
                // The id is the option's index, so the checked id passed to the listener can be
                // used directly as an index into getOptionQuestionOptions().
                rb.setId(i);
                radioGroupContainer.addView(rb);
            }
            // The listener is added after the buttons are checked, so restoring state during
            // binding does not report a click.
            radioGroupContainer.setOnCheckedChangeListener((radioGroup, i1) -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onAnswerOptionRadioButtonClick(position, mainOptionQuestionsModel, i1);
                }
            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionCheckboxChild(int position,
                                                  MainOptionQuestionsModel mainOptionQuestionsModel,
                                                  LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout checboxcontainer = v.findViewById(R.id.llCheckboxContainer);
            checboxcontainer.removeAllViews();
            for (int i = 0; i < mainOptionQuestionsModel.getOptionQuestionOptions().size(); i++) {
                View vll = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                MainOptionQuestionsModel.OptionQuestionOptionsItem subData = mainOptionQuestionsModel.getOptionQuestionOptions().get(i);
                CheckBox checkBox = vll.findViewById(R.id.cbName);
                checkBox.setText(subData.getAnsOptQuestionName());

                // A stored answer is a comma-separated list of option names. Items are trimmed and
                // compared ignoring case, so "Red, blue" checks options named "red" and "Blue".
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    checkBox.setChecked(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).isSelected());
                } else {
                    String[] answerArray = mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().split(",");
                    for (int j = 0; j < answerArray.length; j++) {
                        if (answerArray[j].trim().equalsIgnoreCase(subData.getAnsOptQuestionName().trim())) {
                            // This only ever sets flags to true. An option that was already
                            // selected stays selected even if its name is not in the answer.
                            subData.setSelected(true);
                        }
                    }
                    subData.setSelected(subData.isSelected());
                    checkBox.setChecked(subData.isSelected());
                }

                checkBox.setFocusable(false);
                checkBox.setClickable(true);
                // A per-iteration copy of i, so each checkbox reports its own index.
                int clickPos = i;
                checkBox.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionCheckboxClick(position, mainOptionQuestionsModel, clickPos);
                    }
                });
                checboxcontainer.addView(vll);
            }
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionSpinnerInfoChild(int position,
                                                     MainOptionQuestionsModel mainOptionQuestionsModel,
                                                     LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = v.findViewById(R.id.tvHeader);
            TextView tvSpinnerItem = v.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);

            // A single option is preselected as the answer
            if (mainOptionQuestionsModel.getOptionQuestionOptions() != null &&
                    mainOptionQuestionsModel.getOptionQuestionOptions().size() == 1) {
                // The flags are cleared before the single option is marked, so exactly one option
                // ends up selected.
                for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                    subData.setSelected(false);
                }
                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionName());
                mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionValue());
                mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_id(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionId());
                mainOptionQuestionsModel.setOptionField_optionId(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionId());
                mainOptionQuestionsModel.getOptionQuestionOptions().get(0).setSelected(true);
            }

            tvSpinnerItem.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tvSpinnerItem.setHint("Select Answer");
            // An empty answer shows the hint style, and a filled one the selected style.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                setDefaultTextDropDown(tvSpinnerItem);
            } else {
                setSelectedTextDropDown(tvSpinnerItem);
            }
            tvSpinnerItem.setOnClickListener(view -> {
                showAnswerOptionSearchableDialog(position, tvSpinnerItem, mainOptionQuestionsModel);

            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void showAnswerOptionSearchableDialog(int position,
                                                      TextView tvSpinnerItem,
                                                      MainOptionQuestionsModel mainOptionQuestionsModel) {
            // The names are listed in option order, so position_ in the callback is used as an
            // index into the same option list.
            ArrayList<String> searchableData = new ArrayList<>();
            for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                searchableData.add(subData.getAnsOptQuestionName());
            }
            // The current text is passed as the selected field, so the dialog can mark the present
            // answer.
            SingleSelectionDialog searchableSpinner_area = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(searchableData)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvSpinnerItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String string, int position_, String key_values) {
                            tvSpinnerItem.setText(string);
                            setSelectedTextDropDown(tvSpinnerItem);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(null);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value("");
                            // All flags are cleared before the chosen option is marked, which
                            // keeps the single-selection state consistent.
                            for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                                subData.setSelected(false);
                            }
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(string);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionValue());
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_id(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionId());
                            // Picking an option resets the material quantity to an empty string.
                            mainOptionQuestionsModel.setMaterialQuantity("");
                            mainOptionQuestionsModel.setOptionField_optionId(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionId());
                            mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).setSelected(true);
                            // The row is rebound so the controls and required tint reflect the new
                            // answer. Then the activity's fill progress is recomputed.
                            notifyItemChanged(position);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }

                        @Override
                        public void onDialogError(String error, String message) {
                        }

                    })
                    .build();
            searchableSpinner_area.show();
        }

        private void showAnswerBarCodeSearchableDialog(int position,
                                                       TextView tvSpinnerItem,
                                                       MainFVFModelQuestion mainFVFModelQuestion) {
            ArrayList<String> searchableData = new ArrayList<>();
            // With a null or empty barcode list no dialog opens and the click does nothing.
            if (mainFVFModelQuestion.getBarCodeList() != null && mainFVFModelQuestion.getBarCodeList().size() > 0) {
                searchableData = mainFVFModelQuestion.getBarCodeList();
                SingleSelectionDialog searchableSpinner_area = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                        .setTitle("")
                        .setContent(searchableData)
                        .setColor(context.getResources().getColor(R.color.blue_app))
                        .setSelectedField(tvSpinnerItem.getText().toString())
                        .enableSearch(true, "Search")
                        .setTextColor(context.getResources().getColor(R.color.black_app))
                        .setListener(new SingleSelectionListener() {
                            @Override
                            public void onDialogItemSelected(String string, int position_, String key_values) {
                                tvSpinnerItem.setText(string);
                                setSelectedTextDropDown(tvSpinnerItem);
                                // A barcode choice is stored in the question's main answer data,
                                // not in an option's optional answer.
                                mainFVFModelQuestion.getAnswerData().setAnswer(string);
                                notifyItemChanged(position);
                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            }

                            @Override
                            public void onDialogError(String error, String message) {
                            }

                        })
                        .build();
                searchableSpinner_area.show();
            }
        }


        private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
            textInputLayout.setHintAnimationEnabled(false);
        }
    }


}
