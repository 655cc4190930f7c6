/*
 * Renders each Root module as a dashboard card with a name, an optional description and tagline, a
 * pending-task badge, a header colored from the module's color string, and an image loaded with
 * Glide. Taps on the card's frame report the position to an optional listener. The listener can be
 * given at construction or later through updateClickEvent, which is how
 * DashboardCategoryModuleAdapter wires it. Like the other adapters, updateList only swaps the
 * reference, so callers notify afterwards.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.Root;

import java.util.ArrayList;

public class DashboardChildModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Root> mList = new ArrayList<>();
    private IClickListener iClickListener;

    /**
     * Without a listener, taps are ignored until updateClickEvent supplies one.
     */
    public DashboardChildModuleListAdapter(Context context) {
        this.context = context;
    }

    public DashboardChildModuleListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Can be called after construction, and replaces any earlier listener.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<Root> mList) {
        this.mList = mList;
    }

    public ArrayList<Root> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_updated_dashboard_child_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout flHeader;

        ImageView imgHomeModule;

        TextView tvHomeModuleName;

        TextView tvHomeModuleDescription;

        TextView tvTag;

        TextView tvNotificationTag;

        LinearLayoutCompat llNotification;

        FrameLayout frameLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            Root model = mList.get(position);

            tvHomeModuleName.setText(model.getModuleName());
            tvHomeModuleDescription.setText(model.getModuleDescription());
            // The description is hidden when it is null or empty, so the card does not keep a
            // blank line.
            tvHomeModuleDescription.setVisibility(!TextUtils.isEmpty(model.getModuleDescription()) ? View.VISIBLE : View.GONE);

            tvTag.setVisibility(TextUtils.isEmpty(model.getModuleTagline()) ? View.GONE : View.VISIBLE);
            tvTag.setText(model.getModuleTagline());

            // The badge shows only for a non-empty count other than "0". For example, "5" shows a
            // badge reading 5, while "0", empty or null hide it.
            tvNotificationTag.setVisibility((TextUtils.isEmpty(model.getTask_pending()) || model.getTask_pending().equalsIgnoreCase("0")) ?
                    View.GONE : View.VISIBLE);
            // The container is hidden only when the count equals "0". An empty or null count keeps
            // it visible even though the badge inside is hidden.
            llNotification.setVisibility((TextUtils.isEmpty(model.getTask_pending()) || !model.getTask_pending().equalsIgnoreCase("0")) ?
                    View.VISIBLE : View.GONE);

            tvNotificationTag.setText(model.getTask_pending());


            // The tagline's right margin depends on the badge container: 12dp when the container
            // is gone and 3dp when it is visible, with a 3dp top margin in both cases. New params
            // on every bind also replace whatever a recycled card had.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (llNotification.getVisibility() == View.GONE) {
                int marginTop = 3;
                int marginIn = 12;
                // applyDimension converts dp to pixels and the cast drops the fraction. For
                // example, 12dp at density 2.0 gives 24px, and at 1.5 gives 18px.
                params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop, context.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginIn, context.getResources().getDisplayMetrics()), 0);

                tvTag.setLayoutParams(params);

            } else {
                int marginTop = 3;
                params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop, context.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop, context.getResources().getDisplayMetrics()), 0);

                tvTag.setLayoutParams(params);
            }

            // bg header color
            int headerColor = ContextCompat.getColor(context, R.color.colorPrimary);
            // Falls back to colorPrimary when the string is empty or Color.parseColor rejects it,
            // for example a value without a leading '#' that is not a known color name.
            if (!TextUtils.isEmpty(model.getModule_bgcolor())) {
                try {
                    headerColor = Color.parseColor(model.getModule_bgcolor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            flHeader.setBackgroundColor(headerColor);
            ColorStateList colorStateList = ColorStateList.valueOf(headerColor);
            // The badge is tinted with the same color as the header, including the fallback.
            tvNotificationTag.setBackgroundTintList(colorStateList);


            // Glide loads the module image into the ImageView. Because the call targets the view,
            // a recycled card's earlier load is replaced.
            Glide.with(context).load(model.getModuleImage()).into(imgHomeModule);

            // Only the frame reacts to taps, and it reports the position captured at bind time.
            frameLayout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

        }
    }
}
