/*
 * Lists the questions and answers of a booking, one item_booking_detail row per AnswerObject.
 * onCreateViewHolder inflates a row and the ViewHolder binds its two TextViews through
 * ButterKnife; onBindViewHolder passes the position so the holder reads the matching list entry.
 */
package com.raldemex.techfiles.screeens.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.booking.AnswerObject;

import java.util.ArrayList;

public class ApprovarDetailQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AnswerObject> mList = new ArrayList<>();

    public ApprovarDetailQuestionAdapter(Context context, ArrayList<AnswerObject> mList) {
        this.context = context;
        // The list is held by reference and must not be null, because getItemCount calls size on
        // it.
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, since RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static so bindData can read the adapter's mList.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.answer)
        TextView answer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {
            AnswerObject answerObject = mList.get(pos);
            question.setText(answerObject.getQuestionName());
            answer.setText(answerObject.getAnswer());
        }
    }
}
