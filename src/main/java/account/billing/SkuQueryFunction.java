/*
 * Rx map step that binds an account manager, a SKU list and a type, then turns each incoming
 * AccountResult into the manager's querySkusWithCallback result.
 */
package account.billing;

import java.util.ArrayList;

public final class SkuQueryFunction implements rx.functions.Func1 {
    public final AccountManager service;
    /**
     * The list is stored by reference, so later changes to it reach queries made afterwards.
     */
    public final ArrayList skus;
    public final String type;

    public SkuQueryFunction(AccountManager service, ArrayList skus, String type) {
        this.service = service;
        this.skus = skus;
        this.type = type;
    }

    public static rx.functions.Func1 create(AccountManager service, ArrayList skus, String type) {
        return new SkuQueryFunction(service, skus, type);
    }

    @Override public Object call(Object result) {
        return service.querySkusWithCallback(skus, type, (AccountResult) result);
    }
}
