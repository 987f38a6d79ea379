package app.network.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.b.v.Json;

import m.b.v.d_2;

import n.v.u_2;

import q.p.b.Function0;

import q.p.c.Lambda;

import s.a0;
import s.f;
import s.k0.c;
import s.w;
import s.y;

import u.d0;
import u.e;
import u.h0;
import u.i0;
import u.l;
import u.m_2;
import u.z;

/**
 * Builds the MasterApi service: an HTTP client with logging and 15-second timeouts, a JSON
 * converter, and a base URL that every endpoint path is resolved against.
 */
public final class ApiFactory extends Lambda implements Function0<MasterApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public MasterApi invoke() {
        s.l0.a loggingInterceptor = new s.l0.a(null, 1);
        loggingInterceptor.b_3 = s.l0.a.a_2.BODY;

        Object clientCompanion = a0.J;
        a0.a defaultBuilder = new a0.a();
        a0 defaultClient = new a0(defaultBuilder);
        // Copies the settings of a default client into a fresh builder
        a0.a clientBuilder = new a0.a();
        clientBuilder.a = defaultClient.e;
        clientBuilder.b = defaultClient.f;
        u_2.h(clientBuilder.c_3, defaultClient.g);
        u_2.h(clientBuilder.d, defaultClient.h_2);
        clientBuilder.e = defaultClient.i;
        clientBuilder.f = defaultClient.j;
        clientBuilder.g = defaultClient.k;
        clientBuilder.h_2 = defaultClient.l_2;
        clientBuilder.i = defaultClient.m;
        clientBuilder.j = defaultClient.n;
        clientBuilder.k = null;
        clientBuilder.l = defaultClient.p;
        clientBuilder.m = defaultClient.q_3;
        clientBuilder.n = defaultClient.r;
        clientBuilder.o = defaultClient.s_3;
        clientBuilder.p = defaultClient.t;
        clientBuilder.q_3 = defaultClient.u;
        clientBuilder.r = defaultClient.v;
        clientBuilder.s_3 = defaultClient.w;
        clientBuilder.t = defaultClient.x;
        clientBuilder.u = defaultClient.y;
        clientBuilder.v = defaultClient.z;
        clientBuilder.w = defaultClient.A;
        clientBuilder.x = defaultClient.B;
        clientBuilder.y = defaultClient.C;
        clientBuilder.z = defaultClient.D;
        clientBuilder.A = defaultClient.E;
        clientBuilder.B = defaultClient.F;
        clientBuilder.C = defaultClient.G;
        // These three overwrite values copied just above, so they must stay after the copy; each
        // is 15 seconds.
        clientBuilder.z = c.d("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.A = c.d("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.y = c.d("timeout", 15L, TimeUnit.SECONDS);
        // Added to the interceptor list copied from the default client, so the copied entries are
        // kept.
        clientBuilder.c_3.add(loggingInterceptor);
        a0 client = new a0(clientBuilder);

        Object jsonCompanion = Json.c;
        d_2 defaultConfig = d_2.p;
        d_2 jsonConfig = d_2.a(d_2.o, false, true, false, false, false, false, false, null, false, null, null, 2045);
        Json defaultJson = new Json(jsonConfig, null, 2);
        y.a mediaTypeCompanion = y.f;
        y jsonMediaType = mediaTypeCompanion.a("application/json");

        d.g.a.b.a.a.d_2.a serializer = new d.g.a.b.a.a.d_2.a(defaultJson);
        d.g.a.b.a.a.b converterFactory = new d.g.a.b.a.a.b(jsonMediaType, serializer);

        d0 platform = d0.b;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        f.a callFactory = Objects.requireNonNull((f.a) Objects.requireNonNull(client, "client == null"), "factory == null");
        callAdapterFactories.add((e.a) Objects.requireNonNull(new d.g.a.a.a.a.c(null), "factory == null"));
        converterFactories.add((l.a) Objects.requireNonNull(converterFactory, "factory == null"));
        Objects.requireNonNull("https://content.example/api/", "baseUrl == null");
        w.a urlBuilder = new w.a();
        urlBuilder.d(null, "https://content.example/api/");
        w baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        if (callFactory == null) {
            a0.a fallbackBuilder = new a0.a();
            callFactory = new a0(fallbackBuilder);
        }
        Executor callbackExecutor = platform.a();
        // Adapter factories supplied above stay ahead of the platform defaults appended next.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        m_2 executorAdapterFactory = new m_2(callbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e.a[]{u.i.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
        // Capacity: the supplied converters plus the built-in one, plus one more when platform.a
        // is set; with one supplied converter that is 2 or 3.
        int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList allConverters = new ArrayList<>(converterCount);
        // Built-in converter goes first, supplied ones next, the platform one last.
        allConverters.add(new u.c());
        allConverters.addAll(converterFactories);
        allConverters.addAll(platform.a ? Collections.singletonList(z.a) : Collections.emptyList());
        List converters = Collections.unmodifiableList(allConverters);
        List adapters = Collections.unmodifiableList(adapterFactories);
        i0 retrofit = new i0(callFactory, baseUrl, converters, adapters, callbackExecutor, false);

        // The service type and every interface it extends must be non-generic interfaces
        if (!MasterApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over MasterApi and all interfaces it extends, rejecting any that has
        // type parameters.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(MasterApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != MasterApi.class) {
                    message.append(" which is an interface of ");
                    message.append(MasterApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Loads the service methods up front when eager validation is on
        if (retrofit.f) {
            d0 currentPlatform = d0.b;
            for (Method method : MasterApi.class.getDeclaredMethods()) {
                // Static methods, and default methods when platform.a is set, are not loaded.
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned object is dispatched through a proxy handler built from
        // retrofit.
        return (MasterApi) Proxy.newProxyInstance(MasterApi.class.getClassLoader(), new Class[]{MasterApi.class}, new h0(retrofit, MasterApi.class));
    }
}
