/*
 * Preview use case built from a configuration that a Builder fills in. The Builder tags the config
 * with Preview as its target class and gives it a random name. build rejects a config that sets
 * both k_2.b and k_2.d, and buildConfig wraps the result of o_2.j in a p_2. Defaults prepares one
 * shared DEFAULT_CONFIG this way.
 */
package app.camera;

import java.util.UUID;
import java.util.concurrent.Executor;

import config.TargetOptions;
import executors.CollectionUtil;

public final class Preview extends BaseUseCase {
    public static final Defaults DEFAULTS = new Defaults();
    public static final Executor DEFAULT_EXECUTOR = CollectionUtil.mainExecutor();
    public Executor executor;
    public boolean surfaceSet;

    public Preview(androidx.camera.core.impl.p_2 useCaseConfig) {
        super(useCaseConfig);
        // Each instance starts with the shared DEFAULT_EXECUTOR and with surfaceSet false.
        this.executor = DEFAULT_EXECUTOR;
        this.surfaceSet = false;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.e_2.a("Preview:");
        builder.append(getName());
        return builder.toString();
    }

    public static final class Defaults {
        public static final androidx.camera.core.impl.p_2 DEFAULT_CONFIG;

        static {
            // The default config sets option s_2.i to 2 and k_2.b to 0, both at priority n_2.s, on
            // top of the target class and name that the Builder adds.
            Builder builder = new Builder();
            androidx.camera.core.impl.n_2 config = builder.config;
            androidx.camera.core.impl.g_2.a_2 option = androidx.camera.core.impl.s_2.i;
            Integer num = 2;
            androidx.camera.core.impl.g_2.b_2 priority = androidx.camera.core.impl.n_2.s;
            config.n(option, priority, num);
            builder.config.n(androidx.camera.core.impl.k_2.b, priority, 0);
            DEFAULT_CONFIG = builder.buildConfig();
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public final androidx.camera.core.impl.n_2 config;

        public Builder() {
            this(androidx.camera.core.impl.n_2.m());
        }

        public Builder(androidx.camera.core.impl.n_2 mutableConfig) {
            this.config = mutableConfig;
            androidx.camera.core.impl.g_2.a_2 targetClassOption = TargetOptions.TARGET_CLASS;
            Object targetClass = mutableConfig.d(targetClassOption, null);
            // A config already targeted at another class is rejected; a missing target class, or
            // Preview itself, is accepted and then set to Preview.
            if (targetClass != null && !targetClass.equals(Preview.class)) {
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
            }
            androidx.camera.core.impl.g_2.b_2 priority = androidx.camera.core.impl.n_2.s;
            mutableConfig.n(targetClassOption, priority, Preview.class);
            androidx.camera.core.impl.g_2.a_2 targetNameOption = TargetOptions.TARGET_NAME;
            // A name is generated only when none is set: the canonical class name, a dash and a
            // random UUID. An existing name is kept.
            if (mutableConfig.d(targetNameOption, null) == null) {
                mutableConfig.n(targetNameOption, priority, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
        }

        public Preview build() {
            // Either option alone, or neither, is allowed; only when both are non-null does it
            // throw.
            if (this.config.d(androidx.camera.core.impl.k_2.b, null) == null
                    || this.config.d(androidx.camera.core.impl.k_2.d, null) == null) {
                return new Preview(buildConfig());
            }
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }

        public androidx.camera.core.impl.p_2 buildConfig() {
            return new androidx.camera.core.impl.p_2(androidx.camera.core.impl.o_2.j(this.config));
        }
    }
}
