// Stand-in for the Adobe foundation's sign-in service (sign-in is not rebuilt): the tree's
// AuthService binder, never signed in: login and refresh are refused, logout succeeds.
package com.adobe.creativesdk.foundation.adobeinternal.auth.service;

import android.os.RemoteException;
import app.auth.ipc.AuthService;
import app.auth.ipc.LoginCallback;
import app.auth.ipc.LogoutCallback;
import app.auth.ipc.ParcelPayload;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

public class AdobeAuthService extends AuthService.Stub {
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public AdobeAuthServiceUserProfile getUserProfile() {
        return null;
    }

    @Override
    public void refresh(ParcelPayload payload, LoginCallback callback) throws RemoteException {
        callback.onError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal());
    }

    @Override
    public void logout(LogoutCallback callback) throws RemoteException {
        callback.onSuccess();
    }

    @Override
    public void login(ParcelPayload payload, LoginCallback callback) throws RemoteException {
        callback.onError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal());
    }

    @Override
    public void loginWithErrorCode(AdobeAuthErrorCode errorCode, ParcelPayload payload, LoginCallback callback) throws RemoteException {
        callback.onError(errorCode == null ? AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal() : errorCode.ordinal());
    }
}
