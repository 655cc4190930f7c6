/*
 * Shows FieldOptionsItem choices as radio-style rows, tinting the selected row and reporting taps
 * by position to an IClickListener. The caller owns both the list and its selection state.
 * bindData only reads isSelected and the colour fields, and a tap changes nothing here, so the
 * host has to update the items and notify the adapter itself.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.FieldOptionsItem;

import java.util.ArrayList;

public class RadioButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FieldOptionsItem> mList;
    private IClickListener listener;
    private Context context;
    /**
     * When true, every row is drawn unselected, whatever its isSelected value.
     */
    private boolean isNa = false;

    public RadioButtonAdapter(Context ctx,boolean isNa, ArrayList<FieldOptionsItem> mList, IClickListener listener) {
        new ArrayList<>();
        this.context = ctx;
        this.isNa = isNa;
        this.listener = listener;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its fields filled by ButterKnife in its constructor.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        LinearLayout llBackGround;
        TextView txtTitle;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void bindData(final int position) {
            final FieldOptionsItem model = mList.get(position);



            txtTitle.setText(model.getFvfMainFieldOptionName());
            try {
                // mutate gives this row's background its own drawable state, so tinting one row
                // does not recolour the others that share the drawable.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_rect_radio_selected, context.getTheme()).mutate());
                // Three cases apply. A selected row with colour coding on and a code uses that
                // colour. A selected row without one uses colorPrimary with white text. An
                // unselected row, or any row while isNa is set, is grey with black text.
                if (model.isSelected() && !isNa && model.isColorCodeEnable() && !TextUtils.isEmpty(model.getColorCode())) {
                    // Any exception in this block, such as an unparsable colour code or a missing
                    // optional view, is caught. The row then keeps the untinted background with
                    // dark text.
                    llLayout.getBackground().setTint(Color.parseColor(model.getColorCode()));
                    // A code containing "fffff" in any case, such as "#ffffff" or "#FFFFFF", gets
                    // black text on its light tint.
                    if(model.getColorCode().toLowerCase().contains("fffff")){
                        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                    }else {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if (model.isSelected() && !isNa) {

                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                }

            } catch (Exception e) {
                txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            }
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // The condition reduces to !isSelected || !isProcessTerminate. A selected row
                    // whose isProcessTerminate is true ignores taps, and every other row reports
                    // its bind-time position.
                    if (!model.isSelected() || (model.isSelected() && !model.isProcessTerminate())) {
                        listener.onItemClick(position);

                    }

                }
            });
        }

    }
}
