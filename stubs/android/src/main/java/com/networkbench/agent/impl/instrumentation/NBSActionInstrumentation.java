// Stand-in for the Tingyun/NetworkBench agent (com.networkbench.agent.impl.instrumentation), not the
// real library. There is no click tracking here: the hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
