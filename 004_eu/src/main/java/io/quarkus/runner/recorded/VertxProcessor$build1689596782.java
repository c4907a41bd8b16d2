/*
 * Configures Vert.x through VertxEventBusConsumerRecorder, then forces a start and stores the
 * result under proxykey147. configureVertx receives the proxykey71 Supplier, the ShutdownContext,
 * an empty map and two empty lists, so none of these collections adds anything.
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

public class VertxProcessor$build1689596782 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        List firstList = new ArrayList<>();
        Map map = new HashMap<>();
        List secondList = new ArrayList<>();
        recorder.configureVertx((Supplier) startupContext.getValue("proxykey71"), firstList, LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), map, secondList);
        // This runs after configureVertx with the same proxykey71 Supplier, so the configure call
        // always comes before the forced start.
        startupContext.putValue("proxykey147", recorder.forceStart((Supplier) startupContext.getValue("proxykey71")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
