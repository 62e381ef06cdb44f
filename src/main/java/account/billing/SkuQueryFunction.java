package account.billing;

import java.util.ArrayList;

/**
 * Holds the SKU list and type so the account result from an earlier step can be combined into one
 * query.
 */
public final class SkuQueryFunction implements n.j.e_2 {
    public final AccountService service;
    public final ArrayList skus;
    public final String type;

    public SkuQueryFunction(AccountService service, ArrayList skus, String type) {
        this.service = service;
        this.skus = skus;
        this.type = type;
    }

    public static n.j.e_2 create(AccountService service, ArrayList skus, String type) {
        return new SkuQueryFunction(service, skus, type);
    }

    @Override public Object b(Object result) {
        // The incoming value must be an AccountResult; skus and type are passed through unchanged.
        return service.querySkusWithCallback(skus, type, (AccountResult) result);
    }
}
