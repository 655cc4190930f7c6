package com.microsoft.aad.adal;

/** Stand-in for ADAL's UserInfo (see AuthenticationResult): the signed-in user's displayable id. */
public class UserInfo {

    private String displayableId;

    public String getDisplayableId() {
        return displayableId;
    }
}
