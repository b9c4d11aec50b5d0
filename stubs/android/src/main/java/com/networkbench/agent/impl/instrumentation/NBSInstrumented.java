// Stand-in for the Tingyun/NetworkBench agent (com.networkbench.agent.impl.instrumentation), not the
// real library: the marker annotation the agent's build plugin puts on instrumented classes. It
// carries no behaviour.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
