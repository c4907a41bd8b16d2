/*
 * Runs one startup step that passes the Executor stored under context key proxykey84 to
 * setupWorker on a new WebsocketCoreRecorder, so an earlier task must have stored that key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class WebsocketClientProcessor$setupWorker1276944251 implements StartupTask {

    public WebsocketClientProcessor$setupWorker1276944251() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.setupWorker");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] inputs) {
        {
             // Bytecode recording for (new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder().setupWorker((Executor) context.getValue("proxykey84")))
             new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder().setupWorker((java.util.concurrent.Executor) context.getValue("proxykey84"));
        }
    }

    /**
     * Returns a fresh empty array, so deploy_0 receives no inputs and reads only from the context.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
