package com.microsoft.aad.adal;

/** Stand-in for ADAL's AuthenticationCallback (see AuthenticationContext): the sign-in's answer. */
public interface AuthenticationCallback<T> {

    void onSuccess(T result);

    void onError(Exception exc);
}
