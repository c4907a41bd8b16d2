/*
 * Configures and starts Vert.x at startup through VertxEventBusConsumerRecorder, passing empty
 * consumer, codec and selector collections, and stores the started instance under "proxykey146".
 * configureVertx and forceStart both take the supplier under "proxykey93", and configureVertx is
 * called first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {

    public VertxProcessor$build1135732207() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] tmpArray) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();

        Object consumers = new ArrayList();

        Object codecsByClass = new HashMap();

        Object selectors = new ArrayList();

        // The three collections are fresh and empty, and the launch mode is fixed to NORMAL;
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        recorder.configureVertx((Supplier) context.getValue("proxykey93"),
                (List) consumers, LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (Map) codecsByClass, (List) selectors);

        Object vertx = recorder.forceStart((Supplier) context.getValue("proxykey93"));

        context.putValue("proxykey146", vertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
