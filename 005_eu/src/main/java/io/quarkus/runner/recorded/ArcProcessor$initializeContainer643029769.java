/*
 * Starts the Arc container. It takes the shutdown context and the runtime value stored under
 * "proxykey37" from the startup context and passes them to ArcRecorder.initContainer with two
 * false flags. The result is stored under "proxykey709", which the bean container listener step
 * reads as an ArcContainer.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            // Both inputs must have been put into the context by earlier steps; they are cast to
            // ShutdownContext and RuntimeValue only at the call, where a wrong type raises
            // ClassCastException.
            Object shutdownContext = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
            Object runtimeValue = (Object) context.getValue("proxykey37");
            context.putValue("proxykey709",
                    arcRecorder.initContainer(((ShutdownContext) shutdownContext), ((RuntimeValue) runtimeValue), false,
                            false));
        } catch (Throwable throwable) {
            // Any throwable from the recorder, checked or not, leaves deploy_0 unwrapped through
            // the rethrow helper.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exceptionParam) throws T {
        throw (T) exceptionParam;
    }

}
