/*
 * Hosts one booking module as a screen with a toolbar and a bottom menu whose tabs swap fragments
 * into a single container. The module id, name and start tab travel in the launching Intent and
 * are read back by the getters each time a fragment is created. init picks the start tab before
 * attaching the menu listener; after that, tab changes go through the listener and the Add button
 * goes through onClick. isAddSelected records whether the form tab is active, and onRestart may
 * relaunch the screen based on a stored preference flag.
 */
package com.raldemex.techfiles.screeens.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBookingModulePagerBinding;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BookingModulePager extends BaseActivity implements View.OnClickListener {

  private ActivityBookingModulePagerBinding binding;

  /**
   * The extra keys here must match the ones the getters below read, and the first argument is
   * stored as the module id.
   */
  public static Intent getStartIntent(Context context, String modileId, String moduleType,
                                      String moduleName, String selectedTabId) {
    return new Intent(context, BookingModulePager.class).putExtra("module_id", modileId)
        .putExtra("module_name", moduleName).putExtra("EXTRA_MODULE_TYPE", moduleType).putExtra("Selected_Tab_ID",selectedTabId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_module_pager);
    // Back presses close the whole screen.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override public void handleOnBackPressed() {
        finish();
      }
    });
    init();
  }

  boolean isAddSelected = false;

  /**
   * A tab is set up again only when it differs from the one already selected, so tapping the
   * current tab reloads nothing. Insights only hides the toolbar icons and loads no fragment, and
   * any other id, such as the Add item, just clears the tint. Returning true lets the tapped item
   * become selected.
   */
  private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener =
      item -> {
        int id = item.getItemId();
        // Clears the Add button tint on every selection, and onClick depends on this running
        // first.
        binding.checkSheetForm.setColorFilter(null);
        // Read before the menu switches to the new item, so it still holds the tab being left.
        int previousMenuId = binding.bottomMenu.getSelectedItemId();
        if (id == R.id.menuDashboard) {
          if (R.id.menuDashboard != previousMenuId) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            isAddSelected = false;
          }
        } else if (id == R.id.menuActivity) {
          if (R.id.menuActivity != previousMenuId) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            isAddSelected = false;
            loadFragment(BookingActivityFragment.newInstance(getModuleID()));
          }
        } else if (id == R.id.menuTaskTome) {
          if (R.id.menuTaskTome != previousMenuId) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            isAddSelected = false;
            loadFragment(BookingApprovalFragment.newInstance(getModuleID()));
          }
        } else if (id == R.id.menuSchedule) {
          if (R.id.menuSchedule != previousMenuId) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            isAddSelected = false;
            loadFragment(BookingCalendarFragment.newInstance(getModuleID()));
          }
        }
        return true;
      };

  @Override public void onClick(View v) {
    if (v.getId() == binding.checkSheetForm.getId()) {
      if (!isAddSelected) {
        // Selecting menuAdd goes through the listener, which clears the tint, so the tint is
        // applied only after this call.
        binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingFormFragment.newInstance(getModuleID()));
        binding.checkSheetForm.setColorFilter(ContextCompat.getColor(BookingModulePager.this,
            R.color.bottom_select));
      }
    }
  }

  @Override protected void onRestart() {
    super.onRestart();

    // The flag is cleared before relaunching so the new instance does not relaunch again when it
    // is later restarted. Reusing the same Intent keeps the module extras and the start tab.
    if (AppPrefHelper.getIsNotBackPress()) {
      AppPrefHelper.setIsNotBackPress(false);
      Intent intent = getIntent();
      finish();
      startActivity(intent);
    }
  }

  /**
   * Each getter reads the launching Intent and returns null when the extra is absent.
   */
  private String getModuleID() {
    return getIntent().getStringExtra("module_id");
  }
  private String getSelectedTabId() {
    return getIntent().getStringExtra("Selected_Tab_ID");
  }

  private String getModuleName() {
    return getIntent().getStringExtra("module_name");
  }

  private void init() {
    binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
    binding.toolbar.imgFilterToolbar.setImageResource(R.drawable.filter);
    binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
    binding.toolbar.tvTitleToolbar.setText(getModuleName());
    binding.checkSheetForm.setColorFilter(null);

    // Titles are set in code and override whatever titles the menu was inflated with.
    binding.bottomMenu.getMenu().findItem(R.id.menuActivity).setTitle("Reservation");
    binding.bottomMenu.getMenu().findItem(R.id.menuDashboard).setTitle("Insights");
    binding.bottomMenu.getMenu().findItem(R.id.menuTaskTome).setTitle("Approvals");
    binding.bottomMenu.getMenu().findItem(R.id.menuSchedule).setTitle("Calendar");

    // Menu selections in this block happen before the listener is attached at the end of init, so
    // they trigger no listener and each branch loads its own fragment. No tab id, or an unknown
    // one, opens Reservation.
    if (TextUtils.isEmpty(getSelectedTabId())) {
      binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
      binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
      loadFragment(BookingActivityFragment.newInstance(getModuleID()));
      binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
      isAddSelected = false;
    } else {
      //Activity =1,Insight = 2,Add = 3,Approvals=4,Calendar =5
      if(getSelectedTabId().equalsIgnoreCase("1")){
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingActivityFragment.newInstance(getModuleID()));
        binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
        isAddSelected = false;
      }else if(getSelectedTabId().equalsIgnoreCase("2")){
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        // Insights selects the tab without loading a fragment.
        binding.bottomMenu.setSelectedItemId(R.id.menuDashboard);
        isAddSelected = false;
      }else if(getSelectedTabId().equalsIgnoreCase("3")){
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingFormFragment.newInstance(getModuleID()));
        binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
        // Only the Add start tab sets isAddSelected to true, which makes onClick ignore taps on
        // the Add button.
        binding.checkSheetForm.setColorFilter(
            getResources().getColor(R.color.bottom_select));
        isAddSelected = true;
      }else if(getSelectedTabId().equalsIgnoreCase("4")){
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingApprovalFragment.newInstance(getModuleID()));
        binding.bottomMenu.setSelectedItemId(R.id.menuTaskTome);
        isAddSelected = false;
      }else if(getSelectedTabId().equalsIgnoreCase("5")){
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingCalendarFragment.newInstance(getModuleID()));
        binding.bottomMenu.setSelectedItemId(R.id.menuSchedule);
        isAddSelected = false;
      }else{
        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
        binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
        loadFragment(BookingActivityFragment.newInstance(getModuleID()));
        binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
        isAddSelected = false;
      }
    }
    binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    // onClick compares the view id against checkSheetForm, so this class handles only that button.
    binding.checkSheetForm.setOnClickListener(this);
  }

  /**
   * Replaces whatever is in frameLayout and records the swap on the fragment back stack without a
   * name.
   */
  private void loadFragment(Fragment fragment) {
    FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
    transcation.replace(R.id.frameLayout, fragment);
    transcation.addToBackStack(null);
    transcation.commit();
  }

}
