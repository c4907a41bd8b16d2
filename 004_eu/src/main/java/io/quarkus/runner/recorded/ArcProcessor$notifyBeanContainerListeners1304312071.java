/*
 * Builds the bean container from the CDI container and hands it one listener. It reads the object
 * stored under proxykey144 by HibernateValidatorProcessor$build and the container stored under
 * proxykey177 by ArcProcessor$initializeContainer, so both of those tasks must run first. The
 * result of initBeanContainer is stored under proxykey179, which the HTTP authentication handler
 * task reads.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {


    public ArcProcessor$notifyBeanContainerListeners1304312071() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            ArcRecorder recorder = null;
            recorder = new ArcRecorder();
            List listeners = null;
            // Capacity 1 matches the single listener added below.
            listeners = new ArrayList(1);
            Object listener = null;
            listener = context.getValue("proxykey144");
            listeners.add(listener);
            ArcContainer container = null;
            // Throws ClassCastException if proxykey177 holds something other than an ArcContainer.
            container = (ArcContainer) context.getValue("proxykey177");
            Object beanContainer = null;
            beanContainer = recorder.initBeanContainer(container, listeners);
            context.putValue("proxykey179", beanContainer);
        }
        catch(Throwable undeclared){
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
        throw (T)thrown;
    }
}
