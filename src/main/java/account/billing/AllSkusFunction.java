/*
 * Rx map step that binds an account manager and a SKU type, then turns each incoming AccountResult
 * into the manager's queryAllSkus result for that type.
 */
package account.billing;

public final class AllSkusFunction implements rx.functions.Func1 {
    public final AccountManager service;
    public final String type;

    public AllSkusFunction(AccountManager service, String type) {
        this.service = service;
        this.type = type;
    }

    public static rx.functions.Func1 create(AccountManager service, String type) {
        return new AllSkusFunction(service, type);
    }

    @Override public Object call(Object result) {
        return service.queryAllSkus(type, (AccountResult) result);
    }
}
