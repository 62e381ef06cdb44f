/*
 * Holds the outcome of an account call as an Adobe auth error code plus an optional message. The
 * no-argument constructor builds the success case, a NO_ERROR code with a null message.
 */
package account.billing;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

import java.util.Locale;

/**
 * Account call result
 */
public class AccountResult {
    public final AdobeAuthErrorCode resultCode;
    public final String errorMessage;

    public AccountResult() {
        this(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR, null);
    }

    public AccountResult(AdobeAuthErrorCode resultCode, String errorMessage) {
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns true if call is a success
     */
    public boolean isSuccess() {
        // A null resultCode counts as failure.
        return resultCode == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR;
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the text the same whatever the device locale.
        return String.format(Locale.ROOT, "AccountResult{resultCode: %s, errorMessage: %s}", resultCode, errorMessage);
    }
}
