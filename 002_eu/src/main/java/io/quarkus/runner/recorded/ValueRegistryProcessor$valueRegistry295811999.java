/*
 * Wraps the ValueRegistry stored in the StartupContext for ValueRegistryRecorder and stores what
 * valueRegistry() returns under proxykey58. The runtime synthetic-bean step reads that key for its
 * ValueRegistry entry, so this task must run first.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$valueRegistry295811999 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // The registry is read under its fixed class-name key, and no cast is applied before it is
        // wrapped.
        Object registry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(registry);
        io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder((registryValue));
        context.putValue("proxykey58", recorder.valueRegistry());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
