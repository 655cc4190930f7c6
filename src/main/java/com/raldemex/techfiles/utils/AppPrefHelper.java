/*
 * Gives named, typed accessors over AppPref for each setting the app keeps: login state, token,
 * server URLs, selected module and page, filter strings, screen-flow flags, label JSON and the
 * paired Bluetooth device name. Each setter and getter pair writes and reads one AppPref key, so
 * the two agree only while they use the same key constant. Every call goes through
 * AppPref.getInstance(), so AppPref.initialize must have run first. Getters supply what a fresh
 * install sees, such as true for first-launch flags and an empty string for most text.
 */
package com.raldemex.techfiles.utils;

import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.label_name.Label;
import com.google.gson.Gson;

public class AppPrefHelper {

    public static void setDevelopment(boolean isDev) {
        AppPref.getInstance().setValue(AppPref.EXTRA_IS_DEVELOPMENT, isDev);
    }

    public static boolean isDevelopment() {
        // Defaults to true, so a fresh install reports development mode until
        // setDevelopment(false) is stored.
        return AppPref.getInstance().getValue(AppPref.EXTRA_IS_DEVELOPMENT, true);
    }

    public static void setFirstTimeLaunch(boolean isFirstTime) {
        AppPref.getInstance().setValue(AppPref.IS_FIRST_TIME_LAUNCH, isFirstTime);
    }

    public static boolean isFirstTimeLaunch() {
        // True until setFirstTimeLaunch(false) is written, and true again after AppPref.clear().
        return AppPref.getInstance().getValue(AppPref.IS_FIRST_TIME_LAUNCH, true);
    }

    public static void setLogin(boolean isLogin) {
        AppPref.getInstance().setValue(AppPref.PREF_IS_LOGIN, isLogin);
    }

    public static boolean isLogin() {
        // False when nothing is stored, so a fresh install or a cleared file reads as logged out.
        return AppPref.getInstance().getValue(AppPref.PREF_IS_LOGIN, false);
    }

    public static void saveBaseUrl(String baseUrl) {
        AppPref.getInstance().setValue(AppPref.PREF_BASE_URL, baseUrl);
    }

    public static void saveLastBaseUrl(String baseUrl) {
        AppPref.getInstance().setValue(AppPref.PREF_LAST_BASE_URL, baseUrl);
    }

    public static String getLastBaseUrl() {
        // Same fallback URL as getBaseUrl, but under its own key, so saving one URL leaves the
        // other unchanged.
        return AppPref.getInstance().getValue(AppPref.PREF_LAST_BASE_URL, "https://api.example/app/");
    }

    public static void saveLastLoginUser(String userName) {
        AppPref.getInstance().setValue(AppPref.PREF_LAST_LOGIN_USER, userName);
    }

    public static String getLastLoginUser() {
        return AppPref.getInstance().getValue(AppPref.PREF_LAST_LOGIN_USER, "");
    }

    public static String getBaseUrl() {
        // Returns the built-in default URL until saveBaseUrl stores another; the PREF_IS_BASE_URL
        // flag is kept separately and is not touched here.
        return AppPref.getInstance().getValue(AppPref.PREF_BASE_URL, "https://api.example/app/");
    }

    public static void saveModuleName(String moduleName) {
        AppPref.getInstance().setValue(AppPref.MODULE_NAME, moduleName);
    }

    public static String getModuleName() {
        return AppPref.getInstance().getValue(AppPref.MODULE_NAME, "");
    }

    public static void saveModuleId(String moduleId) {
        AppPref.getInstance().setValue(AppPref.MODULE_ID, moduleId);
    }

    public static String getModuleID() {
        return AppPref.getInstance().getValue(AppPref.MODULE_ID, "");
    }

    public static void saveModuleSelectedId(String moduleId) {
        AppPref.getInstance().setValue(AppPref.MODULE_SELECTED_ID, moduleId);
    }

    public static String getModuleSelectedID() {
        return AppPref.getInstance().getValue(AppPref.MODULE_SELECTED_ID, "");
    }

    public static void saveModuleAppLabel(String label) {
        AppPref.getInstance().setValue(AppPref.MODULE_APP_LABEL, label);
    }

    public static AppLabels getModuleAppLabel() {
        // Null is the default so that, when no label JSON was saved, Gson returns null instead of
        // parsing; callers must handle a null AppLabels, and malformed JSON makes Gson throw
        // JsonSyntaxException.
        String json = AppPref.getInstance().getValue(AppPref.MODULE_APP_LABEL, null);
        return new Gson().fromJson(json, AppLabels.class);
    }

    public static void setFirstTimeLaunchForm(boolean isFirstTime) {
        AppPref.getInstance().setValue(AppPref.IS_FIRST_TIME_LAUNCH_FORM, isFirstTime);
    }

    public static boolean isFirstTimeLaunchForm() {
        // Like isFirstTimeLaunch but under its own key, so the two first-launch flags change
        // independently.
        return AppPref.getInstance().getValue(AppPref.IS_FIRST_TIME_LAUNCH_FORM, true);
    }

    public static void saveModuleType(String moduleType) {
        AppPref.getInstance().setValue(AppPref.MODULE_TYPE, moduleType);
    }

    public static String getModuleType() {
        return AppPref.getInstance().getValue(AppPref.MODULE_TYPE, "");
    }

    /**
     * Filter strings are stored exactly as the caller formats them, one key per filter screen, so
     * saving NC filter data, for example, does not change FILTER_DATA; an empty string comes back
     * when nothing is saved.
     */
    public static void saveFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.FILTER_DATA, data);
    }

    public static String getFilterData() {
        return AppPref.getInstance().getValue(AppPref.FILTER_DATA, "");
    }

    public static void saveNewNcFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.NC_NEW_FILTER_DATA, data);
    }

    public static String getNewNcFilterData() {
        return AppPref.getInstance().getValue(AppPref.NC_NEW_FILTER_DATA, "");
    }


    /**
     * Uses NC_NEW_FILTER_DETAIL_DATA, a different key from NC_NEW_FILTER_DATA used by
     * saveNewNcFilterData.
     */
    public static void saveNcFilterDetailData(String data) {
        AppPref.getInstance().setValue(AppPref.NC_NEW_FILTER_DETAIL_DATA, data);
    }

    public static String getNcFilterDetailData() {
        return AppPref.getInstance().getValue(AppPref.NC_NEW_FILTER_DETAIL_DATA, "");
    }

    public static void saveNcFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.NC_FILTER_DATA, data);
    }

    public static String getNcFilterData() {
        return AppPref.getInstance().getValue(AppPref.NC_FILTER_DATA, "");
    }

    public static void saveNcAuditApprovalFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.NC_AUDIT_APPROVAL_FILTER_DATA, data);
    }

    public static String getNcAuditApprovalFilterData() {
        return AppPref.getInstance().getValue(AppPref.NC_AUDIT_APPROVAL_FILTER_DATA, "");
    }

    public static void saveSecondaryFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.SECONDARY_FILTER_DATA, data);
    }

    public static String getSecondaryFilterData() {
        return AppPref.getInstance().getValue(AppPref.SECONDARY_FILTER_DATA, "");
    }

    public static void saveSubFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.SUB_FILTER_DATA, data);
    }

    public static String getSubFilterData() {
        return AppPref.getInstance().getValue(AppPref.SUB_FILTER_DATA, "");
    }

    public static void saveAuditApprovalFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.AUDIT_APPROVAL_FILTER_DATA, data);
    }

    public static String getAuditApprovalFilterData() {
        return AppPref.getInstance().getValue(AppPref.AUDIT_APPROVAL_FILTER_DATA, "");
    }

    public static void saveQtyApprovalFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.QTY_APPROVAL_FILTER_DATA, data);
    }

    public static String getQtyApprovalFilterData() {
        return AppPref.getInstance().getValue(AppPref.QTY_APPROVAL_FILTER_DATA, "");
    }

    public static void saveNcApprovalFilterData(String data) {
        AppPref.getInstance().setValue(AppPref.NC_APPROVAL_FILTER_DATA, data);
    }

    public static String getNcApprovalFilterData() {
        return AppPref.getInstance().getValue(AppPref.NC_APPROVAL_FILTER_DATA, "");
    }

    public static void saveSelectedPageId(String pageId) {
        AppPref.getInstance().setValue(AppPref.MODULE_SELECTED__PAGE_ID, pageId);
    }

    public static String getSelectedPageId() {
        // Empty string until saveSelectedPageId has stored a value.
        return AppPref.getInstance().getValue(AppPref.MODULE_SELECTED__PAGE_ID, "");
    }

    public static void setBaseUrlChanged(boolean isChange) {
        // setBaseUrlChanged and isBaseUrl share PREF_IS_BASE_URL, which reads false until set.
        AppPref.getInstance().setValue(AppPref.PREF_IS_BASE_URL, isChange);
    }

    public static boolean isBaseUrl() {
        return AppPref.getInstance().getValue(AppPref.PREF_IS_BASE_URL, false);
    }

    public static void saveToken(String token) {
        AppPref.getInstance().setValue(AppPref.PREF_TOKEN, token);
    }

    /**
     * Empty string when no token is saved or after AppPref.clear().
     */
    public static String getToken() {
        return AppPref.getInstance().getValue(AppPref.PREF_TOKEN, "");
    }

    public static void saveAreaLable(String label) {
        AppPref.getInstance().setValue(AppPref.EXTRA_AREA_LABEL, label);
    }

    public static String getAreaLable() {
        // Reads "Department" until saveAreaLable stores another label; getResourceLable works the
        // same way with "Location".
        return AppPref.getInstance().getValue(AppPref.EXTRA_AREA_LABEL, "Department");
    }

    public static void saveResourceLable(String label) {
        AppPref.getInstance().setValue(AppPref.EXTRA_RESOURCE_LABEL, label);
    }

    public static String getResourceLable() {
        return AppPref.getInstance().getValue(AppPref.EXTRA_RESOURCE_LABEL, "Location");
    }

    public static void setIsNotBackPress(boolean isExit) {
        // The argument is stored unchanged under IS_NOT_BACK_PRESS and getIsNotBackPress reads it
        // back as-is, with no negation between setter and getter; the closure, advance-search and
        // schedule pairs below work the same way, and all these flags read false until set.
        AppPref.getInstance().setValue(AppPref.IS_NOT_BACK_PRESS, isExit);
    }

    public static boolean getIsNotBackPress() {
        return AppPref.getInstance().getValue(AppPref.IS_NOT_BACK_PRESS, false);
    }

    public static void setIsClosureOrSecondarySubmission(boolean isSubmission) {
        AppPref.getInstance().setValue(AppPref.IS_NOT_CLOSURE_AND_SECONDARY_SUBMISSION, isSubmission);
    }

    public static boolean getIsNotClosureOrSecondarySubmission() {
        return AppPref.getInstance().getValue(AppPref.IS_NOT_CLOSURE_AND_SECONDARY_SUBMISSION, false);
    }

    public static void setIsAdvanceSearch(boolean isAdvanceSearch) {
        AppPref.getInstance().setValue(AppPref.IS_NOT_ADVANCE_SEARCH, isAdvanceSearch);
    }

    public static boolean getIsNotAdvanceSearch() {
        return AppPref.getInstance().getValue(AppPref.IS_NOT_ADVANCE_SEARCH, false);
    }

    public static void setIsFromSchedule(boolean isFromSchedule) {
        AppPref.getInstance().setValue(AppPref.IS_NOT_FROM_SCHEDULE, isFromSchedule);
    }

    public static boolean getIsNotFromSchedule() {
        return AppPref.getInstance().getValue(AppPref.IS_NOT_FROM_SCHEDULE, false);
    }

    public static void setIsFormSubmitted(boolean isSubmit) {
        AppPref.getInstance().setValue(AppPref.IS_FORM_SUBMITTED, isSubmit);
    }

    public static boolean getIsFormSubmitted() {
        return AppPref.getInstance().getValue(AppPref.IS_FORM_SUBMITTED, false);
    }

    public static void setQuestionSubmit(boolean isSubmit) {
        AppPref.getInstance().setValue(AppPref.IS_QUESTION_SUBMIT, isSubmit);
    }

    public static boolean getIsQuestionSubmit() {
        return AppPref.getInstance().getValue(AppPref.IS_QUESTION_SUBMIT, false);
    }

    public static void setScanBack(boolean isBack) {
        AppPref.getInstance().setValue(AppPref.IS_SCAN_BACK, isBack);
    }

    public static boolean getIsScanBack() {
        return AppPref.getInstance().getValue(AppPref.IS_SCAN_BACK, false);
    }

    public static void setNotFromSection(boolean isNotFromSection) {
        AppPref.getInstance().setValue(AppPref.IS_NOT_FROM_SECTION, isNotFromSection);
    }

    public static boolean getIsNotFromSection() {
        return AppPref.getInstance().getValue(AppPref.IS_NOT_FROM_SECTION, false);
    }

    public static void setAutoFill(boolean isAutoFill) {
        AppPref.getInstance().setValue(AppPref.IS_AUTO_FILL, isAutoFill);
    }

    public static boolean getAutoFill() {
        return AppPref.getInstance().getValue(AppPref.IS_AUTO_FILL, false);
    }

    public static void setBlueToothDevice(String value) {
        // SharedPreferences treats putString with null as removing the key, so after passing null
        // getBlueToothDevice returns "".
        AppPref.getInstance().setValue(AppPref.BLUETOOTH_NAME, value);
    }

    public static String getBlueToothDevice() {
        return AppPref.getInstance().getValue(AppPref.BLUETOOTH_NAME, "");
    }

    public static boolean getIsLastPaired() {
        // True only when a non-empty device name is saved; on a fresh install or after
        // setBlueToothDevice("") it returns false.
        return !getBlueToothDevice().isEmpty();
    }

    public static void saveNewModuleAppLabel(String label) {
        AppPref.getInstance().setValue(AppPref.NEW_MODULE_APP_LABEL, label);
    }

    public static Label getNewModuleAppLabel() {
        // Same null handling as getModuleAppLabel, but parses the NEW_MODULE_APP_LABEL JSON into a
        // Label.
        String json = AppPref.getInstance().getValue(AppPref.NEW_MODULE_APP_LABEL, null);
        return new Gson().fromJson(json, Label.class);
    }

    public static void saveFvfActivitySelection(String data) {
        AppPref.getInstance().setValue(AppPref.FVF_ACTIVITY_SELECTION, data);
    }

    public static String getActivitySelection() {
        // Falls back to the string "0" rather than an empty string, so a caller that parses it as
        // a number gets 0 when nothing is saved.
        return AppPref.getInstance().getValue(AppPref.FVF_ACTIVITY_SELECTION, "0");
    }

    public static void setLoginType(String type) {
        AppPref.getInstance().setValue(AppPref.PREF_LOGIN_TYPE, type);
    }

    public static String getLoginType() {
        // Empty string until setLoginType has stored a value.
        return AppPref.getInstance().getValue(AppPref.PREF_LOGIN_TYPE, "");
    }
}
