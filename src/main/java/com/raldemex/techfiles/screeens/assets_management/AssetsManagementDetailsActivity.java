/*
 * Shows the details of one resource, fetched from the server for a location id passed in the
 * launch intent, and lets the user open related module reports or start a linked form or booking
 * flow. onCreate binds the layout and calls init, which wires the listeners, builds the tag list
 * from the intent's module list and then sends the details request. The response is applied in
 * updateAssetsManagement, which fills the views and stores assetsManagement, formData and
 * locationId for later clicks. The module grid shows at most five entries until showMoreCategory
 * expands it. Before a form-via-form audit opens, both the next button and the direct-audit path
 * check the local database for pending offline submissions and offer a sync instead.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.assets_management.AssetsManagement;
import com.raldemex.techfiles.model.assets_management.AssetsManagementDetailsModuleModel;
import com.raldemex.techfiles.model.assets_management.FormData;
import com.raldemex.techfiles.model.assets_management.ModuleListModel;
import com.raldemex.techfiles.model.assets_management.ResourceModule;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.WebViewActivity;
import com.raldemex.techfiles.screeens.booking.BookingQuestionActivity;
import com.raldemex.techfiles.screeens.booking.ReservationBookingFormActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormMyFormActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetsManagementDetailsActivity extends BaseActivity {

    private ActivityAssetsManagementDetailsBinding binding;
    /**
     * Full module list from the last applied response. It starts empty and is replaced, not
     * merged, in updateAssetsManagement, while the grid adapter may hold only its first five
     * entries.
     */
    private ArrayList<AssetsManagementDetailsModuleModel> mModuleList = new ArrayList<>();
    private AssetsManagementModuleAdapter adapter;
    /**
     * Set only at the end of updateAssetsManagement; the data-file and certificate link listeners
     * read it at click time.
     */
    private AssetsManagement assetsManagement;
    /**
     * Form linked to this resource, kept only when the response carries one with a non-empty
     * module type; btnNext and the direct-audit branch both start from it.
     */
    private FormData formData;
    /**
     * Location id as returned by the server, set together with formData. The form-via-form
     * launches use it, while the booking and resource-module launches use the intent's location id
     * instead.
     */
    private String locationId;
    protected ResourceModuleListAdapter resourceModuleListAdapter;
    /**
     * Created in onCreate before the details request is sent, so it is ready when the response or
     * a button click checks for pending offline submissions.
     */
    private DatabaseHelper mDatabaseHelper;

    /**
     * Leaves EXTRA_GROUP_ID unset, so getGroupModuleID returns null and null is passed on to the
     * details request and the report screen.
     */
    public static Intent getStartIntent(Context context, String locationID, ArrayList<Root> moduleList) {
        return new Intent(context, AssetsManagementDetailsActivity.class)
                .putExtra("location_id", locationID)
                .putExtra("EXTRA_MODULE_LIST", moduleList);
    }

    /**
     * Same extras plus EXTRA_GROUP_ID, which is passed to the details request and to every report
     * screen opened from here.
     */
    public static Intent getStartIntent(Context context, String locationID, String groupModuleID, ArrayList<Root> moduleList) {
        return new Intent(context, AssetsManagementDetailsActivity.class)
                .putExtra("location_id", locationID)
                .putExtra("EXTRA_GROUP_ID", groupModuleID)
                .putExtra("EXTRA_MODULE_LIST", moduleList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads views from it.
        binding = DataBindingUtil.setContentView(AssetsManagementDetailsActivity.this, R.layout.activity_assets_management_details);
        mDatabaseHelper = new DatabaseHelper(AssetsManagementDetailsActivity.this);
        init();
    }

    /**
     * Wires every listener first and sends the details request last, so both adapters are already
     * set on their RecyclerViews before any response can update them.
     */
    private void init() {
        binding.tvTitle.setText(getString(R.string.resource_details));

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.flShowMore.setOnClickListener(v -> showMoreCategory());

        // The tag panel starts hidden. ivToggle flips it between visible and gone, and picking a
        // tag hides it again.
        binding.hashtag.setVisibility(View.GONE);
        binding.ivToggle.setOnClickListener(v -> {
            binding.hashtag.setVisibility(binding.hashtag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // Opens the data file URL in the web view. updateAssetsManagement hides this link when the
        // URL is empty.
        binding.tvAttachedDataFile.setOnClickListener(v -> {
            startActivity(WebViewActivity.getStartIntent(AssetsManagementDetailsActivity.this, getString(R.string.app_name), assetsManagement.getAttached_data_file_url()));
        });

        binding.tvCalibrationCertificate.setOnClickListener(v -> {
            startActivity(WebViewActivity.getStartIntent(AssetsManagementDetailsActivity.this, getString(R.string.app_name), assetsManagement.getAttached_calibration_certificate_file_url()));
        });

        // Bind Data
        adapter = new AssetsManagementModuleAdapter(AssetsManagementDetailsActivity.this, position -> {
            // The position indexes the adapter's current list, which holds either the first five
            // modules or all of them depending on the show-more state.
            AssetsManagementDetailsModuleModel item = adapter.getList().get(position);

            navigateUpToAssetsManagementModuleReportActivity(item.getModuleType(), item.getModuleId());
        });

        resourceModuleListAdapter = new ResourceModuleListAdapter(AssetsManagementDetailsActivity.this, new ResourceModuleListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only two module types lead anywhere: form_via_form opens the user's form list
                // and facility_reservations opens the booking form, and each then closes this
                // screen. A tap on any other type does nothing.
                if (resourceModuleListAdapter.getList().get(position).getModuleType().equalsIgnoreCase("form_via_form")) {
                    startActivity(FormViaFormMyFormActivity.getStartIntent(AssetsManagementDetailsActivity.this,
                            resourceModuleListAdapter.getList().get(position).getModuleId(),
                            resourceModuleListAdapter.getList().get(position).getModuleName(),
                            resourceModuleListAdapter.getList().get(position).getModuleType(),
                            getLocationID(), ""));
                    finish();
                } else if (resourceModuleListAdapter.getList().get(position).getModuleType().equalsIgnoreCase("facility_reservations")) {
                    startActivity(ReservationBookingFormActivity.getStartIntent(AssetsManagementDetailsActivity.this,
                            resourceModuleListAdapter.getList().get(position).getModuleId(),
                            resourceModuleListAdapter.getList().get(position).getModuleName(),
                            resourceModuleListAdapter.getList().get(position).getModuleType(),
                            getLocationID()));
                    finish();
                }
            }

            @Override
            public void onChildItemClick(int position, int childPosition) {
            }

        });
        // Resource modules are laid out two per row and modules three per row; nested scrolling is
        // turned off on both grids.
        binding.rvResourceModule.setLayoutManager(new GridLayoutManager(AssetsManagementDetailsActivity.this, 2));
        binding.rvResourceModule.setNestedScrollingEnabled(false);
        binding.rvResourceModule.setAdapter(resourceModuleListAdapter);

        binding.rvAssetsManagementModules.setLayoutManager(new GridLayoutManager(AssetsManagementDetailsActivity.this, 3));
        binding.rvAssetsManagementModules.setNestedScrollingEnabled(false);
        binding.rvAssetsManagementModules.setAdapter(adapter);

        binding.btnNext.setOnClickListener(v -> {
            // Nothing is launched until a response has supplied formData with a module type.
            if (formData != null && !TextUtils.isEmpty(formData.getModuleType())) {
                if (formData.getModuleType().equalsIgnoreCase("form_via_form")) {
                    //check for offline
                    if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(AssetsManagementDetailsActivity.this), formData.getFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(AssetsManagementDetailsActivity.this), formData.getFormId(), "").isEmpty())
                    {
                        // A non-null, non-empty result from the offline store means this user
                        // still has unsynced submissions for the form. The dialog offers the
                        // offline screen instead, and the return skips finish() so this screen
                        // stays open behind it.
                        AppUtils.showAlertDialog(AssetsManagementDetailsActivity.this,
                                "You have pending submission in offline mode. Please sync with server."
                                , "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Sync Now opens the offline screen on top of this one
                                        // without finishing it.
                                        startActivity(new Intent(AssetsManagementDetailsActivity.this, OfflineActivity.class));
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    // Cancel only dismisses the dialog and leaves the user on this
                                    // screen.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        return;
                    }
                    else {
                        // NotFromSection is reset first and set true only for section-wise forms,
                        // so a value left by an earlier launch never carries over. Auto-fill is
                        // always on for this launch.
                        AppPrefHelper.setNotFromSection(false);
                        AppPrefHelper.setAutoFill(true);
                        if (formData.isSectionWise()) {
                            AppPrefHelper.setNotFromSection(true);
                        }
                        // Only the ids, location, module name and type, area and labels come from
                        // the stored form; the remaining positional arguments are fixed literals.
                        startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(AssetsManagementDetailsActivity.this,
                                formData.getModuleId(),
                                formData.getFormId(),
                                formData.getSection_id(),
                                formData.getMainAuditId(), "", "", "", "", "", "", "",
                                locationId, formData.getModuleName(), formData.getModuleType(), formData.getArea_id(),
                                "", "", formData.getAppLabels(),
                                "", "", "0", "1", "0","","0","","",""));
                    }
                } else if (formData.getModuleType().equalsIgnoreCase("facility_reservations")) {
                    // The form name fills two argument positions, and the location comes from the
                    // intent rather than from the server response.
                    startActivity(BookingQuestionActivity.getStartActivity(AssetsManagementDetailsActivity.this,
                            formData.getModuleId(),
                            formData.getFormName(),
                            formData.getFormId(),
                            getLocationID(),
                            formData.getFormName(),
                            formData.getModuleType()));
                }
            }
            // This runs for every click except when the sync dialog is shown, including when
            // formData is null or the type is neither handled value.
            finish();
        });

        // setModuleList needs only the intent extras, so the tags are ready before the network
        // request returns.
        setModuleList();
        getAssetsManagementDetails();
    }

    /**
     * Toggles between the collapsed and expanded grid. If the grid already shows every module it
     * collapses to five, otherwise it expands. Example: with 8 modules, 5 shown means 5 != 8, so
     * it expands to 8; the next tap finds 8 == 8 and collapses back to 5. With five or fewer
     * modules both sizes always match, so a tap only re-applies the collapsed state.
     */
    private void showMoreCategory() {
        boolean isFullListIsDisplaying = adapter.getList().size() == mModuleList.size();
        updateModuleList(isFullListIsDisplaying);
    }

    /**
     * Builds the tag list with one entry per module type, keeping the first Root seen for each
     * type. Later modules are also filtered through containModuleType, but the very first module
     * is added without that check. Example: types [mom, xyz, tags, mom] give tags for mom and
     * tags, while [xyz, mom] gives xyz and mom.
     */
    private void setModuleList() {
        ArrayList<Root> moduleList = new ArrayList<>(getModuleList());

        ArrayList<ModuleListModel> _moduleList = new ArrayList<>();

        for (Root module : moduleList) {
            if (_moduleList.isEmpty()) {
                _moduleList.add(new ModuleListModel(module, getModuleTypeName(module.getModuleType())));
            } else {
                boolean contain = false;
                for (ModuleListModel addedModule : _moduleList) {
                    // Duplicates are found by comparing the raw type strings with case-sensitive
                    // equals.
                    if (module.getModuleType().equals(addedModule.getModuleType())) {
                        contain = true;
                        break;
                    }
                }

                if (!contain) {
                    if (containModuleType(module.getModuleType())) {
                        _moduleList.add(new ModuleListModel(module, getModuleTypeName(module.getModuleType())));
                    }
                }
            }
        }

        binding.hashtag.setData(_moduleList);
        // A tag tap hides the panel and opens the report for that type, using the module id of the
        // first Root kept for it.
        binding.hashtag.addOnTagClickListener(item -> {
            ModuleListModel model = (ModuleListModel) item;

            binding.hashtag.setVisibility(View.GONE);
            navigateUpToAssetsManagementModuleReportActivity(model.getModuleType(), model.getModuleId());
        });
    }

    /**
     * Both ids come from the launch intent, not from the server response. The display name is
     * derived from the type, so the report screen receives the readable name.
     */
    private void navigateUpToAssetsManagementModuleReportActivity(String moduleType, String moduleId) {
        startActivity(AssetsManagementModuleReportActivity.getStartIntent(AssetsManagementDetailsActivity.this, getGroupModuleID(), getLocationID(), moduleType, getModuleTypeName(moduleType), moduleId));
    }

    /**
     * Allow-list for tag types after the first. man_power_management has a display name in
     * getModuleTypeName but is not listed here. A null type throws NullPointerException, as a
     * switch on a null String does.
     */
    private boolean containModuleType(String moduleType) {
        switch (moduleType) {
            case "question_audit":
            case "mom":
            case "material_management":
            case "tags":
            case "audit":
            case "training_videos":
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps known types to display names and falls back to the raw type, so facility_reservations
     * is returned unchanged.
     */
    private String getModuleTypeName(String moduleType) {
        switch (moduleType) {
            case "question_audit":
                return "Checkpoint audits";

            case "mom":
                return "Minutes of meeting";

            case "training_videos":
                return "Training Videos";

            case "audit":
                return "Audit";

            case "man_power_management":
                return "ManPower Management";

            case "material_management":
                return "Material Management";

            case "tags":
                return "Generate Tags";

            default:
                return moduleType;

        }
    }

    /**
     * Null when the activity was started through the overload without a group id.
     */
    private String getGroupModuleID() {
        return getIntent().getStringExtra("EXTRA_GROUP_ID");
    }

    private String getLocationID() {
        return getIntent().getStringExtra("location_id");
    }

    private ArrayList<Root> getModuleList() {
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }


    /**
     * Shows the loading indicator and sends the details request with the stored auth token and
     * user id plus the intent's location and group ids. Both callbacks end in
     * updateAssetsManagement, which hides the indicator again.
     */
    private void getAssetsManagementDetails() {
        showLoading();

        ApiClient.getApiInterface().getAssetsManagementDetails(AppUtils.getUserAuthToken(AssetsManagementDetailsActivity.this), AppUtils.getUserID(AssetsManagementDetailsActivity.this),
                        getLocationID(), getGroupModuleID())
                .enqueue(new Callback<BaseResponse<AssetsManagement>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<AssetsManagement>> call, @NonNull Response<BaseResponse<AssetsManagement>> response) {
                        // Stays null unless the status is success. Every other outcome still
                        // reaches updateAssetsManagement, which then only hides the loading
                        // indicator.
                        AssetsManagement assetsManagement = null;
                        // Any exception while reading the response, for instance when body()
                        // returns null for an error reply, is swallowed and assetsManagement stays
                        // null.
                        try {
                            // An empty status shows the server message in a dialog, "invalid" is
                            // treated as an expired session, and any other non-success status
                            // becomes a toast. All comparisons ignore case.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(AssetsManagementDetailsActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                assetsManagement = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(AssetsManagementDetailsActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }

                        updateAssetsManagement(assetsManagement);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<AssetsManagement>> call, @NonNull Throwable t) {
                        // A network failure shows nothing to the user; it only clears the loading
                        // indicator.
                        updateAssetsManagement(null);
                    }
                });
    }

    /**
     * Applies one details response to the screen. Loading is hidden first, so every path including
     * null clears it. It then fills the images, the module grid, the resource modules, the status
     * spinner and the text fields, and stores the object for later clicks.
     */
    private void updateAssetsManagement(AssetsManagement assetsManagement) {
        hideLoading();
        if (assetsManagement == null) return;

        // Without a photo URL the image view is hidden, and nothing here makes it visible again.
        if (TextUtils.isEmpty(assetsManagement.getResourcePhoto())) {
            binding.ivImage.setVisibility(View.GONE);
        } else {
            Glide.with(AssetsManagementDetailsActivity.this)
                    .load(assetsManagement.getResourcePhoto())
                    .into(binding.ivImage);
        }

        // Replaces the full list. The call to updateModuleList(true) that follows shows the
        // collapsed grid of at most five entries.
        mModuleList = assetsManagement.getModulesList();

        // Bind Data
        updateModuleList(true);

        binding.tvResourceName.setText(assetsManagement.getLocationName());
        binding.tvResourceID.setText(assetsManagement.getLocationId());

        // formData must be set here, because the direct-audit branch below reads it. The same
        // check runs again further down.
        if (assetsManagement.getFormData() != null && !TextUtils.isEmpty(assetsManagement.getFormData().getModuleType())) {
            locationId = assetsManagement.getLocationId();
            formData = assetsManagement.getFormData();
        }

        // A direct audit skips this screen and opens the form at once. finish() runs whichever
        // branch was taken, except when the sync dialog is shown. The binding below still
        // runs after finish(), because finish() does not stop this method.
        if (assetsManagement.isDirectAudit()) {
            // Records whether the sync dialog was shown, since only then must the screen stay open
            // so the user can answer it.
            boolean syncPending = false;
            if (formData != null && !TextUtils.isEmpty(formData.getModuleType())) {
                if (formData.getModuleType().equalsIgnoreCase("form_via_form")) {
                    //check for offline
                    if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(AssetsManagementDetailsActivity.this), formData.getFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(AssetsManagementDetailsActivity.this), formData.getFormId(), "").isEmpty())
                    {
                        syncPending = true;
                        AppUtils.showAlertDialog(AssetsManagementDetailsActivity.this,
                                "You have pending submission in offline mode. Please sync with server."
                                , "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(AssetsManagementDetailsActivity.this, OfflineActivity.class));
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    }
                    else {
                        AppPrefHelper.setNotFromSection(false);
                        // Section-wise forms that also show sections open the section list first.
                        // Otherwise the questions open directly, and NotFromSection marks a
                        // section-wise form opened without that list. Unlike btnNext, this path
                        // sets auto-fill only in the direct-question branch.
                        if (formData.isSectionShow() && formData.isSectionWise()) {
                            startActivity(FvfSectionListActivity.getStartResourceIntent(this,
                                    formData.getModuleId(),
                                    formData.getFormId(),
                                    locationId, "0", "", formData.getSection_id(), formData.getMainAuditId(), formData.getAppLabels(), formData.getModuleName()));
                        } else {
                            if (formData.isSectionWise()) {
                                AppPrefHelper.setNotFromSection(true);
                            }
                            AppPrefHelper.setAutoFill(true);
                            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(AssetsManagementDetailsActivity.this,
                                    formData.getModuleId(),
                                    formData.getFormId(),
                                    formData.getSection_id(),
                                    formData.getMainAuditId(), "", "", "", "", "", "", "",
                                    locationId, formData.getModuleName(), formData.getModuleType(), formData.getArea_id(),
                                    "", "", formData.getAppLabels(),
                                    "", "", "0", "1", "0","","0","","",""));
                        }
                    }
                } else if (formData.getModuleType().equalsIgnoreCase("facility_reservations")) {
                    startActivity(BookingQuestionActivity.getStartActivity(AssetsManagementDetailsActivity.this,
                            formData.getModuleId(),
                            formData.getFormName(),
                            formData.getFormId(),
                            getLocationID(),
                            formData.getFormName(),
                            formData.getModuleType()));
                }
            }

            if (!syncPending) {
                finish();
            }
        }

        // The QR-detail block is shown only when the response asks for it. The resource-module
        // block is shown only when that list is non-null and non-empty.
        binding.llResourceInfo.setVisibility(assetsManagement.isShowQrDetail() ? View.VISIBLE : View.GONE);
        binding.llResource.setVisibility(assetsManagement.getResourceModules() != null && assetsManagement.getResourceModules().size() > 0 ? View.VISIBLE : View.GONE);

        // The null check uses getResourceModules, while the adapter is filled from
        // getResourceModulesList.
        if (assetsManagement.getResourceModules() != null) {
            resourceModuleListAdapter.updateList(assetsManagement.getResourceModulesList());
            resourceModuleListAdapter.notifyDataSetChanged();
        }

        binding.tvResourceStatus.setText(assetsManagement.getResourceStatus());


        // load status
        String[] status = getResources().getStringArray(R.array.assets_management_resource_status);

        // This local adapter is the spinner's string adapter; within this method it shadows the
        // module grid adapter field.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.assets_management_resource_status_spinner_dropdown_item, status);
        binding.spinnerResourceStatus.setAdapter(adapter);
        // Posted so it runs after layout, when getHeight returns the measured height. Adding that
        // height to the offset places the dropdown below the spinner instead of over it.
        binding.spinnerResourceStatus.post(() -> binding.spinnerResourceStatus.setDropDownVerticalOffset(binding.spinnerResourceStatus.getDropDownVerticalOffset() + binding.spinnerResourceStatus.getHeight()));

        // Selects the entry equal to the server status, or the first entry when none matches. The
        // loop never breaks, so a status listed twice selects the later index. Example: with
        // entries [A, B, C] and status B, position becomes 1.
        int position = 0;
        for (int i = 0; i < status.length; i++) {
            String s = status[i];

            if (s.equals(assetsManagement.getResourceStatus())) {
                position = i;
            }
        }

        binding.spinnerResourceStatus.setSelection(position);

        binding.tvAssetsType.setText(assetsManagement.getAssetTypeName());
        binding.tvPurchaseDate.setText(assetsManagement.getPurchaseDate());
        binding.tvInvoiceNumber.setText(assetsManagement.getInvoiceNumber());
        binding.tvCost.setText(assetsManagement.getCost());
        binding.tvAssetCurrentLocation.setText(assetsManagement.getAssetCurrentLocation());
        binding.tvVendorName.setText(assetsManagement.getVendorName());
        binding.tvVendorEmail.setText(assetsManagement.getVendorEmail());
        binding.tvVendorPhoneNumber.setText(assetsManagement.getVendorPhoneNumber());
        binding.tvAttachedInvoice.setText(assetsManagement.getAttachedInvoice());
        binding.tvVendorID.setText(assetsManagement.getVendorID());

        // Repeats the earlier assignment with the same values. A response without a usable form
        // leaves any earlier formData and locationId in place.
        if (assetsManagement.getFormData() != null && !TextUtils.isEmpty(assetsManagement.getFormData().getModuleType())) {
            locationId = assetsManagement.getLocationId();
            formData = assetsManagement.getFormData();
        }

        // The link listeners set up in init read this field.
        this.assetsManagement = assetsManagement;

        binding.tvAssetsSpecification.setText(assetsManagement.getAsset_specification());

        // Links without a URL are hidden, so their click handlers never open an empty address.
        if (TextUtils.isEmpty(assetsManagement.getAttached_data_file_url())) {
            binding.tvAttachedDataFile.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(assetsManagement.getAttached_calibration_certificate_file_url())) {
            binding.tvCalibrationCertificate.setVisibility(View.GONE);
        }

        // Same rule as the main photo: hidden when the URL is empty, otherwise loaded with Glide.
        if (TextUtils.isEmpty(assetsManagement.getAttached_asset_img_url())) {
            binding.ivImageAttached.setVisibility(View.GONE);
        } else {
            Glide.with(AssetsManagementDetailsActivity.this)
                    .load(assetsManagement.getAttached_asset_img_url())
                    .into(binding.ivImageAttached);
        }
    }

    /**
     * isShow true means collapsed: the label reads show more, the arrow turns to -90 degrees and
     * at most five modules are shown. Example: 7 modules collapse to indices 0 to 4. With five or
     * fewer the arrow is hidden, since there is nothing more to show. isShow false expands to the
     * full list, turns the arrow to -270 and makes the arrow visible again.
     */
    private void updateModuleList(boolean isShow) {
        if (isShow) {
            binding.tvShowMore.setText(getString(R.string.show_more));
            binding.ivShowMore.animate().rotation(-90);

            ArrayList<AssetsManagementDetailsModuleModel> moduleList;
            if (mModuleList.size() > 5) {
                // The sublist view is copied, so the adapter's list is not tied to mModuleList.
                moduleList = new ArrayList<>(mModuleList.subList(0, 5));
            } else {
                binding.ivShowMore.setVisibility(View.GONE);

                moduleList = new ArrayList<>(mModuleList);
            }

            adapter.updateList(moduleList);
        } else {
            binding.tvShowMore.setText(R.string.show_less);
            binding.ivShowMore.animate().rotation(-270);

            binding.ivShowMore.setVisibility(View.VISIBLE);
            // In expanded mode the adapter receives mModuleList itself, not a copy.
            adapter.updateList(mModuleList);
        }

        // A full refresh, because the list may grow or shrink by any number of entries.
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the status chosen in the spinner for this user and location; on success it returns
     * RESULT_OK to the caller and closes. The selected item is sent as the object the spinner
     * holds, a String from the status array.
     */
    private void getPostStatusAssetsManagementDetails() {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(AssetsManagementDetailsActivity.this));
        params.put("location_id", getLocationID());
        params.put("resource_status", binding.spinnerResourceStatus.getSelectedItem());

        ApiClient.getApiInterface().postResourceStatus(AppUtils.getUserAuthToken(AssetsManagementDetailsActivity.this), params)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                        // Loading is hidden before the body is read. The status handling follows
                        // the same rules as the details request.
                        hideLoading();

                        if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(AssetsManagementDetailsActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(AssetsManagementDetailsActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        // A failure only clears the loading indicator and keeps the screen open.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the base class's loading indicator and dialog, so neither outlives this screen
        // if a request or dialog is still open when it closes.
        hideLoading();
        hideDialog();
    }

}
