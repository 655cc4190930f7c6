/*
 * Shows a list of option items as tappable rows in a RecyclerView, each with the option name on a
 * background tinted by selection state, the NA flag and an optional per-item colour code. The
 * adapter keeps the caller's list reference and only reads it. Tapping an unselected row passes
 * its position to IClickListener, but the adapter never changes any item's selected flag. The
 * caller has to update the items and refresh the adapter for a new selection to show.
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
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;

import java.util.ArrayList;

public class EditRadioButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<FvfEditQuestionModel.FieldOptionsItem> mList = new ArrayList<>();
    private IClickListener iClickListener;
    /**
     * When true, every row is drawn as unselected (grey background, black text) whatever
     * item.isSelected says. Taps are still reported.
     */
    private boolean isNa = false;

    /**
     * mList is stored as given, so changes the caller makes to that list show up after the next
     * notify or rebind.
     */
    public EditRadioButtonAdapter(Context context, boolean isNa,
                                  ArrayList<FvfEditQuestionModel.FieldOptionsItem> mList, IClickListener iClickListener) {
        this.context = context;
        this.isNa = isNa;
        this.iClickListener = iClickListener;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_button, parent, false));
    }

    /**
     * The cast always holds, because onCreateViewHolder creates only this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.llLayout)
        LinearLayout llLayout;
        @Nullable
        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills llLayout, llBackGround and txtTitle from itemView through the matching
            // ViewBinder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every visual property is set again on each bind. A recycled holder would otherwise keep
         * the tint and text colour of the row it showed before.
         */
        void bindData(int position) {
            FvfEditQuestionModel.FieldOptionsItem item = mList.get(position);
            txtTitle.setText(item.getFvfSubFieldOptionName());

            try {
                // mutate gives this row its own drawable state, so the setTint calls below do not
                // spread to other views loaded from the same drawable resource. llLayout is
                // @Nullable, so if it is absent the resulting exception lands in the catch and
                // only the text colour is set.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.round_rect_radio_selected, context.getTheme()).mutate());

                // The item's own colour is used only when it is selected, not NA, colour-enabled
                // and the code is non-empty. A code that Color.parseColor rejects goes to the
                // catch, leaving the untinted background with dark text.
                if (item.isSelected() && !isNa && item.isColorCodeEnable() &&
                        !TextUtils.isEmpty(item.getColorCode())) {
                    // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB".
                    llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    // white-ish colour codes get dark text
                    if (item.getColorCode().toLowerCase().contains("fffff")) {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if (item.isSelected() && !isNa) {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                }
            } catch (Exception e) {
                txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            }

            // position and item are captured when the row binds, so the reported index is the one
            // this row had at that moment.
            itemView.setOnClickListener(view -> {
                // Taps on the row that is already selected are ignored, and a null listener turns
                // off click reporting.
                if (iClickListener != null && !item.isSelected()) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Receives the adapter position of a tapped, currently unselected option.
     */
    public interface IClickListener {
        void onItemClick(int pos);
    }
}
