/*
 * Android service that, when started with an "audit_id" extra, sends that id with the user id and
 * auth token through Retrofit, then stops itself after the call succeeds or fails.
 */
package com.raldemex.techfiles.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.network.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Background extends Service {

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // An intent without the extra sends nothing; exceptions from reading the intent or
            // building the call are caught below.
            if (intent.hasExtra("audit_id")) {
                submitData(intent.getStringExtra("audit_id"));
            }
        } catch (Exception e) {

        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void submitData(String auditId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("fvf_main_audit_id", auditId);

        Call<BaseResponse> call = ApiClient.getApiInterface().submitBackground(
                AppUtils.getUserAuthToken(this),
                map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Runs for any HTTP response, error codes included, so the service stops without
                // checking the result.
                stopSelf();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                stopSelf();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }


}
