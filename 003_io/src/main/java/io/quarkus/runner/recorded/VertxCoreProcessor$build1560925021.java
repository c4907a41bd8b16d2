/*
 * Configures Vert.x at startup. A VertxCoreRecorder is built from the quarkus.vertx and
 * quarkus.thread-pool config mappings. configureVertx is called with NORMAL mode, the shutdown
 * context, an empty list and the executor from proxykey58, and its result is stored along with the
 * main and boss suppliers. The runtime bean task later wraps those three keys (proxykey66,
 * proxykey69, proxykey70) for the Vertx identifier and the two EventLoopGroup identifiers. This
 * task must therefore run after ThreadPoolSetup and before that bean task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1560925021 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        final Object config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) VertxConfiguration.class, "quarkus.vertx");
        final Object config2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) ThreadPoolConfig.class, "quarkus.thread-pool");
        final RuntimeValue runtimeValue = new RuntimeValue(config);
        final RuntimeValue runtimeValue2 = new RuntimeValue(config2);
        final VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) new VertxCoreRecorder(runtimeValue, runtimeValue2);
        // Passed empty, so configureVertx receives no entries in its list argument.
        final ArrayList<Object> list = (ArrayList<Object>) new ArrayList();
        final LaunchMode valueOf = LaunchMode.valueOf("NORMAL");
        final Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        final Object value2 = startupContext.getValue("proxykey58");
        startupContext.putValue("proxykey66", vertxCoreRecorder.configureVertx(valueOf, (ShutdownContext) value, (List) list, (ExecutorService) value2));
        // Both suppliers come from the same recorder, after configureVertx has already been called
        // on it.
        startupContext.putValue("proxykey69", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey70", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
