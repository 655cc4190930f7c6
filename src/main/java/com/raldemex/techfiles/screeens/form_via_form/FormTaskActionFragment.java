/*
 * Hosts two tabs for a module, a task-to-me list and the approval list, each built with the same
 * module id from this fragment's arguments. The pager adapter is filled first, the tab layout is
 * then bound to the pager, and only after that does each generated tab get a custom view with its
 * label and count badge.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FormTaskActionLayoutBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;

public class FormTaskActionFragment extends BaseFragment {
    /**
     * Static, so one reference is shared by every instance; onDestroyView clears it only while it
     * still belongs to this instance's view.
     */
    public static FormTaskActionLayoutBinding binding;

    public static FormTaskActionFragment newInstance(String moduleId) {
        FormTaskActionFragment fragment = new FormTaskActionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FormTaskActionLayoutBinding.inflate(inflater, container, false);

        ToDoFragment.newInstance(getModuleID());
        FormTaskToMeFragment formTaskToMeFragment = FormTaskToMeFragment.newInstance(getModuleID());
        FVFAuditApprovalFragment approvalFragment = FVFAuditApprovalFragment.newInstance(getModuleID());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Fragments are added task-to-me first and approvals second, matching the labels the tab
        // loop gives to index 0 and to the rest. Titles stay empty because the custom views supply
        // the labels.
        adapter.addFrag(formTaskToMeFragment, "");
        adapter.addFrag(approvalFragment, "");


        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Runs after setupWithViewPager has created the tabs from the adapter; only tab 0 shows
        // the count badge.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
            TextView textView = view.findViewById(R.id.nav_label);
            LinearLayout llCount = view.findViewById(R.id.llCount);
            if (i == 0) {
                textView.setText(getResources().getString(R.string.task_to_me));
                llCount.setVisibility(View.VISIBLE);
            } else {
                textView.setText(getResources().getString(R.string.approvals));
                llCount.setVisibility(View.GONE);
            }
            binding.tabLayout.getTabAt(i).setCustomView(view);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Comparing roots keeps this instance from clearing a binding that a newer instance has
        // since stored in the shared field.
        if (binding != null && binding.getRoot() == getView()) {
            binding = null;
        }
    }

    private String getModuleID() {
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }
}
