package com.raldemex.techfiles.screeens.form_via_form.mainAudit;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.screeens.form_via_form.MultipleAttachmentAdapter;
import java.util.ArrayList;

/**
 * RecyclerView adapter for form-via-form audit questions. This part builds the multiple-attachment
 * box for one question row.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private Context context;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;

    /**
     * Holds one question row. The callbacks below read the row's current adapter position when
     * they fire, not the position at bind time.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRequired;

        /**
         * Builds the attachment grid from the answer's comma-separated strings and appends it to
         * llContainer. The branch depends on whether uploaded answers, local paths or both exist.
         * With neither, no grid adapter is set and only the add button below works.
         */
        private void addMultipleAttachmentBox(MainFVFModelQuestion item, LinearLayout llContainer) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_multiple_attachment_container, null);
            RecyclerView rv = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);
            MultipleAttachmentAdapter.IClickListener iClickListener = null;

            if (!TextUtils.isEmpty(item.getAnswerData().getAnswer()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                // docData mirrors the answer entries. Its size marks where uploaded grid positions
                // end and local ones begin.
                final String[] attachmentUrl = item.getAnswerData().getAnswer().split(",");
                final ArrayList<String> docData = new ArrayList<>();
                for (String url : attachmentUrl) {
                    docData.add(url);
                }

                // docData2 holds the uploaded attachment URLs followed by the local paths
                final String[] attachment_url = item.getAnswerData().getAnswer_attachment_url().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String url : attachment_url) {
                    docData2.add(url);
                }

                // docData3 keeps the local paths alone, so a removal can be written back to
                // answerDocumentLocalPath without the uploaded URLs.
                final String[] localPath = item.getAnswerData().getAnswerDocumentLocalPath().split(",");
                final ArrayList<String> docData3 = new ArrayList<>();
                for (String localPathDoc : localPath) {
                    docData2.add(localPathDoc);
                    docData3.add(localPathDoc);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // Every callback resets the activity's static outerAdapterPosition to
                            // -1 before calling the listener. Keep that order, since the listener
                            // may read it.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding is refused while the process is terminated or the answer is
                            // marked NA.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Grid positions at or past docData.size() are local files, and the
                            // listener gets the index into the local list. For example, with 2
                            // uploaded and 3 local files, grid position 3 maps to local index 1.
                            // This relies on the answer and attachment URL strings splitting into
                            // the same count.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(position), item, getAbsoluteAdapterPosition(), position - docData.size(), true);
                        }

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // An uploaded entry is removed from docData and docData2 at the same
                        // position, so both joined strings stay aligned.
                        if (docData.size() > position) {
                            docData.remove(position);
                            docData2.remove(position);
                            item.getAnswerData().setAnswer(TextUtils.join(",", docData));
                            item.getAnswerData().setAnswer_attachment_url(TextUtils.join(",", docData2));
                            // The row is rebound so the grid reflects the rewritten strings.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            // A local entry uses the same offset as sync: the grid position minus
                            // the uploaded count gives its index in docData3.
                            int index = position - docData.size();
                            docData3.remove(index);
                            docData2.remove(position);
                            item.getAnswerData().setAnswerDocumentLocalPath(TextUtils.join(",", docData3));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswer()) && TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                final String[] attachmentUrl = item.getAnswerData().getAnswer().split(",");
                final ArrayList<String> docData = new ArrayList<>();
                for (String url : attachmentUrl) {
                    docData.add(url);
                }

                final String[] attachment_url = item.getAnswerData().getAnswer_attachment_url().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String url : attachment_url) {
                    docData2.add(url);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    // Nothing in this branch is local, so there is nothing to sync.
                    @Override
                    public void onSyncClick(int position) {
                    }

                    @Override
                    public void onRemoveClick(int position) {
                        docData.remove(position);
                        docData2.remove(position);
                        item.getAnswerData().setAnswer(TextUtils.join(",", docData));
                        item.getAnswerData().setAnswer_attachment_url(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswer())) {
                final String[] localPath = item.getAnswerData().getAnswerDocumentLocalPath().split(",");
                final ArrayList<String> docData2 = new ArrayList<>();
                for (String localPathDoc : localPath) {
                    docData2.add(localPathDoc);
                }
                iClickListener = new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                if (!item.getAnswerData().isNA()) {
                                    iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Only local paths exist here, so the grid position is already the
                            // local index.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(position), item, getAbsoluteAdapterPosition(), position, true);
                        }

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        docData2.remove(position);
                        item.getAnswerData().setAnswerDocumentLocalPath(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(position));
                        }
                    }
                };
                MultipleAttachmentAdapter docAdapter = new MultipleAttachmentAdapter(context, docData2, true, iClickListener);
                rv.setLayoutManager(new GridLayoutManager(context, 4));
                rv.setAdapter(docAdapter);
            }
            // The fixed add button is wired in every case, including when no grid was built. It
            // uses the same guards as onAddClick.
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, true);
                            }
                        }
                    }
                }
            });

            // The row is tinted red when the required check is on and there is neither an answer
            // nor a local path. An NA answer or a terminated process suppresses this.
            if (isRequiredCheck && !item.getAnswerData().isNA() &&
                    TextUtils.isEmpty(item.getAnswerData().getAnswer()) &&
                    TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 1 && isRequiredCheck &&
                    !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                // This check runs only for upload limits above one. The limit must be a numeric
                // string, because parseInt throws otherwise.
                int onlineAtt = 0, offlineAtt = 0;
                // The uploaded count comes from the attachment URL string, not from the answer.
                if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment_url())) {
                    onlineAtt = item.getAnswerData().getAnswer_attachment_url().split(",").length;
                }
                if (!TextUtils.isEmpty(item.getAnswerData().getAnswerDocumentLocalPath())) {
                    offlineAtt = item.getAnswerData().getAnswerDocumentLocalPath().split(",").length;
                }
                // The row is flagged when the uploaded and local counts together fall short of the
                // limit. For example, a limit of 3 with one URL and one local path gives 2 < 3, so
                // the row turns red.
                if (item.isMultipleAttachmentValidationRequired() && Integer.parseInt(item.getAttachment_upload_limit()) > (onlineAtt + offlineAtt)) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }

            // Each call adds another box to llContainer.
            llContainer.addView(view);
        }

    }
}
