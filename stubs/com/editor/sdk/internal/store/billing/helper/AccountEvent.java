// Stand-in for the SDK store helper's result of a billing call (billing is not rebuilt).
package com.editor.sdk.internal.store.billing.helper;

public class AccountEvent {
    public final boolean success;
    public final String message;

    public AccountEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
