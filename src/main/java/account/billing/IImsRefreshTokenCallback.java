package account.billing;

import android.os.IInterface;

/**
 * Binder interface told when the access token is refreshed.
 */
public interface IImsRefreshTokenCallback extends IInterface {
}
