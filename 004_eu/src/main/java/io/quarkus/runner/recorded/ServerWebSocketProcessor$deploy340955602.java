/*
 * Builds the WebSocket server handler from the two runtime values stored under proxykey185 and
 * proxykey186 and publishes it as proxykey188. Both inputs must already be in the context. Any
 * Throwable from the recorder goes through rethrow, so it leaves deploy unwrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context)  { 
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }
    /**
     * Wrapping the body lets checked exceptions thrown by the recorder escape a method that
     * declares none.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array)  {  try { WebsocketServerRecorder recorder = new WebsocketServerRecorder();
      java.lang.Object val = recorder.createHandler((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey185"), 
                      (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey186"));
      context.putValue("proxykey188", val); } catch (Throwable $t) { throw rethrow($t); } }


    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }

    /**
     * The cast to the type variable T is erased, so the original Throwable propagates unchanged
     * and unwrapped; the declared RuntimeException return type only lets callers write "throw
     * rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
