/*
 * Loads the HttpServer class, asks ValueRegistryRecorder.runtimeInfo for a value about it, and
 * stores the result under proxykey77, which the runtime synthetic-bean step wraps as its
 * HttpServer entry.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        try {
            Object registry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(registry);
            io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder((registryValue));
            // Class.forName with true initializes the class and uses the thread's context class
            // loader; a missing class throws ClassNotFoundException.
            context.putValue("proxykey77", recorder.runtimeInfo(Class.forName("io.quarkus.vertx.http.HttpServer", true, Thread.currentThread().getContextClassLoader())));
        } catch (Throwable throwable) {
            // Passes any failure on unchanged, checked exceptions included.
            rethrow(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
