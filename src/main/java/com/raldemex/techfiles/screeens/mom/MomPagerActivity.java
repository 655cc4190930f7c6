/*
 * Hosts the meeting module. It has a toolbar titled with the module type, a fragment area, a
 * bottom menu that swaps between the meetings and schedule fragments, and an add button that opens
 * the add screen. Fragments switch only when the chosen menu item differs from the current one. On
 * resume, a stored preference flag sends the screen back to the meetings tab.
 */
package com.raldemex.techfiles.screeens.mom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMomPagerBinding;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MomPagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMomPagerBinding binding;

    public static Intent getStartActivity(Context context, String moduleID, String moduleType) {
        return new Intent(context, MomPagerActivity.class)
                .putExtra("module_id", moduleID)
                .putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MomPagerActivity.this,
                R.layout.activity_mom_pager);

        // Handle back pressed
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back finishes the whole activity instead of popping the fragments that
                // loadFragment puts on the back stack.
                finish();
            }
        });

        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.addMom.getId()) {
            // Selecting the add item also runs the menu listener, which loads no fragment for it.
            binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
            startActivity(MOMAddActivity.getStartIntent(this, getModuleID()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the add item was selected before leaving, the meetings item differs from it, so the
        // listener loads a new meetings fragment. Clearing the flag first makes this run once each
        // time the flag is set.
        if (AppPrefHelper.getIsNotBackPress()) {
            AppPrefHelper.setIsNotBackPress(false);
            binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
        }
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> finish());
        binding.toolbar.tvTitleToolbar.setText(getModuleType().toUpperCase());

        loadFragment(MOMFragment.newInstance(getModuleID()));

        //Bottom Menu Click Listener
        binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
        // The listener is attached after the first selection, so that selection does not load a
        // second meetings fragment on top of the one just loaded.
        binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        binding.addMom.setOnClickListener(this);
    }

    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        Fragment selected = null;
        int id = item.getItemId();
        // Read before the menu changes, so it holds the item selected until now; choosing the tab
        // already selected loads nothing.
        int lastID = binding.bottomMenu.getSelectedItemId();

        // The dashboard and task branches load nothing, but returning true still marks the item as
        // selected.
        if (id == R.id.menuDashboard) {

        } else if (id == R.id.menuActivity) {
            if (R.id.menuActivity != lastID) {
                selected = MOMFragment.newInstance(getModuleID());
                loadFragment(selected);
            }

        } else if (id == R.id.menuTaskTome) {

        } else if (id == R.id.menuSchedule) {
            if (R.id.menuSchedule != lastID) {
                selected = MomScheduleFragment.newInstance(getModuleID());
                loadFragment(selected);
            }
        }

        return true;
    };

    //replace the item in frame layout with current fragment
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
