/*
 * Hosts a three-tab pager for one module: tag generation, the user's tag history, and tag tasks
 * assigned to the user. The module id and type from the launch intent go to all three fragments,
 * and the module name goes only to the history tab. Tab order and titles follow the order in which
 * fragments are added to the adapter.
 */
package com.raldemex.techfiles.screeens.tags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityTagPagerBinding;
import com.raldemex.techfiles.screeens.material_management.ViewPagerAdapter;

public class TagPagerActivity extends BaseActivity {

    private ActivityTagPagerBinding binding;

    /**
     * Builds the launch intent; the keys must match the ones read by getModuleID, getModuleName
     * and getModuleType.
     */
    public static Intent getStartActivity(final Context mContext, final String moduleId, final String moduleName, final String moduleType) {
        return new Intent(mContext, TagPagerActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("module_name", moduleName)
                .putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_pager);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.tag));
        TagFragment tagFragment = TagFragment.newInstance(getModuleID(), getModuleType());
        MyTagHistoryFragment myHistoryFragment = MyTagHistoryFragment.newInstance(getModuleID(), getModuleType(), getModuleName());
        TagAuditTaskToMeFragment auditTaskToMeFragment = TagAuditTaskToMeFragment.newInstance(getModuleID(), getModuleType());
        // Uses this activity's support fragment manager; each addFrag call adds one tab, in call
        // order, with the given title.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(tagFragment, getString(R.string.generate_tag));
        viewPagerAdapter.addFrag(myHistoryFragment, getString(R.string.my_history));
        viewPagerAdapter.addFrag(auditTaskToMeFragment, getString(R.string.task_to_me));

        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(0);
        // Creates the tabs from the adapter's titles and keeps tab selection and swiping in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }
}
