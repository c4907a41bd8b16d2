/*
 * Periodically measures the file store behind the export path, reports its size and usage, and
 * watches for a requested node stop. start() schedules run() on a single-thread scheduler at once
 * and then every executionDelay. Each run asks the Gateway whether a stop was requested: if so it
 * stops the node and shuts the scheduler down, otherwise it sends the export-space figures. The
 * paused and started flags are atomics, so other threads can pause, resume or start while runs go
 * on.
 */
package eu.jaldato.pelnovo.engine.periodic.status;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import java.nio.file.FileStore;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NodeStatusSynchronizer {
    private static final Logger log = LogManager.getLogger(NodeStatusSynchronizer.class);

    private final Duration executionDelay;
    private final ScheduledExecutorService executor;
    private final Gateway gateway;
    private final AtomicBoolean paused;
    private final AtomicBoolean started;

    private NodeStatusSynchronizer(Duration executionDelay, ScheduledExecutorService executor, Gateway gateway) {
        this.executionDelay = executionDelay;
        this.executor = executor;
        this.gateway = gateway;
        this.paused = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
    }

    static NodeStatusSynchronizer createTest(ScheduledExecutorService executor, Gateway gateway) {
        return new NodeStatusSynchronizer(Duration.ZERO, executor, gateway);
    }

    static NodeStatusSynchronizer createProd() {
        return new NodeStatusSynchronizer(Duration.ofSeconds(10), Executors.newScheduledThreadPool(1, new NamedThreadFactory("node-status-synchronizer")), new ApiGateway());
    }

    /**
     * The shared instance uses a ten-second period and the API-backed gateway.
     */
    private static final NodeStatusSynchronizer INSTANCE = createProd();

    public static NodeStatusSynchronizer instance() {
        return INSTANCE;
    }

    public void run() {
        // A paused synchronizer skips the whole run, including the stop check, so a requested stop
        // is not acted on until resume() is called.
        if (paused.get()) {
            return;
        }

        try {
            if (gateway.requestedStop()) {
                gateway.stop();
                // Shutting the scheduler down after the stop cancels the periodic run, so nothing
                // is scheduled afterwards.
                executor.shutdown();
                return;
            }

            FileStore filestore = Files.getFileStore(gateway.exportPath());
            var whole = filestore.getTotalSpace();
            // Used space is total minus usable space, so space this process cannot use counts as
            // used; e.g. 500 GB total with 120 GB usable gives 380 GB used.
            var used = whole - filestore.getUsableSpace();

            var request = new StatusUpdateRequest(used, whole);

            gateway.update(request);
        } catch (Exception exception) {
            log.warn("Could not update node export path state: {}", ExceptionUtil.getMessageWithStack(exception));
        }
    }

    public synchronized void start() {
        // The method is synchronized, so the check and set cannot race, and a second call
        // schedules nothing.
        if (started.get()) return;
        started.set(true);
        executor.scheduleAtFixedRate(this::run, 0, executionDelay.toMillis(), TimeUnit.MILLISECONDS);
    }

    public void pause() {
        paused.set(true);
    }

    public void resume() {
        paused.set(false);
    }
}
