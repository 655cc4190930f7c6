/*
 * Keeps audit form records on the device in a SQLite file with three tables that share one column
 * layout: finished entries, drafts and sessions. The session table has no clone columns. Callers
 * write rows through long positional-argument insert and update methods and read them back as
 * LocalDataModel, DraftDataModel or SessionDataModel objects, filtered by user id plus module,
 * form or audit ids. Every data method opens the database, runs its statements and closes it
 * before returning, so no handle is held between calls. Form answers travel as JSON array text in
 * form_json and are parsed back into a JSONArray on every read.
 */
package com.raldemex.techfiles.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Subclasses SQLiteOpenHelper, which creates or opens the file named by DATABASE_NAME on the first
 * getWritableDatabase call. At that point it compares the version stored in the file with
 * DATABASE_VERSION and runs onCreate for a new file or onUpgrade for an older one. The schema and
 * the readers below depend on each other: each reader looks up columns by the names defined here,
 * so a column named in a reader must exist in that table's CREATE statement.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database version
    private static final int DATABASE_VERSION = 4;
    // Database file name
    private static final String DATABASE_NAME = "dfos_app_db";

    // Table name
    public static final String TABLE_NAME = "MyActivity";

    // table columns
    public static final String COLUMN_ID = "id";
    /**
     * The string values, not the constant names, are the real column names in the file. Renaming a
     * value changes the schema, which reaches existing installs only through onUpgrade, so a
     * rename needs DATABASE_VERSION raised as well. Every SELECT in this class filters on user_id
     * first, so no reader here returns another user's rows, although the deletes and updates go by
     * row id alone.
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_FORM_NAME = "form_name";
    public static final String COLUMN_FORM_ID = "form_id";
    public static final String COLUMN_DURATION = "audit_duration";
    /**
     * Holds the form answers as JSON array text. Every reader parses it with new JSONArray, so a
     * value stored here that is not an array leaves the model's form_json unset; the rest of that
     * row is still read.
     */
    public static final String COLUMN_FORM_JSON = "form_json";
    public static final String COLUMN_MODULE_ID = "module_id";
    public static final String COLUMN_SECTION_ID = "section_id";
    /**
     * Several lookups bind this column through TextUtils.isEmpty(...) ? "" : value. A null or
     * empty audit id therefore matches rows that store the empty string here. It does not match
     * rows that store SQL NULL, because NULL never compares equal in a WHERE clause. Inserting
     * null here and later searching with an empty id finds nothing.
     */
    public static final String COLUMN_AUDIT_ID = "main_audit_id";
    public static final String COLUMN_LINKED_AUDIT_ID = "main_linked_audit_id";
    public static final String COLUMN_QR_CODE_ID = "qrcode_id";
    public static final String COLUMN_RESOURCE = "resource";
    public static final String COLUMN_MATERIAL = "material";
    public static final String COLUMN_SCHEDULE = "schedule";
    public static final String COLUMN_UNIQUE_NUMBER = "unique_number";
    public static final String COLUMN_ALARM_NOTIFICATION = "alarm_notification";
    public static final String COLUMN_ALARM_TYPE = "alarm_type";
    public static final String COLUMN_SITE = "site_id";
    public static final String COLUMN_PLANT = "plant_id";
    public static final String COLUMN_AREA = "area_id";
    public static final String COLUMN_RESOURCE_QUESTION = "resource_question";
    public static final String COLUMN_RESOURCE_ID = "resource_id";
    public static final String COLUMN_SUB_RESOURCE_QUESTION = "sub_resource_question";
    public static final String COLUMN_SUB_RESOURCE_ID = "sub_resource_id";
    public static final String COLUMN_PROXY_DATE_QUESTION = "proxydate_question";
    public static final String COLUMN_PROXY_DATE = "proxy_date";
    public static final String COLUMN_NC_FORM_ID = "nc_form_id";
    /**
     * Unlike the other names this value is camelCase. It is still just the column name used in
     * CREATE, ContentValues and getColumnIndex, and all three must agree exactly for reads to find
     * it.
     */
    public static final String COLUMN_DATE = "currentDate";
    public static final String COLUMN_SKU_ID = "sku_id";
    public static final String COLUMN_SKU_QUESTION = "sku_question";
    public static final String COLUMN_LINE = "line_id";
    public static final String COLUMN_SIGNATURE = "signature";
    /**
     * This column and the next exist only in the entry and draft tables, because CREATE_TABLE3
     * stops at signature. The session insert, update and reader never touch them; adding them
     * there would fail until the session table gains both columns.
     */
    public static final String COLUMN_IS_CLONE = "clone";
    public static final String COLUMN_CLONE_OF_MAIN_AUDIT_ID = "clone_of_main_audit_id";

    /**
     * Every column except the id is TEXT, so ids, durations and dates are stored and compared as
     * strings. The id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses a deleted id.
     * Here area comes before plant, unlike the insert order, but every read and write addresses
     * columns by name, so order in this statement has no effect. This text runs only from
     * onCreate, so existing files keep their old layout unless DATABASE_VERSION is raised.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USER_ID + " TEXT,"
            + COLUMN_FORM_NAME + " TEXT," + COLUMN_FORM_ID + " TEXT," + COLUMN_DURATION + " TEXT," + COLUMN_FORM_JSON + " TEXT,"
            + COLUMN_MODULE_ID + " TEXT," + COLUMN_SECTION_ID + " TEXT," + COLUMN_AUDIT_ID + " TEXT," + COLUMN_LINKED_AUDIT_ID + " TEXT," +
            COLUMN_QR_CODE_ID + " TEXT," + COLUMN_RESOURCE + " TEXT," + COLUMN_MATERIAL + " TEXT," + COLUMN_SCHEDULE + " TEXT," +
            COLUMN_UNIQUE_NUMBER + " TEXT," + COLUMN_ALARM_NOTIFICATION + " TEXT," + COLUMN_ALARM_TYPE + " TEXT," +
            COLUMN_SITE + " TEXT," + COLUMN_AREA + " TEXT," + COLUMN_PLANT + " TEXT," +
            COLUMN_RESOURCE_QUESTION + " TEXT," + COLUMN_RESOURCE_ID + " TEXT," +
            COLUMN_SUB_RESOURCE_QUESTION + " TEXT," + COLUMN_SUB_RESOURCE_ID + " TEXT," +
            COLUMN_PROXY_DATE_QUESTION + " TEXT," + COLUMN_PROXY_DATE + " TEXT," + COLUMN_NC_FORM_ID + " TEXT," +
            COLUMN_DATE + " TEXT," + COLUMN_SKU_ID + " TEXT," + COLUMN_SKU_QUESTION + " TEXT," + COLUMN_LINE + " TEXT," +
            COLUMN_SIGNATURE + " TEXT," + COLUMN_IS_CLONE + " TEXT," + COLUMN_CLONE_OF_MAIN_AUDIT_ID + " TEXT" + ")";


    /**
     * The file is not opened here; that happens on the first getWritableDatabase call inside a
     * data method. Each method calls it again after the previous one has closed the database.
     */
    public DatabaseHelper(Context context) {
        // A null CursorFactory makes rawQuery return the platform's default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the file has no tables yet, and onUpgrade calls it
     * after dropping everything. All three tables must be made here, since every query below
     * assumes its table exists. CREATE_TABLE2 and CREATE_TABLE3 are declared further down the
     * class but are compile-time constant strings, so using them here is valid.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        // Without this line the draft methods would fail with a missing-table error on a fresh
        // install even though the entry table works.
        db.execSQL(CREATE_TABLE2);
        db.execSQL(CREATE_TABLE3);
    }

    /**
     * Runs when the file's stored version is lower than DATABASE_VERSION. It drops all three
     * tables and rebuilds them through onCreate, so any version bump erases every saved entry,
     * draft and session on the device. Nothing is migrated. Example: a file at version 3 opened
     * with version 4 loses all its rows, then gets empty tables in the current layout.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // IF EXISTS lets the rebuild continue when a table is missing from the old file. A plain
        // DROP TABLE would throw there and abort the upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME3);

        // Create tables again
        onCreate(db);

    }

    // Inserting new data in table
    public long insertAssetsModelData(String user_id, String form_name, String form_id, String audit_duration, String form_json, String module_id, String section_id, String main_audit_id, String main_linked_audit_id,
                                      String qrcode_id, String resource, String material, String schedule, String unique_number, String alarm_notification, String alarm_type, String site_id, String plant_id, String area_id, String resource_question, String resource_id,
                                      String sub_resource_question, String sub_resource_id, String proxy_date_question, String proxy_date, String nc_form_id, String currentDate, String sku_id, String sku_question, String line,
                                      String signature, String clone, String cloneOfMainAuditId) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // `id` will be inserted automatically.
        // no need to add it
        ContentValues values = new ContentValues();
        // Each argument goes to its column by name, and id is left out so SQLite assigns the next
        // AUTOINCREMENT value. All parameters are Strings in one long positional list, so two
        // swapped arguments at a call site still compile and store values in the wrong columns. A
        // null argument is stored as SQL NULL rather than an empty string, which matters for the
        // empty-string audit-id matching in the readers.
        values.put(COLUMN_USER_ID, user_id);
        values.put(COLUMN_FORM_NAME, form_name);
        values.put(COLUMN_FORM_ID, form_id);
        values.put(COLUMN_DURATION, audit_duration);
        // Stored exactly as passed. Readers expect JSON array text here, so a JSON object string
        // would be saved without complaint and then fail to parse on every read.
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_MODULE_ID, module_id);
        values.put(COLUMN_SECTION_ID, section_id);
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_LINKED_AUDIT_ID, main_linked_audit_id);
        values.put(COLUMN_QR_CODE_ID, qrcode_id);
        values.put(COLUMN_RESOURCE, resource);
        values.put(COLUMN_MATERIAL, material);
        values.put(COLUMN_SCHEDULE, schedule);
        values.put(COLUMN_UNIQUE_NUMBER, unique_number);
        values.put(COLUMN_ALARM_NOTIFICATION, alarm_notification);
        values.put(COLUMN_ALARM_TYPE, alarm_type);
        values.put(COLUMN_SITE, site_id);
        values.put(COLUMN_PLANT, plant_id);
        values.put(COLUMN_AREA, area_id);
        values.put(COLUMN_RESOURCE_QUESTION, resource_question);
        values.put(COLUMN_RESOURCE_ID, resource_id);
        values.put(COLUMN_SUB_RESOURCE_QUESTION, sub_resource_question);
        values.put(COLUMN_SUB_RESOURCE_ID, sub_resource_id);
        values.put(COLUMN_PROXY_DATE_QUESTION, proxy_date_question);
        values.put(COLUMN_PROXY_DATE, proxy_date);
        values.put(COLUMN_NC_FORM_ID, nc_form_id);
        values.put(COLUMN_DATE, currentDate);
        values.put(COLUMN_SKU_ID, sku_id);
        values.put(COLUMN_SKU_QUESTION, sku_question);
        values.put(COLUMN_LINE, line);
        values.put(COLUMN_SIGNATURE, signature);
        values.put(COLUMN_IS_CLONE, clone);
        // db.insert below returns the new row id, or -1 if SQLite rejects the row. Callers must
        // check for -1, since a rejected insert does not surface as an exception here. The id is
        // read before db.close, so the return value stays valid afterwards.
        values.put(COLUMN_CLONE_OF_MAIN_AUDIT_ID, cloneOfMainAuditId);


        // insert row
        long id = db.insert(TABLE_NAME, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    // Get AssetFromAuditId
    public LocalDataModel getAssetFromAuditId(String user_id, String module_id, String form_id, String main_audit_id) {
        // The model is created before the query, so this method returns an empty LocalDataModel,
        // never null, when nothing matches. Absence has to be detected from the model's fields.
        // The draft and session getters below start from null instead.
        LocalDataModel kObj = new LocalDataModel();
        // The four filter values are sent as bind arguments for the ? marks rather than spliced
        // into the SQL text, so quotes or other characters inside an id cannot change the
        // statement.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_USER_ID + "=? AND " + COLUMN_AUDIT_ID + "=? " +
                "AND " + COLUMN_MODULE_ID + "=? AND " + COLUMN_FORM_ID + "=?" + " ORDER BY " + COLUMN_ID + " DESC";

        // Opening through getWritableDatabase also runs onCreate or onUpgrade if the file needs
        // it, so even this read can trigger table creation or the destructive upgrade.
        SQLiteDatabase db = this.getWritableDatabase();
        // main_audit_id is bound as "" when null or empty. String.valueOf turns a null user,
        // module or form id into the text "null", which then matches only rows that literally
        // store that text. The audit id is the second argument because it fills the second ? in
        // the query.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id),
                (TextUtils.isEmpty(main_audit_id) ? "" : main_audit_id), String.valueOf(module_id), String.valueOf(form_id)});

        // Every pass writes into the same kObj, so the returned fields come from the last row the
        // cursor visits. Under the descending id order that is the matching row with the lowest
        // id. Example: rows 7 and 3 both match, row 7 is read first, then row 3 overwrites it, and
        // the result carries id 3.
        if (c.moveToFirst()) {
            do {

                // Each column index is looked up by name on every row. This keeps reads correct
                // regardless of column order in CREATE_TABLE, but a name missing from the table
                // makes the getter fail.
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                kObj.setAudit_duration(c.getString(c.getColumnIndex(COLUMN_DURATION)));
                // If the stored text is not a JSON array, the constructor throws JSONException. It
                // is printed and the setter is skipped, so form_json keeps whatever value the
                // model already had, and the remaining columns of the row are still copied.
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));


            } while (c.moveToNext());

        }

        // The cursor and the database are both closed before returning. The model holds only
        // copied strings and a parsed JSONArray, so it stays usable after the connection is gone.
        c.close();
        db.close();

        // return data
        return (kObj);

    }

    // Get all data locally
    public ArrayList<LocalDataModel> getAllAssetsFromUserID(String userId) {
        // Collects every entry of one user with no other filter, newest (highest id) first. The
        // result is an empty list, not null, when the user has no rows.
        ArrayList<LocalDataModel> my_data = new ArrayList<LocalDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_USER_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Only one bind argument is needed because the query has a single ? for user_id; a
        // mismatch between ? marks and array length makes rawQuery fail.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                // A new model is made for each row so the list elements are independent objects.
                // Reusing a single object would leave every list entry pointing at the same model,
                // holding the last row's values.
                LocalDataModel kObj = new LocalDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                kObj.setAudit_duration(c.getString(c.getColumnIndex(COLUMN_DURATION)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                // This reader copies currentDate and sku_id into the model, which the single-entry
                // lookup above does not, so the two entry readers fill different sets of fields.
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));


                // The model is added after all setters, including a failed JSON parse, so a row
                // with unreadable form_json still appears in the list, just without parsed
                // answers.
                my_data.add(kObj);

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return array list
        return my_data;
    }

    //Check audit exists or not local
    public ArrayList<LocalDataModel> isExistForSynchronization(String userId, String formID) {
        // Returns a list rather than a boolean, so it serves both as an existence check and as a
        // fetch. An empty list means no entry of this form exists for the user, and element 0 is
        // the newest match because of the descending id order.
        ArrayList<LocalDataModel> my_data = new ArrayList<LocalDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_USER_ID + "=? AND " + COLUMN_FORM_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Only user and form id are matched. Entries of the same form under different audit ids or
        // modules all come back together in one list.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(formID)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                // Each row gets its own model, as in getAllAssetsFromUserID, so list entries do
                // not share state.
                LocalDataModel kObj = new LocalDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                kObj.setAudit_duration(c.getString(c.getColumnIndex(COLUMN_DURATION)));
                try {
                    // An unparsable form_json leaves this model without answers, but the row is
                    // still added to the result, so a non-empty list does not guarantee every
                    // entry has readable JSON.
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

                // Rows are appended in cursor order, so the list keeps the highest-id-first order
                // from the query.
                my_data.add(kObj);

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return list
        return my_data;
    }


    //Check audit exists or not based on audit id
    public ArrayList<LocalDataModel> isExistForSynchronizationWithAuditId(String userId, String formID, String main_audit_id) {
        // Narrows isExistForSynchronization with the audit id. It uses the same empty-string
        // mapping as getAssetFromAuditId, so passing null or "" finds only rows whose audit column
        // is the empty string.
        ArrayList<LocalDataModel> my_data = new ArrayList<LocalDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_USER_ID + "=? AND "
                + COLUMN_AUDIT_ID + "=? AND " + COLUMN_FORM_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // The bind order is user, audit, form, matching the three ? marks in that order in the
        // query; reordering the WHERE clause requires reordering this array too.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId),
                (TextUtils.isEmpty(main_audit_id) ? "" : main_audit_id), String.valueOf(formID)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                // A fresh object per row keeps each list element tied to a single database row.
                LocalDataModel kObj = new LocalDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                kObj.setAudit_duration(c.getString(c.getColumnIndex(COLUMN_DURATION)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

                // Every matching row is returned. Duplicates with the same user, audit and form id
                // are not collapsed, so callers see each stored copy, newest first.
                my_data.add(kObj);

            } while (c.moveToNext());

        }

        // Closing here means an empty cursor and a full one follow the same exit path, and the
        // caller always receives a non-null list.
        c.close();
        db.close();

        // return list
        return my_data;
    }

    // Delete the row with the given id
    public void deleteAssetsModel(int id) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // delete the row
        db.delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});

        // close db connection
        db.close();

    }


    /**
     * The draft table reuses every column constant of the entry table. It adds
     * COLUMN_AREA_QR_CODE_ID, which exists only here and in the session table.
     */
    public static final String TABLE_NAME2 = "MyDraftActivity";

    /**
     * Entry rows have no such column, so code that copies a draft into an entry must drop this
     * value; insertAssetsModelData has no parameter for it.
     */
    public static final String COLUMN_AREA_QR_CODE_ID = "area_qr_code_id";

    /**
     * Same layout as CREATE_TABLE plus area_qr_code_id placed before currentDate. Because the two
     * tables differ by this column, a draft row cannot be copied into the entry table by a
     * column-for-column INSERT ... SELECT * without listing columns.
     */
    public static final String CREATE_TABLE2 = "CREATE TABLE " + TABLE_NAME2 + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USER_ID + " TEXT,"
            + COLUMN_FORM_NAME + " TEXT," + COLUMN_FORM_ID + " TEXT," + COLUMN_DURATION + " TEXT," + COLUMN_FORM_JSON + " TEXT,"
            + COLUMN_MODULE_ID + " TEXT," + COLUMN_SECTION_ID + " TEXT," + COLUMN_AUDIT_ID + " TEXT," + COLUMN_LINKED_AUDIT_ID + " TEXT," +
            COLUMN_QR_CODE_ID + " TEXT," + COLUMN_RESOURCE + " TEXT," + COLUMN_MATERIAL + " TEXT," + COLUMN_SCHEDULE + " TEXT," +
            COLUMN_UNIQUE_NUMBER + " TEXT," + COLUMN_ALARM_NOTIFICATION + " TEXT," + COLUMN_ALARM_TYPE + " TEXT," +
            COLUMN_SITE + " TEXT," + COLUMN_AREA + " TEXT," + COLUMN_PLANT + " TEXT," +
            COLUMN_RESOURCE_QUESTION + " TEXT," + COLUMN_RESOURCE_ID + " TEXT," +
            COLUMN_SUB_RESOURCE_QUESTION + " TEXT," + COLUMN_SUB_RESOURCE_ID + " TEXT," +
            COLUMN_PROXY_DATE_QUESTION + " TEXT," + COLUMN_PROXY_DATE + " TEXT," + COLUMN_NC_FORM_ID + " TEXT," +
            COLUMN_AREA_QR_CODE_ID + " TEXT," + COLUMN_DATE + " TEXT," + COLUMN_SKU_ID + " TEXT," + COLUMN_SKU_QUESTION + " TEXT," +
            COLUMN_LINE + " TEXT," + COLUMN_SIGNATURE + " TEXT," + COLUMN_IS_CLONE + " TEXT," + COLUMN_CLONE_OF_MAIN_AUDIT_ID + " TEXT" + ")";


    // Inserting new data in table
    public long insertAssetsDraftModelData(String user_id, String form_name, String form_id, String audit_duration, String form_json, String module_id, String section_id, String main_audit_id, String main_linked_audit_id,
                                           String qrcode_id, String resource, String material, String schedule, String unique_number, String alarm_notification, String alarm_type, String site_id, String plant_id, String area_id, String resource_question, String resource_id,
                                           String sub_resource_question, String sub_resource_id, String proxy_date_question, String proxy_date, String nc_form_id, String area_qr_code_id, String date, String sku_id, String sku_question, String line,
                                           String signature, String clone, String cloneOfMainAuditId) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // `id` will be inserted automatically.
        // no need to add it
        ContentValues values = new ContentValues();
        // Uses the same name-based mapping as insertAssetsModelData, with one extra argument,
        // area_qr_code_id, between nc_form_id and date. The two insert signatures are therefore
        // not positionally interchangeable: a call written for one shifts every later value by one
        // column if aimed at the other.
        values.put(COLUMN_USER_ID, user_id);
        values.put(COLUMN_FORM_NAME, form_name);
        values.put(COLUMN_FORM_ID, form_id);
        values.put(COLUMN_DURATION, audit_duration);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_MODULE_ID, module_id);
        values.put(COLUMN_SECTION_ID, section_id);
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_LINKED_AUDIT_ID, main_linked_audit_id);
        values.put(COLUMN_QR_CODE_ID, qrcode_id);
        values.put(COLUMN_RESOURCE, resource);
        values.put(COLUMN_MATERIAL, material);
        values.put(COLUMN_SCHEDULE, schedule);
        values.put(COLUMN_UNIQUE_NUMBER, unique_number);
        values.put(COLUMN_ALARM_NOTIFICATION, alarm_notification);
        values.put(COLUMN_ALARM_TYPE, alarm_type);
        values.put(COLUMN_SITE, site_id);
        values.put(COLUMN_PLANT, plant_id);
        values.put(COLUMN_AREA, area_id);
        values.put(COLUMN_RESOURCE_QUESTION, resource_question);
        values.put(COLUMN_RESOURCE_ID, resource_id);
        values.put(COLUMN_SUB_RESOURCE_QUESTION, sub_resource_question);
        values.put(COLUMN_SUB_RESOURCE_ID, sub_resource_id);
        values.put(COLUMN_PROXY_DATE_QUESTION, proxy_date_question);
        values.put(COLUMN_PROXY_DATE, proxy_date);
        values.put(COLUMN_NC_FORM_ID, nc_form_id);
        // Nothing here stops a second draft with the same user, form and audit ids. Duplicates are
        // avoided only if callers check isExistMyDraft or update an existing row instead of
        // inserting.
        values.put(COLUMN_AREA_QR_CODE_ID, area_qr_code_id);
        values.put(COLUMN_DATE, date);
        values.put(COLUMN_SKU_ID, sku_id);
        values.put(COLUMN_SKU_QUESTION, sku_question);
        values.put(COLUMN_LINE, line);
        values.put(COLUMN_SIGNATURE, signature);
        values.put(COLUMN_IS_CLONE, clone);
        // As with entries, db.insert returns -1 on failure and the row id otherwise. Drafts and
        // entries have separate AUTOINCREMENT counters, so the same id number can exist in both
        // tables.
        values.put(COLUMN_CLONE_OF_MAIN_AUDIT_ID, cloneOfMainAuditId);

        // insert row
        long id = db.insert(TABLE_NAME2, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    // Get all Draft data locally
    public ArrayList<DraftDataModel> getAllAssetsDraftFromUserID(String userId) {
        // Lists every draft of the user across all modules, highest id first, and returns an empty
        // list when there are none.
        ArrayList<DraftDataModel> my_data = new ArrayList<DraftDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                // A new DraftDataModel for each row, so the list holds one independent object per
                // stored draft.
                DraftDataModel kObj = new DraftDataModel();

                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    // A JSONException here is printed and form_json is left unset on this draft
                    // only; the loop then continues to the next row.
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                // This column exists only in the draft and session tables. Copying these readers
                // into an entry-table reader would fail at this line, since getColumnIndex finds
                // no such column there.
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

                my_data.add(kObj);

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return array list
        return my_data;
    }

    // Get all Draft data locally
    public ArrayList<DraftDataModel> getAllAssetsDraftFromUserIDModuleID(String userId, String moduleId) {
        // Same as getAllAssetsDraftFromUserID with an extra module filter. A null moduleId becomes
        // the text "null" through String.valueOf, so it matches nothing unless a row stores that
        // text.
        ArrayList<DraftDataModel> my_data = new ArrayList<DraftDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=? AND " + COLUMN_MODULE_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(moduleId)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                // Each row yields its own model, so the caller can change one draft's model
                // without affecting the others.
                DraftDataModel kObj = new DraftDataModel();

                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

                // Order follows the cursor, newest draft of the module first.
                my_data.add(kObj);

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return array list
        return my_data;
    }


    // Get Draft data
    public DraftDataModel getAssetsDraftFromUserID(String userId, String moduleId, String form_id, String main_audit_id) {
        // Starts as null, so the method returns null when no draft matches. Callers must check for
        // null before use, unlike getAssetFromAuditId, which returns an empty model instead.
        DraftDataModel kObj = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=? AND " + COLUMN_AUDIT_ID + "=? AND "
                + COLUMN_MODULE_ID + "=? AND " + COLUMN_FORM_ID + "=?" + " ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Unlike the other audit-id lookups, main_audit_id goes through String.valueOf rather than
        // the empty-string mapping. A null id is bound as the text "null" and matches only rows
        // storing that exact text, not rows with an empty or NULL audit id. Passing "" works as
        // usual.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(main_audit_id),
                String.valueOf(moduleId), String.valueOf(form_id)});

        // Looping through all rows
        if (c.moveToFirst()) {
            do {

                // A new object is made each pass but assigned to the same variable, so the
                // returned draft is the last row visited: under the descending order, the matching
                // draft with the lowest id.
                kObj = new DraftDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));
            } while (c.moveToNext());

        }

        // Both handles are closed whether or not a row matched; a null return still leaves nothing
        // open.
        c.close();
        db.close();

        // return data
        return (kObj);

    }


    // Get all Draft data locally based on audit id
    public ArrayList<DraftDataModel> getAllAssetsDraftFromAuditId(String userId, String moduleId, String mainAuditId) {
        // Matches on user, audit and module id with no form filter, so every form's draft under
        // one audit comes back. A null or empty mainAuditId selects drafts whose audit column is
        // the empty string.
        ArrayList<DraftDataModel> my_data = new ArrayList<DraftDataModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=? AND " +
                COLUMN_AUDIT_ID + "=? AND " + COLUMN_MODULE_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // The array order (user, audit, module) follows the order of the ? marks in the WHERE
        // clause above.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId),
                (TextUtils.isEmpty(mainAuditId) ? "" : mainAuditId), String.valueOf(moduleId)});

        // Looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                // One model per draft row keeps list entries from sharing fields.
                DraftDataModel kObj = new DraftDataModel();

                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

                // All matches are added, newest first; the list is empty, never null, when nothing
                // matches.
                my_data.add(kObj);

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return array list
        return my_data;
    }

    // Get Draft data based on audit id
    public DraftDataModel getAssetsMyDraftFromAuditId(String user_id, String module_id, String form_id, String main_audit_id) {
        // Runs the same query as getAssetsDraftFromUserID but maps a null or empty audit id to "",
        // so these two lookups can return different drafts for the same null input. Returns null
        // when no row matches.
        DraftDataModel kObj = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=? AND " + COLUMN_AUDIT_ID + "=? " +
                "AND " + COLUMN_MODULE_ID + "=? AND " + COLUMN_FORM_ID + "=?" + " ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Bind order is user, audit, module, form, matching the four ? marks; the audit id sits
        // second even though the parameter list puts it last.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id),
                (TextUtils.isEmpty(main_audit_id) ? "" : main_audit_id), String.valueOf(module_id), String.valueOf(form_id)});

        // Looping through all rows
        if (c.moveToFirst()) {
            do {

                // A fresh object each pass, held in one variable, so the last row read (the lowest
                // matching id) is the one returned.
                kObj = new DraftDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));
                kObj.setIsCloneData(c.getString(c.getColumnIndex(COLUMN_IS_CLONE)));
                kObj.setCloneOfMainAuditId(c.getString(c.getColumnIndex(COLUMN_CLONE_OF_MAIN_AUDIT_ID)));

            } while (c.moveToNext());

        }

        c.close();
        db.close();

        // return data
        return (kObj);
    }

    // Delete the row with the given id
    public void deleteDraftModel(int id) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // delete the row
        db.delete(TABLE_NAME2, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});

        // close db connection
        db.close();

    }

    //Check draft exists or not local
    public boolean isExistDraft(String userId, String fromID) {
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=?" +
                " AND " + COLUMN_FORM_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        // Selects whole rows only to learn whether one exists. status becomes true on the first
        // row and the later passes leave it unchanged, so the answer is the same for one match or
        // many.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(fromID)});
        // Defaults to false, which is what is returned when the cursor is empty and moveToFirst
        // fails.
        boolean status = false;
        // Looping through all rows
        if (c.moveToFirst()) {
            do {
                status = true;
            } while (c.moveToNext());

        }
        c.close();
        db.close();
        return status;
    }

    //Check draft exists or not local
    public boolean isExistMyDraft(String userId, String fromID, String main_audit_id) {
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME2 + " WHERE " + COLUMN_USER_ID + "=?" +
                " AND " + COLUMN_AUDIT_ID + "=? AND " + COLUMN_FORM_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        // Like isExistDraft but also matched on audit id. A null or empty main_audit_id is bound
        // as "", so it reports only drafts whose audit column holds the empty string.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId),
                (TextUtils.isEmpty(main_audit_id) ? "" : main_audit_id), String.valueOf(fromID)});
        // false stays the answer unless moveToFirst finds at least one row.
        boolean status = false;
        // Looping through all rows
        if (c.moveToFirst()) {
            do {
                status = true;
            } while (c.moveToNext());

        }
        c.close();
        db.close();

        // return status
        return status;
    }


    // Update Draft Model Data
    public long updateAssetsDraftModelData(String id, String user_id, String form_name, String form_id, String audit_duration, String form_json, String module_id, String section_id,
                                           String main_audit_id, String main_linked_audit_id, String qrcode_id, String resource, String material, String schedule, String unique_number,
                                           String alarm_notification, String alarm_type, String site_id, String plant_id, String area_id, String resource_question, String resource_id,
                                           String sub_resource_question, String sub_resource_id, String proxy_date_question, String proxy_date, String nc_form_id, String area_qr_code_id,
                                           String currentDate, String sku_id, String sku_question, String line, String signature, String clone, String cloneOfMainAuditId) {

        // Rewrites every column except id in the draft whose id equals the given text. A null
        // argument sets that column to NULL, so callers must pass the full current values, not
        // just the changed ones, or the other fields are cleared.
        SQLiteDatabase db = this.getWritableDatabase();

        // The values mirror insertAssetsDraftModelData column for column, so a field added to the
        // draft table must be added to both methods to survive an update.
        ContentValues values = new ContentValues();
        values.put(COLUMN_USER_ID, user_id);
        values.put(COLUMN_FORM_NAME, form_name);
        values.put(COLUMN_FORM_ID, form_id);
        values.put(COLUMN_DURATION, audit_duration);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_MODULE_ID, module_id);
        values.put(COLUMN_SECTION_ID, section_id);
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_LINKED_AUDIT_ID, main_linked_audit_id);
        values.put(COLUMN_QR_CODE_ID, qrcode_id);
        values.put(COLUMN_RESOURCE, resource);
        values.put(COLUMN_MATERIAL, material);
        values.put(COLUMN_SCHEDULE, schedule);
        values.put(COLUMN_UNIQUE_NUMBER, unique_number);
        values.put(COLUMN_ALARM_NOTIFICATION, alarm_notification);
        values.put(COLUMN_ALARM_TYPE, alarm_type);
        values.put(COLUMN_SITE, site_id);
        values.put(COLUMN_PLANT, plant_id);
        values.put(COLUMN_AREA, area_id);
        values.put(COLUMN_RESOURCE_QUESTION, resource_question);
        values.put(COLUMN_RESOURCE_ID, resource_id);
        values.put(COLUMN_SUB_RESOURCE_QUESTION, sub_resource_question);
        values.put(COLUMN_SUB_RESOURCE_ID, sub_resource_id);
        values.put(COLUMN_PROXY_DATE_QUESTION, proxy_date_question);
        values.put(COLUMN_PROXY_DATE, proxy_date);
        values.put(COLUMN_NC_FORM_ID, nc_form_id);
        values.put(COLUMN_AREA_QR_CODE_ID, area_qr_code_id);
        values.put(COLUMN_DATE, currentDate);
        values.put(COLUMN_SKU_ID, sku_id);
        values.put(COLUMN_SKU_QUESTION, sku_question);
        values.put(COLUMN_LINE, line);
        values.put(COLUMN_SIGNATURE, signature);
        values.put(COLUMN_IS_CLONE, clone);
        values.put(COLUMN_CLONE_OF_MAIN_AUDIT_ID, cloneOfMainAuditId);

        // update
        long data = db.update(TABLE_NAME2, values, COLUMN_ID + " = ?", new String[]{id});
        // db.update returned the number of rows changed. Since id is the primary key, that is 1
        // when the row exists and 0 when it does not. The id text is compared against the INTEGER
        // column, and SQLite converts it by the column's numeric affinity, so "12" matches row 12.
        db.close();
        return data;
    }

    // Update Draft Model Data
    public long updateAssetsDraftModelSectionData(String id, String main_audit_id, String form_json, String currentDate) {

        // Touches only the audit id, form JSON and date columns; every other column of the draft
        // keeps its stored value. This allows saving answers repeatedly without resending the many
        // other fields.
        SQLiteDatabase db = this.getWritableDatabase();

        // Only these three keys are put, and update writes only the keys present, which is what
        // keeps the other columns intact.
        ContentValues values = new ContentValues();
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_DATE, currentDate);

        // update
        long data = db.update(TABLE_NAME2, values, COLUMN_ID + " = ?", new String[]{id});
        // As in the full update, the return value is the count of changed rows, 0 when no draft
        // has this id.
        db.close();
        return data;
    }


    // Table name
    public static final String TABLE_NAME3 = "MySessionActivity";


    /**
     * Same as CREATE_TABLE2 without the clone and clone_of_main_audit_id columns, so the session
     * table ends at signature.
     */
    public static final String CREATE_TABLE3 = "CREATE TABLE " + TABLE_NAME3 + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USER_ID + " TEXT,"
            + COLUMN_FORM_NAME + " TEXT," + COLUMN_FORM_ID + " TEXT," + COLUMN_DURATION + " TEXT," + COLUMN_FORM_JSON + " TEXT,"
            + COLUMN_MODULE_ID + " TEXT," + COLUMN_SECTION_ID + " TEXT," + COLUMN_AUDIT_ID + " TEXT," + COLUMN_LINKED_AUDIT_ID + " TEXT," +
            COLUMN_QR_CODE_ID + " TEXT," + COLUMN_RESOURCE + " TEXT," + COLUMN_MATERIAL + " TEXT," + COLUMN_SCHEDULE + " TEXT," +
            COLUMN_UNIQUE_NUMBER + " TEXT," + COLUMN_ALARM_NOTIFICATION + " TEXT," + COLUMN_ALARM_TYPE + " TEXT," +
            COLUMN_SITE + " TEXT," + COLUMN_AREA + " TEXT," + COLUMN_PLANT + " TEXT," +
            COLUMN_RESOURCE_QUESTION + " TEXT," + COLUMN_RESOURCE_ID + " TEXT," +
            COLUMN_SUB_RESOURCE_QUESTION + " TEXT," + COLUMN_SUB_RESOURCE_ID + " TEXT," +
            COLUMN_PROXY_DATE_QUESTION + " TEXT," + COLUMN_PROXY_DATE + " TEXT," + COLUMN_NC_FORM_ID + " TEXT," +
            COLUMN_AREA_QR_CODE_ID + " TEXT," + COLUMN_DATE + " TEXT," + COLUMN_SKU_ID + " TEXT," + COLUMN_SKU_QUESTION + " TEXT," +
            COLUMN_LINE + " TEXT," + COLUMN_SIGNATURE + " TEXT" + ")";

    // Inserting new data in table
    public long insertSessionModelData(String user_id, String form_name, String form_id, String audit_duration, String form_json, String module_id, String section_id, String main_audit_id, String main_linked_audit_id,
                                       String qrcode_id, String resource, String material, String schedule, String unique_number, String alarm_notification, String alarm_type, String site_id, String plant_id, String area_id, String resource_question, String resource_id,
                                       String sub_resource_question, String sub_resource_id, String proxy_date_question, String proxy_date, String nc_form_id, String area_qr_code_id, String date, String sku_id, String sku_question, String line,
                                       String signature) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // `id` will be inserted automatically.
        // no need to add it
        ContentValues values = new ContentValues();
        // Matches insertAssetsDraftModelData argument for argument, except the two clone values
        // are absent because the session table has no such columns.
        values.put(COLUMN_USER_ID, user_id);
        values.put(COLUMN_FORM_NAME, form_name);
        values.put(COLUMN_FORM_ID, form_id);
        values.put(COLUMN_DURATION, audit_duration);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_MODULE_ID, module_id);
        values.put(COLUMN_SECTION_ID, section_id);
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_LINKED_AUDIT_ID, main_linked_audit_id);
        values.put(COLUMN_QR_CODE_ID, qrcode_id);
        values.put(COLUMN_RESOURCE, resource);
        values.put(COLUMN_MATERIAL, material);
        values.put(COLUMN_SCHEDULE, schedule);
        values.put(COLUMN_UNIQUE_NUMBER, unique_number);
        values.put(COLUMN_ALARM_NOTIFICATION, alarm_notification);
        values.put(COLUMN_ALARM_TYPE, alarm_type);
        values.put(COLUMN_SITE, site_id);
        values.put(COLUMN_PLANT, plant_id);
        values.put(COLUMN_AREA, area_id);
        values.put(COLUMN_RESOURCE_QUESTION, resource_question);
        values.put(COLUMN_RESOURCE_ID, resource_id);
        values.put(COLUMN_SUB_RESOURCE_QUESTION, sub_resource_question);
        values.put(COLUMN_SUB_RESOURCE_ID, sub_resource_id);
        values.put(COLUMN_PROXY_DATE_QUESTION, proxy_date_question);
        values.put(COLUMN_PROXY_DATE, proxy_date);
        values.put(COLUMN_NC_FORM_ID, nc_form_id);
        values.put(COLUMN_AREA_QR_CODE_ID, area_qr_code_id);
        values.put(COLUMN_DATE, date);
        values.put(COLUMN_SKU_ID, sku_id);
        values.put(COLUMN_SKU_QUESTION, sku_question);
        values.put(COLUMN_LINE, line);
        // db.insert below returns the new session id, or -1 if the row is rejected.
        values.put(COLUMN_SIGNATURE, signature);

        // insert row
        long id = db.insert(TABLE_NAME3, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    // Check session exists or not local
    public boolean isExistSession(String userId, String fromID) {
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME3 + " WHERE " + COLUMN_USER_ID + "=?" +
                " AND " + COLUMN_FORM_ID + "=? ORDER BY " + COLUMN_ID + " DESC";

        // Existence check by user and form id only. Module and audit id are ignored, so any
        // session of this form for the user makes it true.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(fromID)});
        // Stays false for an empty cursor; one or more rows turn it true.
        boolean status = false;
        // Looping through all rows
        if (c.moveToFirst()) {
            do {
                status = true;
            } while (c.moveToNext());

        }
        c.close();
        db.close();
        return status;
    }


    // Update Session Model Data
    public long updateAssetsSessionModelData(String id, String user_id, String form_name, String form_id, String audit_duration, String form_json, String module_id, String section_id,
                                             String main_audit_id, String main_linked_audit_id, String qrcode_id, String resource, String material, String schedule, String unique_number,
                                             String alarm_notification, String alarm_type, String site_id, String plant_id, String area_id, String resource_question, String resource_id,
                                             String sub_resource_question, String sub_resource_id, String proxy_date_question, String proxy_date, String nc_form_id, String area_qr_code_id,
                                             String currentDate, String sku_id, String sku_question, String line, String signature) {

        // Full overwrite of one session row by id, with the same rule as the draft update: null
        // arguments clear their columns, so every current value must be passed.
        SQLiteDatabase db = this.getWritableDatabase();

        // No clone keys are put here, since the session table lacks those columns and an update
        // naming them would fail.
        ContentValues values = new ContentValues();
        values.put(COLUMN_USER_ID, user_id);
        values.put(COLUMN_FORM_NAME, form_name);
        values.put(COLUMN_FORM_ID, form_id);
        values.put(COLUMN_DURATION, audit_duration);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_MODULE_ID, module_id);
        values.put(COLUMN_SECTION_ID, section_id);
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_LINKED_AUDIT_ID, main_linked_audit_id);
        values.put(COLUMN_QR_CODE_ID, qrcode_id);
        values.put(COLUMN_RESOURCE, resource);
        values.put(COLUMN_MATERIAL, material);
        values.put(COLUMN_SCHEDULE, schedule);
        values.put(COLUMN_UNIQUE_NUMBER, unique_number);
        values.put(COLUMN_ALARM_NOTIFICATION, alarm_notification);
        values.put(COLUMN_ALARM_TYPE, alarm_type);
        values.put(COLUMN_SITE, site_id);
        values.put(COLUMN_PLANT, plant_id);
        values.put(COLUMN_AREA, area_id);
        values.put(COLUMN_RESOURCE_QUESTION, resource_question);
        values.put(COLUMN_RESOURCE_ID, resource_id);
        values.put(COLUMN_SUB_RESOURCE_QUESTION, sub_resource_question);
        values.put(COLUMN_SUB_RESOURCE_ID, sub_resource_id);
        values.put(COLUMN_PROXY_DATE_QUESTION, proxy_date_question);
        values.put(COLUMN_PROXY_DATE, proxy_date);
        values.put(COLUMN_NC_FORM_ID, nc_form_id);
        values.put(COLUMN_AREA_QR_CODE_ID, area_qr_code_id);
        values.put(COLUMN_DATE, currentDate);
        values.put(COLUMN_SKU_ID, sku_id);
        values.put(COLUMN_SKU_QUESTION, sku_question);
        values.put(COLUMN_LINE, line);
        values.put(COLUMN_SIGNATURE, signature);

        // update
        long data = db.update(TABLE_NAME3, values, COLUMN_ID + " = ?", new String[]{id});
        // Returns 1 when a session with this id was changed and 0 otherwise.
        db.close();
        return data;
    }


    // Update Session Model Data
    public long updateAssetsSessionModelSectionData(String id, String main_audit_id, String form_json, String currentDate) {

        // Partial update of one session: only audit id, form JSON and date change, and the other
        // columns keep their stored values.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_AUDIT_ID, main_audit_id);
        values.put(COLUMN_FORM_JSON, form_json);
        values.put(COLUMN_DATE, currentDate);

        // update
        long data = db.update(TABLE_NAME3, values, COLUMN_ID + " = ?", new String[]{id});
        // A 0 result means no session row has this id; nothing is inserted in that case.
        db.close();
        return data;
    }


    // Get Session data
    public SessionDataModel getAssetsMySessionFrom(String user_id, String module_id, String form_id) {
        // Returns null when no session matches, so callers must check for null. The lookup uses
        // user, module and form id but no audit id, so sessions under different audits of the same
        // form compete for the result.
        SessionDataModel kObj = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME3 + " WHERE " + COLUMN_USER_ID + "=? " +
                "AND " + COLUMN_MODULE_ID + "=? AND " + COLUMN_FORM_ID + "=?" + " ORDER BY " + COLUMN_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Each id passes through String.valueOf, so a null argument is bound as the text "null"
        // and matches nothing in usual data.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(module_id), String.valueOf(form_id)});

        // Looping through all rows
        if (c.moveToFirst()) {
            do {

                // Assigned anew each pass, so the returned session is the last row read: the
                // matching session with the lowest id under the descending order.
                kObj = new SessionDataModel();
                kObj.setId((c.getInt(c.getColumnIndex(COLUMN_ID))));
                kObj.setUser_id(c.getString(c.getColumnIndex(COLUMN_USER_ID)));
                kObj.setForm_name(c.getString(c.getColumnIndex(COLUMN_FORM_NAME)));
                kObj.setForm_id(c.getString(c.getColumnIndex(COLUMN_FORM_ID)));
                try {
                    JSONArray array = new JSONArray(c.getString(c.getColumnIndex(COLUMN_FORM_JSON)));
                    kObj.setForm_json(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                kObj.setModule_id((c.getString(c.getColumnIndex(COLUMN_MODULE_ID))));
                kObj.setQrcode_id((c.getString(c.getColumnIndex(COLUMN_QR_CODE_ID))));
                kObj.setResource((c.getString(c.getColumnIndex(COLUMN_RESOURCE))));
                kObj.setMaterial((c.getString(c.getColumnIndex(COLUMN_MATERIAL))));
                kObj.setSchedule((c.getString(c.getColumnIndex(COLUMN_SCHEDULE))));
                kObj.setSection_id(c.getString(c.getColumnIndex(COLUMN_SECTION_ID)));
                kObj.setMain_audit_id(c.getString(c.getColumnIndex(COLUMN_AUDIT_ID)));
                kObj.setMain_linked_audit_id(c.getString(c.getColumnIndex(COLUMN_LINKED_AUDIT_ID)));
                kObj.setUnique_number(c.getString(c.getColumnIndex(COLUMN_UNIQUE_NUMBER)));
                kObj.setAlarm_notification(c.getString(c.getColumnIndex(COLUMN_ALARM_NOTIFICATION)));
                kObj.setAlarm_type(c.getString(c.getColumnIndex(COLUMN_ALARM_TYPE)));
                kObj.setSite_id(c.getString(c.getColumnIndex(COLUMN_SITE)));
                kObj.setPlant_id(c.getString(c.getColumnIndex(COLUMN_PLANT)));
                kObj.setArea_id(c.getString(c.getColumnIndex(COLUMN_AREA)));
                kObj.setResource_question(c.getString(c.getColumnIndex(COLUMN_RESOURCE_QUESTION)));
                kObj.setResource_id(c.getString(c.getColumnIndex(COLUMN_RESOURCE_ID)));
                kObj.setSub_resource_question(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_QUESTION)));
                kObj.setSub_resource_id(c.getString(c.getColumnIndex(COLUMN_SUB_RESOURCE_ID)));
                kObj.setProxy_date_question(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE_QUESTION)));
                kObj.setProxy_date(c.getString(c.getColumnIndex(COLUMN_PROXY_DATE)));
                kObj.setNc_form_id(c.getString(c.getColumnIndex(COLUMN_NC_FORM_ID)));
                kObj.setArea_qr_code_id(c.getString(c.getColumnIndex(COLUMN_AREA_QR_CODE_ID)));
                kObj.setCurrent_date(c.getString(c.getColumnIndex(COLUMN_DATE)));
                kObj.setSku_id(c.getString(c.getColumnIndex(COLUMN_SKU_ID)));
                kObj.setSkuQuestion(c.getString(c.getColumnIndex(COLUMN_SKU_QUESTION)));
                kObj.setLineId(c.getString(c.getColumnIndex(COLUMN_LINE)));
                // The session reader stops at signature, the last column of CREATE_TABLE3; it sets
                // no clone fields, so those stay at the model's defaults.
                kObj.setSignature(c.getString(c.getColumnIndex(COLUMN_SIGNATURE)));

            } while (c.moveToNext());

        }

        // Both handles are closed on every path through the loop, including when no session
        // matches.
        c.close();
        db.close();

        // return data
        return (kObj);
    }


    // Delete the row with the given id
    public void deleteSessionModel(int id) {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // delete the row
        db.delete(TABLE_NAME3, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});

        // close db connection
        db.close();

    }


    // Delete All Sqlite database data
    public void clearDatabase() {
        // Get writable database
        SQLiteDatabase db = this.getWritableDatabase();

        // delete all rows
        try {
            // DELETE removes the rows but keeps the tables, and the AUTOINCREMENT counters survive
            // in sqlite_sequence. New ids therefore continue after the highest id ever used
            // instead of restarting at 1.
            db.execSQL("delete from " + TABLE_NAME);
            db.execSQL("delete from " + TABLE_NAME2);
            // All three deletes share one try block. An exception from an earlier statement skips
            // the later ones, the exception is discarded, and the database is still closed
            // afterwards.
            db.execSQL("delete from " + TABLE_NAME3);

        } catch (Exception ignore) {
        }

        // close db connection
        db.close();

    }

}
