/*
 * Passes the ExecutorService stored under proxykey63 to ArcRecorder.initExecutor. Nothing is
 * stored back in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {


    public ArcProcessor$setupExecutor1831044820() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = null;
        recorder = new ArcRecorder();
        ExecutorService executor = null;
        // An earlier task must have put an ExecutorService under this key; a value of any other
        // type fails the cast.
        executor = (ExecutorService) context.getValue("proxykey63");
        recorder.initExecutor(executor);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
