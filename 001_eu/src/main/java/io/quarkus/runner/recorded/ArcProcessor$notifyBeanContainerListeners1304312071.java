/*
 * Turns the container stored under proxykey40 into a bean container with
 * ArcRecorder.initBeanContainer and stores the result under proxykey42. It passes an empty
 * listener list. It depends on initializeContainer having run, and
 * HibernateValidatorProcessor.init reads proxykey42 afterwards. Failures are rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
        try
        {
            ArcRecorder arcRecorder = new ArcRecorder();;
            List list = new ArrayList();
            startupContext.putValue("proxykey42", arcRecorder.initBeanContainer(((ArcContainer)startupContext.getValue("proxykey40")), list));
        }
        catch ( Throwable t )
        {
            throw sneakyThrow( t );
        }
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T
    {
        throw (T)t;
    }
}
