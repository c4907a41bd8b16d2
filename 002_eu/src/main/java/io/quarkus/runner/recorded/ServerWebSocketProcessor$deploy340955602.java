/*
 * Creates the WebSocket server handler from the two runtime values stored under proxykey194 and
 * proxykey195, and stores it under proxykey203. Any throwable raised while doing so, checked or
 * not, is passed on unchanged through rethrow$, so deploy_0 needs no throws clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        // Both context lookups and createHandler are inside the try, so a failure in any of them
        // takes the same rethrow path.
        try {
            WebsocketServerRecorder websocketserverrecorder = new WebsocketServerRecorder();
            startupContext.putValue("proxykey203", websocketserverrecorder
                    .createHandler((RuntimeValue) startupContext.getValue("proxykey194"),
                            (RuntimeValue) startupContext.getValue("proxykey195")));
        } catch (Throwable thrown) {
            // rethrow$ always throws inside itself, so this throw never executes; it only tells
            // Java's flow rules that this branch does not fall through.
            throw rethrow$(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it, via an unchecked generic cast
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
