/*
 * Robolectric tests for the records module with id "10". open fetches the module's checksheets
 * from the API and passes them in the pager's start intent. Tests find a tab's fragment by class,
 * click a checksheet or history row, and launch the started activity with the Intent the click
 * produced. The form tests collect the first section's inputs in layout order with all and fill or
 * tap them. They return a photo through a faked activity result, then check either the screen's
 * result and the server count or the question's uploaded answer value.
 */
package com.raldemex.techfiles.screeens.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityProductRecordsQuestionsBinding;
import com.raldemex.techfiles.databinding.ActivitySubmittedRecordsQuestionDetailsBinding;
import com.raldemex.techfiles.databinding.FragmentMyHistoryProductRecordsBinding;
import com.raldemex.techfiles.databinding.FragmentProductsCheckSheetRecordListBinding;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.model.product_records.ProductRecordsSectionsModel;
import com.raldemex.techfiles.model.product_records.QuestionListItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;

/** Records: the module's checksheets (as the dashboard opens it), filling one in, and my submitted records. */
public class RecordsJobsTest extends JobTestBase {

    /** The dashboard asks for the module's checksheets and, with more than one, opens the pager. */
    private ProductRecordPagerActivity open() throws Exception {
        // Fetched synchronously so the pager starts with the checksheet list already in its start
        // intent.
        ArrayList<ProductRecordsModel> sheets = ApiClient.getApiInterface()
                .getProductRecordsModel(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), "10").execute().body().getResponse();
        return launch(ProductRecordPagerActivity.class, ProductRecordPagerActivity.getStartIntent(context, "10", "records", sheets));
    }

    /**
     * Does not switch pages: it finds an attached fragment of the given class, and fails with the
     * class name if there is none.
     */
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
        // The fixture has two checksheets; row 1, the second, must open the question list screen.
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
        // The row's record id travels in the Intent that is then launched as the details screen.
        assertEquals("REC-1701", next.getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID"));

        SubmittedRecordsQuestionDetailsActivity details = launch(SubmittedRecordsQuestionDetailsActivity.class, next);
        ActivitySubmittedRecordsQuestionDetailsBinding binding = binding(details);
        waitFor("the answers", () -> binding.rvSubmittedRecordsList.getAdapter().getItemCount() > 0);
    }

    /** The views of type in v, in layout order. */
    private static <V extends View> ArrayList<V> all(View v, Class<V> type, ArrayList<V> into) {
        // Depth-first and pre-order: a view is added before its children, so indexes follow the
        // layout tree. into is filled and returned so calls chain straight into get(i).
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, into);
        return into;
    }

    /** The checksheet's first section, laid out. */
    private static View section(ActivityProductRecordsQuestionsBinding binding) {
        // Laid out at 720 by 6000 so the first section's row exists as child 0; it is laid out
        // again on every call, so callers get the row as it stands after their last change.
        binding.rvQuestions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        binding.rvQuestions.layout(0, 0, 720, 6000);
        return binding.rvQuestions.getChildAt(0);
    }

    /** Opens the first checksheet from the pager's list, once its questions have loaded. */
    private ProductRecordsQuestionListActivity openFirstChecksheet() throws Exception {
        ProductRecordPagerActivity pager = open();
        RecyclerView list = this.<FragmentProductsCheckSheetRecordListBinding>tab(pager, ProductsCheckSheetRecordListFragment.class).rvCheckSheet;
        waitFor("the checksheets", () -> list.getAdapter().getItemCount() == 2);
        TagsJobsTest.clickRow(list, 0, 0);
        ProductRecordsQuestionListActivity screen = launch(ProductRecordsQuestionListActivity.class, nextStarted(pager));
        ActivityProductRecordsQuestionsBinding binding = binding(screen);
        waitFor("the questions", () -> binding.rvQuestions.getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void filledChecksheetWithAPhotoIsSubmitted() throws Exception {
        signIn();
        ProductRecordsQuestionListActivity screen = openFirstChecksheet();
        ActivityProductRecordsQuestionsBinding binding = binding(screen);
        // Submit with nothing answered must be refused before any field is filled.
        binding.btnSubmit.performClick();
        assertEquals("Please fill all answers.", ShadowToast.getTextOfLatestToast());

        ArrayList<EditText> texts = all(section(binding), EditText.class, new ArrayList<>());
        texts.get(0).setText("21.5");
        texts.get(1).setText("Clean");
        // section is called again before each lookup, since a tap may rebind the row and replace
        // its views.
        all(section(binding), RadioButton.class, new ArrayList<>()).get(0).performClick();
        all(section(binding), CheckBox.class, new ArrayList<>()).get(1).performClick();
        section(binding).findViewById(R.id.tvItem).performClick();
        settle();
        // Tapping tvItem opens a selection dialog; its first RecyclerView holds the options, and
        // row 3, the fourth option, is picked.
        RecyclerView options = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        laidOut(options).getChildAt(3).findViewById(R.id.radio_btn_single_selection).performClick();

        // The photo: the camera/gallery screen answers with the picture's path.
        section(binding).findViewById(R.id.imageView).performClick();
        Intent camera = nextStarted(screen);
        // A temp name ending in .jpg, unlike the extensionless photo in the next test.
        File photo = File.createTempFile("bottle", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult delivers RESULT_OK for the camera Intent, with the photo's file Uri as a
        // string under result_image_path.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_image_path", Uri.fromFile(photo).toString()));
        settle();

        binding.btnSubmit.performClick();
        // The screen finishing with RESULT_OK marks the submit as accepted, and the submitted list
        // at the server then holds 2 records.
        waitFor("the record to be sent", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, ApiClient.getApiInterface().getSubmittedRecordsModel(AppUtils.getUserAuthToken(context), "1", "10").execute().body().getResponse().size());
    }

    /** A photo kept under a name with no extension is uploaded as the record question's answer. */
    @Test
    public void recordPhotoWhoseNameHasNoExtensionIsUploaded() throws Exception {
        signIn();
        ProductRecordsQuestionListActivity screen = openFirstChecksheet();
        ActivityProductRecordsQuestionsBinding binding = binding(screen);

        // A photo kept under a name with no extension, as a content resolver may hand it over.
        File photo = new File(Files.createTempDirectory("recphoto").toFile(), "bottle");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The whole path, temp directory included, must lack a dot, or the extensionless case
        // would not be exercised.
        assertFalse("no dot in " + photo, photo.getAbsolutePath().contains("."));
        section(binding).findViewById(R.id.imageView).performClick();
        Intent camera = nextStarted(screen);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_image_path", Uri.fromFile(photo).toString()));

        // There is no submit here, so the answer value must be set by the photo result alone.
        waitFor("the uploaded photo", () -> imageAnswer(screen) != null);
        // The value is a stored name with a numeric prefix: "123_audit_temp_image" loses "123_" to
        // the regex, leaving the fixed name given to an extensionless photo.
        assertEquals("audit_temp_image", imageAnswer(screen).replaceFirst("^\\d+_", ""));
    }

    /** The answer value of the section's photo question once the upload has set it, else null. */
    private static String imageAnswer(ProductRecordsQuestionListActivity screen) {
        RecyclerView questions = screen.findViewById(R.id.rvQuestions);
        // Returns the first Image question, matched case-insensitively, whose answer is non-empty;
        // null means no upload has set one yet.
        for (ProductRecordsSectionsModel section : ((RecordsQuestionsAdapter) questions.getAdapter()).getList()) {
            for (QuestionListItem item : section.getQuestionList()) {
                if ("Image".equalsIgnoreCase(item.getAnswerType()) && item.getAnswerValue() != null && !item.getAnswerValue().isEmpty()) {
                    return item.getAnswerValue();
                }
            }
        }
        return null;
    }
}
