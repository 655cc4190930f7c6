/*
 * Lets a signed-in user edit first and last name, profile picture and chosen module, and saves
 * them with one multipart request. On create it reads the stored user JSON for the token and user
 * id, then loads the current profile and the module list in parallel; whichever arrives second
 * resolves moduleId against moduleList through updateList. A picture is picked through
 * PermissionsActivity, cropped to a fixed aspect ratio, and its file path is kept until Save. The
 * module id, name, type and tab id are shared by the profile response, updateList and the module
 * dialog, and are written to preferences and sent on Save. Each subscription and progress dialog
 * is tracked so onDestroy can release them.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.EditProfileLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the toolbar back icon, the save card and the profile image, telling them
 * apart by view id.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    EditProfileLayoutBinding editProfileLayoutBinding;
    /**
     * An empty path means no avatar part is sent on save. It holds the real path of the cropped
     * image.
     */
    String profilePicFilePath = "";
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * These start null and are filled when the profile's selected_module_id matches a loaded
     * module or when the user picks a row. The placeholder row clears them to empty strings.
     * callProfileEditAPI saves all four to preferences and sends moduleId, with null sent as an
     * empty string.
     */
    String moduleId, moduleName, moduleType, moduleSelectedId;
    /**
     * Modules in the order the server returned them; the dialog lists them after a placeholder
     * row, so its row numbers are offset by one.
     */
    ArrayList<Root> moduleList = new ArrayList<>();
    /**
     * Collects each Rx subscription so onDestroy can cancel them and keep callbacks from writing
     * to a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every progress dialog created here, kept so onDestroy can dismiss any that is still showing.
     */
    private final ArrayList<Dialog> progressDialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editProfileLayoutBinding = DataBindingUtil.setContentView(this, R.layout.edit_profile_layout);
        editProfileLayoutBinding.toolbar.tvTitleToolbar.setText(getString(R.string.edit_profile));
        editProfileLayoutBinding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        editProfileLayoutBinding.toolbar.imgLeftToolbar.setOnClickListener(this);

        editProfileLayoutBinding.cardSave.setOnClickListener(this);
        editProfileLayoutBinding.imgProfile.setOnClickListener(this);

        // With no stored user JSON the profile is not fetched and the fields stay empty, while the
        // module list still loads.
        String user = AppPref.getStringPreference(EditProfileActivity.this, "userdetail", "");
        if (!user.isEmpty()) {
            Gson gson = new Gson();
            UserProfileModel userProfile = gson.fromJson(user, UserProfileModel.class);
            if (userProfile != null) {
                profileViewAPI(userProfile.getRoot().getAuthorization(), userProfile.getRoot().getUserId());
            }
        }

        // This runs alongside profileViewAPI, and neither waits for the other. The profile response
        // matches moduleId again against the modules already loaded.
        getHomeModuleList();
        // Registered in onCreate because the result API needs registration before the activity
        // starts. The crop screen's own result comes back through onActivityResult with the crop
        // library's request code, not through this callback.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled pick, or one with no data, leaves the previous picture and path
                // untouched.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String pickedPath = result.getData().getStringExtra("result_image_path");
                    CropImage.activity(Uri.parse(pickedPath))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true)
                            .start(EditProfileActivity.this);
                }
            }
        });

        // The dropdown starts in the unselected style until updateList or the dialog marks a
        // module.
        setDefaultTextDropDown(editProfileLayoutBinding.tvItem);
        editProfileLayoutBinding.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModuleDialog();
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == editProfileLayoutBinding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (view.getId() == editProfileLayoutBinding.cardSave.getId()) {
            String firstName = editProfileLayoutBinding.txtFirstName.getText().toString().trim();
            String lastName = editProfileLayoutBinding.txtLastName.getText().toString().trim();
            // Both names must be non-empty after trimming. The stored user JSON is read again for
            // the token and user id, and with none stored the tap does nothing.
            if (!firstName.isEmpty() && !lastName.isEmpty()) {
                String user = AppPref.getStringPreference(EditProfileActivity.this, "userdetail", "");
                if (!user.isEmpty()) {
                    Gson gson = new Gson();
                    UserProfileModel userProfile = gson.fromJson(user, UserProfileModel.class);
                    if (userProfile != null) {
                        callProfileEditAPI(userProfile.getRoot().getAuthorization(), userProfile.getRoot().getUserId(), firstName, lastName);
                    }
                }
            } else {
                showDialog(EditProfileActivity.this, "Please fill all fields.");
            }
        } else if (view.getId() == editProfileLayoutBinding.imgProfile.getId()) {
            // The picked image path comes back to the launcher callback registered in onCreate,
            // which then opens the crop screen.
            Intent intent = PermissionsActivity.getStartIntent(EditProfileActivity.this, "Image", "0", "");
            permissionActivityResultLauncher.launch(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop library's result is handled; a cancelled crop changes neither the image
        // nor profilePicFilePath.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Glide.with(EditProfileActivity.this).load(resultUri).into(editProfileLayoutBinding.imgProfile);
                // The real file path is kept, not the URI, because callProfileEditAPI builds the
                // upload from a File.
                profilePicFilePath = AppUtils.getRealPathFromUri(this, resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showDialog(EditProfileActivity.this, "The image could not be cropped.");
            }
        }
    }

    /**
     * The user id, both names and moduleId go as text parts; the avatar part is added only when a
     * cropped image path is set.
     */
    public void callProfileEditAPI(String token, String userId, String firstName, String lastName) {
        // Progress Dialog
        final Dialog progressDialog = new Dialog(EditProfileActivity.this);
        BaseActivity.showProgressDialog(progressDialog, getString(R.string.loading));
        // Tracked so onDestroy can dismiss it if the request is still running.
        progressDialogs.add(progressDialog);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part filePart = null;
        if (profilePicFilePath != null && !profilePicFilePath.isEmpty()) {
            File file = new File(profilePicFilePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The upload is named user_avatar plus the original extension, e.g. cropped.jpg gives
            // user_avatar.jpg. For a name with no dot, lastIndexOf returns -1, so substring(0)
            // keeps the whole name: crop gives user_avatar.crop.
            filePart = MultipartBody.Part.createFormData("user_avatar", "user_avatar."
                    + file.getName().substring(file.getName().lastIndexOf(".") + 1), requestBody);
        }

        // The module choice is written to preferences before the request is sent, so it is stored
        // even if the save then fails.
        AppPrefHelper.saveModuleId(moduleId);
        AppPrefHelper.saveModuleName(moduleName);
        AppPrefHelper.saveModuleType(moduleType);
        AppPrefHelper.saveModuleSelectedId(moduleSelectedId);

        // subscribeOn runs the request on the IO scheduler and observeOn delivers results on the
        // main thread, where dialogs and views may be touched.
        apiService.editProfile(token,
                        RequestBody.create(MediaType.parse("text/plain"), userId),
                        RequestBody.create(MediaType.parse("text/plain"), firstName),
                        RequestBody.create(MediaType.parse("text/plain"), lastName),
                        filePart, RequestBody.create(MediaType.parse("text/plain"), moduleId == null ? "" : moduleId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UserProfileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<UserProfileModel> userModelResponse) {
                        try {
                            // Non-2xx responses show a failure message. A status of "invalid" opens the
                            // session-expiry dialog instead of a plain message.
                            if (userModelResponse.isSuccessful()) {
                                // A missing body throws here, and the catch shows the generic
                                // failure message.
                                if (userModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                                    showDialog(EditProfileActivity.this, userModelResponse.body().getMessage());
                                } else if (userModelResponse.body().getStatus().equalsIgnoreCase("invalid")){
                                    sessionExpireDialog(EditProfileActivity.this,userModelResponse.body().getMessage());
                                }else {
                                    showDialog(EditProfileActivity.this,userModelResponse.body().getMessage());
                                }
                            } else {
                                showDialog(EditProfileActivity.this, "The profile could not be saved.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDialog(EditProfileActivity.this, "The profile could not be saved.");
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        // A network or conversion error only dismisses the progress dialog; no
                        // message is shown.
                        BaseActivity.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The progress dialog is dismissed here, after onNext has already shown
                        // its result dialog.
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Fetches the saved profile as raw JSON and fills the names, email, avatar and module from it.
     */
    public void profileViewAPI(String token, String userId) {
        // Progress Dialog
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Dialog progressDialog = new Dialog(EditProfileActivity.this);
        BaseActivity.showProgressDialog(progressDialog, getString(R.string.loading));
        progressDialogs.add(progressDialog);
        mApiInterface.profileView(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        // A non-2xx response is ignored and nothing is shown.
                        if (responseBody.isSuccessful()) {
                            try {
                                String resp = responseBody.body().string();
                                JSONObject mainObj = new JSONObject(resp);
                                // getString throws on a missing key, and the catch then leaves the
                                // fields after it unset.
                                if (mainObj.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject jsonObjectRoot = mainObj.getJSONObject("Root");
                                    editProfileLayoutBinding.txtFirstName.setText(jsonObjectRoot.getString("firstname"));
                                    editProfileLayoutBinding.txtLastName.setText(jsonObjectRoot.getString("lastname"));
                                    editProfileLayoutBinding.txtEmail.setText(jsonObjectRoot.getString("email"));
                                    // selected_module_id becomes the key that updateList matches
                                    // modules against.
                                    moduleId = jsonObjectRoot.getString("selected_module_id");
                                    // updateList only appends, so the loaded modules are copied,
                                    // the list is cleared and the copy is fed back; the match
                                    // re-runs with the new moduleId without duplicating entries.
                                    // If the module list has not arrived yet, the copy is empty
                                    // and the match happens when it does.
                                    ArrayList<Root> loadedModules = new ArrayList<>(moduleList);
                                    moduleList.clear();
                                    updateList(loadedModules);
                                    // An empty avatar URL keeps the current image; a load that
                                    // fails shows the default person icon.
                                    if (!jsonObjectRoot.getString("user_avatar").isEmpty()) {
                                        Glide.with(EditProfileActivity.this)
                                                .load(jsonObjectRoot.getString("user_avatar"))
                                                .error(R.drawable.baseline_person_24)
                                                .into(editProfileLayoutBinding.imgProfile);
                                    }
                                } else if (mainObj.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(EditProfileActivity.this, mainObj.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        BaseActivity.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
        // After disposal, onComplete and onError no longer run, so the loop below dismisses any
        // progress dialog those callbacks would have closed.
        disposables.dispose();
        for (Dialog dialog : progressDialogs) {
            BaseActivity.dismissProgressDialog(dialog);
        }
    }

    /**
     * Loads the module list with an enqueued Retrofit call whose callbacks run on the main thread;
     * each path ends by handing updateList a list, empty on failure.
     */
    private void getHomeModuleList() {
        ApiInterface apiService = ApiClient.getApiInterface();
        String token = AppUtils.getUserAuthToken(this);
        String userId = AppUtils.getUserID(this);
        Call<BaseResponse<ArrayList<Root>>> call = apiService.getModulesList(token, userId);

        call.enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                ArrayList<Root> rootList = new ArrayList<>();
                if (response.body() == null) {
                    // A response without a body leaves rootList empty.
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(EditProfileActivity.this, response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // A null list here is passed on, and updateList ignores it.
                        rootList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(EditProfileActivity.this, response.body().getMessage());
                    }

                }

                updateList(rootList);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // A failed call shows no message; updateList ignores the empty list.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * Appends to moduleList and never clears it. The module whose id equals moduleId
     * (ignoring case) fills the name, type and selected tab id and gets the selected style.
     */
    private void updateList(ArrayList<Root> rootList) {
        if (rootList != null && rootList.size() > 0) {
            for (Root module : rootList) {
                moduleList.add(module);
                // Until profileViewAPI sets moduleId it is null, and equalsIgnoreCase(null) is
                // false, so nothing is marked; profileViewAPI then runs this again with the id.
                if (module.getModuleId().equalsIgnoreCase(moduleId)) {
                    editProfileLayoutBinding.tvItem.setText(module.getModuleName());
                    moduleName = module.getModuleName();
                    moduleSelectedId = module.getSelected_tab_id();
                    moduleType = module.getModuleType();
                    setSelectedTextDropDown(editProfileLayoutBinding.tvItem);
                }
            }

        }

    }

    /**
     * Row 0 is the "Select Module" placeholder, so row i maps to moduleList.get(i - 1).
     * For example, picking row 3 selects the module at index 2.
     */
    private void showModuleDialog() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("Select Module");
        for (Root r : moduleList) {
            strings.add(r.getModuleName());
        }


        new SingleSelectionDialog.Builder(this, "Select Module")
                .setTitle("")
                .setContent(strings)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(editProfileLayoutBinding.tvItem.getText().toString().trim())
                .enableSearch(true, "Search Module")
                .setTextColor(getResources().getColor(R.color.black_app)) // custom text color
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int i, String selectedTag) {
                        editProfileLayoutBinding.tvItem.setText(s);
                        setSelectedTextDropDown(editProfileLayoutBinding.tvItem);

                        // Picking the placeholder clears all four module fields and returns to the
                        // unselected style, undoing the style set just above.
                        if (i == 0) {
                            moduleId = "";
                            moduleName = "";
                            moduleType = "";
                            moduleSelectedId = "";
                            setDefaultTextDropDown(editProfileLayoutBinding.tvItem);
                        } else {
                            // Only these fields change; nothing is saved until Save is tapped.
                            moduleId = moduleList.get(i - 1).getModuleId();
                            moduleName = moduleList.get(i - 1).getModuleName();
                            moduleType = moduleList.get(i - 1).getModuleType();
                            moduleSelectedId = moduleList.get(i - 1).getSelected_tab_id();
                        }

                    }

                    @Override
                    public void onDialogError(String s, String errorDtl) {

                    }
                })
                .build()
                .show();
    }

    /**
     * The look for a chosen module: accent background, white text and a white arrow.
     */
    private void setSelectedTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvItem.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tvItem.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * The look with no module chosen; it is also used when the placeholder row is picked.
     */
    private void setDefaultTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_selection_background));
        tvItem.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tvItem.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

}
