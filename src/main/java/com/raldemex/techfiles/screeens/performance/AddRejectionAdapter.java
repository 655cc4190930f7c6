/*
 * Shows an editable list of rejection entries, one row per RejectionAddModel, and writes the
 * quantity and weight typed into a row straight back into that row's model. The adapter shares
 * mList with its caller: updateList takes the caller's list by reference and getList returns it,
 * so row edits are visible to whoever holds that list. Dropdown taps, add and remove are not
 * handled here. They are reported to IClickListener, so changing the list and refreshing the rows
 * is left to the caller.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.performance.RejectionAddModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class AddRejectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before updateList is called.
     */
    private ArrayList<RejectionAddModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public AddRejectionAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list by reference, not a copy; no change notification is sent from here,
     * so rows update only when the caller triggers one.
     */
    public void updateList(ArrayList<RejectionAddModel> list) {
        this.mList = list;
    }

    /**
     * Returns the live list, including the quantity and weight text that the row watchers have
     * written back.
     */
    public ArrayList<RejectionAddModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rejection_add_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextInputEditText edtValues;
        TextInputEditText edtWeight;
        TextView tvSku;
        TextView tvDownTimeReason;
        TextView tvStationMaster;
        LinearLayout llRepeat;
        AppCompatImageView ivClose;

        /**
         * Kept as fields so that a rebind of this recycled holder can remove the watchers attached
         * for the previously bound model.
         */
        private TextWatcher qtyWatcher;
        private TextWatcher weightWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            // The watchers created below capture this model, so typed text is saved into this
            // exact object even if the list later shifts.
            RejectionAddModel model = mList.get(position);

            // Detach watchers of the previously bound model so they don't receive this model's text
            if (qtyWatcher != null) {
                edtValues.removeTextChangedListener(qtyWatcher);
            }
            if (weightWatcher != null) {
                edtWeight.removeTextChangedListener(weightWatcher);
            }

            // The close icon is hidden while only one row exists: size 1 gives GONE, and size 2
            // shows it on both rows, so the last remaining entry can't be removed from its row.
            ivClose.setVisibility(mList.size() < 2 ? View.GONE : View.VISIBLE);

            // Null or empty values clear the field so that a recycled row does not keep the
            // previous entry's text.
            if (!TextUtils.isEmpty(model.getRejection_qty())) {
                edtValues.setText(model.getRejection_qty());
            } else {
                edtValues.setText("");
            }

            if (!TextUtils.isEmpty(model.getRejection_weight())) {
                edtWeight.setText(model.getRejection_weight());
            } else {
                edtWeight.setText("");
            }

            // Each dropdown either shows the chosen name in the accent style, or clears its text,
            // shows a hint and resets to the default style, so neither the selection nor the
            // colours leak between recycled rows.
            if (!TextUtils.isEmpty(model.getRejection_reason())) {
                tvDownTimeReason.setText(model.getRejection_reason());
                setSelectedTextDropDown(tvDownTimeReason);
            } else {
                tvDownTimeReason.setHint("Select Rejection Reason");
                tvDownTimeReason.setText("");
                setDefaultTextDropDown(tvDownTimeReason);
            }

            if (!TextUtils.isEmpty(model.getSku_name())) {
                tvSku.setText(model.getSku_name());
                setSelectedTextDropDown(tvSku);
            } else {
                tvSku.setHint("Select SKU");
                tvSku.setText("");
                setDefaultTextDropDown(tvSku);
            }

            if (!TextUtils.isEmpty(model.getStation_master_name())) {
                tvStationMaster.setText(model.getStation_master_name());
                setSelectedTextDropDown(tvStationMaster);
            } else {
                tvStationMaster.setHint("Select Station Master");
                tvStationMaster.setText("");
                setDefaultTextDropDown(tvStationMaster);
            }

            // The add button appears only on the last row: with 3 items, position 2 gives 3 == 3
            // and shows it, while positions 0 and 1 hide it.
            llRepeat.setVisibility((position + 1) == mList.size() ? View.VISIBLE : View.GONE);

            // The position is read when the click happens, not taken from the bind argument,
            // because rows may have shifted since binding. RecyclerView can report NO_POSITION
            // (-1) here, and the tap is then ignored.
            tvStationMaster.setOnClickListener(view -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    iClickListener.showStationMaster(getAbsoluteAdapterPosition());
                }
            });

            tvDownTimeReason.setOnClickListener(view -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    iClickListener.showRejectionReason(getAbsoluteAdapterPosition());
                }
            });

            tvSku.setOnClickListener(view -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    iClickListener.showSku(getAbsoluteAdapterPosition());
                }
            });

            // Adding needs no position, so this listener has no NO_POSITION check.
            llRepeat.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onAdd();
                }
            });

            ivClose.setOnClickListener(view -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    iClickListener.onRemove(getAbsoluteAdapterPosition());
                }
            });

            // Only afterTextChanged does work, storing the whole current text as a string on the
            // captured model after every edit.
            qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setRejection_qty(editable.toString());
                }
            };
            // Attached only after all the setText calls above, so binding itself never fires this
            // watcher.
            edtValues.addTextChangedListener(qtyWatcher);

            weightWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setRejection_weight(editable.toString());
                }
            };
            edtWeight.addTextChangedListener(weightWatcher);
        }


        /**
         * Selected look: accent background, white text and a white down arrow at the end, with the
         * text-to-arrow padding taken from an integer resource.
         */
        private void setSelectedTextDropDown(TextView tvDropDown) {
            tvDropDown.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            tvDropDown.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
            tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
        }

        /**
         * Unselected look, the counterpart of setSelectedTextDropDown; both set all four
         * properties because a recycled row may still carry either style.
         */
        private void setDefaultTextDropDown(TextView tvDropDown) {
            tvDropDown.setBackgroundColor(ContextCompat.getColor(context, R.color.answer_selection_background));
            tvDropDown.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
            tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
        }

    }


    /**
     * The positions this adapter passes are read at tap time and index the same list that getList
     * returns.
     */
    public interface IClickListener {

        void onItemClick(int position);

        void showStationMaster(int position);

        void showRejectionReason(int position);

        void showSku(int position);

        void onAdd();

        void onRemove(int position);
    }
}
