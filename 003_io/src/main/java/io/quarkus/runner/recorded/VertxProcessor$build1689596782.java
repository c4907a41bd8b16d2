/*
 * Configures Vert.x event-bus consumers through VertxEventBusConsumerRecorder, then calls
 * forceStart and stores its result under "proxykey111". configureVertx receives two empty lists
 * and an empty HashMap, along with the proxykey66 supplier, NORMAL launch mode and the shutdown
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder instance1 = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        java.util.List list3 = new java.util.ArrayList<>();
        java.util.Map map5 = new java.util.HashMap<>();
        java.util.List list7 = new java.util.ArrayList<>();
        Supplier proxy8 = (Supplier) context.getValue("proxykey66");
        io.quarkus.runtime.LaunchMode launchMode9 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext10 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        instance1.configureVertx(proxy8, list3, launchMode9, shutdownContext10, map5, list7);
        // proxykey66 is read a second time for forceStart. It is the same context entry that was
        // passed to configureVertx, which is called first.
        Supplier proxy11 = (Supplier) context.getValue("proxykey66");
        Object result12 = instance1.forceStart(proxy11);
        context.putValue("proxykey111", result12);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
