/*
 * Lets the user set the server base address. The field is pre-filled from preferences when an
 * address is stored. Save trims the text and rejects it if it is empty or if AppUtils.IsValidUrl
 * refuses it. Otherwise it stores the address, marks it as changed and restarts at LoginActivity.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBaseUrlConfigBinding;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

public class BaseUrlConfig extends BaseActivity implements View.OnClickListener {

    private ActivityBaseUrlConfigBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_base_url_config);
        binding.imgLeftToolbar.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Only pre-fills when the helper reports a stored address; otherwise the field keeps its
        // layout default.
        if (AppPrefHelper.isBaseUrl()){
            binding.edtBaseUrl.setText(AppPrefHelper.getBaseUrl());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==binding.imgLeftToolbar.getId()){
            onBackPressed();
        } else if (v.getId()==binding.btnSave.getId()){
            // The same trimmed text is checked, validated and saved, so "  x  " is stored as "x".
            if (!TextUtils.isEmpty(binding.edtBaseUrl.getText().toString().trim())){
                if (AppUtils.IsValidUrl(binding.edtBaseUrl.getText().toString().trim())){
                    AppPrefHelper.saveBaseUrl(binding.edtBaseUrl.getText().toString().trim());
                    AppPrefHelper.setBaseUrlChanged(true);
                    // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from
                    // LoginActivity cannot return here.
                    startActivity(new Intent(BaseUrlConfig.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }else{
                    showDialog(this,getString(R.string.valid_url));
                }

            }else{
                showDialog(this,getString(R.string.base_url_alert));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
