/*
 * Hosts the notifications screen: a toolbar with a back icon, and a tab strip over a ViewPager
 * holding a NotificationFragment and an AlarmFragment. onCreate builds both fragments, adds them
 * to a ViewPagerAdapter with their tab titles, and links the tab layout to the pager. Clicks on
 * the back icon return through onBackPressed.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityNotificationPagerBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;

public class NotificationPagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNotificationPagerBinding binding;

    /**
     * Callers use this intent to open the screen. It carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NotificationPagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_pager);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.notifications));

        NotificationFragment notificationFragment = NotificationFragment.newInstance();
        AlarmFragment alarmFragment = AlarmFragment.newInstance();

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Added in this order, so notifications are the first page and alarms the second.
        pagerAdapter.addFrag(notificationFragment, getString(R.string.notification));
        pagerAdapter.addFrag(alarmFragment, getString(R.string.alarm));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        // The activity is registered as click listener only on the toolbar's left icon. The id
        // check ignores any other view.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();

        }
    }
}
