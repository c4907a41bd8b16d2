/*
 * Builds the Vert.x instance at startup from three config mappings and from values that earlier
 * startup tasks put into the shared StartupContext. deploy records the step name and hands an
 * empty argument array to deploy_0. deploy_0 creates a VertxCoreRecorder, wraps the main executor
 * for Mutiny and configures Vert.x with a one-element customizer list. It then stores the result
 * and two suppliers under their keys. All values travel through the context by string key, so a
 * key that differs between the writing and the reading task shows up only at run time.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that replays the recorded VertxCoreProcessor.build step.
 */
public class VertxCoreProcessor$build216427889 implements StartupTask
{

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * This method reads proxykey101, proxykey96 and the shutdown context from the context, so the
     * tasks that store them must run first. It publishes the Vert.x instance and both suppliers
     * for later tasks.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // Each mapping is read by its prefix; the cast requires the active MicroProfile Config to
        // be a SmallRyeConfig, otherwise a ClassCastException is thrown here.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        // The constructor takes the holders in the order vertx, thread pool, shutdown.
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        Object mainExecutor = context.getValue("proxykey101");
        // The same proxykey101 executor is wrapped here and then passed again to configureVertx as
        // its last argument.
        recorder.wrapMainExecutorForMutiny((ScheduledExecutorService) mainExecutor);
        // The list holds one element, the proxykey96 value, added unchecked because the raw
        // Collection type is used.
        Object customizers = new ArrayList<>(1);
        Object metricsOptions = context.getValue("proxykey96");
        ((Collection) customizers).add(metricsOptions);
        // These two empty lists fill the remaining list parameters of configureVertx; this task
        // adds nothing to them.
        Object list1 = new ArrayList<>();
        Object list2 = new ArrayList<>();
        // valueOf resolves the constant by its exact name, so the mode is always NORMAL here.
        Object launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey101");
        Object vertx = recorder.configureVertx((LaunchMode) launchMode, (ShutdownContext) shutdownContext, (List) customizers, (List) list1, (List) list2, (ExecutorService) executor);
        context.putValue("proxykey114", vertx);
        Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey118", mainSupplier);
        Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey119", bossSupplier);
    }

    /**
     * Returns a new empty array on each call; deploy_0 does not read args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
