/*
 * Boots the standalone RESTEasy layer on Vert.x. It reads three config mappings and builds the
 * recorder with the runtime HTTP config wrapped in a RuntimeValue. It then makes a request handler
 * and a failure handler, publishes them under "proxykey205" and "proxykey206", and starts the
 * recorder. The supplier and executor that both handlers take are read from "proxykey93" and
 * "proxykey84", so any task that stores those keys must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] proxyArray) {
        io.quarkus.resteasy.runtime.ResteasyVertxConfig _resteasyvertxconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx");;
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig _vertxhttpbuildtimeconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");;
        // The "quarkus.http" prefix is mapped twice, once to the build-time type and once to the
        // runtime type, and only the runtime one is wrapped for the recorder.
        io.quarkus.vertx.http.runtime.VertxHttpConfig _vertxhttpconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");;
        io.quarkus.runtime.RuntimeValue vertxHttpConfig81 = new io.quarkus.runtime.RuntimeValue(_vertxhttpconfig);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasystandalonerecorder2 = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
            _resteasyvertxconfig, 
            _vertxhttpbuildtimeconfig, 
            vertxHttpConfig81);
        // These casts throw ClassCastException if another task stored a value of a different type
        // under these keys.
        java.util.function.Supplier possiblesupplier8 = (java.util.function.Supplier)startupContext.getValue("proxykey93");
        java.util.concurrent.Executor possibleexecutor5 = (java.util.concurrent.Executor)startupContext.getValue("proxykey84");
        java.util.Map map5 = java.util.Collections.emptyMap();
        java.lang.Object requesthandler11 = resteasystandalonerecorder2.vertxRequestHandler(
            possiblesupplier8, 
            possibleexecutor5, 
            map5);
        startupContext.putValue("proxykey205", requesthandler11);
        // The two values are read again instead of being reused, so the failure handler gets
        // whatever the keys hold at this point.
        java.util.function.Supplier possiblesupplier = (java.util.function.Supplier)startupContext.getValue("proxykey93");
        java.util.concurrent.Executor possibleexecutor = (java.util.concurrent.Executor)startupContext.getValue("proxykey84");
        java.lang.Object failurehandler112 = resteasystandalonerecorder2.vertxFailureHandler(
            possiblesupplier, 
            possibleexecutor, 
            true, 
            true, 
            true);
        startupContext.putValue("proxykey206", failurehandler112);
        // start runs last, after both handlers are built and stored. It receives the
        // ShutdownContext stored under that class's name, together with false.
        resteasystandalonerecorder2.start((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] proxyArray = new java.lang.Object[0];
        return proxyArray;
    }
}
