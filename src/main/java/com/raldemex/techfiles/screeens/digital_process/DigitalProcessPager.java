/*
 * Hosts a screen with a toolbar and a bottom menu that switches between a dashboard fragment and
 * an activity fragment for one module, placing both in R.id.frameLayout. Its inputs come from the
 * launching Intent's extras, which the small getters read on demand. init sets up back navigation,
 * the title and the menu listener, and places the dashboard fragment once. Later tab taps go
 * through the listener, which hides the two right toolbar icons and swaps the fragment through
 * loadFragment.
 */
package com.raldemex.techfiles.screeens.digital_process;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityDigitalProcessPagerBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.screeens.form_via_form.ActivityFormFragment;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormDashboardFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DigitalProcessPager extends BaseActivity {

    ActivityDigitalProcessPagerBinding binding;

    /**
     * Compares the tapped id with the menu's selected id, so tapping the tab already shown loads
     * nothing new. Returning true for every item lets the menu mark the tapped item as selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        int id = item.getItemId();
        int selectedID = binding.bottomMenu.getSelectedItemId();

        if (id == R.id.menuDashboard) {
            if (R.id.menuDashboard != selectedID) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                loadFragment(FormViaFormDashboardFragment.newInstance(getModuleID()));
            }
        } else if (id == R.id.menuActivity) {
            if (R.id.menuActivity != selectedID) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
            }
        }
        return true;
    };

    /**
     * Each getter returns null when the launching Intent lacks that extra, and the value is passed
     * on to fragments as is.
     */
    private AppLabels getAppLabels() {
        return getIntent().getParcelableExtra("App_Labels");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getLocationId() {
        return getIntent().getStringExtra("Location_Id");
    }


    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getSelectedTabId() {
        return getIntent().getStringExtra("Selected_Tab_ID");
    }

    private String getSelectedPageId() {
        return getIntent().getStringExtra("SELECTED_PAGE_ID");
    }


    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_process_pager);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        binding.toolbar.tvTitleToolbar.setText(getModuleName());
        // Tab switches load fragments from this listener; init loads the default dashboard tab.
        this.binding.bottomMenu.setOnNavigationItemSelectedListener(this.onNavigationItemSelectedListener);
        // After a recreation the fragment manager has already restored the shown fragment, so the
        // dashboard is placed only when the container is empty. This first fragment is not added
        // to the back stack.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, FormViaFormDashboardFragment.newInstance(getModuleID()))
                    .commit();
        }
    }

    /**
     * Replaces the content and pushes the transaction onto the back stack, so the back button
     * returns to the previous fragment before it leaves the activity.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
