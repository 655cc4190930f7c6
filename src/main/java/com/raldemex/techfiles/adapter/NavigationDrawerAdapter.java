/*
 * Draws the navigation drawer menu: each row shows a title and an icon loaded by Glide. The
 * selected row gets a highlighted background with black text and icon, while the others have no
 * background and white text and icon. The adapter only renders each model's isSelected flag;
 * changing which item is selected is left to whoever owns the list. Clicks are passed as row
 * positions to the optional NavigationDrawerAdapterListener.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemNavigationDrawerBinding;
import com.raldemex.techfiles.model.NavigationDrawerModel;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.CustomViewHolder> {
    /**
     * Created lazily on the first onCreateViewHolder from the parent's context and reused for
     * every later row.
     */
    private LayoutInflater layoutInflater;
    private final Context context;
    private List<NavigationDrawerModel> navigationDrawerList;
    private NavigationDrawerAdapterListener navigationDrawerAdapterListener;

    public NavigationDrawerAdapter(Context context, List<NavigationDrawerModel> navigationDrawerList, NavigationDrawerAdapterListener navigationDrawerAdapterListener) {
        this.context = context;
        this.navigationDrawerList = navigationDrawerList;
        this.navigationDrawerAdapterListener = navigationDrawerAdapterListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemNavigationDrawerBinding itemNavigationDrawerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_navigation_drawer, parent, false);
        return new CustomViewHolder(itemNavigationDrawerBinding);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        NavigationDrawerModel navigationDrawerModel = navigationDrawerList.get(position);

        holder.itemNavigationDrawerBinding.tvTitleNav.setText(navigationDrawerModel.getTitle());
        Glide.with(context).load(navigationDrawerModel.getIcon()).into(holder.itemNavigationDrawerBinding.imgNav);
        // Both branches set background, text colour and icon tint, so a recycled row never keeps
        // the look of the row it showed before.
        if (navigationDrawerModel.isSelected()) {
            holder.itemNavigationDrawerBinding.linearMainNav.setBackground(context.getDrawable(R.drawable.menu_shape));
            holder.itemNavigationDrawerBinding.tvTitleNav.setTextColor(context.getResources().getColor(R.color.black));
            // SRC_ATOP paints the tint over the icon's opaque pixels only, so the icon keeps its
            // shape but turns solid black here or white below.
            ImageViewCompat.setImageTintMode(holder.itemNavigationDrawerBinding.imgNav, PorterDuff.Mode.SRC_ATOP);
            ImageViewCompat.setImageTintList(holder.itemNavigationDrawerBinding.imgNav, ColorStateList.valueOf(Color.parseColor("#000000")));
        } else {
            holder.itemNavigationDrawerBinding.linearMainNav.setBackground(null);
            holder.itemNavigationDrawerBinding.tvTitleNav.setTextColor(context.getResources().getColor(R.color.white));
            ImageViewCompat.setImageTintMode(holder.itemNavigationDrawerBinding.imgNav, PorterDuff.Mode.SRC_ATOP);
            ImageViewCompat.setImageTintList(holder.itemNavigationDrawerBinding.imgNav, ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        }

        // The click is taken on the outer constraint layout, and the position given is the one
        // captured at bind time.
        holder.itemNavigationDrawerBinding.constraintMainNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                if (navigationDrawerAdapterListener != null) {
                    navigationDrawerAdapterListener.onNavigationDrawerClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return navigationDrawerList.size();
    }

    /**
     * Implemented by the drawer's owner to react to a tapped row; pos is the adapter position of
     * that row.
     */
    public interface NavigationDrawerAdapterListener {
        void onNavigationDrawerClicked(int pos);
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        private ItemNavigationDrawerBinding itemNavigationDrawerBinding;

        public CustomViewHolder(ItemNavigationDrawerBinding itemNavigationDrawerBinding) {
            super(itemNavigationDrawerBinding.getRoot());
            this.itemNavigationDrawerBinding = itemNavigationDrawerBinding;
        }
    }
}
