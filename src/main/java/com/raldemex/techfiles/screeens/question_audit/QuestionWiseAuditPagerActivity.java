/*
 * Hosts four tabs for one audit module: checkpoint locations, my history, tasks by me and tasks to
 * me. Each tab is built with the module id and type read from the start intent. getStartIntent
 * stores the id under "module_id" and the name and type under EXTRA_ keys, and the private getters
 * read the same keys back. The module name serves both as the toolbar title and as the label of
 * the first tab.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditPagerBinding;
import com.raldemex.techfiles.screeens.material_management.ViewPagerAdapter;

public class QuestionWiseAuditPagerActivity extends BaseActivity {
    private ActivityQuestionWiseAuditPagerBinding binding;

    public static Intent getStartIntent(Context context, String moduleId, String moduleName, String moduleType) {
        return new Intent(context, QuestionWiseAuditPagerActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("EXTRA_MODULE_NAME", moduleName).putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_wise_audit_pager);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getModuleName());

        // All four fragments are created up front and get the same module id and type through
        // their newInstance arguments.
        QuestionWiseAuditCheckPointLocationFragment checkPointLocationFragment = QuestionWiseAuditCheckPointLocationFragment.newInstance(getModuleID(), getModuleType());
        MyQuestionWiseHistoryFragment myQuestionWiseHistoryFragment = MyQuestionWiseHistoryFragment.newInstance(getModuleID(), getModuleType());
        QuestionWiseTaskByMeFragment questionWiseTaskByMeFragment = QuestionWiseTaskByMeFragment.newInstance(getModuleID(), getModuleType());
        QuestionWiseTaskToMeFragment questionWiseTaskToMeFragment = QuestionWiseTaskToMeFragment.newInstance(getModuleID(), getModuleType());

        // The order of the addFrag calls sets the page order, and the second argument is the label
        // paired with each page.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(checkPointLocationFragment, getModuleName());
        adapter.addFrag(myQuestionWiseHistoryFragment, getString(R.string.my_history));
        adapter.addFrag(questionWiseTaskByMeFragment, getString(R.string.task_by_me));
        adapter.addFrag(questionWiseTaskToMeFragment, getString(R.string.task_to_me));

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);
        // This runs after setAdapter so the TabLayout can build one tab for each page the adapter
        // already holds.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }
}
