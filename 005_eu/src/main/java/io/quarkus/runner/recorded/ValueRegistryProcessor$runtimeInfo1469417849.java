/*
 * Loads the HttpServer class and stores the value-registry runtime info for it under "proxykey82",
 * where the runtime synthetic-beans task picks it up as its HttpServer bean source.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            Object valueRegistry = (Object) context.getValue("io.quarkus.value.registry.ValueRegistry");
            RuntimeValue valueRegistryValue = new RuntimeValue<>(valueRegistry);

            ValueRegistryRecorder recorder = new ValueRegistryRecorder(valueRegistryValue);

            String className = "io.quarkus.vertx.http.HttpServer";
            // Passing true runs the class's static initializers. The thread context class loader
            // must be able to see the class, or ClassNotFoundException is thrown.
            Class clazz = Class.forName(className, true, Thread.currentThread().getContextClassLoader());

            Object runtimeInfo = recorder.runtimeInfo(clazz);

            String runtimeInfoKey = "proxykey82";

            context.putValue(runtimeInfoKey, (Object) runtimeInfo);

        } catch (Throwable e) {
            // Any failure, including the checked ClassNotFoundException, propagates unchanged
            // through rethrow, so deploy_0 needs no throws clause.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so this cast does no runtime check; the original throwable is thrown as it
        // is and the method never returns normally.
        throw (T) throwable;
    }
}
