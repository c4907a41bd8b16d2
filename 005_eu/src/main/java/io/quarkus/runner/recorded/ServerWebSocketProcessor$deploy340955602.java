/*
 * Creates the WebSocket server handler during startup from the two RuntimeValues stored under
 * "proxykey717" and "proxykey720", and stores it under "proxykey728". Both keys must already be
 * set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext stcontext, Object[] quarkus$args) {
        try {
            final WebsocketServerRecorder websocketServerRecorder = new WebsocketServerRecorder();
            // The argument order matters: the value under "proxykey717" is passed first and the
            // value under "proxykey720" second.
            stcontext.putValue("proxykey728", websocketServerRecorder.createHandler((RuntimeValue)stcontext.getValue("proxykey717"), (RuntimeValue)stcontext.getValue("proxykey720")));
        }
        catch (Throwable t) {
            // Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions are
            // not wrapped.
            throw sneakyThrow(t);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
