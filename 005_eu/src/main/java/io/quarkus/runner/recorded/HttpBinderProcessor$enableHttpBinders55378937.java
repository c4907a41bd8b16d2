/*
 * Configures HTTP metrics for Micrometer: it loads four config mappings, builds a
 * MicrometerRecorder from them, and stores the result of configureHttpMetrics under "proxykey64".
 * Each mapping is fetched from the global SmallRyeConfig under its own prefix. The server, client
 * and Vert.x binder settings each go into a RuntimeValue, while MicrometerConfig is passed
 * directly.
 */
package io.quarkus.runner.recorded;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpBinderProcessor$enableHttpBinders55378937 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MicrometerConfig micrometerConfig = (MicrometerConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                MicrometerConfig.class, "quarkus.micrometer");
        // The three binder mappings sit under sub-prefixes of "quarkus.micrometer.binder", one
        // each for http-server, http-client and vertx.
        HttpServerConfig httpServerConfig = (HttpServerConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                HttpServerConfig.class, "quarkus.micrometer.binder.http-server");
        HttpClientConfig httpClientConfig = (HttpClientConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                HttpClientConfig.class, "quarkus.micrometer.binder.http-client");
        VertxConfig vertxConfig = (VertxConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfig.class, "quarkus.micrometer.binder.vertx");
        RuntimeValue<HttpServerConfig> httpServerRuntimeConfig = new RuntimeValue<>(
                httpServerConfig);
        RuntimeValue<HttpClientConfig> httpClientRuntimeConfig = new RuntimeValue<>(
                httpClientConfig);
        RuntimeValue<VertxConfig> vertxRuntimeConfig = new RuntimeValue<>(vertxConfig);
        // The constructor takes MicrometerConfig first, then the server, client and Vert.x
        // holders, in that order.
        MicrometerRecorder micrometerRecorder = new MicrometerRecorder(
                micrometerConfig, httpServerRuntimeConfig, httpClientRuntimeConfig, vertxRuntimeConfig);
        // Both boolean arguments are true; the returned value is stored as it is, for later steps
        // to read by the same key.
        context.putValue("proxykey64", micrometerRecorder.configureHttpMetrics(true, true));

    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
