/*
 * Hosts four performance tabs (planning, downtime, rejection, dashboard) in one frame and swaps
 * fragments when the bottom navigation changes. The module id and resource id from the start
 * intent go to every tab fragment except the dashboard, which gets only the module id. Planning is
 * shown first.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityPerformancePagerBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PerformancePagerActivity extends BaseActivity implements View.OnClickListener {

    ActivityPerformancePagerBinding binding;

    /**
     * The keys must match the getters below; moduleName becomes the toolbar title through
     * getLocationName.
     */
    public static Intent getStartActivity(Context context, String moduleName, String moduleId, String resourceId) {
        return new Intent(context, PerformancePagerActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("RESOURCE_ID", resourceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_performance_pager);

        // Back finishes the activity at once, so the transactions loadFragment adds to the back
        // stack are not popped one by one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getLocationName());

        // The first selection is set before the listener is attached, so it does not load planning
        // a second time.
        loadFragment(ResourcePlanningFragment.newInstance(getModuleID(), getResourceId()));
        binding.bottomMenu.setSelectedItemId(R.id.menuPlanning);
        binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);

        binding.checkSheetForm.setOnClickListener(this::onClick);
    }

    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        int id = item.getItemId();
        // Read while the listener runs, before the tapped item becomes selected, so it still names
        // the current tab; tapping the current tab therefore does not reload it.
        int selectedPageId = binding.bottomMenu.getSelectedItemId();
        if (id == R.id.menuPlanning) {
            if (R.id.menuPlanning != selectedPageId) {
                loadFragment(ResourcePlanningFragment.newInstance(getModuleID(), getResourceId()));
            }
        }
        else if (id == R.id.menuDownTime) {
            if (R.id.menuDownTime != selectedPageId) {
                loadFragment(DownTimeFragment.newInstance(getModuleID(), getResourceId()));
            }
        }
        else if (id == R.id.menuRejection) {
            if (R.id.menuRejection != selectedPageId) {
                loadFragment(RejectionFragment.newInstance(getModuleID(), getResourceId()));
            }
        }
        else if (id == R.id.menuDashboard) {
            if (R.id.menuDashboard != selectedPageId) {
                loadFragment(PerformanceDashboard.newInstance(getModuleID()));
            }
        }

        // Returning true lets the tapped item show as selected.
        return true;
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }

    /**
     * Replaces whatever fragment sits in frameLayout, and each switch is also recorded on the back
     * stack.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getLocationName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    private String getResourceId() {
        return getIntent().getStringExtra("RESOURCE_ID");
    }
}
