/*
 * Registers three download routes on the HTTP layer during startup. For each route, deploy_0
 * creates a handler from a handler class name and stores it in the shared StartupContext. It then
 * reads that handler back and stores a compression-wrapped copy. Last, it stores a route function
 * built from a RouteMatcher and the handler held under "proxykey74". Because this key is read and
 * never written here, a task that stores it must run first. Each route uses three consecutive
 * keys, for example 698, 699 and 701 for the GET content download.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpCompression;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.web.runtime.RouteMatcher;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import org.eclipse.microprofile.config.ConfigProvider;

public class ReactiveRoutesProcessor$addAdditionalRoutes1540464859 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        // Both the runtime and build-time HTTP mappings come from the "quarkus.http" prefix. Only
        // the runtime one is wrapped in a RuntimeValue before the recorder is built.
        final Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        final Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        final RuntimeValue runtimeValue = new RuntimeValue<>(httpConfig);
        final VertxWebRecorder vertxWebRecorder = new VertxWebRecorder((RuntimeValue<VertxHttpConfig>)runtimeValue, (VertxHttpBuildTimeConfig)httpBuildTimeConfig);
        // The handler is looked up by its route-handler class name string, so renaming that class
        // would break this lookup.
        startupContext.putValue("proxykey698", vertxWebRecorder.createHandler("eu.jaldato.pelnovo.api.controller.DownloadController_RouteHandler_contentDownload_067b85eba4724f958a3832e5b6617777cef173dd"));
        // The handler is read back from the context instead of being held in a local variable, so
        // the compression step uses the stored instance.
        final Object value = startupContext.getValue("proxykey698");
        // Enum.valueOf throws IllegalArgumentException if HttpCompression has no constant named
        // "UNDEFINED".
        final HttpCompression compression = HttpCompression.valueOf("UNDEFINED");
        startupContext.putValue("proxykey699", vertxWebRecorder.compressRouteHandler((Handler)value, compression));
        // The path segment ":uniqueId" is a path parameter. The matcher takes a null, two empty
        // arrays, the single method GET and 0 as its last argument. A GET request to
        // /api/mounted-file-systems/abc/content-download matches with uniqueId = "abc".
        startupContext.putValue("proxykey701", vertxWebRecorder.createRouteFunction(new RouteMatcher("/api/mounted-file-systems/:uniqueId/content-download", (String)null, new String[0], new String[0], new String[] { "GET" }, 0), (Handler)startupContext.getValue("proxykey74"), false));
        startupContext.putValue("proxykey702", vertxWebRecorder.createHandler("eu.jaldato.pelnovo.api.controller.DownloadController_RouteHandler_download_50ed2aa9d04e57210f5e4a079bfe167aeb7c2e3a"));
        final Object value2 = startupContext.getValue("proxykey702");
        final HttpCompression compression2 = HttpCompression.valueOf("UNDEFINED");
        startupContext.putValue("proxykey703", vertxWebRecorder.compressRouteHandler((Handler)value2, compression2));
        // Same pattern as the first route, but it matches POST, the path parameter is ":guid", and
        // the keys are 702, 703 and 704.
        startupContext.putValue("proxykey704", vertxWebRecorder.createRouteFunction(new RouteMatcher("/api/mounted-file-systems/:guid/new-download", (String)null, new String[0], new String[0], new String[] { "POST" }, 0), (Handler)startupContext.getValue("proxykey74"), false));
        startupContext.putValue("proxykey705", vertxWebRecorder.createHandler("eu.jaldato.pelnovo.api.controller.DownloadController_RouteHandler_prepareDownload_aaea014651184f23d7aa833bbd154aed5d3fc4db"));
        final Object value3 = startupContext.getValue("proxykey705");
        final HttpCompression compression3 = HttpCompression.valueOf("UNDEFINED");
        startupContext.putValue("proxykey706", vertxWebRecorder.compressRouteHandler((Handler)value3, compression3));
        // Third route, POST prepare-download, on keys 705, 706 and 707. Its path parameter is also
        // named ":guid".
        startupContext.putValue("proxykey707", vertxWebRecorder.createRouteFunction(new RouteMatcher("/api/mounted-file-systems/:guid/prepare-download", (String)null, new String[0], new String[0], new String[] { "POST" }, 0), (Handler)startupContext.getValue("proxykey74"), false));
    }
    
    /**
     * Returns a new empty array, because deploy_0 takes no recorded arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
