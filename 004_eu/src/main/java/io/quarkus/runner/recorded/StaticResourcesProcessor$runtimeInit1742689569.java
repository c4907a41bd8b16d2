/*
 * Starts static resource serving with both the runtime and the build-time HTTP configuration and
 * stores the result under proxykey193. The recorder gets the runtime mapping wrapped in a
 * RuntimeValue and the build-time mapping directly, and start receives the set of known resource
 * paths, which here holds only /index.html.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        // The same quarkus.http prefix is read a second time, this time into the build-time
        // mapping type; the two objects are different mapping classes over one prefix.
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(httpConfigValue,
                (VertxHttpBuildTimeConfig) httpBuildTimeConfig);
        HashSet<String> knownPaths = new HashSet<String>();
        knownPaths.add("/index.html");
        Object staticResourcesRoute = staticResourcesRecorder.start((Set) knownPaths);
        context.putValue("proxykey193", staticResourcesRoute);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
