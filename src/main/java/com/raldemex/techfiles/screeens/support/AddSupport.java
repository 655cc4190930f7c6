/*
 * Runs the screen for raising a support ticket. onCreate fills the requester fields from the
 * stored user and wires the image picker, user-type and submit controls. It then calls
 * getHomeModuleList, whose callback passes the modules to updateModuleList and from there to the
 * module picker. The dialogs and the picker callback write the picked image's URI string, the
 * chosen moduleId and the selected Root into fields. submitData reads those fields, checks the
 * form in order, and then assembles text and image multipart bodies from them and the user ID.
 */
package com.raldemex.techfiles.screeens.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAddSupportBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSupport extends BaseActivity {

    private ActivityAddSupportBinding binding;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * URI string returned by the picker activity. It is stored unresolved and turned into a file
     * path each time it is used; null or empty means no image is attached.
     */
    private String resultImgFilePath;
    /**
     * Starts empty, so submitData rejects the form until a module is chosen. It then holds the
     * server's module ID, or "other" for the extra entry.
     */
    private String moduleId = "";
    /**
     * Module entry last chosen in showModuleDialog.
     */
    private Root root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddSupport.this, R.layout.activity_add_support);
        binding.toolbar.tvTitleToolbar.setText("Add Support");
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        // The picker activity returns the image as a "result_image_path" extra. A cancelled pick
        // or a missing Intent leaves the current image untouched.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null) return;
                            // The extra is treated as a URI string: it is parsed, resolved to a
                            // real file path through AppUtils, and only then loaded by Glide.
                            resultImgFilePath = data.getStringExtra("result_image_path");
                            Glide.with(AddSupport.this)
                                    .load(new File(AppUtils.getRealPathFromUri(AddSupport.this, Uri.parse(resultImgFilePath))))
                                    .into(binding.ivImage);

                            // The preview and its remove button both appear only after a
                            // successful pick; removeImage hides them again.
                            binding.ivRemoveImage.setVisibility(View.VISIBLE);
                            binding.ivImage.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // The form opens as "Self", so the name comes from the stored user's first and last name
        // and the field is locked. showUserTypeDialog unlocks it for "On Behalf".
        binding.tvUserType.setText("Self");

        String name = AppUtils.getUserData(AddSupport.this).getRoot().getFirstname() + " " + AppUtils.getUserData(AddSupport.this).getRoot().getLastname();
        binding.tvUserName.setText(name);

        setSelectedTextDropDown(binding.tvUserType);
        binding.tvUserName.setEnabled(false);

        // The module dropdown keeps the unselected style until a module is picked in
        // showModuleDialog, which switches it to the selected style.
        setDefaultTextDropDown(binding.tvModuleType);

        binding.tvUserType.setOnClickListener(view -> {
            showUserTypeDialog();
        });

        binding.ivEditImage.setOnClickListener(view -> {
            // The launcher registered above receives this activity's result, so the chosen image
            // arrives in that callback and not here.
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(AddSupport.this, "Image", "0", ""));
        });

        binding.ivRemoveImage.setOnClickListener(view -> {
            removeImage();
        });

        binding.ivImage.setOnClickListener(view -> {
            // The preview is visible only once an image was picked, so resultImgFilePath is set
            // whenever this click can happen.
            showFullImage(resultImgFilePath);
        });

        binding.cardSubmit.setOnClickListener(view -> {
            submitData();
        });
        // The module list loads asynchronously. Until its callback runs, tapping the module field
        // does nothing because it has no click listener yet.
        getHomeModuleList();
    }

    /**
     * Validates the form and turns its values into multipart request parts for the ticket.
     */
    private void submitData() {

        String userName = binding.tvUserName.getText().toString();
        String Subject = binding.edtSubjectName.getText().toString();
        String Remark = binding.edtRemark.getText().toString();


        // Checks run in field order and stop at the first empty one: user name, module, subject,
        // description. For example, a filled name with no module shows "Please Select Module" and
        // leaves the later fields unchecked.
        if (TextUtils.isEmpty(userName)) {
            showToast("Please Enter User Name");
            return;
        }
        if (TextUtils.isEmpty(moduleId)) {
            showToast("Please Select Module");
            return;
        }
        if (TextUtils.isEmpty(Subject)) {
            showToast("Please Enter Issue Subject");
            return;
        }
        if (TextUtils.isEmpty(Remark)) {
            showToast("Please Enter Description");
            return;
        }

        showProgressDialog(new Dialog(AddSupport.this), getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        RequestBody addFile;
        MultipartBody.Part fileToUpload = null;
        // The image part is optional. With no picked image, or after removeImage cleared the path,
        // fileToUpload stays null.
        if (!TextUtils.isEmpty(resultImgFilePath)) {
            File file = new File(AppUtils.getRealPathFromUri(AddSupport.this, Uri.parse(resultImgFilePath)));
            addFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The upload name is "service_image" plus the extension taken from the last dot of the
            // real file name. For example, "IMG_01.jpg" gives "service_image.jpg", and a name with
            // no dot gives just "service_image".
            fileToUpload = MultipartBody.Part.createFormData("service_image", "service_image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), addFile);
        }
        // Objects.requireNonNull throws NullPointerException if no user ID is stored.
        RequestBody UserIDValue = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull
                (AppUtils.getUserID(AddSupport.this)));
        RequestBody Module_IDValue = RequestBody.create(MediaType.parse("text/plain"), moduleId);
        RequestBody Service_RaisedValue = RequestBody.create(MediaType.parse("text/plain"), userName);
        RequestBody Service_SubjectValue = RequestBody.create(MediaType.parse("text/plain"), Subject);
        RequestBody Service_DescriptionValue = RequestBody.create(MediaType.parse("text/plain"), Remark);
        RequestBody for_selfValue;
        // The user-type text is compared ignoring case. "Self" maps to "self", and any other
        // choice, such as "On Behalf", maps to "behalf".
        if (binding.tvUserType.getText().toString().equalsIgnoreCase("Self")){
           for_selfValue = RequestBody.create(MediaType.parse("text/plain"),"self");
        }else {
            for_selfValue = RequestBody.create(MediaType.parse("text/plain"),"behalf");
        }

    }

    /**
     * Clearing the path hides the preview and also makes submitData leave the image part out.
     */
    private void removeImage() {
        resultImgFilePath = null;
        binding.ivRemoveImage.setVisibility(View.GONE);
        binding.ivImage.setVisibility(View.GONE);
    }

    /**
     * Shows the picked image full width in a cancelable dialog. imgData must be a parseable URI
     * string, as stored by the picker callback.
     */
    public void showFullImage(String imgData) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The dialog closes on an outside touch, the back key, the close icon or a tap on its
        // background view.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        File imageFile = new File(AppUtils.getRealPathFromUri(AddSupport.this, Uri.parse(imgData)));
        Glide.with(this).load(imageFile)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) dialog.findViewById(R.id.img_custom));

        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Fetches the modules for the current user, authenticated with the stored token. Every path
     * passes a list, possibly empty, to updateModuleList.
     */
    private void getHomeModuleList() {
        Call<BaseResponse<ArrayList<Root>>> call = ApiClient.getApiInterface().
                getModulesList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this));
        call.enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                ArrayList<Root> moduleList = new ArrayList<>();
                // A null body is treated as an empty module list.
                if (response.body() == null) {
                    updateModuleList(moduleList);
                    return;
                }
                // The status decides the outcome. An empty status shows the message in a dialog,
                // "success" takes the returned list, "invalid" opens the session-expired dialog,
                // and any other status shows the message as a toast. Only "success" can yield
                // modules.
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(AddSupport.this, response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        if (response.body().getResponse() != null) moduleList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddSupport.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                updateModuleList(moduleList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // A network or parsing failure leaves the module field without a picker, the same
                // as an empty list.
                updateModuleList(new ArrayList<>());

            }
        });
    }

    /**
     * Hides the loading indicator first so it is cleared on every path. This includes the early
     * return for an empty list, which also leaves the field without a click listener or the
     * "Others" entry.
     */
    private void updateModuleList(ArrayList<Root> moduleList) {
        hideLoading();
        if (moduleList.isEmpty()) return;
        // Always offer an "Others" entry besides the server modules
        Root model = new Root();
        model.setModuleName("Others");
        model.setModuleId("other");
        moduleList.add(model);

        if (!moduleList.isEmpty() && moduleList.size() == 1) {
            binding.tvModuleType.setText(moduleList.get(0).getModuleName());
            moduleId = moduleList.get(0).getModuleId();
            return;
        }

        // The listener captures this list, so the picker keeps showing the modules from this load.
        // With three server modules it offers four entries, with "Others" at index 3.
        binding.tvModuleType.setOnClickListener(view -> {
            showModuleDialog(moduleList);
        });

    }

    /**
     * Shows module names in a searchable single-choice dialog with the current text preselected.
     * The returned index maps straight back into moduleList because the names were added in the
     * same order.
     */
    private void showModuleDialog(ArrayList<Root> moduleList) {
        ArrayList<String> list = new ArrayList<>();
        for (Root v : moduleList) list.add(v.getModuleName());
        new SingleSelectionDialog.Builder(AddSupport.this, "Select Module")
                .setTitle("")
                .setContent(list)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvModuleType.getText().toString().trim())
                .enableSearch(true, "Search Module")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String value, int index, String extras) {
                        binding.tvModuleType.setText(value);
                        setSelectedTextDropDown(binding.tvModuleType);
                        // Picking "Others" sets moduleId to "other", which passes the empty check
                        // in submitData like any server ID.
                        moduleId = moduleList.get(index).getModuleId();
                        root = moduleList.get(index);
                    }

                    @Override
                    public void onDialogError(String error, String extras) {
                    }
                }).build().show();
    }

    /**
     * Offers "Self" and "On Behalf". The chosen index, not the text, decides how the name field
     * behaves.
     */
    private void showUserTypeDialog() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Self");
        list.add("On Behalf");
        new SingleSelectionDialog.Builder(AddSupport.this, "Creater")
                .setTitle("")
                .setContent(list)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvUserType.getText().toString().trim())
                .enableSearch(false, "")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String value, int index, String extras) {
                        binding.tvUserType.setText(value);
                        // Index 0 restores the stored user's name and locks the field. Index 1
                        // clears and unlocks it so a name must be typed; otherwise submitData
                        // stops at "Please Enter User Name".
                        if (index == 0) {
                            String name = AppUtils.getUserData(AddSupport.this).getRoot().getFirstname() + " " + AppUtils.getUserData(AddSupport.this).getRoot().getLastname();
                            binding.tvUserName.setText(name);
                            binding.tvUserName.setEnabled(false);
                        } else {
                            binding.tvUserName.setEnabled(true);
                            binding.tvUserName.setText("");
                        }

                    }

                    @Override
                    public void onDialogError(String error, String extras) {
                    }
                }).build().show();
    }

    /**
     * Selected style: accent background, white text and a white down arrow on the right.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(AddSupport.this, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(AddSupport.this, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unselected style: light selection background, black text and a dark down arrow, with the
     * same drawable padding as the selected style.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(
                AddSupport.this,
                R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(AddSupport.this, R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the base class's hideLoading and hideDialog as the activity is destroyed.
        hideLoading();
        hideDialog();
    }
}
