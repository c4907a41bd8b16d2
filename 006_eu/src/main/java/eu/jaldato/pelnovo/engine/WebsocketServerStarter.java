/*
 * Starts the websocket connection and its ping monitor on a shared static three-thread pool, sized
 * to the most tasks launched here. OS services are added only when BrandingManager reports no
 * branding. The futures are discarded, so the method returns at once without waiting for any task.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.branding.BrandingManager;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProcessManager;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class WebsocketServerStarter {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new NamedThreadFactory("websocket-starter"));
    private final ServerWsClientEndpoint websocketServer = ServerWsClientEndpoint.getInstance();
    private final BrandingManager brandingManager = new BrandingManager();

    public void startAsynchronousActions() {
        CompletableFuture.runAsync(websocketServer::connect, EXECUTOR);
        CompletableFuture.runAsync(websocketServer::pingMonitor, EXECUTOR);
        if (!brandingManager.isBranded()) {
            CompletableFuture.runAsync(() -> OSProcessManager.getInstance().startServices(), EXECUTOR);
        }
    }
}
