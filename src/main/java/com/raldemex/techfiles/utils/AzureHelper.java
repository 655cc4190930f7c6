/*
 * Holds one ADAL AuthenticationContext for the common sign-in authority, built by initAzureHelper
 * and shared through getInstance.
 */
package com.raldemex.techfiles.utils;

import android.content.Context;

import com.microsoft.aad.adal.AuthenticationContext;

public class AzureHelper {

    private static AzureHelper instance;
    private static final String AUTHORITY = "https://login.microsoftonline.com/common";
    public AuthenticationContext mAuthContext;

    public static void initAzureHelper(Context context){
        // Each call replaces the previous instance; getInstance returns null before the first
        // call.
        instance = new AzureHelper(context);
    }

    private AzureHelper(Context context) {
        mAuthContext = new AuthenticationContext(
                context.getApplicationContext(), AUTHORITY, false);
    }

    public static synchronized AzureHelper getInstance() {
        return instance;
    }
}
