package com.raldemex.techfiles.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.interfaces.IDialogNewClickListener;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.screeens.AttachmentViewer;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * App-wide helpers: the logged-in user's profile (saved as JSON under "userdetail" at login),
 * date formats, dialogs and text styling.
 */
public class AppUtils {

    /**
     * Check-sheet audit in progress: set when an audit or a draft is opened, read when it is
     * submitted.
     */
    public static String DEPARTMENT_ID_INSERT = "";
    public static String LOCATION_ID_INSERT = "";
    public static String AUDIT_UNIQUE_ID_INSERT = "";
    public static boolean IS_FROM_DRAFT_INSERT = false;

    private static final String PREF_USER_DETAIL = "userdetail";

    /**
     * The saved login profile, or null when nobody is logged in.
     */
    public static UserProfileModel getUserData(Context context) {
        String json = AppPref.getStringPreference(context, PREF_USER_DETAIL, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserProfileModel.class);
    }

    public static String getUserID(Context context) {
        UserProfileModel model = getUserData(context);
        return model == null || model.getRoot() == null ? "" : model.getRoot().getUserId();
    }

    public static String getUserAuthToken(Context context) {
        UserProfileModel model = getUserData(context);
        return model == null || model.getRoot() == null ? "" : model.getRoot().getAuthorization();
    }

    public static String getCompanyID(Context context) {
        UserProfileModel model = getUserData(context);
        return model == null || model.getRoot() == null ? "" : model.getRoot().getCompanyId();
    }

    /**
     * The whole text, with its label part in bold and web links made clickable. A label that is
     * empty or not in the text leaves the text plain.
     */
    public static SpannableString getSpannableText(Context context, String text, String label) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (!TextUtils.isEmpty(label)) {
            int start = spannable.toString().indexOf(label);
            if (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        return spannable;
    }

    /**
     * The bold label followed by the plain value.
     */
    public static SpannableStringBuilder getBoldSpannableString(String label, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label == null ? "" : label, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(value == null ? "" : value);
        return builder;
    }

    /**
     * Reformats a date from one pattern to another. A date that does not parse is returned as
     * given.
     */
    public static String getFormattedDateTime(String date, String inputFormat, String outputFormat) {
        Date parsed = convertStringToDateUS(date, inputFormat);
        return parsed == null ? date : convertDateToStringUS(parsed, outputFormat);
    }

    /**
     * Null when the text is empty or does not match the pattern.
     */
    public static Date convertStringToDateUS(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * An empty string for a null date.
     */
    public static String convertDateToStringUS(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A message with a positive and, when its text is given, a negative button. Back does not
     * close it, so one of the two listeners always runs.
     */
    public static AlertDialog showAlertDialog(Context context, String message, String positiveText, String negativeText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, positiveListener);
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.show();
        holdDialog(context, dialog);
        return dialog;
    }

    /**
     * A message with an OK button.
     */
    public static AlertDialog showDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> d.dismiss())
                .show();
        holdDialog(context, dialog);
        return dialog;
    }

    public static void showDialogLogout(Context context, IDialogNewClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_alert_message)
                .setPositiveButton(R.string.logout, (d, which) -> listener.onButtonLogoutClick())
                .setNegativeButton(R.string.cancel, (d, which) -> listener.onButtonCancelClick())
                .show();
        holdDialog(context, dialog);
    }

    /**
     * The server said the token is no longer valid ("invalid"): tells the user, then logs out
     * and opens the login screen on a fresh task. The base URL and the last user survive, as on
     * a normal logout.
     */
    public static void sessionExpireDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.session_expired)
                .setMessage(TextUtils.isEmpty(message) ? context.getString(R.string.session_expired_message) : message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    d.dismiss();
                    logout(context);
                })
                .show();
        holdDialog(context, dialog);
    }

    private static void logout(Context context) {
        String baseUrl = AppPrefHelper.getBaseUrl();
        String userId = getUserID(context);
        AppPref.getInstance().clear();
        // After clear() getBaseUrl answers the default, so a custom server is saved again.
        if (!baseUrl.equalsIgnoreCase(AppPrefHelper.getBaseUrl())) {
            AppPrefHelper.saveBaseUrl(baseUrl);
            AppPrefHelper.saveLastBaseUrl(baseUrl);
            AppPrefHelper.setBaseUrlChanged(true);
        }
        AppPrefHelper.saveLastLoginUser(userId);
        AppPrefHelper.setFirstTimeLaunch(false);
        context.startActivity(new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Lets the activity close the dialog when it goes away (BaseActivity.hideDialog).
     */
    private static void holdDialog(Context context, Dialog dialog) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setDialog(dialog);
        }
    }

    /**
     * A spinner with the message, not cancelable. A ProgressDialog shows the message itself; a
     * plain Dialog gets a small spinner view.
     */
    public static void showProgressDialog(Dialog dialog, String message) {
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(message);
        } else {
            Context context = dialog.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView textView = new TextView(context);
            textView.setText(message);
            textView.setPadding(padding, 0, 0, 0);
            layout.addView(textView);
            dialog.setContentView(layout);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgressDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showFullImage(Context context, String image) {
        showFullImage(context, java.util.Collections.singletonList(image), 0);
    }

    /**
     * The images in a pager that opens at index; a tap outside closes it.
     */
    public static void showFullImage(Context context, List<String> images, int index) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position))
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.setCurrentItem(index, false);
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * A document on the server opens in AttachmentViewer; a file on the device opens in an app
     * that views its type.
     */
    public static void showFullDocument(Context context, String path, boolean isLocalFile) {
        if (!isLocalFile && URLUtil.isNetworkUrl(path)) {
            context.startActivity(AttachmentViewer.getStartIntent(context, path));
            return;
        }
        File file = new File(getRealPathFromUri(context, Uri.parse(path)));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open_file, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file path behind a file:// or content:// uri, or the plain path it holds.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtils.getReadablePathFromUri(context, uri);
    }

    public static boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(CharSequence password) {
        return !TextUtils.isEmpty(password) && password.toString().trim().length() > 0;
    }

    public static boolean isValidConfrimPassword(CharSequence password, CharSequence confirmPassword) {
        return TextUtils.equals(String.valueOf(password), String.valueOf(confirmPassword));
    }

    public static boolean IsValidUrl(String url) {
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Accepts a number with at most digitsBeforeZero digits before the point and
     * digitsAfterZero after it.
     */
    public static class DecimalDigitsInputFilter implements InputFilter {
        private final Pattern pattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return pattern.matcher(result).matches() ? null : "";
        }
    }
}
