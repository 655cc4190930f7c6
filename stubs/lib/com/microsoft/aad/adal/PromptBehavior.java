package com.microsoft.aad.adal;

/** Stand-in for ADAL's PromptBehavior (see AuthenticationContext): when to ask for credentials. */
public enum PromptBehavior {
    Always
}
