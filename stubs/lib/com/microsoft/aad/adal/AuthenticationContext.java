package com.microsoft.aad.adal;

import android.content.Context;

/**
 * Stand-in for ADAL's AuthenticationContext (Microsoft's Azure AD sign-in, not served; a sign-in
 * service is not rebuilt). The app only creates it (utils.AzureHelper) and asks it for no token,
 * so it offers no sign-in at all.
 */
public class AuthenticationContext {

    public AuthenticationContext(Context appContext, String authority, boolean validateAuthority) {
    }
}
