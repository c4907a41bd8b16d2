/*
 * Creates the WebSocket server factory without reading anything from the startup context, and
 * stores it under proxykey61.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.factory");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        WebsocketServerRecorder websocketserverrecorder = new WebsocketServerRecorder();
        // Nothing is read from the context first, so this step needs no earlier task, but any task
        // reading proxykey61 must run after it.
        startupContext.putValue("proxykey61", websocketserverrecorder.createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
