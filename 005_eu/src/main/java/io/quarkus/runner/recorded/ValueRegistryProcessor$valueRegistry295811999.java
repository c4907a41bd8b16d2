/*
 * Gets the value registry through ValueRegistryRecorder and stores it under "proxykey85", where
 * the runtime synthetic-beans task takes it as the source for its ValueRegistry bean. The registry
 * comes from the descriptive context key, so it must be stored there before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object valueRegistry = (Object) context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue valueRegistryValue = new RuntimeValue<>(valueRegistry);

        ValueRegistryRecorder recorder = new ValueRegistryRecorder(valueRegistryValue);

        Object registryProxy = recorder.valueRegistry();

        String registryKey = "proxykey85";

        context.putValue(registryKey, (Object) registryProxy);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
