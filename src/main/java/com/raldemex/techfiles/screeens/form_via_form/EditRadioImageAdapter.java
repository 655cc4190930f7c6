/*
 * Shows option items as tappable rows in a RecyclerView. Each row shows the option's image, loaded
 * with Glide, when an image URL is present, or its name as text when it is not. The row background
 * is tinted with the same rules as the text-only radio adapter: the item's colour code when
 * selected, not NA and colour-enabled, otherwise primary when selected and not NA, otherwise grey.
 * Text colour is never changed here. A tap on an unselected row passes its position to
 * IClickListener, and the caller owns updating the selection and refreshing.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;

import java.util.ArrayList;

public class EditRadioImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<FvfEditQuestionModel.FieldOptionsItem> mList = new ArrayList<>();
    private IClickListener iClickListener;
    /**
     * When true, every row is tinted grey as unselected regardless of item.isSelected. Taps are
     * still reported.
     */
    private boolean isNa = false;

    /**
     * The list is kept by reference, and the adapter only reads it.
     */
    public EditRadioImageAdapter(Context context, boolean isNa,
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
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_image, parent, false));
    }

    /**
     * The cast always holds, because this adapter creates only its own ViewHolder.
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
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets imageView, llLayout and txtTitle from the row view.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            FvfEditQuestionModel.FieldOptionsItem item = mList.get(position);

            // Both views get an explicit visibility in each branch. A recycled holder that last
            // showed an image would otherwise keep the image visible over a text option, or the
            // reverse.
            if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                imageView.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                // Glide loads the image asynchronously into imageView, using the adapter's context
                // for its request lifecycle.
                Glide.with(context).load(item.getFvf_main_field_option_image()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(item.getFvfSubFieldOptionName());
            }
            // Any exception in this block is swallowed, leaving the background as far as it got.
            // For example, a colour code that Color.parseColor rejects leaves the fresh untinted
            // drawable set above. A missing llLayout leaves the background unchanged.
            try {
                // mutate gives this row a private copy of the drawable state, so tinting it does
                // not change other views that share the resource.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.round_rect_radio_selected, context.getTheme()).mutate());

                // Image rows and text rows go through the same three-way tint choice.
                if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                    if (item.isSelected() && !isNa && item.isColorCodeEnable() &&
                            !TextUtils.isEmpty(item.getColorCode())) {
                        // The item's own colour is used only for a selected, non-NA,
                        // colour-enabled item with a non-empty code.
                        llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    } else if (item.isSelected() && !isNa) {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    }
                } else {
                    if (item.isSelected() && !isNa && item.isColorCodeEnable() &&
                            !TextUtils.isEmpty(item.getColorCode())) {
                        llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    } else if (item.isSelected() && !isNa) {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    }
                }
            } catch (Exception e) {
            }

            // The position and item captured here are those of this bind.
            itemView.setOnClickListener(view -> {
                // A tap on the already selected row, or with no listener, does nothing.
                if (iClickListener != null && !item.isSelected()) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface IClickListener {
        void onItemClick(int pos);
    }
}
