/*
 * Starts static resource serving with a fixed set of known paths and stores the result under
 * proxykey186. Both the HTTP build-time settings and the runtime settings are read from the
 * quarkus.http prefix of the live config. Only the runtime settings are wrapped in a RuntimeValue,
 * which is the form the StaticResourcesRecorder constructor takes.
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
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue httpConfig = new RuntimeValue(
                (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                        "quarkus.http"));
        StaticResourcesRecorder staticresourcesrecorder = new StaticResourcesRecorder(buildTimeConfig, httpConfig);
        // The set holds one entry, /index.html, and only strings, so the cast to Set<String> at
        // the call matches its contents.
        HashSet paths = new HashSet();
        paths.add("/index.html");
        // The value returned by start is stored under proxykey186 for tasks that read that key.
        startupContext.putValue("proxykey186", staticresourcesrecorder.start((Set<String>) paths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
