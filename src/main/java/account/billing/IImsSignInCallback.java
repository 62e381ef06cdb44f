package account.billing;

import android.os.IInterface;

/**
 * Binder interface told when the signed-in profile changes.
 */
public interface IImsSignInCallback extends IInterface {
}
