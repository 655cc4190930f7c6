/*
 * Shows a question's options as tappable chips, one per list entry. Each bind tints the chip from
 * the option's selection, the adapter's NA flag and the option's own colour code. A tap on an
 * unselected option reports its position to the listener. The adapter never changes selection
 * itself, so a chip changes only after the caller updates the option and the row is bound again.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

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
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;

import java.util.ArrayList;

public class MainRadioButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MainFieldOptionsItem> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    /**
     * Fixed at construction; when true, no chip is drawn as selected, so every chip is grey with
     * black text.
     */
    private boolean isNa = false;

    /**
     * Keeps the caller's option list rather than a copy.
     */
    public MainRadioButtonAdapter(Context context, boolean isNa, ArrayList<MainFieldOptionsItem> mainFieldOptionsItemArrayList, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isNa = isNa;
        this.mList = mainFieldOptionsItemArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemViewHolder = (ViewHolder) holder;
        itemViewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @Nullable
        @BindView(R.id.llLayout)
        LinearLayout llLayout;

        @Nullable
        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            final MainFieldOptionsItem mData = mList.get(position);
            txtTitle.setText(mData.getFvfMainFieldOptionName());

            try {
                // mutate gives this chip its own drawable state, so the tint set below does not
                // spread to other chips built from the same resource. If llLayout was not bound,
                // this line throws and the catch handles it.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.round_rect_radio_selected, context.getTheme()).mutate());
                // The option's own colour is used only when it is selected, not NA, colour coding
                // is enabled and the code is non-empty. A code that parseColor rejects, or a
                // missing llLayout, throws, and the catch leaves the untinted chip with dark text.
                if (mData.isSelected() && !isNa && mData.isColorCodeEnable() && !TextUtils.isEmpty(mData.getColorCode())) {
                    llLayout.getBackground().setTint(Color.parseColor(mData.getColorCode()));
                    // The check ignores case: "#ffffff" and "#FFFFFF" both get black text.
                    if (mData.getColorCode().toLowerCase().contains("fffff")) {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    // Selected options without a usable colour code get the primary colour with
                    // white text.
                    if (mData.isSelected() && !isNa) {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // Unselected options, and every option when NA is set, get grey with black
                        // text.
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                    }

                }
            } catch (Exception e) {
                // Only the text colour is reset here; the background keeps whatever was set before
                // the failure.
                txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            }

            // The position is captured at bind time, and taps on an option that is already
            // selected are ignored.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null && !mData.isSelected()) {
                    iClickListener.onItemClick(position);

                }
            });

        }

    }

    /**
     * Receives the position of a tapped, not yet selected option.
     */
    public interface IClickListener {
        void onItemClick(int position);
    }
}
