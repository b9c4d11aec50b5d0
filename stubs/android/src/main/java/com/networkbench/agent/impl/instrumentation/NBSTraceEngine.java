// Stand-in for the Tingyun/NetworkBench agent (com.networkbench.agent.impl.instrumentation), not the
// real library. There is no tracing here: the hook does nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    private NBSTraceEngine() {
    }

    public static void startTracingInFragment(String fragmentName) {
    }
}
