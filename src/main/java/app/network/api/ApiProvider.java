package app.network.api;

import n.v.u_2;

import q.c;

public final class ApiProvider {
    public static final ApiProvider INSTANCE = null;

    public static final c api = u_2.J0(ApiFactory.INSTANCE);

    /**
     * Shared service instance; the cast holds because ApiFactory.invoke returns a MasterApi.
     */
    public static final MasterApi getApi() {
        return (MasterApi) api.getValue();
    }
}
