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

public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private int outerAdapterPosition = -1;
    /**
     * When true, empty attachment boxes are tinted red on bind.
     */
    private boolean isRequiredCheck = false;
    private Context context;


    class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llRequired;

        /**
         * Builds the attachment grid for one question from its comma-separated uploaded names,
         * uploaded urls and local paths. Removals write the shortened lists back to the answer.
         */
        private void addMultipleEnableAttachmentBox(MainFVFModelQuestion item, LinearLayout llAttachment) {

            // The container is inflated without a parent and attached to llAttachment only at the
            // end, after its listeners are wired. Each call appends another container.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = rootView.findViewById(R.id.addAttachment);

            // Three cases: both kinds present, uploaded only, or local only. When both strings are
            // empty, no adapter is set and only the add button is shown.
            if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())) {

                // The emptiness check above matters because splitting an empty string gives one
                // empty entry. String.split also drops trailing empty entries, so "a,b," yields
                // two.
                String temp1[] = item.getAnswerData().getAnswer_attachment().split(",");
                ArrayList<String> docData = new ArrayList<>();
                for (String s : temp1) {
                    docData.add(s);
                }

                String temp2[] = item.getAnswerData().getAnswer_attachment_fileurl().split(",");
                ArrayList<String> docData2 = new ArrayList<>();
                for (String s : temp2) {
                    docData2.add(s);
                }

                // docData2 holds the uploaded file urls followed by the local paths
                String temp3[] = item.getAnswerData().getAnswerEnableDocumentLocalPath().split(",");
                ArrayList<String> docData3 = new ArrayList<>();
                for (String s : temp3) {
                    docData2.add(s);
                    docData3.add(s);
                }

                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData2, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        // Positions below docData.size() are uploaded files and the rest are local
                        // paths. For example, with 2 uploaded and 3 local, position 3 is local
                        // index 3 - 2 = 1.
                        if (docData.size() > innerAdapterPosition) {
                            docData.remove(innerAdapterPosition);
                            // docData2 is removed at the same position so the combined grid list
                            // stays in step with the split lists. This assumes the attachment and
                            // file url strings split into the same number of entries.
                            docData2.remove(innerAdapterPosition);
                            item.getAnswerData().setAnswer_attachment(TextUtils.join(",", docData));
                            item.getAnswerData().setAnswer_attachment_fileurl(TextUtils.join(",", docData2));
                            // Rebinding the outer row rebuilds this grid from the rewritten comma
                            // strings, so the lists captured here are never reused after a
                            // removal.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            docData3.remove(innerAdapterPosition - docData.size());
                            docData2.remove(innerAdapterPosition);
                            item.getAnswerData().setAnswerEnableDocumentLocalPath(TextUtils.join(",", docData3));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }

                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // The activity's static outer position is shared by every adapter, so
                            // each callback here resets it to -1 before calling the listener with
                            // false.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding is ignored once the question's process is terminated or the
                            // answer is marked not applicable.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {

                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // The last index is shifted by the uploaded count, so the listener
                            // gets the position within the local path list rather than the grid
                            // position.
                            iFvFQuestionClickListener.onSyncDocumentClick(docData2.get(innerAdapterPosition), item, getAbsoluteAdapterPosition(), innerAdapterPosition - docData.size(), false);
                            // SYNC
                        }
                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(innerAdapterPosition));
                        }
                    }
                });

                // Attachments are laid out four per row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())) {

                String temp1[] = item.getAnswerData().getAnswer_attachment().split(",");
                ArrayList<String> docData = new ArrayList<>();
                for (String s : temp1) {
                    docData.add(s);
                }

                String temp2[] = item.getAnswerData().getAnswer_attachment_fileurl().split(",");
                ArrayList<String> docData2 = new ArrayList<>();
                for (String s : temp2) {
                    docData2.add(s);
                }

                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData2, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        // Uploaded files only, so every grid position is a valid index into both
                        // lists.
                        docData.remove(innerAdapterPosition);
                        docData2.remove(innerAdapterPosition);
                        item.getAnswerData().setAnswer_attachment(TextUtils.join(",", docData));
                        item.getAnswerData().setAnswer_attachment_fileurl(TextUtils.join(",", docData2));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {

                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData2.get(innerAdapterPosition));
                        }
                    }
                });

                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment())) {

                String temp3[] = item.getAnswerData().getAnswerEnableDocumentLocalPath().split(",");
                ArrayList<String> docData3 = new ArrayList<>();
                for (String s : temp3) {
                    docData3.add(s);
                }


                // Local paths only, so grid positions index docData3 directly and sync passes the
                // position unchanged.
                MultipleAttachmentAdapter adapter = new MultipleAttachmentAdapter(context, docData3, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int innerAdapterPosition) {

                        docData3.remove(innerAdapterPosition);
                        item.getAnswerData().setAnswerEnableDocumentLocalPath(TextUtils.join(",", docData3));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            iFvFQuestionClickListener.onSyncDocumentClick(docData3.get(innerAdapterPosition), item, getAbsoluteAdapterPosition(), innerAdapterPosition, false);
                        }
                    }

                    @Override
                    public void onItemClick(int innerAdapterPosition) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onViewDocumentClick(docData3.get(innerAdapterPosition));
                        }
                    }
                });

                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

            // This button gives the same add path as the grid's add item, so adding works even
            // when no adapter was set above.
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !item.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDocumentSelect(getAbsoluteAdapterPosition(), item, false);
                        }
                    }
                }
            });

            // The red tint marks a required question only when checking is on, the answer is not
            // marked not applicable, there are no uploaded or local attachments, and the process
            // is not terminated. Nothing here clears the tint once it is set.
            if (isRequiredCheck && !item.getAnswerData().isNA()) {
                if (TextUtils.isEmpty(item.getAnswerData().getAnswer_attachment()) && TextUtils.isEmpty(item.getAnswerData().getAnswerEnableDocumentLocalPath())
                        && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAttachment.addView(rootView);

        }

    }


}
