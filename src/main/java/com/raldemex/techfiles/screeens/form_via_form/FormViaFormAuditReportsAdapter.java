/*
 * Shows each question of an audit report as a RecyclerView row. updateList hands the adapter a
 * list of AuditDetailItem. Each ViewHolder fills its views through ButterKnife when it is created.
 * bindData then picks one of three layouts from the item's main field type: a single image loaded
 * with Glide, grids built from comma-separated image entries, or a text answer with optional
 * images. Every row then colours the answer background from its answer fields.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormViaFormAuditReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<AuditDetailItem> mList = new ArrayList<>();
    private Context context;

    public FormViaFormAuditReportsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the caller's list without notifying. The caller must call notifyDataSetChanged
     * afterwards, as the section adapter does.
     */
    public void updateList(ArrayList<AuditDetailItem> mList) {
        this.mList = mList;
    }

    public ArrayList<AuditDetailItem> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one row kind, so viewType is ignored and every row inflates the same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fvf_audit_report, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder is the only source of holders for this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The class is inner, not static, so bindData can read the enclosing adapter's mList and
     * context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        // bound by FormViaFormAuditReportsAdapter$ViewHolder$$ViewBinder
        TextView tvQuestion;
        TextView tvAnswer;
        ImageView tvImageView;
        RecyclerView recyclerView;
        RecyclerView recyclerViewOptional;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five view fields from itemView through the matching ViewBinder. Without
            // this call they stay null.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            // position comes from onBindViewHolder and must lie inside mList.
            AuditDetailItem model = mList.get(position);

            // Question numbers start at 1. Position 0 shows the bold prefix "Que 1. " followed by
            // the field name.
            tvQuestion.setText(AppUtils.getBoldSpannableString("Que " + (position + 1) + ". ", model.getFvfMainFieldName()));

            // Type names are compared ignoring case. Any type other than the two names checked
            // here falls through to the text branch.
            if (model.getFvfMainFieldType().equalsIgnoreCase("Attachment")) {
                tvAnswer.setText("");
                // The answer itself is the image source passed to Glide. An empty answer hides the
                // view.
                tvImageView.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);
                Glide.with(context).load(model.getAnswer()).into(tvImageView);
                recyclerView.setVisibility(View.GONE);
                recyclerViewOptional.setVisibility(View.GONE);
            } else if (model.getFvfMainFieldType().equalsIgnoreCase("MultipleImage")) {
                tvAnswer.setText("");
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    // Splits on commas without trimming. For example, "a.jpg,b.jpg" gives two
                    // entries, and a trailing comma adds no empty entry because String.split drops
                    // trailing empty strings.
                    String[] answer = model.getAnswer().split(",");
                    ArrayList<String> imageList = new ArrayList<>();
                    for (String name : answer) {
                        imageList.add(name);
                    }
                    ReportMultipleImageAdapter adapter = new ReportMultipleImageAdapter(context, imageList);
                    // A new adapter and a four-column grid are set on each bind, so a recycled row
                    // never keeps a previous item's images.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the grid when the answer is empty stops a recycled row from showing
                    // images left by an earlier item.
                    recyclerView.setVisibility(View.GONE);
                }

                // answerImage feeds the second grid, which also uses four columns in this branch.
                if (!TextUtils.isEmpty(model.getAnswerImage())) {
                    if (!TextUtils.isEmpty(model.getAnswerImage())) {
                        String[] ansImageArray = model.getAnswerImage().split(",");
                        ArrayList<String> ansImageList = new ArrayList<>();
                        for (String name : ansImageArray) {
                            ansImageList.add(name);
                        }
                        ReportMultipleImageAdapter adapterImage = new ReportMultipleImageAdapter(context, ansImageList);
                        recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                        recyclerViewOptional.setAdapter(adapterImage);
                        recyclerViewOptional.setVisibility(View.VISIBLE);

                        tvImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerViewOptional.setVisibility(View.GONE);
                }

                tvImageView.setVisibility(View.GONE);
            } else {
                // Text answers go into tvAnswer. Any answer images go to the second grid in two
                // columns, so "x.jpg,y.jpg" fills one grid row.
                tvAnswer.setText(model.getAnswer());
                recyclerView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(model.getAnswerImage())) {
                    String[] answer = model.getAnswerImage().split(",");
                    ArrayList<String> imageList = new ArrayList<>();
                    for (String name : answer) {
                        imageList.add(name);
                    }
                    ReportMultipleImageAdapter adapter = new ReportMultipleImageAdapter(context, imageList);
                    recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 2));
                    recyclerViewOptional.setAdapter(adapter);
                    recyclerViewOptional.setVisibility(View.VISIBLE);
                    tvImageView.setVisibility(View.GONE);
                } else {
                    recyclerViewOptional.setVisibility(View.GONE);
                }

                tvImageView.setVisibility(View.GONE);
            }

            // The answer must be non-null here. An answer of "NotOk" in any case gives red. An
            // empty answer together with an empty answerImage gives blue, and anything else gives
            // green. For example, answer "" with answerImage "p.jpg" is green.
            if (model.getAnswer().equalsIgnoreCase("NotOk")) {
                tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.red_app));
            } else {
                if (model.getAnswer().isEmpty() && model.getAnswerImage().isEmpty()) {
                    tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_app));
                } else {
                    tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.green_app));
                }
            }
        }
    }
}
