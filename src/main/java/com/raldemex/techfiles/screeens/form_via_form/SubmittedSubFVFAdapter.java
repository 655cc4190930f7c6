/*
 * RecyclerView adapter that lists the sub-forms of a submitted form as a column of rows, each with
 * a status icon, a name and two bar views. The bar views are viewFirst before the icon and viewEnd
 * after it. bindData picks the bars' visibility from the row's position and the colour and icon
 * from whether the status text matches the completed string. A row click passes its position to
 * the shared IClickListener. updateList only replaces the list reference without notifying, so the
 * caller must trigger a refresh.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.SubmittedFvfSubForm;

import java.util.ArrayList;

public class SubmittedSubFVFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty until updateList is called, giving a count of 0.
     */
    private ArrayList<SubmittedFvfSubForm> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public SubmittedSubFVFAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<SubmittedFvfSubForm> mList) {
        // Stores the caller's list object, not a copy.
        this.mList = mList;
    }

    public ArrayList<SubmittedFvfSubForm> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_submitted_sub_fvf, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The four view fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View viewFirst;
        AppCompatImageView ivAction;
        View viewEnd;
        TextView tvName;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            SubmittedFvfSubForm model = mList.get(position);

            // The first row hides viewFirst with GONE. The last row hides viewEnd with INVISIBLE,
            // which keeps its space. With 3 items, row 0 hides viewFirst, row 2 hides viewEnd and
            // row 1 shows both. A single item hides both.
            viewFirst.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // Only the first row's name is aligned to the start; every later row aligns to the
            // end.
            tvName.setGravity(position == 0 ? Gravity.START : Gravity.END);

            viewEnd.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            // The status is compared ignoring case with the localised completed string. A match
            // gives green, and any other status, including an empty one, gives yellow.
            int color = ContextCompat.getColor(context, model.getSubAuditStatusName().equalsIgnoreCase(context.getString(R.string.completed)) ? R.color.green_app : R.color.yellow_app);

            // The same completed test chooses a checked or an unchecked radio icon.
            int drawable = model.getSubAuditStatusName().equalsIgnoreCase(context.getString(R.string.completed)) ? R.drawable.ic_radio_button_checked:R.drawable.ic_radio_button_unchecked;

            ivAction.setImageResource(drawable);

            // The icon is tinted with the same colour as both bars, so a row's icon and bars
            // always agree.
            ivAction.setColorFilter(color);

            viewFirst.setBackgroundColor(color);

            viewEnd.setBackgroundColor(color);

            // TextUtils.isEmpty treats null and "" alike, so a row without a name hides the text
            // view entirely.
            tvName.setVisibility(TextUtils.isEmpty(model.getFvfSubFormName()) ? View.GONE : View.VISIBLE);

            tvName.setText(model.getFvfSubFormName());

            ivAction.setImageResource(drawable);

            // The lambda captures the position at bind time, and that value is what the listener
            // receives.
            itemView.setOnClickListener(v -> {

                if (iClickListener != null) {

                    iClickListener.onItemClick(position);
                }
            });

        }
    }

}
