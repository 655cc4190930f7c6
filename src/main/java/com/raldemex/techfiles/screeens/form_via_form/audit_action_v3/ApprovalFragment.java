/*
 * Shows an approval screen whose tabs hold audit, NC and quantity approval child fragments, each
 * built from the module id and label set passed in through newInstance's arguments. onCreateView
 * fills a ViewPagerAdapter, picking which tabs appear and their titles from the label set kept in
 * AppPrefHelper. It then binds the adapter to the pager and tab layout and widens the spacing
 * around each tab. The arguments must be set, as newInstance does, before the view is created, or
 * the children get an empty module id and null labels.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentApprovalBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalNcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalQtyFragment;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;

public class ApprovalFragment extends BaseFragment {
    private FragmentApprovalBinding binding;

    public ApprovalFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here must match those read by getModuleID and getAppLabels.
     */
    public static ApprovalFragment newInstance(String moduleid, AppLabels appLabels) {
        ApprovalFragment fragment = new ApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleid);
        bundle.putParcelable("App_Labels", appLabels);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null when no arguments were set, and that null is passed on to every child fragment.
     */
    private AppLabels getAppLabels() {
        return this.getArguments() != null ? (AppLabels) this.getArguments().getParcelable("App_Labels") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentApprovalBinding.inflate(inflater, container, false);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        String defaultAudit = "Audit Approval";
        String defaultNC = "Nc Approval";
        String defaultQty = "Qty Approval";

        // With a stored label set, each tab is added only if its stored title is non-empty and is
        // titled with it, so zero to three tabs may result; without a stored set, all three tabs
        // appear under fixed English titles.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {


            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval())) {
                viewPagerAdapter.addFrag(ApprovalAuditFragment.newInstance(getModuleID(), getAppLabels()),
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval()) ? AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval() : defaultAudit);
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval())) {
                viewPagerAdapter.addFrag(ApprovalNcFragment.newInstance(getModuleID(), getAppLabels()),
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval()) ? AppPrefHelper.getNewModuleAppLabel().getTabNcApproval() : defaultNC);
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval())) {
                viewPagerAdapter.addFrag(ApprovalQtyFragment.newInstance(getModuleID(), getAppLabels()),
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval()) ? AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval() : defaultQty);
            }

        } else {
            viewPagerAdapter.addFrag(ApprovalAuditFragment.newInstance(getModuleID(), getAppLabels()),
                    "Audit Approval");
            viewPagerAdapter.addFrag(ApprovalNcFragment.newInstance(getModuleID(), getAppLabels()),
                    "Nc Approval");
            viewPagerAdapter.addFrag(ApprovalQtyFragment.newInstance(getModuleID(), getAppLabels()),
                    "Qty Approval");

        }
        // The adapter must be filled before setupWithViewPager, which builds one tab per page from
        // the adapter's titles.
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(0);

        // Add spacing around each tab view
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Child 0 of the tab layout is the strip holding the tab views, so index i reaches the
            // i-th tab; the margins are in pixels, 20 left and right and 10 top and bottom.
            ViewGroup viewGroup = (ViewGroup) binding.tabLayout.getChildAt(0);
            View tab = viewGroup.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 10, 20, 10);
            tab.requestLayout();
        }
        return binding.getRoot();
    }

    /**
     * Falls back to an empty string, not null, when no arguments were set.
     */
    private String getModuleID() {
        return this.getArguments() != null ? this.getArguments().getString("module_id") : "";
    }
}
