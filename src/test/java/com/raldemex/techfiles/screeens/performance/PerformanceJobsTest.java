package com.raldemex.techfiles.screeens.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;

import org.junit.Test;

/** Performance: pick a resource, then its planning, downtime and rejection tabs. */
public class PerformanceJobsTest extends JobTestBase {

    private RecyclerView list(Activity screen, int id) {
        waitFor("the list", () -> {
            RecyclerView rv = screen.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = screen.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    @Test
    public void resourceOpensItsPlanningAndDowntimeTabs() {
        signIn();
        PerformanceUpdatedPagerActivity module = launch(PerformanceUpdatedPagerActivity.class,
                PerformanceUpdatedPagerActivity.getStartActivity(context, "4", "things_connect_performance", "Line Performance"));
        list(module, R.id.rvResource).getChildAt(1).performClick();
        Intent next = nextStarted(module);
        assertEquals(PerformancePagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("RESOURCE_ID"));

        PerformancePagerActivity resource = launch(PerformancePagerActivity.class, next);
        list(resource, R.id.recyclerView);
        ((BottomNavigationView) resource.findViewById(R.id.bottomMenu)).setSelectedItemId(R.id.menuDownTime);
        settle();
        list(resource, R.id.recyclerView);
    }
}
