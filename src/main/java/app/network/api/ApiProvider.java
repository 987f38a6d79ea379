package app.network.api;

public final class ApiProvider {
    public static final ApiProvider INSTANCE = null;

    public static final MasterApi api = ApiFactory.INSTANCE.invoke();

    /**
     * Shared service instance, built when ApiProvider is first used.
     */
    public static final MasterApi getApi() {
        return api;
    }
}
