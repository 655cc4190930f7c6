package com.raldemex.techfiles.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What every screen shares: the loading dialog, the last dialog it showed, toasts, and the
 * server call with its two outcomes.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;
    private Dialog mDialog;
    protected MaterialDialog materialDialog;

    /**
     * onApiResponseSuccess gets every answer of the server, successful or not; onApiResponseFailed
     * gets null when no answer came (no network, timeout).
     */
    public interface ApiResponseReturn<T> {
        void onApiResponseSuccess(Response<T> response);

        void onApiResponseFailed(Response<T> response);
    }

    public static <T> void callRetrofit(Context context, Call<T> call, ApiResponseReturn<T> apiResponseReturn) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                apiResponseReturn.onApiResponseSuccess(response);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                apiResponseReturn.onApiResponseFailed(null);
            }
        });
    }

    protected void showLoading() {
        showProgress(getString(R.string.loading), ProgressDialog.STYLE_SPINNER);
    }

    protected void showHorizontalLoading(String message) {
        showProgress(message, ProgressDialog.STYLE_HORIZONTAL);
    }

    private void showProgress(String message, int style) {
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(style);
        mProgressDialog.setIndeterminate(true);
        // Not cancelable, so it stays until the callback calls hideLoading.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    protected void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Keeps a dialog shown through AppUtils so that hideDialog can close it.
     */
    public void setDialog(Dialog dialog) {
        mDialog = dialog;
    }

    /**
     * Closes the screen's materialDialog and the last dialog AppUtils showed on it.
     */
    protected void hideDialog() {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * A loading view inside the screen: shown while its part loads.
     */
    protected void showViewLoading(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hideViewLoading(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The placeholder shown while a list loads; the screen starts and stops its animation.
     */
    protected void showShimmerLoading(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hideShimmerLoading(View view) {
        view.setVisibility(View.GONE);
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showSnackbar(String message) {
        AppUtils.showSnackbar(findViewById(android.R.id.content), message);
    }

    protected void hideKeyboard() {
        AppUtils.hideKeyboard(this);
    }

    public static void sessionExpireDialog(Context context, String message) {
        AppUtils.sessionExpireDialog(context, message);
    }

    public static void showDialog(Context context, String message) {
        AppUtils.showDialog(context, message);
    }

    public static void showProgressDialog(Dialog dialog, String message) {
        AppUtils.showProgressDialog(dialog, message);
    }

    public static void dismissProgressDialog(Dialog dialog) {
        AppUtils.dismissProgressDialog(dialog);
    }
}
