/*
 * Hosts two record tabs for one module under a toolbar with a back button. The first tab lists the
 * product records handed in through the intent. The second tab shows the user's submitted history,
 * which it loads itself. The module id, type and record list arrive as intent extras, keyed by the
 * list activity's shared constants and "EXTRA_RECORD_LIST", and are passed into each fragment's
 * newInstance.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityProductRecordPagerBinding;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.screeens.material_management.ViewPagerAdapter;

import java.util.ArrayList;

public class ProductRecordPagerActivity extends BaseActivity {

    /**
     * Callers must pass the list under "EXTRA_RECORD_LIST", because getProductRecords reads that
     * same key.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String module_type, ArrayList<ProductRecordsModel> model) {
        return new Intent(context, ProductRecordPagerActivity.class).putExtra(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_ID, module_id)
                .putExtra(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_TYPE, module_type)
                .putExtra("EXTRA_RECORD_LIST", model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductRecordPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_record_pager);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.records));
        // Only the first tab receives the record list; the history fragment gets the module id and
        // type only.
        ProductsCheckSheetRecordListFragment productsCheckSheetRecordListFragment=ProductsCheckSheetRecordListFragment.newInstance(getModuleID(),getModuleType(),getProductRecords());
        MyHistoryProductRecordsFragment myHistoryProductRecordsFragment=MyHistoryProductRecordsFragment.newInstance(getModuleID(),getModuleType());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added: my records first, then my history.
        adapter.addFrag(productsCheckSheetRecordListFragment, getString(R.string.my_records));
        adapter.addFrag(myHistoryProductRecordsFragment, getString(R.string.my_history));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);
        // The tab titles come from the adapter's page titles given in addFrag.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }
    private String getModuleID() {
        return getIntent().getStringExtra(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_ID);
    }

    private String getModuleType() {
        return getIntent().getStringExtra(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_TYPE);
    }

    private ArrayList<ProductRecordsModel> getProductRecords() {

        // Returns null when the extra is absent, and that null is passed on to the first fragment.
        return getIntent().getParcelableArrayListExtra("EXTRA_RECORD_LIST");
    }

}
