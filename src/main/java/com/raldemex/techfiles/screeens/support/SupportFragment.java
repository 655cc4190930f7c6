/*
 * Builds the form for raising a new support ticket: name, contact number, module, subject,
 * description and any number of attached images. init resets every field and state variable and
 * loads the module list. updateModuleList turns that list into a picker on tvModuleType, and the
 * picker keeps the chosen id in moduleId. Images come back from PermissionsActivity as path
 * strings added to imageData, which SupportImageAdapter shows in a four-column grid with remove
 * crosses. submitData validates the fields in order, uploads everything as one multipart request
 * through RxJava, and calls init again on success to clear the form.
 */
package com.raldemex.techfiles.screeens.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentSupportBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportFragment extends BaseFragment implements View.OnClickListener {

    private FragmentSupportBinding binding;
    /**
     * Empty means no module is chosen yet; submitData refuses to send while it is empty.
     */
    private String moduleId = "";
    private CharSequence defaultModuleText;
    /**
     * Holds the attached image paths in the order they were added, which is also the order they
     * are uploaded in.
     */
    private ArrayList<String> imageData = new ArrayList<>();
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private SupportImageAdapter imageAdapter;

    @Override
    public void onClick(View v) {
        // The fragment must be hosted by DashboardActivity for this cast to succeed; the toolbar's
        // left icon then toggles that activity's drawer.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            ((DashboardActivity) getActivity()).openCloseDrawer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(inflater, container, false);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.support));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        // The launcher is registered here in onCreateView, before either add button can launch it.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // A cancelled result or a missing data Intent adds nothing. The returned path
                // string is stored unchanged; submitData and showFullImage later parse it as a
                // Uri.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data == null) {
                        return;
                    }
                    // Get the File path from the Intent
                    String path = data.getStringExtra("result_image_path");

                    imageData.add(path);
                    // Re-points the adapter at imageData in case the two lists diverged;
                    // notifyDataSetChanged then redraws every cell.
                    imageAdapter.updateList(getContext(), imageData);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });


        binding.supportList.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), Support.class));
        });

        init();

        return binding.getRoot();
    }

    private void init() {

        // First and last name are joined with a single space, so a first name X and a last name Y
        // show as "X Y". The field is then disabled, so the user cannot edit it.
        String userName = AppUtils.getUserData(getContext()).getRoot().getFirstname() + " " + AppUtils.getUserData(getContext()).getRoot().getLastname();

        binding.tvUserName.setText(userName);
        binding.tvUserName.setEnabled(false);
        // Only the first call captures the module text, so a reset after a submission restores the
        // original placeholder rather than the last chosen module.
        if (defaultModuleText == null) {
            defaultModuleText = binding.tvModuleType.getText();
        }
        binding.tvModuleType.setText(defaultModuleText);
        setDefaultTextDropDown(binding.tvModuleType);
        binding.edtSubjectName.setText("");
        binding.edtRemark.setText("");
        binding.tvContactNumber.setText("");
        moduleId = "";
        // The fresh list drops the previous images. The adapter below is rebuilt around this new
        // list, so both refer to the same object again.
        imageData = new ArrayList<>();

        binding.cardSubmit.setOnClickListener(v -> {
            submitData();
        });

        // true shows the remove cross on each cell. onRemoveClick deletes by the position the cell
        // had when it was last bound, then redraws all cells so those positions are current again.
        imageAdapter = new SupportImageAdapter(getContext(), imageData, true, new SupportImageAdapter.IClickListener() {
            @Override
            public void onAddClick() {
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(getContext(), "Image", "0", ""));
            }

            @Override
            public void onRemoveClick(int position) {
                imageData.remove(position);
                imageAdapter.updateList(getContext(), imageData);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSyncClick(int position) {

            }

            @Override
            public void onItemClick(int position) {
                showFullImage(imageData.get(position));
            }

        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(imageAdapter);

        // Does the same as the adapter's onAddClick: it opens PermissionsActivity with identical
        // arguments.
        binding.addImage.setOnClickListener(v -> {
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(getContext(), "Image", "0", ""));
        });
        // Runs on every init, including after each successful submission, so the picker is rebuilt
        // each time.
        getHomeModuleList();
    }

    /**
     * The checks run in the order shown and stop at the first failure with a toast. The request is
     * sent only when every check passes.
     */
    private void submitData() {
        if (TextUtils.isEmpty(binding.tvUserName.getText().toString())) {
            showToast("Please Enter User Name");
        } else if (TextUtils.isEmpty(binding.tvContactNumber.getText().toString())) {
            showToast("Please Enter Contact Number");
        } else if (!isValidPhoneNumber(binding.tvContactNumber.getText().toString())) {
            showToast("Please Enter Valid Mobile Number");
        } else if (TextUtils.isEmpty(moduleId)) {
            showToast("Please Select Module");
        } else if (TextUtils.isEmpty(binding.edtSubjectName.getText().toString())) {
            showToast("Please Enter Issue Subject");
        } else if (TextUtils.isEmpty(binding.edtRemark.getText().toString())) {
            showToast("Please Enter Description");
        } else {
            Dialog dialog = new Dialog(getContext());
            showProgressDialog(dialog, getString(R.string.loading));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            List<MultipartBody.Part> images = new ArrayList<>();

            // Each stored path is parsed as a Uri and resolved to a local file. Every part goes
            // under the form field service_images[] with a numbered name that keeps the original
            // extension; a second image named photo.jpg is sent as service_images2.jpg.
            if (!imageData.isEmpty()) {
                for (int i = 0; i < imageData.size(); i++) {
                    File newFile = new File(AppUtils.getRealPathFromUri(getContext(), Uri.parse(imageData.get(i))));
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), newFile);
                    // A file name without a dot gets no extension.
                    String fileType = newFile.getName().contains(".") ? newFile.getName().substring(newFile.getName().lastIndexOf(".")) : "";
                    images.add(MultipartBody.Part.createFormData("service_images[]", "service_images" + (i + 1) + fileType, fileBody));
                }
            }

            // requireNonNull throws if no user id is stored, before any part of the request is
            // sent.
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(getContext())));
            RequestBody moduleIdList = RequestBody.create(MediaType.parse("text/plain"), moduleId);
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), binding.tvUserName.getText().toString());
            RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), binding.edtSubjectName.getText().toString());
            RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), binding.edtRemark.getText().toString());
            RequestBody contact_number = RequestBody.create(MediaType.parse("text/plain"), binding.tvContactNumber.getText().toString());


            // The request runs on the IO scheduler and its results arrive on the main thread,
            // where views can be updated.
            apiInterface.submitSupport(AppUtils.getUserAuthToken(getContext()), userId, moduleIdList, userName, remark, subject, contact_number, images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<BaseResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<BaseResponse> baseResponseResponse) {
                            // A successful HTTP response shows the server message and resets the
                            // whole form through init. The progress dialog is closed in
                            // onComplete, not here.
                            if (baseResponseResponse.isSuccessful()) {
                                showToast(baseResponseResponse.body().getMessage());
                                init();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On an error only onError runs, so the dialog must be dismissed here
                            // as well.
                            dismissProgressDialog(dialog);
                            e.printStackTrace();
                            showToast("Unable to submit ticket. Please try again");
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressDialog(dialog);
                        }
                    });
        }
    }

    /**
     * Requires both a match of Android's PHONE pattern and exactly ten characters. "9876543210"
     * passes, while "+919876543210" has 13 characters and fails.
     */
    private boolean isValidPhoneNumber(String contactNumber) {
        return Patterns.PHONE.matcher(contactNumber).matches() && contactNumber.length() == 10;
    }

    /**
     * Works like the full-image dialog in SupportDetails, except that the stored path is first
     * parsed as a Uri and resolved to a local File before Glide loads it.
     */
    public void showFullImage(String imagePath) {

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();


        RequestOptions option = RequestOptions.placeholderOf(R.drawable.ic_image_placeholder);
        Glide.with(this).load(new File(AppUtils.getRealPathFromUri(getContext(), Uri.parse(imagePath)))).apply(option).into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Runs asynchronously, and every outcome ends in updateModuleList. The list passed is empty
     * when the body is missing, the status is blank or not "success", the response list is null,
     * or the request fails.
     */
    private void getHomeModuleList() {
        ApiClient.getApiInterface().getModulesList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext())).enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {

                ArrayList<Root> moduleList = new ArrayList<>();
                if (response.body() == null) {
                    updateModuleList(moduleList);
                    return;
                }
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(getContext(), response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    if (response.body().getResponse() != null) moduleList = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(getContext(), response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }
                updateModuleList(moduleList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                updateModuleList(new ArrayList<>());
            }
        });
    }

    /**
     * An empty list returns early and leaves tvModuleType without a click listener, so no module
     * can be chosen and submitData keeps rejecting the form. Otherwise an "Others" entry with id
     * "other" is added to the end of the server's list.
     */
    private void updateModuleList(ArrayList<Root> moduleList) {
        hideLoading();

        if (moduleList.isEmpty()) {
            return;
        }

        Root root = new Root();
        root.setModuleName("Others");
        root.setModuleId("other");
        moduleList.add(root);

        if (!moduleList.isEmpty() && moduleList.size() == 1) {
            binding.tvModuleType.setText(moduleList.get(0).getModuleName());
            moduleId = moduleList.get(0).getModuleId();
        } else {
            // The picker gets this list with "Others" as its last entry.
            binding.tvModuleType.setOnClickListener(v -> showModuleDialog(moduleList));
        }
    }

    /**
     * The names are listed in the same order as moduleList, so the position the dialog reports
     * indexes straight back into moduleList to find the id. The field's current text is passed as
     * the preselected entry.
     */
    private void showModuleDialog(ArrayList<Root> moduleList) {
        ArrayList<String> moduleStringList = new ArrayList<>();
        for (Root root : moduleList) {
            moduleStringList.add(root.getModuleName());
        }

        SingleSelectionDialog dialog = new SingleSelectionDialog.Builder(getContext(), "Select Module")
                .setTitle("")
                .setContent(moduleStringList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvModuleType.getText().toString().trim())
                .enableSearch(true, "Search Module")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int position, String mainId) {
                        // Keeps the display name in the field and the matching id in moduleId, and
                        // switches the field to the highlighted style.
                        binding.tvModuleType.setText(s);
                        setSelectedTextDropDown(binding.tvModuleType);
                        moduleId = moduleList.get(position).getModuleId();
                    }

                    @Override
                    public void onDialogError(String errorTitle, String errorMessage) {

                    }
                }).build();
        dialog.show();
    }

    /**
     * Highlighted style for a chosen module: accent background, white text and a white down arrow.
     */
    private void setSelectedTextDropDown(TextView view) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        view.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unselected style that init applies: neutral background, black text and a dark down arrow.
     */
    private void setDefaultTextDropDown(TextView view) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.answer_selection_background));
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        view.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
