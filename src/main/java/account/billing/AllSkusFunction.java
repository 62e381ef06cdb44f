package account.billing;

public final class AllSkusFunction implements n.j.e_2 {
    public final AccountService service;
    public final String type;

    public AllSkusFunction(AccountService service, String type) {
        this.service = service;
        this.type = type;
    }

    public static n.j.e_2 create(AccountService service, String type) {
        return new AllSkusFunction(service, type);
    }

    /**
     * Queries every SKU of the stored type; the value must be an AccountResult, or the cast
     * throws.
     */
    @Override public Object b(Object result) {
        return service.queryAllSkus(type, (AccountResult) result);
    }
}
