/*
 * Shows a list of strings as single-choice radio-button rows in a RecyclerView. A row is checked
 * when its text equals currentField; a selectedPosition other than -1 further limits the check to
 * that one index. Non-zero colors tint each row's radio button, separator line and text. Any
 * exception raised while applying them goes to the listener's onDialogError with the adapter's tag
 * instead of stopping the bind.
 */
package com.raldemex.techfiles.utils.selectionDialogBox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.SingleSelectionHolder> {

    private Context context;
    private List<String> dataList;
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * -1 means no index limit, so every row whose text matches currentField is checked.
     */
    private int selectedPosition = -1;
    private String currentField;
    private SingleSelectionListener singleSelectionListener;
    private int color;
    private int textColor;
    private String tag;

    public SingleSelectionAdapter(SingleSelectionListener singleSelectionListener, ArrayList<String> dataList, Context context, String tag, String currentField, int color, int textColor) {
        this.context = context;
        this.dataList = dataList;
        this.currentField = currentField;
        this.color = color;
        this.singleSelectionListener = singleSelectionListener;
        this.tag = tag;
        this.textColor = textColor;
    }



    /**
     * Use this constructor when the list may hold duplicate strings, so that only the given index
     * shows as checked.
     */
    public SingleSelectionAdapter(SingleSelectionListener singleSelectionListener, ArrayList<String> dataList, Context context, String tag, String currentField, int selectedPosition, int color, int textColor) {
        this.context = context;
        this.dataList = dataList;
        this.currentField = currentField;
        this.selectedPosition = selectedPosition;
        this.color = color;
        this.singleSelectionListener = singleSelectionListener;
        this.tag = tag;
        this.textColor = textColor;
    }

    @Override
    public SingleSelectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_selection, parent, false);
        return new SingleSelectionHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleSelectionHolder holder, int i) {

        // A color of 0 keeps the layout's default tint; the same color is used for the radio
        // button and the separator line.
        if (color != 0) {
            try {
                holder.radioButton.setButtonTintList(ColorStateList.valueOf(color));
                holder.line.setBackgroundColor(color);
            } catch (Exception e) {
                if (singleSelectionListener != null)
                    singleSelectionListener.onDialogError(e.toString(), tag);
            }
        }

        // A textColor of 0 keeps the layout's default text color.
        if (textColor != 0) {
            try {
                holder.radioButton.setTextColor(ColorStateList.valueOf(textColor));
            } catch (Exception e) {
                if (singleSelectionListener != null)
                    singleSelectionListener.onDialogError(e.toString(), tag);
            }
        }

        // For example, with data ["A","B","A"] and currentField "A", selectedPosition 2 checks
        // only row 2, while -1 checks rows 0 and 2. A checked holder is marked non-recyclable so
        // its checked view is not reused for another row.
        if (!TextUtils.isEmpty(currentField) && dataList.get(i).equals(currentField)) {
            if (selectedPosition != -1) {
                if (selectedPosition == i) {
                    holder.setIsRecyclable(false);
                    holder.radioButton.setChecked(true);
                }
            } else {
                holder.setIsRecyclable(false);
                holder.radioButton.setChecked(true);
            }
        } else
            holder.radioButton.setChecked(false);

        holder.radioButton.setText(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, so dataList must be non-null.
        return dataList.size();
    }

    /**
     * Looks up the radio button and separator once per inflated row so that binding can reuse
     * them.
     */
    public class SingleSelectionHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;
        public View line;

        SingleSelectionHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radio_btn_single_selection);
            line = view.findViewById(R.id.view_single_selection);
        }
    }

}
