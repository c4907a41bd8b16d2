/*
 * Starts the bean container. It names its step, creates an ArcRecorder, and stores the container
 * from initContainer under context key proxykey40. It passes the ShutdownContext read from the
 * context, null, and two false flags. notifyBeanContainerListeners reads proxykey40, so this step
 * must run first. Any failure is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
        try
        {
            ArcRecorder arcRecorder = new ArcRecorder();;
            startupContext.putValue("proxykey40", arcRecorder.initContainer(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), null, Boolean.valueOf(false), Boolean.valueOf(false)));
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
