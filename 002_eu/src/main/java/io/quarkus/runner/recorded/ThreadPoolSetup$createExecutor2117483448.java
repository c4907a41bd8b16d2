/*
 * Builds the runtime executor from the quarkus.thread-pool configuration and stores it in the
 * StartupContext under proxykey84. The runtime synthetic-bean step reads that key for its
 * ScheduledExecutorService entry, so this task has to run before that one.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // The cast requires the active Config to be a SmallRyeConfig; otherwise it throws
        // ClassCastException.
        Object configMapping = ((io.smallrye.config.SmallRyeConfig) config).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue configValue = new io.quarkus.runtime.RuntimeValue(configMapping);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder((configValue));
        Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Resolves LaunchMode.NORMAL by name.
        Object value2 = Enum.valueOf((io.quarkus.runtime.LaunchMode.class), "NORMAL");
        // The thread factory and context handler must have been stored by earlier tasks; the casts
        // in the next call fail if those keys hold other types.
        Object value3 = context.getValue("proxykey46");
        Object value4 = context.getValue("proxykey64");
        context.putValue("proxykey84", recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) value), ((io.quarkus.runtime.LaunchMode) value2), ((java.util.concurrent.ThreadFactory) value3), ((org.jboss.threads.ContextHandler) value4)));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
