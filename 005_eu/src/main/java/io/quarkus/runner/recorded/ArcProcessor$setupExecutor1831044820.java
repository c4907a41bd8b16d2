/*
 * Passes the ExecutorService stored under "proxykey101" to ArcRecorder.initExecutor. Nothing is
 * stored back into the startup context, so the step's only effect is whatever the recorder does
 * with the executor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The value is cast to ExecutorService at the call, so an earlier step must have put a
        // value of that type into the context.
        Object executorService = (Object) context.getValue("proxykey101");
        arcRecorder.initExecutor(((ExecutorService) executorService));

    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
