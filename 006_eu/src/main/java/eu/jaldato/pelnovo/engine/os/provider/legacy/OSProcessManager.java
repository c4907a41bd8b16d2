/*
 * Runs the OS server as a child JVM process owned by one shared instance. It starts the process
 * from a fixed directory, connects the OS server websocket client to it and then syncs feature
 * toggles. Start, stop and the liveness check are synchronized on that instance, so they never
 * interleave, and every start first stops any previous process.
 */
package eu.jaldato.pelnovo.engine.os.provider.legacy;

import eu.jaldato.pelnovo.engine.agents.AgentsProcessManager;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.exception.ProcessManagerException;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.OsFeatureToggleSynchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OSProcessManager extends AgentsProcessManager {

    private static final Logger log = LogManager.getLogger(OSProcessManager.class);
    private static final OSProcessManager INSTANCE = new OSProcessManager();

    private static final String OS_SERVER_DIR = "/opt/pelnovo/osserver";
    private static final String OS_SERVER_JAR_NAME = "osserver.jar";

    private Process osServer;

    public static OSProcessManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startServices() {
        try {
            stopServices();
            // Java options come from a node property split on single spaces with empty pieces
            // dropped, so "-Xmx2g  -Dx=1" gives ["-Xmx2g", "-Dx=1"] and the command becomes java
            // -Xmx2g -Dx=1 -jar osserver.jar.
            final String[] opts = Arrays.stream(new NodePropertiesFetcher().getProperty(NodeProperty.OS_SERVER_JAVA_OPTS).split(" "))
                    .filter(s -> !s.isEmpty())
                    .toArray(String[]::new);
            final String[] command = Stream.of(
                            List.of("java"),
                            Arrays.asList(opts),
                            List.of("-jar", OS_SERVER_JAR_NAME)
                    )
                    .flatMap(Collection::stream)
                    .toArray(String[]::new);
            this.osServer = start(OS_SERVER_DIR, OS_SERVER_JAR_NAME, command);
            log.info("OSServer started [PID: {}]", osServer.pid());
            try {
                // Gives the server two seconds to come up before the websocket connects; an
                // interrupt restores the thread's flag and startup carries on without the full
                // wait.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted sleep.", e);
            }
            OSServerWsClientEndpoint.getInstance().connect();
            // Checked after the connect, so a process that died during the wait is reported here.
            if (!osServer.isAlive()) {
                throw new ProcessManagerException("OSServer is not alive.");
            }
            final OsFeatureToggleSynchronizer toggleSynchronizer = OsFeatureToggleSynchronizer.of(log, Registry.repo().featureToggle(), Registry.featureToggleClient());
            toggleSynchronizer.run();
        } catch (Exception e) {
            log.error("Failed to start OSServer" + e.getMessage());
            stopServices();
            throw new ProcessManagerException("Failed to start OSServer", e);
        }
    }

    public synchronized void stopServices() {
        if (osServer != null && osServer.isAlive()) {
            stop(osServer);
            log.info("OSServer stopped.");
            osServer = null;
        }
        // Runs even when no process was alive, so the "os" staging is cleared on every stop.
        cleanStaging("os");
    }

    public synchronized boolean isRunning() {
        return osServer != null && osServer.isAlive();
    }

    private OSProcessManager() {
    }
}
