package com.raldemex.techfiles.screeens.material_management;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;

/** Material management: store inventory quantities and the production planning tab. */
public class MaterialManagementJobsTest extends JobTestBase {

    private MaterialManagementPagerActivity open(String tab) {
        signIn();
        return launch(MaterialManagementPagerActivity.class,
                MaterialManagementPagerActivity.getStartIntent(context, "7", "material_management", tab, null));
    }

    private RecyclerView list(MaterialManagementPagerActivity pager, int id) {
        waitFor("the list", () -> {
            RecyclerView rv = pager.findViewById(id);
            return rv != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = pager.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    @Test
    public void addedStoreQuantityIsPostedAndCounted() throws Exception {
        MaterialManagementPagerActivity pager = open("1");
        RecyclerView rv = list(pager, R.id.rvStoreInventory);
        ((EditText) rv.getChildAt(0).findViewById(R.id.edtAnswer)).setText("100");
        pager.findViewById(R.id.cardAdd).performClick();
        settle();
        assertEquals("50100", ApiClient.getApiInterface().fetchMaterialStoreList(AppUtils.getUserAuthToken(context), "1", "7")
                .execute().body().getResponse().get(0).getTotalQuantity());
    }

    @Test
    public void planningTabListsTheProductionPlans() {
        MaterialManagementPagerActivity pager = open("2");
        assertEquals(1, list(pager, R.id.recycler_planning).getAdapter().getItemCount());
    }
}
