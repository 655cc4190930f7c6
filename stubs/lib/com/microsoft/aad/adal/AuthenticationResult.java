package com.microsoft.aad.adal;

/**
 * Stand-in for ADAL's AuthenticationResult (see AuthenticationContext): a signed-in account's token
 * and user. The stand-in sign-in never succeeds, so none is ever made.
 */
public class AuthenticationResult {

    private String accessToken;
    private UserInfo userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
