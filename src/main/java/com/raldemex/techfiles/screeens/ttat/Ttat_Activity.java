/*
 * Hosts the TTAT module screen: a toolbar titled with the module name and a TtatPagerFragment for
 * the module ID placed in the frame layout. Both the back gesture and the toolbar back icon finish
 * the activity. Back never pops the fragment transaction, so the screen closes in a single step.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityTattBinding;

public class Ttat_Activity extends AppCompatActivity {
    private ActivityTattBinding binding;

    public static Intent getStartIntent(Context context, String moduleID, String moduleName) {
        return new Intent(context, Ttat_Activity.class)
                .putExtra("module_id", moduleID)
                .putExtra("module_name", moduleName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tatt);
        // This callback takes every back press, so the back-stack entry added in loadFragment is
        // never popped by back and the activity cannot be left empty.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        init();
    }

    /**
     * Returns null when the intent lacks the extra; the value is passed unchanged to the pager
     * fragment.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
        binding.toolbar.tvTitleToolbar.setText(getModuleName());
        // When the activity is recreated, for example on rotation, the fragment manager restores
        // the existing fragment, so a new one is added only on first creation to avoid stacking a
        // duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            loadFragment(TtatPagerFragment.newInstance(getModuleID()));
        }
    }


    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
