/*
 * Passes the executor stored under context key proxykey24 to ArcRecorder.initExecutor in a single
 * call. There is no try block, so any exception propagates as thrown. In doStart this step runs
 * after ThreadPoolSetup.createExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            new ArcRecorder().initExecutor(((ExecutorService)startupContext.getValue("proxykey24")));
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
