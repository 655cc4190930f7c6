/*
 * Gives fragments the same loading dialog, toasts, dialogs and server call as BaseActivity, mostly
 * by delegating to BaseActivity and AppUtils. Each fragment keeps its own progress dialog, while
 * hideDialog acts on the dialog held by the hosting activity.
 */
package com.raldemex.techfiles.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;

/**
 * The fragment side of BaseActivity: loading dialog, toasts, dialogs and the server call.
 */
public class BaseFragment extends Fragment {

    /**
     * One per fragment; it is replaced on each showLoading after the previous one is hidden.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Extends the activity's callback type, so a fragment callback can be passed straight to
     * BaseActivity.callRetrofit without adapting it.
     */
    public interface ApiResponseReturn<T> extends BaseActivity.ApiResponseReturn<T> {
    }

    /**
     * The context is passed through unchanged; the answer or a null failure reaches the callback
     * exactly as in BaseActivity.
     */
    public <T> void callRetrofit(Context context, Call<T> call, ApiResponseReturn<T> apiResponseReturn) {
        BaseActivity.callRetrofit(context, call, apiResponseReturn);
    }

    protected void showLoading() {
        showLoading(getString(R.string.loading));
    }

    protected void showLoading(String message) {
        // Hides any dialog still showing first, so a second call does not leave an earlier dialog
        // on screen with no field pointing to it.
        hideLoading();
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    protected void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Closes the dialog the hosting screen holds.
     */
    protected void hideDialog() {
        // The instanceof check also fails for a null activity, so a detached fragment or a host
        // that is not a BaseActivity does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    protected void showViewLoading(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hideViewLoading(View view) {
        view.setVisibility(View.GONE);
    }

    protected void showToast(String message) {
        // Skips the toast when the fragment is not attached and has no context.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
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
