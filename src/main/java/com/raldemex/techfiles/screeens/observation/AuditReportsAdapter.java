/*
 * Lists audit items as numbered question and answer rows for the report screen, and colours each
 * answer by its option note. The owning screen calls updateList before attaching the adapter. Each
 * ViewHolder reads the adapter's current list when it is bound. ButterKnife fills the holder's two
 * TextView fields when the holder is created.
 */
package com.raldemex.techfiles.screeens.observation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.audit_details.AuditDetailItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class AuditReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<AuditDetailItem> mList = new ArrayList<>();
    private Context context;

    public AuditReportsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and sends no notify; the list must be non-null for
     * getItemCount.
     */
    public void updateList(ArrayList<AuditDetailItem> mList){
        this.mList = mList;
    }

    public ArrayList<AuditDetailItem> getList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_report, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner class, so bindData can read the adapter's mList and context directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before bindData, because it sets tvQuestion and tvAnswer.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position){
            AuditDetailItem auditCheckSheetItem = mList.get(position);
            // Numbers rows from 1: position 0 gives a bold "Que 1. " followed by the question
            // name.
            tvQuestion.setText(AppUtils.getBoldSpannableString("Que "+(position+1)+". ", auditCheckSheetItem.getQuestionName()));
            tvAnswer.setText(auditCheckSheetItem.getAnswer());
            // A note of "NotOk" in any letter case gives red, an empty note gives green, and any
            // other note gives blue. The note must not be null.
            if (auditCheckSheetItem.getAnsOptionNote().equalsIgnoreCase("NotOk")){
                tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.red_app));
            } else if (auditCheckSheetItem.getAnsOptionNote().isEmpty()) {
                tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.green_app));
            } else {
                tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_app));
            }
        }
    }

}
