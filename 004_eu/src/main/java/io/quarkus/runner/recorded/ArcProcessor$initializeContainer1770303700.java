/*
 * Starts the CDI container at application startup. deploy_0 reads the shutdown context and the
 * RuntimeValue stored under proxykey52 from the StartupContext, then passes both to
 * ArcRecorder.initContainer. The resulting container is stored under proxykey177, where the
 * bean-container task reads it. Any Throwable from these calls leaves unchanged through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {


    public ArcProcessor$initializeContainer1770303700() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            ArcRecorder recorder = null;
            recorder = new ArcRecorder();
            ShutdownContext shutdownContext = null;
            // A stored value of any other type fails this cast with ClassCastException.
            shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            RuntimeValue runtimeValue = null;
            runtimeValue = (RuntimeValue) context.getValue("proxykey52");
            Object container = null;
            container = recorder.initContainer(shutdownContext, runtimeValue, false);
            context.putValue("proxykey177", container);
        }
        catch(Throwable undeclared){
            // The leading throw lets this line end the catch block, although rethrow$ never
            // returns normally.
            throw rethrow$(undeclared);
        }

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast has no effect
        // at runtime and the original throwable, checked or not, propagates as is.
        throw (T)thrown;
    }
}
