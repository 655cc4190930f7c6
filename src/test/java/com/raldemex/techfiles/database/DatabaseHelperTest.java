/*
 * Calls DatabaseHelper directly against the Robolectric application for its two tables, the audit
 * queue and the drafts. queue and draft fill the long positional insert calls with fixed values,
 * varying only the user, form, audit id and, for the queue, the clone flag. Each test inserts rows
 * and then checks lookups by user, by form and by audit id, along with updates, deletes by id and
 * a full clear.
 */
package com.raldemex.techfiles.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The offline queue (MyActivity) and the drafts (MyDraftActivity) that the audit screens keep. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own helper.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private long queue(String user, String form, String auditId, String clone) {
        // The form JSON holds one element, and clone is the second-to-last argument. The returned
        // value is used by the tests as the row's id.
        return db.insertAssetsModelData(user, "Form " + form, form, "00:05:00", "[{\"q\":\"1\"}]", "2", "", auditId, "",
                "", "", "", "", "U-1", "", "", "", "", "", "", "", "", "", "", "", "", "2026-12-17", "", "", "",
                "", clone, "");
    }

    private long draft(String user, String form, String auditId) {
        // The form JSON is an empty array, and the clone argument is fixed at "0".
        return db.insertAssetsDraftModelData(user, "Form " + form, form, "00:01:00", "[]", "2", "", auditId, "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "2026-12-17", "", "", "",
                "", "0", "");
    }

    @Test
    public void queuedAuditIsListedForItsUserWithDurationAndCloneFlag_untilDeleted() {
        queue("7", "10", "A1", "1");
        // The second row has the same form but another user and audit id. It must stay out of user
        // 7's results.
        queue("8", "10", "A2", "0");

        ArrayList<LocalDataModel> mine = db.getAllAssetsFromUserID("7");
        assertEquals(1, mine.size());
        LocalDataModel row = mine.get(0);
        assertEquals("A1", row.getMain_audit_id());
        assertEquals("00:05:00", row.getAudit_duration());
        assertTrue(row.isCloneData());
        // The single-object array stored at insert gives a length of 1.
        assertEquals(1, row.getForm_json().length());
        // The synchronization lookup needs the user, form and audit id to match, so the audit id
        // A2 under user 7 finds nothing.
        assertEquals(1, db.isExistForSynchronizationWithAuditId("7", "10", "A1").size());
        assertTrue(db.isExistForSynchronizationWithAuditId("7", "10", "A2").isEmpty());

        db.deleteAssetsModel(row.getId());
        assertTrue(db.getAllAssetsFromUserID("7").isEmpty());
        // Deleting by id removes only user 7's row, and user 8's row remains.
        assertEquals(1, db.getAllAssetsFromUserID("8").size());
    }

    @Test
    public void draftIsFoundByAuditIdAndKeepsTheSectionDataWrittenDuringSync() {
        long id = draft("7", "10", "A1");
        assertTrue(db.isExistDraft("7", "10"));
        assertTrue(db.isExistMyDraft("7", "10", "A1"));
        // isExistDraft matches on user and form alone, while isExistMyDraft also needs the audit
        // id.
        assertFalse(db.isExistMyDraft("7", "10", "B9"));

        // The draft is found by its id as a string plus its audit id. Its sections and date are
        // replaced.
        db.updateAssetsDraftModelSectionData(String.valueOf(id), "A1", "[{\"s\":2},{\"s\":3}]", "2026-12-18");
        // The "2" here matches the sixth value given at insert.
        DraftDataModel saved = db.getAssetsMyDraftFromAuditId("7", "2", "10", "A1");
        assertEquals(2, saved.getForm_json().length());
        assertEquals("2026-12-18", saved.getCurrent_date());

        db.deleteDraftModel(saved.getId());
        // Deleting by the id read back removes the only draft for that user and form.
        assertFalse(db.isExistDraft("7", "10"));
    }

    @Test
    public void clearDatabaseEmptiesQueueAndDrafts() {
        queue("7", "10", "A1", "0");
        draft("7", "11", "A2");
        // One call must empty both tables.
        db.clearDatabase();
        assertTrue(db.getAllAssetsFromUserID("7").isEmpty());
        assertTrue(db.getAllAssetsDraftFromUserID("7").isEmpty());
    }
}
