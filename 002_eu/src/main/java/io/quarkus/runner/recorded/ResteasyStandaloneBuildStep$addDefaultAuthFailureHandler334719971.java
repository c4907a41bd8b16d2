/*
 * Builds the default authentication-failure handler at startup and publishes it in the shared
 * StartupContext under "proxykey24", where later tasks can fetch it by that key. deploy records
 * the step name first, then runs deploy_0 with an empty array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] proxyArray) {
        io.quarkus.resteasy.runtime.ResteasyVertxConfig _resteasyvertxconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx");;
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig _vertxhttpbuildtimeconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");;
        // The recorder gets an empty RuntimeValue in the runtime HTTP config slot, because the
        // only call made on it here is defaultAuthFailureHandler.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasystandalonerecorder24 = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
            _resteasyvertxconfig, 
            _vertxhttpbuildtimeconfig, 
            new io.quarkus.runtime.RuntimeValue());
        java.lang.Object defaultauthfailurehandler20 = resteasystandalonerecorder24.defaultAuthFailureHandler();
        startupContext.putValue("proxykey24", defaultauthfailurehandler20);
    }
    /**
     * Returns a new zero-length array on each call, and deploy passes it straight to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] proxyArray = new java.lang.Object[0];
        return proxyArray;
    }
}
