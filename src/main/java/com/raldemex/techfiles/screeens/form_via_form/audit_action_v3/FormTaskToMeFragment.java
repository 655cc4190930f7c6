/*
 * Builds the "tasks to me" screen: a tab strip over a view pager whose pages are child fragments
 * for NC audit, NC, NC audit approval, secondary form, sub form and approval work. newInstance
 * stores a module ID and an AppLabels object in the argument bundle. onCreateView reads both back
 * and passes them to every child fragment it creates. Which tabs appear, and their titles, come
 * from the Label returned by AppPrefHelper.getNewModuleAppLabel(); when there is none, six fixed
 * tabs with literal titles are used. The tab strip is hidden when a single task tab is configured,
 * unless that task is approval with several approval types.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentFormTaskBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalNcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalQtyFragment;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;

public class FormTaskToMeFragment extends BaseFragment {

    /**
     * View binding for the inflated layout; it is valid only between onCreateView and
     * onDestroyView, where it is cleared.
     */
    private FragmentFormTaskBinding binding;

    /**
     * Passes the module ID and labels through fragment arguments rather than constructor
     * parameters, so they are restored when the system recreates the fragment.
     */
    public static FormTaskToMeFragment newInstance(String moduleID, AppLabels appLabels) {
        FormTaskToMeFragment frag = new FormTaskToMeFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODULE_ID", moduleID);
        args.putParcelable("App_Labels", appLabels);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Returns null when no arguments were set or the bundle has no App_Labels entry; that null is
     * handed on unchanged to the child fragments.
     */
    private AppLabels getAppLabels() {
        return getArguments() != null ? (AppLabels) getArguments().getParcelable("App_Labels") : null;
    }

    /**
     * Falls back to an empty string only when the argument bundle is missing; a bundle without the
     * key still yields null from getString.
     */
    private String getModuleID() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_ID") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFormTaskBinding.inflate(inflater, container, false);
        // Tabs start visible; the single-task branch below hides them again.
        binding.tabLayout.setVisibility(View.VISIBLE);
        // Sets this flag through AppPrefHelper each time the view is created, before any child
        // fragment is built.
        AppPrefHelper.setScanBack(true);
        // Passed unchanged to setOffscreenPageLimit at the end; nothing in this method changes it.
        int pageNum = 0;
        // Uses the child fragment manager so the tab fragments are nested in this fragment and go
        // away with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Only the null check uses this local; every later check calls getNewModuleAppLabel()
        // again.
        Label labels = AppPrefHelper.getNewModuleAppLabel();
        if (labels != null) {
            // Single-task mode: the only...Visible checks are tested in the fixed order NC audit,
            // NC, NC audit approval, secondary, sub, approval, and the first true one picks the
            // page; if none is true, no page is added.
            if (AppPrefHelper.getNewModuleAppLabel().onlyOneTaskToMeVisible()) {
                binding.tabLayout.setVisibility(View.GONE);
                if (AppPrefHelper.getNewModuleAppLabel().onlyNewNcVisible()) {
                    // In the branches from here through sub form, the title falls back to the
                    // literal when the label text is empty, so the tab is still added.
                    viewPagerAdapter.addFrag(NcListFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTab_nc_audit()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTab_nc_audit() : "NC Audit");
                } else if (AppPrefHelper.getNewModuleAppLabel().onlyNcVisible()) {
                    viewPagerAdapter.addFrag(NcFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNc()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabNc() : "NC");
                } else if (AppPrefHelper.getNewModuleAppLabel().onlyNcAuditApprovalVisible()) {
                    viewPagerAdapter.addFrag(NcAuditApprovalFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcAuditApproval()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabNcAuditApproval() : "NC Audit Approval");
                } else if (AppPrefHelper.getNewModuleAppLabel().onlySecondaryVisible()) {
                    viewPagerAdapter.addFrag(SecondaryFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSecondaryform()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabSecondaryform() : "Secondary Form");
                } else if (AppPrefHelper.getNewModuleAppLabel().onlySubVisible()) {
                    viewPagerAdapter.addFrag(SubFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSubform()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabSubform() : "Sub Form");
                } else if (AppPrefHelper.getNewModuleAppLabel().onlyApprovalVisible()) {
                    // Within approvals, a single configured type adds at most one tab, and only
                    // when its label text is non-empty. For example, onlyAuditApprovalVisible true
                    // with an empty audit-approval label leaves the pager with no pages.
                    if (AppPrefHelper.getNewModuleAppLabel().onlyOneApprovalVisible()) {
                        if (AppPrefHelper.getNewModuleAppLabel().onlyAuditApprovalVisible()) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval())) {
                                viewPagerAdapter.addFrag(ApprovalAuditFragment.
                                        newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval()) ?
                                        AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval() : "Audit Approval");
                            }
                        } else if (AppPrefHelper.getNewModuleAppLabel().onlyNcApprovalVisible()) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval())) {
                                viewPagerAdapter.addFrag(ApprovalNcFragment.
                                        newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval()) ?
                                        AppPrefHelper.getNewModuleAppLabel().getTabNcApproval() : "Nc Approval");
                            }
                        } else if (AppPrefHelper.getNewModuleAppLabel().onlyQtyApprovalVisible()) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval())) {
                                viewPagerAdapter.addFrag(ApprovalQtyFragment.
                                        newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval()) ?
                                        AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval() : "Qty Approval");
                            }
                        }
                    } else {
                        // Several approval types: the tab strip is shown again so the user can
                        // switch between them. Each approval tab is added only if its label is
                        // non-empty; for example, audit and qty labels set with the NC label empty
                        // gives two tabs, audit then qty.
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval())) {
                            viewPagerAdapter.addFrag(ApprovalAuditFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval() : "Audit Approval");
                        }
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval())) {
                            viewPagerAdapter.addFrag(ApprovalNcFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabNcApproval() : "Nc Approval");
                        }
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval())) {
                            viewPagerAdapter.addFrag(ApprovalQtyFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval() : "Qty Approval");
                        }
                    }
                }
            } else {
                // Multi-task mode: each task tab is added only when its label text is non-empty,
                // in the fixed order below, so the stored labels both enable and name the tabs.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTab_nc_audit()))
                    viewPagerAdapter.addFrag(NcListFragment.newInstance(getModuleID(), getAppLabels()),
                            !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTab_nc_audit()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTab_nc_audit() : "NC Audit");
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNc()))
                    viewPagerAdapter.addFrag(NcFragment.newInstance(getModuleID(), getAppLabels()),
                            !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNc()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabNc() : "NC");
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcAuditApproval()))
                    viewPagerAdapter.addFrag(NcAuditApprovalFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcAuditApproval()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabNcAuditApproval() : "NC Audit Approval");
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSecondaryform()))
                    viewPagerAdapter.addFrag(SecondaryFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSecondaryform()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabSecondaryform() : "Secondary Form");
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSubform()))
                    viewPagerAdapter.addFrag(SubFragment.
                            newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSubform()) ?
                            AppPrefHelper.getNewModuleAppLabel().getTabSubform() : "Sub Form");

                // After the task tabs, approvals come either as one specific approval tab or as
                // one combined ApprovalFragment tab. Example: NC and sub form labels set,
                // onlyOneApprovalVisible false and an approval label set gives three tabs, titled
                // by the NC, sub form and approval labels.
                if (AppPrefHelper.getNewModuleAppLabel().onlyOneApprovalVisible()) {
                    if (AppPrefHelper.getNewModuleAppLabel().onlyAuditApprovalVisible()) {
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval())) {
                            viewPagerAdapter.addFrag(ApprovalAuditFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabAuditApproval() : "Audit Approval");
                        }
                    } else if (AppPrefHelper.getNewModuleAppLabel().onlyNcApprovalVisible()) {
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval())) {
                            viewPagerAdapter.addFrag(ApprovalNcFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabNcApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabNcApproval() : "Nc Approval");
                        }
                    } else if (AppPrefHelper.getNewModuleAppLabel().onlyQtyApprovalVisible()) {
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval())) {
                            viewPagerAdapter.addFrag(ApprovalQtyFragment.
                                    newInstance(getModuleID(), getAppLabels()), !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval()) ?
                                    AppPrefHelper.getNewModuleAppLabel().getTabQtyApproval() : "Qty Approval");
                        }
                    }

                } else {
                    // The combined approval tab also appears only when its own label is non-empty.
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabApproval()))
                        viewPagerAdapter.addFrag(ApprovalFragment.newInstance(getModuleID(), getAppLabels()),
                                !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabApproval()) ?
                                        AppPrefHelper.getNewModuleAppLabel().getTabApproval() : "Approval");
                }
            }

        } else {

            // No stored label set: all six tabs are added with fixed English titles, and the tab
            // strip stays visible.
            viewPagerAdapter.addFrag(NcListFragment.newInstance(getModuleID(), getAppLabels()), "NC Audit");
            viewPagerAdapter.addFrag(NcFragment.newInstance(getModuleID(), getAppLabels()), "NC");
            viewPagerAdapter.addFrag(NcAuditApprovalFragment.newInstance(getModuleID(), getAppLabels()), "NC Audit Approval");
            viewPagerAdapter.addFrag(SecondaryFragment.newInstance(getModuleID(), getAppLabels()), "Secondary Form");
            viewPagerAdapter.addFrag(SubFragment.newInstance(getModuleID(), getAppLabels()), "Sub Form");
            viewPagerAdapter.addFrag(ApprovalFragment.newInstance(getModuleID(), getAppLabels()), "Approval");

        }
        // The adapter gets all its pages before it is attached; setupWithViewPager then builds the
        // tabs from the adapter's pages.
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(pageNum);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // itself lives on, as it can on the back stack.
        binding = null;
    }
}
