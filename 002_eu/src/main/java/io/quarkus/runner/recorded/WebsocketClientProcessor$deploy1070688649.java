/*
 * Sets up the websocket server deployment at startup. It builds deployment info from a set holding
 * one endpoint class name and two empty sets, and stores the result in the startup context under
 * proxykey194. It then reads that value back, with two values stored earlier, to create the server
 * container under proxykey195. deploy names the build step and passes an empty inputs array to
 * deploy_0, which does the work. Any throwable is rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {

    public WebsocketClientProcessor$deploy1070688649() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] inputs) {
        try {
            io.quarkus.websockets.client.runtime.WebsocketCoreRecorder websocketCoreRecorder1 = new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();
            java.util.HashSet hashSet2 = new java.util.HashSet();
            java.util.Collection collection3 = hashSet2;
            collection3.add("eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint");
            java.util.HashSet hashSet4 = new java.util.HashSet();
            java.util.HashSet hashSet5 = new java.util.HashSet();
            java.util.Set set6 = hashSet5;
            int int7 = 2097152;
            {
                 // Bytecode recording for (websocketCoreRecorder1.createDeploymentInfo(hashSet2, hashSet4, hashSet5, 2097152, true))
                 context.putValue("proxykey194", websocketCoreRecorder1.createDeploymentInfo(hashSet2, hashSet4, set6, int7, true));
            }
            // Three keys must already hold values: proxykey181 and proxykey61 from earlier tasks,
            // and proxykey194 stored just above. A value of another type makes the cast throw
            // ClassCastException.
            io.quarkus.arc.runtime.BeanContainer beanContainer8 = (io.quarkus.arc.runtime.BeanContainer) (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181");
            io.quarkus.runtime.RuntimeValue runtimeValue9 = (io.quarkus.runtime.RuntimeValue) (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey194");
            io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory serverWebSocketContainerFactory10 = (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) context.getValue("proxykey61");
            {
                 // Bytecode recording for (websocketCoreRecorder1.createServerContainer(beanContainer8, runtimeValue9, serverWebSocketContainerFactory10))
                 context.putValue("proxykey195", websocketCoreRecorder1.createServerContainer(beanContainer8, runtimeValue9, serverWebSocketContainerFactory10));
            }
        } catch (Throwable exception) {
            // Checked throwables leave here as they are, too. rethrow$ never returns; its
            // RuntimeException return type only lets this line compile as a throw.
            throw rethrow$(exception);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception undeclared. The cast is erased at runtime, so t itself is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
