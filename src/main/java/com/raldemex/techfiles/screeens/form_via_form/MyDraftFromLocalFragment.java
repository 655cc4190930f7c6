/*
 * Lists the current user's locally stored drafts for one module and opens a chosen draft in the
 * audit question screen. newInstance stores the module id in the arguments, and onCreateView sets
 * up the list, the adapter and the database helper, then loads once. onResume loads again, so
 * drafts changed elsewhere appear on return. Each load reads drafts by user and module id from
 * DatabaseHelper, hands them to the adapter, and switches between the list and the no-record view.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.DraftDataModel;
import com.raldemex.techfiles.databinding.FragmentMyDraftLocalBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class MyDraftFromLocalFragment extends BaseFragment {
    private FragmentMyDraftLocalBinding binding;
    private MyDraftLocalAdapter mAdapter;
    private DatabaseHelper mDatabaseHelper;

    public static MyDraftFromLocalFragment newInstance(String module_id) {
        MyDraftFromLocalFragment fragment = new MyDraftFromLocalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", module_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns an empty string when the fragment was created without arguments, and that empty
     * string is then used for both the query and the started screen.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyDraftLocalBinding.inflate(inflater, container, false);
        binding.rvOffline.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyDraftLocalAdapter(getContext(), new MyDraftLocalAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports getAbsoluteAdapterPosition, which is negative when the row
                // is no longer in the adapter, so such taps are ignored instead of failing in get.
                if (position < 0)
                    return;
                DraftDataModel draftDataModel = mAdapter.getList().get(position);
                AppPrefHelper.setAutoFill(false);
                // The draft's form, section, QR codes, schedule, resource, name and unique number
                // are passed by position, along with fixed "0" and "1" flags and empty strings.
                // TextUtils.isEmpty also treats null as empty, so a missing main audit id is sent
                // as "".
                startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID()
                        , draftDataModel.getForm_id(),
                        draftDataModel.getSection_id(),
                        !TextUtils.isEmpty(draftDataModel.getMain_audit_id()) ? draftDataModel.getMain_audit_id() : "", "", draftDataModel.getQrcode_id(), draftDataModel.getArea_qr_code_id(), "", draftDataModel.getSchedule(), ""
                        , "", draftDataModel.getResource_id()
                        , draftDataModel.getForm_name(), "", "", "", "",
                        new AppLabels(), draftDataModel.getUnique_number()
                        , "0", "1" , "0", "0", "", "0", "", "",""));
            }
        });
        // The helper must exist before getLocalDraftList runs on the next line, because that
        // method queries it immediately.
        mDatabaseHelper = new DatabaseHelper(getContext());
        getLocalDraftList();
        return binding.getRoot();
    }

    private void getLocalDraftList() {
        ArrayList<DraftDataModel> draftDataModels = new ArrayList<>();
        // A null or empty result leaves draftDataModels empty, which leads to the no-record view
        // rather than a failure.
        if (mDatabaseHelper.getAllAssetsDraftFromUserIDModuleID(AppUtils.getUserID(getContext()), getModuleID()) != null)
            if (mDatabaseHelper.getAllAssetsDraftFromUserIDModuleID(AppUtils.getUserID(getContext()), getModuleID()).size() != 0)
                draftDataModels.addAll(mDatabaseHelper.getAllAssetsDraftFromUserIDModuleID(AppUtils.getUserID(getContext()), getModuleID()));

        updateList(draftDataModels);
    }

    private void updateList(ArrayList<DraftDataModel> draftDataModels) {
        // The adapter is attached on every load and before the context check, so the list always
        // has its adapter even when the rest of the method is skipped.
        binding.rvOffline.setAdapter(mAdapter);
        // Without a context the method stops before changing visibility or the adapter's data, so
        // the rows keep their previous contents.
        if (getContext() == null)
            return;
        if (draftDataModels != null && !draftDataModels.isEmpty()) {
            binding.rvOffline.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvOffline.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }
        // updateList alone does not notify, so notifyDataSetChanged is needed here to redraw every
        // row with the new drafts.
        mAdapter.updateList(draftDataModels);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first show this repeats the load done in onCreateView; later it picks up drafts
        // saved or removed while another screen was in front.
        getLocalDraftList();
    }
}
