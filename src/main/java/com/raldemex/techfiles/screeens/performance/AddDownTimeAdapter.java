/*
 * Shows an editable list of downtime entries, one row per DownTimeAddModel. Typing in the minutes
 * field writes straight back into that row's model. Taps on the reason picker, the station master
 * picker, add and remove are passed to the IClickListener, with the row's current adapter position
 * where one is needed. The adapter keeps the very list given to updateList and returns it from
 * getList, so the caller reads typed minutes from its own list. Changing rows is left to the
 * listener, since the adapter never notifies itself.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.performance.DownTimeAddModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class AddDownTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<DownTimeAddModel> mList = new ArrayList<>();
    private Context context;

    public interface IClickListener {
        void showStationMaster(int position);

        void onAdd();

        void onRemove(int position);

        void showDownTimeReason(int position);

        void onItemClick(int position);
    }

    private IClickListener iClickListener;

    public AddDownTimeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's reference without notifying, so the caller must refresh the RecyclerView
     * afterwards. A null list makes getItemCount throw.
     */
    public void updateList(ArrayList<DownTimeAddModel> list) {
        this.mList = list;
    }

    public ArrayList<DownTimeAddModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downtime_add_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edtValues)
        TextInputEditText edtValues;

        @BindView(R.id.tvDownTimeReason)
        TextView tvDownTimeReason;

        @BindView(R.id.tvStationMaster)
        TextView tvStationMaster;

        @BindView(R.id.llRepeat)
        LinearLayout llRepeat;

        @BindView(R.id.ivClose)
        AppCompatImageView ivClose;

        // Watcher attached for the currently bound model, detached on rebind
        private TextWatcher minutesWatcher;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below through the generated binder.
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            DownTimeAddModel mModel = mList.get(position);

            // The close icon shows only when there are at least two rows, so the last row can't be
            // removed. With 1 row it is GONE; with 2 rows it is VISIBLE on both. Other rows change
            // only when they are rebound.
            ivClose.setVisibility(mList.size() < 2 ? View.GONE : View.VISIBLE);
            // The previous model's watcher must come off before setText. Otherwise filling this
            // row would fire it and overwrite the old model's minutes with the new row's value.
            if (minutesWatcher != null) {
                edtValues.removeTextChangedListener(minutesWatcher);
            }
            if (!TextUtils.isEmpty(mModel.getDowntime_minutes())) {
                edtValues.setText(mModel.getDowntime_minutes());
            } else {
                edtValues.setText("");
            }
            // A chosen value gets the highlighted style. An empty one shows the hint with the
            // plain style, and the text is reset because recycled views may still hold an older
            // row's value.
            if (!TextUtils.isEmpty(mModel.getDown_time_reason())) {
                tvDownTimeReason.setText(mModel.getDown_time_reason());
                setSelectedTextDropDown(tvDownTimeReason);
            } else {
                tvDownTimeReason.setHint("Select DownTime Reason");
                tvDownTimeReason.setText("");
                setDefaultTextDropDown(tvDownTimeReason);
            }

            if (!TextUtils.isEmpty(mModel.getStation_master_name())) {
                tvStationMaster.setText(mModel.getStation_master_name());
                setSelectedTextDropDown(tvStationMaster);
            } else {
                tvStationMaster.setHint("Select Station Master");
                tvStationMaster.setText("");
                setDefaultTextDropDown(tvStationMaster);
            }

            // The add button shows only on the last row. With 3 rows, only position 2 shows it.
            llRepeat.setVisibility(position + 1 == mList.size() ? View.VISIBLE : View.GONE);

            // The position is read at click time rather than captured, since inserts and removals
            // shift rows. It is NO_POSITION (-1) while an update is pending, and the tap is then
            // ignored.
            tvStationMaster.setOnClickListener(v -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    iClickListener.showStationMaster(getAbsoluteAdapterPosition());
            });

            tvDownTimeReason.setOnClickListener(v -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    iClickListener.showDownTimeReason(getAbsoluteAdapterPosition());
            });

            llRepeat.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onAdd();
            });

            ivClose.setOnClickListener(v -> {
                if (iClickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    iClickListener.onRemove(getAbsoluteAdapterPosition());
            });

            // The watcher captures this bind's model. It is kept in the field so the next bind can
            // detach it.
            minutesWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mModel.setDowntime_minutes(s.toString());
                }
            };
            // The watcher is attached only after setText, so filling the field doesn't write back
            // into the model.
            edtValues.addTextChangedListener(minutesWatcher);
        }

        /**
         * Selected look: accent background, white text and a white down arrow at the end.
         */
        private void setSelectedTextDropDown(TextView tvDropDown) {
            tvDropDown.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            tvDropDown.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
            tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
        }

        /**
         * Unselected look: light background, black text and a dark down arrow, with the same
         * drawable padding as the selected style.
         */
        private void setDefaultTextDropDown(TextView tvDropDown) {
            tvDropDown.setBackgroundColor(ContextCompat.getColor(context, R.color.answer_selection_background));
            tvDropDown.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
            tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));

        }
    }
}
