/*
 * Keeps the node logged in by repeating a check on a one-thread scheduler. Each run does nothing
 * while paused, logs and skips while the gateway reports no connection, and does nothing if
 * already logged in. Otherwise it attempts a login and logs a warning on failure. The shared
 * instance uses a five-second period and the HTTP gateway, and createTest injects the delay,
 * executor and gateway instead. Runs happen only after start; pause and resume only flip a flag
 * read at the top of each run, and stop shuts the executor down.
 */
package eu.jaldato.pelnovo.engine.api.session;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class NodeSessionRefresher {
    private static final Logger log = LogManager.getLogger(NodeSessionRefresher.class);

    private final Duration executionDelay;
    private final ScheduledExecutorService executor;
    private final SessionGateway gateway;
    /**
     * Atomic so that pause and resume calls from other threads are seen by the scheduler thread.
     */
    private final AtomicBoolean paused;

    private static final NodeSessionRefresher INSTANCE = createProd();

    private NodeSessionRefresher(Duration executionDelay, ScheduledExecutorService mainExecutor, SessionGateway gateway) {
        this.executionDelay = executionDelay;
        this.executor = mainExecutor;
        this.gateway = gateway;
        this.paused = new AtomicBoolean(false);
    }

    public static NodeSessionRefresher instance() {
        return INSTANCE;
    }

    static NodeSessionRefresher createProd() {
        return new NodeSessionRefresher(
                Duration.ofSeconds(5),
                Executors.newScheduledThreadPool(1, new NamedThreadFactory("node-session-refresher")), new HttpSessionGateway());
    }

    static NodeSessionRefresher createTest(Duration executionDelay, ScheduledExecutorService executor, SessionGateway gateway) {
        Objects.requireNonNull(executionDelay, "executionDelay cannot be null");
        Objects.requireNonNull(executor, "executor cannot be null");
        Objects.requireNonNull(gateway, "gateway cannot be null");
        return new NodeSessionRefresher(executionDelay, executor, gateway);
    }

    void start() {
        // The zero initial delay runs the first check at once. Under ScheduledExecutorService, an
        // exception that escapes run cancels all later runs.
        executor.scheduleAtFixedRate(this::run, 0, executionDelay.toMillis(), TimeUnit.MILLISECONDS);
    }

    void pause() {
        paused.set(true);
    }

    void resume() {
        paused.set(false);
    }

    void stop() {
        executor.shutdown();
    }

    void run() {
        if (paused.get())
            return;
        if (!gateway.connected()) {
            log.debug("Gateway is not connected");
            return;
        }
        if (gateway.loggedIn()) return;
        LoginResponse result = gateway.login();
        if (!result.successful())
            log.warn("Failed to login: '{}': {}", result.exception().getMessage(), result.exception());
    }
}
