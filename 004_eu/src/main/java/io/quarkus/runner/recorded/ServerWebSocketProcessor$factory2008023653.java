/*
 * Creates the WebSocket server factory through WebsocketServerRecorder and stores it in the
 * startup context under proxykey36 for later tasks. It reads no values from the context, so it
 * depends on no earlier task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context)  { 
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(context, $quarkus$createArray());
    }
    /**
     * createFactory takes no arguments, so unlike the handler task this body has no context
     * lookups and no rethrow wrapper.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array)  {     WebsocketServerRecorder recorder = new WebsocketServerRecorder();
      java.lang.Object val = recorder.createFactory();
      context.putValue("proxykey36", val); }


    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
