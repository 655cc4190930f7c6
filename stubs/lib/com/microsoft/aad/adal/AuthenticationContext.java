package com.microsoft.aad.adal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for ADAL's AuthenticationContext (Microsoft's Azure AD sign-in library, not served; a
 * sign-in service is not rebuilt): no account can sign in here, so acquireToken always answers
 * onError and never onSuccess; it starts no sign-in screen.
 */
public class AuthenticationContext {

    public AuthenticationContext(Context appContext, String authority, boolean validateAuthority) {
    }

    public void acquireToken(Activity activity, String resource, String clientId, String redirectUri,
            PromptBehavior prompt, AuthenticationCallback<AuthenticationResult> callback) {
        callback.onError(new Exception("Microsoft sign-in is not available in this build"));
    }

    /** No sign-in screen was started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
