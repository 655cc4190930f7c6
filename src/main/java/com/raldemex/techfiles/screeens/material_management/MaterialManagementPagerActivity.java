/*
 * Hosts a two-tab pager with store inventory at position 0 and production planning at position 1.
 * Both fragments are built from the module id and type carried in the intent. getStartIntent
 * writes the extras that the private getters read back, so their keys must stay matched. The
 * toolbar's add icon is visible only while position 1 is selected; it opens AddMaterialManagement
 * and finishes this screen.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMaterialManagementPagerBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.google.android.material.tabs.TabLayout;

public class MaterialManagementPagerActivity extends BaseActivity {

    private AppLabels getAppLabels() {
        return getIntent().getParcelableExtra("App_Labels");
    }

    /**
     * Puts the module id, module type, selected tab id and labels under the keys that the getters
     * below read.
     */
    public static Intent getStartIntent(Context context, String module_id, String moduleType, String tab_selected_id, AppLabels appLabels) {
        Intent intent = new Intent(context, MaterialManagementPagerActivity.class);
        intent.putExtra("module_id", module_id);
        intent.putExtra("EXTRA_MODULE_TYPE", moduleType);
        intent.putExtra("SELECTED_TAB_ID", tab_selected_id);
        intent.putExtra("App_Labels", appLabels);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMaterialManagementPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_material_management_pager);

        binding.toolbar.tvTitleToolbar.setText("Material Management");
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        binding.toolbar.imgRightToolbar.setImageResource(R.drawable.ic_fab_add);
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        // Opens the add screen with the same module id and type, then finishes this activity, so
        // going back from the add screen does not return here.
        binding.toolbar.imgRightToolbar.setOnClickListener(v -> {
            startActivity(AddMaterialManagement.getStartIntent(MaterialManagementPagerActivity.this,getModuleID(), getModuleType()));
            finish();
        });



        ResourceInventoryFragment.newInstance(getModuleID(), getModuleType());
        StoreInventoryFragment storeInventoryFragment = StoreInventoryFragment.newInstance(getModuleID(), getModuleType());
        MaterialPlanningFragment materialPlanningFragment = MaterialPlanningFragment.newInstance(getModuleID(), getModuleType());
        MaterialRequirementFragment.newInstance(getModuleID(), getModuleType());

        // Tabs follow the order of addFrag calls, so store inventory is position 0 and production
        // planning is position 1.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(storeInventoryFragment, getString(R.string.store_inventory));
        viewPagerAdapter.addFrag(materialPlanningFragment, getString(R.string.production_planning));
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Builds the tabs from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // With a selected-tab extra of "2", this asks for page index 2. ViewPager clamps an index
        // past the last page to the last page, which is production planning, and the add icon is
        // shown to match it.
        if (!TextUtils.isEmpty(getSelectedTab()) && getSelectedTab().equalsIgnoreCase("2")) {
            binding.viewPager.setCurrentItem(2);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.toolbar.imgRightToolbar.setVisibility(View.VISIBLE);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The icon shows only at position 1; selecting any other tab hides it.
                if (binding.tabLayout.getSelectedTabPosition() == 1)
                    binding.toolbar.imgRightToolbar.setVisibility(View.VISIBLE);
                else
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Moves the tab indicator as pages are swiped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    /**
     * Each getter returns null when its extra is missing from the intent.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private String getSelectedTab() {
        return getIntent().getStringExtra("SELECTED_TAB_ID");
    }
}
