// Stand-in for the Tingyun/NetworkBench agent (com.networkbench.agent.impl.instrumentation), not the
// real library. No monitoring: each call hands back exactly what the plain OkHttp call would.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public final class NBSOkHttp3Instrumentation {
    private NBSOkHttp3Instrumentation() {
    }

    /** Stands for {@code new OkHttpClient()}. */
    public static OkHttpClient init() {
        return new OkHttpClient();
    }

    /** Stands for {@code builder.build()}. */
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
