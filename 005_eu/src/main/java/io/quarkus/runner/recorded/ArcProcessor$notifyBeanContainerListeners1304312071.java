/*
 * Hands the Arc container to its bean container listeners. It reads the container stored under
 * "proxykey709" by the container initialization step, and a single listener stored under
 * "proxykey135", then calls initBeanContainer. The resulting bean container is stored under
 * "proxykey711", where the Hibernate Validator step reads it, so this step must run after the
 * container step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            // The list is sized for the single listener added to it; that element is whatever the
            // context holds for the key, added without a cast.
            ArrayList arrayList = new ArrayList(1);
            Object beanContainerListener = (Object) context.getValue("proxykey135");
            ((Collection) arrayList).add(beanContainerListener);
            Object arcContainer = (Object) context.getValue("proxykey709");
            // The container is cast to ArcContainer only here; a value of another type under that
            // key would raise ClassCastException.
            context.putValue("proxykey711",
                    arcRecorder.initBeanContainer(((ArcContainer) arcContainer), ((List) arrayList)));
        } catch (Throwable throwable) {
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
