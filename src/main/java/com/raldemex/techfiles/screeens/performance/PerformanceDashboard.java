/*
 * Dashboard tab of the performance pager; it only inflates its layout and returns the root view,
 * loading no data.
 */
package com.raldemex.techfiles.screeens.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentPerformanceDashboardBinding;

public class PerformanceDashboard extends BaseFragment {

    private FragmentPerformanceDashboardBinding binding;

    public PerformanceDashboard() {
        // Required empty public constructor
    }


    /**
     * Stores the module id under module_id, the key getModuleID reads back.
     */
    public static PerformanceDashboard newInstance(String moduleId) {
        PerformanceDashboard fragment = new PerformanceDashboard();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPerformanceDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The empty string is returned only when no arguments are set; otherwise the stored value,
     * which may be null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        } else {
            return "";
        }
    }
}
