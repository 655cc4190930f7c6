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
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import java.util.ArrayList;

/**
 * Adapter for the question rows of a form. Each row can hold a grid of image attachments whose
 * state is kept as comma-separated strings on the question's answer data.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();

    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;
    private Context context;

    /**
     * When true, rows with a missing mandatory answer are tinted red; see the end of
     * addMultipleImageAttachmentBox.
     */
    private boolean isRequiredCheck = false;


    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRequired;


        /*------------------------------------  Adding image in multiple attachment box       ------------------ */
        private void addMultipleImageAttachmentBox(MainFVFModelQuestion item, LinearLayout llAttachmentImages) {
            // Builds the attachment grid for one question. The branch depends on which of the
            // uploaded image string and the local path string are filled. When both are empty, no
            // grid adapter is set and only the add button works.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
            FrameLayout addImage = inflate.findViewById(R.id.addImage);



            /* --------------- Checking answer image and local string is not empty ---------------- */
            if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && !TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                String[] split = item.getAnswerData().getAnswerImage().split(",");
                ArrayList<String> imageList = new ArrayList<>();
                for (String s : split) {
                    imageList.add(s);
                }


                // Relies on getAnswerImage and getAnswerImageUrl having the same number of
                // entries, so that index i in both refers to the same image.
                String[] split1 = item.getAnswerData().getAnswerImageUrl().split(",");
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (String s : split1) {
                    imageUrlList.add(s);
                }

                // The displayed list holds the uploaded image urls followed by the local paths
                String[] split2 = item.getAnswerData().getAnswerImageLocalPath().split(",");
                ArrayList<String> localImageList = new ArrayList<>();
                for (String s : split2) {
                    imageUrlList.add(s);
                    localImageList.add(s);
                }

                // A display index below imageList.size() is an uploaded image, and the rest are
                // local paths. With 2 uploaded and 3 local images, index 3 is local index 3 - 2 =
                // 1.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        if (imageList.size() > i) {
                            imageList.remove(i);
                            imageUrlList.remove(i);
                            item.getAnswerData().setAnswerImage(TextUtils.join(",", imageList));
                            // imageUrlList still ends with the local paths, so only its first
                            // imageList.size() entries are stored back as urls. With 2 uploaded
                            // and 3 local images, removing index 0 leaves 1 image and 4 entries,
                            // and subList(0, 1) keeps just the remaining url.
                            item.getAnswerData().setAnswerImageUrl(TextUtils.join(",", imageUrlList.subList(0, Math.min(imageList.size(), imageUrlList.size()))));
                            // Rebinding the row rebuilds the grid from the updated strings, so the
                            // lists captured here are not reused after a change.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            localImageList.remove(i - imageList.size());
                            imageUrlList.remove(i);
                            item.getAnswerData().setAnswerImageLocalPath(TextUtils.join(",", localImageList));
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // The static position on the activity is cleared before each callback,
                            // so a value left from an earlier event is not reused.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // The last argument is the position within the local path list. It is
                            // only meaningful for indices at or past imageList.size().
                            iFvFQuestionClickListener.onSyncImageClick(imageUrlList.get(i), item, getAbsoluteAdapterPosition(), i - imageList.size());
                        }
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(imageUrlList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrlList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


                /* ---------------------- Checking answer image string is not empty but answer image local path is empty   -------------------*/
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                String[] split = item.getAnswerData().getAnswerImage().split(",");
                ArrayList<String> imageList = new ArrayList<>();
                for (String s : split) {
                    imageList.add(s);
                }


                String[] split1 = item.getAnswerData().getAnswerImageUrl().split(",");
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (String s : split1) {
                    imageUrlList.add(s);
                }


                // Only uploaded images are shown here, so display index i maps directly to both
                // imageList and imageUrlList.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        imageList.remove(i);
                        imageUrlList.remove(i);
                        item.getAnswerData().setAnswerImage(TextUtils.join(",", imageList));
                        // The whole url list is stored back here, because no local paths are mixed
                        // into it in this branch.
                        item.getAnswerData().setAnswerImageUrl(TextUtils.join(",", imageUrlList));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    // Uploaded images have nothing to sync, so this is a no-op.
                    @Override
                    public void onSyncClick(int i) {
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(imageUrlList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrlList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


                /* ---------------------- Checking answer image string is empty but answer image local path is not empty   -------------------*/
            } else if (!TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImage())) {
                String[] split2 = item.getAnswerData().getAnswerImageLocalPath().split(",");
                ArrayList<String> localImageList = new ArrayList<>();
                for (String s : split2) {
                    localImageList.add(s);
                }

                // The grid shows localImageList itself, so index i is the local index.
                MultipleImageAdapter.IClickListener iClickListener = new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int i) {
                        localImageList.remove(i);
                        item.getAnswerData().setAnswerImageLocalPath(TextUtils.join(",", localImageList));
                        notifyItemChanged(getAbsoluteAdapterPosition());

                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                    && !item.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                            }
                        }
                    }

                    @Override
                    public void onSyncClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onSyncImageClick(localImageList.get(i), item, getAbsoluteAdapterPosition(), i);
                        }
                    }

                    @Override
                    public void onItemClick(int i) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(localImageList.get(i));
                        }
                    }
                };

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, localImageList, true, iClickListener);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);


            }


            // The container's own add button follows the same rules as onAddClick: no adding once
            // the process is terminated or the answer is N.A.
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        /* -------- If process is terminated or question is N.A then no one able to add image --------*/
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()
                                && !item.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onSelectSubImageClick(getAbsoluteAdapterPosition(), item);
                        }
                    }
                }
            });

            // The required highlight applies only when the check is on, the answer is not N.A, an
            // image is mandatory, and there are neither uploaded nor local images. Rows whose
            // process is terminated are never tinted.
            if (isRequiredCheck && !item.getAnswerData().isNA() && item.isImageAttachmentMandatory() && TextUtils.isEmpty(item.getAnswerData().getAnswerImage()) && TextUtils.isEmpty(item.getAnswerData().getAnswerImageLocalPath())) {
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    // SRC_ATOP tints the existing background drawable while keeping its shape.
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAttachmentImages.addView(inflate);
        }

    }




}
