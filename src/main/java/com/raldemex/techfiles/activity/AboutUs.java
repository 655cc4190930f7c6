/*
 * Shows a static screen. It inflates its layout through data binding, puts the title in the shared
 * toolbar, and turns the toolbar's left icon into a back button.
 */
package com.raldemex.techfiles.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAdoutUsBinding;

public class AboutUs extends BaseActivity {

    private ActivityAdoutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_adout_us);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.about_us));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        // Calling finish closes this activity, so the back icon behaves like the system back
        // action.
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
    }
}
