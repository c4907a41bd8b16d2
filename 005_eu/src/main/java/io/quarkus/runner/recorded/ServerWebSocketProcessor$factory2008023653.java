/*
 * Creates the WebSocket server factory at startup and stores it under "proxykey86" in the shared
 * StartupContext, with no inputs read from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        startupContext.putValue("proxykey86", new WebsocketServerRecorder().createFactory());
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
