package com.raldemex.techfiles.screeens.records;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivitySubmittedRecordsQuestionDetailsBinding;
import com.raldemex.techfiles.databinding.FragmentMyHistoryProductRecordsBinding;
import com.raldemex.techfiles.databinding.FragmentProductsCheckSheetRecordListBinding;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;

import java.util.ArrayList;

/** Records: the module's checksheets (as the dashboard opens it) and my submitted records. */
public class RecordsJobsTest extends JobTestBase {

    /** The dashboard asks for the module's checksheets and, with more than one, opens the pager. */
    private ProductRecordPagerActivity open() throws Exception {
        ArrayList<ProductRecordsModel> sheets = ApiClient.getApiInterface()
                .getProductRecordsModel(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), "10").execute().body().getResponse();
        return launch(ProductRecordPagerActivity.class, ProductRecordPagerActivity.getStartIntent(context, "10", "records", sheets));
    }

    private <B extends ViewDataBinding> B tab(ProductRecordPagerActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void myRecordsListsTheChecksheetsAndOpensTheChosenForm() throws Exception {
        signIn();
        ProductRecordPagerActivity screen = open();
        RecyclerView list = this.<FragmentProductsCheckSheetRecordListBinding>tab(screen, ProductsCheckSheetRecordListFragment.class).rvCheckSheet;
        waitFor("the checksheets", () -> list.getAdapter().getItemCount() == 2);
        TagsJobsTest.clickRow(list, 1, 0);
        Intent next = nextStarted(screen);
        assertEquals(ProductRecordsQuestionListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myHistoryOpensTheAnswersOfASubmittedRecord() throws Exception {
        signIn();
        ProductRecordPagerActivity screen = open();
        RecyclerView list = this.<FragmentMyHistoryProductRecordsBinding>tab(screen, MyHistoryProductRecordsFragment.class).rvRecords;
        waitFor("my records", () -> list.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(list, 0, 0);
        Intent next = nextStarted(screen);
        assertEquals("REC-1701", next.getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID"));

        SubmittedRecordsQuestionDetailsActivity details = launch(SubmittedRecordsQuestionDetailsActivity.class, next);
        ActivitySubmittedRecordsQuestionDetailsBinding binding = binding(details);
        waitFor("the answers", () -> binding.rvSubmittedRecordsList.getAdapter().getItemCount() > 0);
    }
}
