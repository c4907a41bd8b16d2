/*
 * At startup, builds a websocket deployment description and stores it in the shared startup
 * context. The description has one annotated server endpoint and no programmatic endpoints or
 * config classes. The task then reads it back to create the server container, together with a bean
 * container and a container factory that earlier tasks must already have stored. Any throwable
 * goes out unwrapped through rethrow.
 */
package io.quarkus.runner.recorded;

public class WebsocketClientProcessor$deploy1070688649
        implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        // The array from $quarkus$createArray is always empty, and deploy_0 never reads params.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        try {
            io.quarkus.websockets.client.runtime.WebsocketCoreRecorder recorder =
                    new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();

            java.util.HashSet annotatedEndpoints = new java.util.HashSet();
            annotatedEndpoints.add("eu.jaldato.osserver.websocket.WebsocketServerEndpoint");
            java.util.HashSet programmaticEndpoints = new java.util.HashSet();
            java.util.HashSet configClasses = new java.util.HashSet();
            // The order matters: this value must be stored under "proxykey185" before the next
            // statement, because createServerContainer reads it back from the context under that
            // key.
            context.putValue("proxykey185",
                    recorder.createDeploymentInfo(annotatedEndpoints, programmaticEndpoints, configClasses,
                            ((int) 2097152), (boolean) true));
            // "proxykey179" and "proxykey36" are only read here, so earlier startup tasks must
            // have put them into the context before this task runs.
            context.putValue("proxykey186",
                    recorder
                            .createServerContainer(
                                    ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey179")),
                                    ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey185")),
                                    ((io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) context
                                            .getValue("proxykey36"))));
        } catch (java.lang.Throwable t) {
            // A checked exception passes out as itself, so callers see the original type rather
            // than a wrapper.
            throw rethrow(t);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (new java.lang.Object[0]);
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
