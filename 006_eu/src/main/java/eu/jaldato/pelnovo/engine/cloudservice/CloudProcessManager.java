/*
 * Starts and stops two external processes, a Java cloud server and a native cloud agent, through
 * one singleton whose synchronized methods share the two process handles. startServices first
 * stops anything still running and deletes the agent's database file, starts the server, waits ten
 * seconds, starts the agent, connects the websocket client, and then syncs feature toggles. If any
 * of these steps fails, both processes are stopped and the error is rethrown. checkServices
 * reports whether both are alive and re-arms a five-hour timer that stops them once all cloud
 * tasks are finished.
 */
package eu.jaldato.pelnovo.engine.cloudservice;

import eu.jaldato.pelnovo.engine.agents.AgentsProcessManager;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.exception.ProcessManagerException;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.CloudFeatureToggleSynchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.websocket.endpoints.CloudServerWsClientEndpoint;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * To start and stop the pelnoVo Cloud Server node.
 */
public class CloudProcessManager extends AgentsProcessManager {
    private static final Logger log = LogManager.getLogger(CloudProcessManager.class);

    private static final CloudProcessManager INSTANCE = new CloudProcessManager();

    /**
     * 5 * 60 * 60 * 1000 = 18,000,000 ms.
     */
    private static final long SHUTDOWN_DELAY = 5 * 60 * 60 * 1000L; // 5 hours
    private static final String CLOUD_AGENT_DIR = "/opt/pelnovo/cloudagent";
    private static final String CLOUD_AGENT_FILE_NAME = "CloudAgent";
    private static final String[] CLOUD_AGENT_COMMAND = new String[]{"./" + CLOUD_AGENT_FILE_NAME};
    private static final String CLOUD_SERVER_DIR = "/opt/pelnovo/cloudserver";
    private static final String CLOUD_SERVER_JAR_NAME = "cloudserver.jar";
    private static final String[] CLOUD_SERVER_COMMAND;

    static {
        // Splits the configured options on single spaces and drops the empty pieces that repeated
        // spaces leave, so "-Xmx2g  -Da=1" yields the command java -Xmx2g -Da=1 -jar
        // cloudserver.jar.
        final String[] opts = Arrays.stream(new NodePropertiesFetcher().getProperty(NodeProperty.CLOUD_SERVER_JAVA_OPTS).split(" "))
                .filter(s -> !s.isEmpty())
                .toArray(String[]::new);
        CLOUD_SERVER_COMMAND = Stream.of(
                        List.of("java"),
                        Arrays.asList(opts),
                        List.of("-jar", CLOUD_SERVER_JAR_NAME)
                ).flatMap(Collection::stream)
                .toArray(String[]::new);
    }

    private Timer timer;
    private Process cloudServer;
    private Process cloudAgent;

    public static CloudProcessManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startServices() {
        try {
            clearState();
            cloudServer = start(CLOUD_SERVER_DIR, CLOUD_SERVER_JAR_NAME, CLOUD_SERVER_COMMAND);
            log.info("CloudServer started [PID: {}]", cloudServer.pid());
            // The agent is launched only after this fixed ten-second pause following the server
            // start.
            Thread.sleep(10_000);
            cloudAgent = start(CLOUD_AGENT_DIR, CLOUD_AGENT_FILE_NAME, CLOUD_AGENT_COMMAND);
            log.info("CloudAgent started [PID: {}]", cloudAgent.pid());
            CloudServerWsClientEndpoint.getInstance().connect();
            // Both processes must still be alive after the websocket connects; the throw lands in
            // the catch below, which stops both.
            if (!isRunning())
                throw new ProcessManagerException("CloudServer is not alive.");
            CloudFeatureToggleSynchronizer.of(
                    log,
                    Registry.repo().featureToggle(),
                    Registry.featureToggleClient()
            ).run();
        } catch (Exception e) {
            log.error("Failed to start CloudServer", e);
            stopServices();
            throw new ProcessManagerException("Failed to start CloudServer", e);
        }
    }

    public synchronized void stopServices() {
        // The agent is stopped before the server; a handle is cleared only if its process was
        // alive, but isRunning reports false either way.
        if (cloudAgent != null && cloudAgent.isAlive()) {
            stop(cloudAgent);
            log.info("CloudAgent stopped.");
            cloudAgent = null;
        }
        if (cloudServer != null && cloudServer.isAlive()) {
            stop(cloudServer);
            log.info("CloudServer stopped.");
            cloudServer = null;
        }
        // Staging cleanup runs on every stop, including the one that clearState triggers at
        // startup.
        cleanStaging("cloud");
    }

    public synchronized boolean checkServices() {
        // Every check pushes the shutdown five hours further out, so services stop only after five
        // hours without checks.
        updateTimer();
        return isRunning();
    }

    public synchronized boolean isRunning() {
        return cloudServer != null && cloudServer.isAlive() && cloudAgent != null && cloudAgent.isAlive();
    }

    private void clearState() throws IOException {
        stopServices();
        // Removing CloudAgent.db makes the new agent start without state left from its previous
        // run.
        Files.deleteIfExists(Path.of(CLOUD_AGENT_DIR, CLOUD_AGENT_FILE_NAME + ".db"));
    }

    private synchronized void updateTimer() {
        // Cancelling the old timer first leaves only one pending shutdown, and it also ends that
        // timer's thread.
        if (timer != null)
            timer.cancel();
        timer = new Timer("CloudServicesTimer");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer thread; stopServices and updateTimer lock the same
                // instance as the other methods.
                if (Registry.repo().cloud().task().allFinished()) {
                    stopServices();
                    log.info("Cloud services stopped by timer.");
                } else {
                    // Tasks still running push the stop back by another five hours instead of
                    // shutting down.
                    updateTimer();
                }
            }
        }, SHUTDOWN_DELAY);
    }

    private CloudProcessManager() {
    }
}
