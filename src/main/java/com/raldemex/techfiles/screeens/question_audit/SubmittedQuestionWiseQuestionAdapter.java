/*
 * Shows a list of submitted question-wise audits as RecyclerView rows with avatar, full name,
 * location name, record id and reformatted creation date, and reports row taps by position. The
 * owner fills the list through updateList, then must call notifyDataSetChanged itself, because
 * updateList does not notify. Rows are inflated in onCreateViewHolder, and the bound fields are
 * filled through ButterKnife. bindData reads the same list that getItemCount counts. The click
 * listener holds the index, so the owner resolves it against getList.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditData;
import com.raldemex.techfiles.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SubmittedQuestionWiseQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies data.
     */
    private ArrayList<SubmittedQuestionWiseAuditData>mList=new ArrayList<>();
    public SubmittedQuestionWiseQuestionAdapter(Context context,IClickListener iClickListener){
        this.context=context;
        this.iClickListener=iClickListener;
    }
    public void updateList(ArrayList<SubmittedQuestionWiseAuditData>list){
        // Keeps the caller's list itself rather than a copy, so later changes by the caller show
        // up here after a notify.
        this.mList=list;
    }

    public ArrayList<SubmittedQuestionWiseAuditData> getList() {
        // Returns the same list used for binding, so a position from a click indexes the tapped
        // row's data.
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_question_wise,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivUser)
        CircleImageView ivUser;
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvCheckSheetName)
        TextView tvCheckSheetName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvRecordID)
        TextView tvRecordID;
        ViewHolder(View view){
            super(view);
            // Fills the annotated view fields from this row's view; they stay null until this
            // runs.
            ButterKnife.bind(ViewHolder.this,view);
        }
        public void bindData(int position){
            SubmittedQuestionWiseAuditData data=mList.get(position);
            // The avatar is loaded only for a non-empty URL; an empty value shows the placeholder.
            if (!data.getUserAvatar().isEmpty()){
                Glide.with(context).load(data.getUserAvatar()).into(ivUser);
            } else {
                Glide.with(context).clear(ivUser);
                ivUser.setImageResource(R.drawable.ic_image_placeholder);
            }
            // First and last name are joined with one space, e.g. "Ana" and "Ruiz" give "Ana
            // Ruiz".
            tvName.setText(data.getFirstname()+" "+data.getLastname());
            tvRecordID.setText(data.getAuditUniqueId());
            tvCheckSheetName.setText(data.getLocationName());
            // Parses createdAt with date_format_2, then prints it with date_format_3, so the row
            // shows the server timestamp in display form.
            tvDate.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(data.getCreatedAt(),context.getString(R.string.date_format_2)),context.getString(R.string.date_format_3)));
            // The lambda captures the position given at bind time, and the listener is set again
            // on every bind, so a recycled view reports its current row.
            itemView.setOnClickListener(view -> {
                if (iClickListener!=null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
