// Stand-in for the Tingyun/NetworkBench agent (com.networkbench.agent.impl.instrumentation), not the
// real library. There are no fragment sessions here: every lifecycle hook does nothing, so the
// fragment's own lifecycle code is all that runs.
package com.networkbench.agent.impl.instrumentation;

public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    private NBSFragmentSession() {
    }

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String originalName, Object container) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, String originalName) {
    }

    public static void fragmentStartEnd(String fragmentName, String originalName) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String originalName) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String originalName) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragmentName) {
    }

    public void fragmentSessionStarted(String fragmentName, String originalName) {
    }

    public void fragmentSessionPause(String fragmentName, boolean visible) {
    }
}
