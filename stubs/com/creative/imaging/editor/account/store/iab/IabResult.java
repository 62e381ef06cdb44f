// Stand-in for the in-app billing result of the SDK's store (billing is not rebuilt).
package com.creative.imaging.editor.account.store.iab;

public class IabResult {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4;
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (" + response + ")";
    }
}
