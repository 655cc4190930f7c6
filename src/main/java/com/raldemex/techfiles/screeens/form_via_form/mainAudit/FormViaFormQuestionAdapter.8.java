package com.raldemex.techfiles.screeens.form_via_form.mainAudit;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class FormViaFormQuestionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private int outerAdapterPosition = -1;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private boolean isRequiredCheck = false;
    private Context context;

    class ItemViewHolder
            extends RecyclerView.ViewHolder {
        LinearLayout llRequired;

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
    }
}
