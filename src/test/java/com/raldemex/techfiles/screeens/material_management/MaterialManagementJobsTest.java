/*
 * Exercises the material management pager for id "7" on two of its tabs. On tab "1" store
 * quantities are typed and posted. On tab "2" production plans are listed, edited, added and
 * deleted. open signs in and launches the pager on a tab. list waits until that tab's recycler
 * exists and has rows, then lays it out so getChildAt returns real row views. Each test ends by
 * querying the test server directly through the API client, so the assertions check what was
 * stored, not only what the screen shows.
 */
package com.raldemex.techfiles.screeens.material_management;

import static org.junit.Assert.assertEquals;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityAddMaterialManagementBinding;
import com.raldemex.techfiles.databinding.ActivityEditProductionPlanningBinding;
import com.raldemex.techfiles.model.MaterialStore;
import com.raldemex.techfiles.model.material.MaterialList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Material management: store inventory quantities and the production planning tab: list, edit and delete plans. */
public class MaterialManagementJobsTest extends JobTestBase {

    private MaterialManagementPagerActivity open(String tab) {
        signIn();
        return launch(MaterialManagementPagerActivity.class,
                MaterialManagementPagerActivity.getStartIntent(context, "7", "material_management", tab, null));
    }

    private RecyclerView list(MaterialManagementPagerActivity pager, int id) {
        // The recycler can be null until the chosen tab's view is inflated, so existence is
        // checked before the item count.
        waitFor("the list", () -> {
            RecyclerView rv = pager.findViewById(id);
            return rv != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = pager.findViewById(id);
        // Layout is forced so that rows are bound and can be reached as children.
        return laidOut(rv);
    }

    @Test
    public void addedStoreQuantityIsPostedAndCounted() throws Exception {
        MaterialManagementPagerActivity pager = open("1");
        RecyclerView rv = list(pager, R.id.rvStoreInventory);
        ((EditText) rv.getChildAt(0).findViewById(R.id.edtAnswer)).setText("100");
        pager.findViewById(R.id.cardAdd).performClick();
        settle();
        // The expected total is the first store item's count as the server reports it after the
        // post, with the typed 100 included.
        assertEquals("50100", ApiClient.getApiInterface().fetchMaterialStoreList(AppUtils.getUserAuthToken(context), "1", "7")
                .execute().body().getResponse().get(0).getTotalQuantity());
    }

    @Test
    public void quantityTypedBeforeASearchIsPostedToo() throws Exception {
        MaterialManagementPagerActivity pager = open("1");
        RecyclerView rv = list(pager, R.id.rvStoreInventory);
        ((EditText) rv.getChildAt(0).findViewById(R.id.edtAnswer)).setText("100");
        ((SearchView) pager.findViewById(R.id.svStore)).setQuery("Cap", false);
        waitFor("the search", () -> rv.getAdapter().getItemCount() == 1);
        ((EditText) laidOut(rv).getChildAt(0).findViewById(R.id.edtAnswer)).setText("200");
        pager.findViewById(R.id.cardAdd).performClick();
        settle();
        List<MaterialStore> store = ApiClient.getApiInterface().fetchMaterialStoreList(AppUtils.getUserAuthToken(context), "1", "7")
                .execute().body().getResponse();
        assertEquals("50100", store.get(0).getTotalQuantity());
        // The searched item is the second entry in the server's store list. Both entries are
        // updated by one submit.
        assertEquals("60200", store.get(1).getTotalQuantity());
    }

    @Test
    public void planningTabListsTheProductionPlans() {
        MaterialManagementPagerActivity pager = open("2");
        assertEquals(1, list(pager, R.id.recycler_planning).getAdapter().getItemCount());
    }

    private List<MaterialList> plans() throws Exception {
        // Fetches the planning list with the same arguments each time, and is called again after
        // every change so that each assertion sees fresh server state.
        return ApiClient.getApiInterface().getPlanningList(AppUtils.getUserAuthToken(context), "1", "0").execute().body().getRoot();
    }

    @Test
    public void editedPlanIsSavedAndTheListReopens() throws Exception {
        MaterialManagementPagerActivity pager = open("2");
        list(pager, R.id.recycler_planning).getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Intent next = nextStarted(pager);
        assertEquals(EditProductionPlanning.class.getName(), next.getComponent().getClassName());

        EditProductionPlanning edit = launch(EditProductionPlanning.class, next);
        ActivityEditProductionPlanningBinding binding = binding(edit);
        // The edit screen opens pre-filled with the plan's stored quantity.
        assertEquals("24000", binding.edtValues.getText().toString());
        binding.edtValues.setText("30000");
        binding.btnSubmit.performClick();
        waitFor("the plan to be saved", edit::isFinishing);
        assertEquals(MaterialManagementPagerActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
        // Editing must update the one plan in place rather than add a second.
        assertEquals(1, plans().size());
        assertEquals("30000", plans().get(0).getTotalProductionQuantity());
    }

    @Test
    public void addedPlanIsSentAndListed() throws Exception {
        MaterialManagementPagerActivity pager = open("2");
        pager.findViewById(R.id.imgRightToolbar).performClick();
        Intent next = nextStarted(pager);
        assertEquals(AddMaterialManagement.class.getName(), next.getComponent().getClassName());

        AddMaterialManagement add = launch(AddMaterialManagement.class, next);
        RecyclerView rows = ((ActivityAddMaterialManagementBinding) binding(add)).recyclerView;
        // The add screen starts with one empty plan row to fill in.
        waitFor("the plan row", () -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows).getChildAt(0).findViewById(R.id.tvSku).performClick();
        // Tapping the SKU field opens a picker, and the shared helper chooses "Bottle 1 l" from
        // it.
        TagsJobsTest.pick("Bottle 1 l");
        ((EditText) rows.getChildAt(0).findViewById(R.id.edtQuantity)).setText("12000");
        add.findViewById(R.id.btnSubmit).performClick();
        // Loading dialogs are also alert dialogs, so the wait skips ProgressDialog and holds out
        // for the shown result dialog.
        waitFor("the plan to be saved", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the planning screen", add::isFinishing);
        Intent reopened = nextStarted(add);
        // The reopened pager is sent tab "2" so that it lands back on the planning list.
        assertEquals("2", reopened.getStringExtra("SELECTED_TAB_ID"));

        MaterialManagementPagerActivity back = launch(MaterialManagementPagerActivity.class, reopened);
        assertEquals(2, list(back, R.id.recycler_planning).getAdapter().getItemCount());
        // The new plan comes back second, after the plan that was already there.
        assertEquals("Bottle 1 l", plans().get(1).getMaterialType());
        assertEquals("12000", plans().get(1).getTotalProductionQuantity());
    }

    @Test
    public void deletedPlanLeavesTheList() throws Exception {
        MaterialManagementPagerActivity pager = open("2");
        RecyclerView rv = list(pager, R.id.recycler_planning);
        rv.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // the server's answer comes in an "Ok" dialog (not the loading one shown before it)
        waitFor("the delete", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // Confirming the result dialog is what refreshes the list, so the wait for an empty
        // adapter follows the click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the list to empty", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, plans().size());
    }
}
