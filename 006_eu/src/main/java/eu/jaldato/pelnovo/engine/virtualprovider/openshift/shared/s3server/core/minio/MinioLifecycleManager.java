/*
 * Shares one local MinIO server among concurrent requests. acquire starts the server or reuses a
 * healthy one; release drops the request id and, once no ids remain, schedules a stop after an
 * idle period. All mutable state is guarded by one lock object. Starting runs entirely under that
 * lock, while the idle stop runs on the scheduler thread and shuts the process down outside it. A
 * generation counter discards stop tasks made stale by later calls, and a stopping flag combined
 * with wait/notifyAll makes acquire block until an in-flight stop has finished.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.MinioProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerCertificateClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.GetMinioServerInfoUseCase;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MinioLifecycleManager {

    private static final Logger log = LogManager.getLogger(MinioLifecycleManager.class);

    /**
     * 5 minutes, which is 300000 ms. At the 5000 ms poll interval below, that allows roughly 60
     * readiness checks.
     */
    private static final long START_TIMEOUT = TimeUnit.MINUTES.toMillis(5);

    private static final long START_POLL_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    /**
     * Package-private so the provider can pass it in. For this value the idle-stop log messages
     * print 60 seconds.
     */
    static final Duration DEFAULT_IDLE_TIMEOUT = Duration.ofMinutes(1);

    private final GetMinioServerInfoUseCase getMinioServerInfoUseCase;

    private final WaitForResourceUseCase waitForResourceUseCase;

    private final S3ServerCertificateClient certificateClient;

    private final MinioProcessClient minioProcessClient;

    private final FilesystemClient filesystemClient;

    private final ScheduledExecutorService scheduler;

    private final Duration idleTimeout;

    /**
     * Guards every mutable field below. It is also the monitor that waitForOngoingStop waits on
     * and that stopAfterIdle notifies.
     */
    private final Object lock;

    /**
     * Ids of requests currently holding the server. Because this is a set, acquiring the same id
     * twice counts it once. It is a plain HashSet, so it must only be touched while holding the
     * lock.
     */
    private final Set<String> activeRequests;

    /**
     * Connection details of the running server. start sets this only after readiness is confirmed,
     * and it is null whenever no server is known to be usable.
     */
    private S3ServerInfo info;

    private MinioLifecycleState state;

    private ScheduledFuture<?> scheduledStop;

    /**
     * Bumped by every cancel and every schedule. A stop task captures the value current when it
     * was scheduled and does nothing if the value has changed since.
     */
    private long stopGeneration;

    /**
     * True while stopAfterIdle is shutting the process down without holding the lock.
     */
    private boolean stopping;

    /**
     * Waits for any in-flight stop first. Otherwise it could see info still set and reuse a
     * process that is being killed. Cancelling then bumps the generation, so a stop task that has
     * already fired but is still waiting for the lock returns without stopping anything.
     */
    public S3ServerInfo acquire(String requestId) {
        synchronized (lock) {
            waitForOngoingStop();
            cancelScheduledStop();
            if (activeRequests.contains(requestId)) {
                log.debug("MinIO request {} is already acquired", requestId);
                return info;
            }

            // Reuses a running server, which also moves the state back to RUNNING after a DEGRADED
            // stop.
            if (isHealthy()) {
                activeRequests.add(requestId);
                state = MinioLifecycleState.RUNNING;
                log.info("Reusing MinIO for request {}, active requests: {}", requestId, activeRequests.size());
                return info;
            }

            // Blocks while holding the lock, so other acquire and release calls wait until start
            // finishes. If start throws, the request id is never added and the exception reaches
            // the caller.
            start();
            activeRequests.add(requestId);
            log.info("Started MinIO for request {}, active requests: {}", requestId, activeRequests.size());
            return info;
        }
    }

    /**
     * An id that was never acquired only logs a warning and schedules nothing. The returned info
     * can be null if no server is running.
     */
    public S3ServerInfo release(String requestId) {
        synchronized (lock) {
            if (!activeRequests.remove(requestId)) {
                log.warn("MinIO request {} was not active", requestId);
                return info;
            }

            log.info("Released MinIO request {}, active requests: {}", requestId, activeRequests.size());
            if (activeRequests.isEmpty()) {
                scheduleStopAfterIdle();
            }
            return info;
        }
    }

    /**
     * Kills any leftover process and clears info before touching the storage directory, so a
     * failure midway leaves info null and the next acquire starts again. The directory is cleared
     * before certificates are created inside it; in the reverse order the clearing would delete
     * the new certificates. If any step throws, state stays STARTING.
     */
    private void start() {
        state = MinioLifecycleState.STARTING;
        S3ServerInfo newInfo = getMinioServerInfoUseCase.get();
        minioProcessClient.stopIfRunning();
        info = null;

        filesystemClient.clearDirectory(newInfo.getStoragePath());
        String certificateDirectory = certificateClient.create(newInfo.getStoragePath()).getDirectory();
        minioProcessClient.start(
                newInfo.getAccessKeyId(),
                newInfo.getSecretAccessKey(),
                newInfo.getStoragePath(),
                certificateDirectory,
                newInfo.getPort());
        // info is assigned only after this returns, so a server that never became ready is never
        // handed out.
        waitForMinio(newInfo);
        info = newInfo;
        state = MinioLifecycleState.RUNNING;
    }

    /**
     * Polls isRunning on the server's port every 5 seconds for up to 5 minutes through the wait
     * use case.
     */
    private void waitForMinio(S3ServerInfo serverInfo) {
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> minioProcessClient.isRunning(serverInfo.getPort()),
                START_TIMEOUT,
                START_POLL_INTERVAL,
                "Waiting for MinIO to be ready");
        waitForResourceUseCase.wait(command);
    }

    /**
     * A failing health check counts as unhealthy, so acquire restarts the server instead of
     * propagating the error.
     */
    private boolean isHealthy() {
        if (info == null) {
            return false;
        }

        try {
            return minioProcessClient.isRunning(info.getPort());
        } catch (RuntimeException e) {
            log.warn("Failed to check MinIO health", e);
            return false;
        }
    }

    /**
     * Cancelling first keeps at most one pending stop task. For example, with stopGeneration at 2,
     * the cancel makes it 3 and the increment makes it 4, so the task captures 4. A later acquire
     * cancels and makes it 5, so that task returns without stopping anything if it still runs.
     */
    private void scheduleStopAfterIdle() {
        cancelScheduledStop();
        long generation = ++stopGeneration;
        scheduledStop = scheduler.schedule(
                () -> stopAfterIdle(generation),
                idleTimeout.toMillis(),
                TimeUnit.MILLISECONDS);
        log.info("Scheduled MinIO stop after {} seconds of inactivity", idleTimeout.toSeconds());
    }

    /**
     * Runs on the scheduler thread. The local info shadows the field and holds the value copied
     * under the lock, so the shutdown below can run without holding the lock.
     */
    private void stopAfterIdle(long generation) {
        S3ServerInfo info;
        boolean stopped = false;

        synchronized (lock) {
            // Skips the stop if the task is stale, if a request arrived since the stop was
            // scheduled, or if there is no server to stop.
            if (generation != stopGeneration || !activeRequests.isEmpty() || this.info == null) {
                return;
            }

            stopping = true;
            state = MinioLifecycleState.STOPPING;
            info = this.info;
        }

        try {
            minioProcessClient.stopIfRunning();
            // The stop counts as done only if nothing is running on the port any longer.
            stopped = !minioProcessClient.isRunning(info.getPort());
        } catch (RuntimeException e) {
            log.warn("Best-effort MinIO stop failed; the next operation will verify and reuse it when healthy", e);
        } finally {
            // On success info is cleared, so the next acquire starts a fresh server. Otherwise the
            // state becomes DEGRADED and info is kept, so the next acquire's health check decides
            // between reuse and restart. notifyAll wakes any acquire blocked in
            // waitForOngoingStop.
            synchronized (lock) {
                if (stopped) {
                    this.info = null;
                    state = MinioLifecycleState.STOPPED;
                    log.info("Stopped MinIO after {} seconds of inactivity", idleTimeout.toSeconds());
                } else {
                    state = MinioLifecycleState.DEGRADED;
                }
                stopping = false;
                scheduledStop = null;
                lock.notifyAll();
            }
        }
    }

    /**
     * Bumps the generation even when no task is pending. cancel(false) does not interrupt a stop
     * that is already running; that case is covered by the stopping flag.
     */
    private void cancelScheduledStop() {
        stopGeneration++;
        if (scheduledStop != null) {
            scheduledStop.cancel(false);
            scheduledStop = null;
            log.debug("Cancelled scheduled MinIO stop");
        }
    }

    /**
     * The caller must hold the lock, since lock.wait needs its monitor. The loop re-checks the
     * flag after every wakeup, and an interrupt restores the thread's interrupt flag before
     * failing.
     */
    private void waitForOngoingStop() {
        while (stopping) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for MinIO stop", e);
            }
        }
    }

    /**
     * Starts with a fresh lock and an empty request set, no server info, the STOPPED state, no
     * pending stop, generation 0 and no stop in progress.
     */
    public static MinioLifecycleManager of(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            WaitForResourceUseCase waitForResourceUseCase,
            S3ServerCertificateClient certificateClient,
            MinioProcessClient minioProcessClient,
            FilesystemClient filesystemClient,
            ScheduledExecutorService scheduler,
            Duration idleTimeout) {
        return new MinioLifecycleManager(
                getMinioServerInfoUseCase,
                waitForResourceUseCase,
                certificateClient,
                minioProcessClient,
                filesystemClient,
                scheduler,
                idleTimeout,
                new Object(),
                new HashSet<>(),
                null,
                MinioLifecycleState.STOPPED,
                null,
                0,
                false);
    }

    /**
     * A single thread makes stop tasks run one at a time. Daemon threads mean a pending idle stop
     * does not keep the JVM from exiting.
     */
    static ScheduledExecutorService createScheduler() {
        NamedThreadFactory threadFactory = new NamedThreadFactory("minio-idle-stop");
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = threadFactory.newThread(runnable);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Takes every field as a parameter so that the factory defines all initial values in one
     * place.
     */
    private MinioLifecycleManager(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            WaitForResourceUseCase waitForResourceUseCase,
            S3ServerCertificateClient certificateClient,
            MinioProcessClient minioProcessClient,
            FilesystemClient filesystemClient,
            ScheduledExecutorService scheduler,
            Duration idleTimeout,
            Object lock,
            Set<String> activeRequests,
            S3ServerInfo info,
            MinioLifecycleState state,
            ScheduledFuture<?> scheduledStop,
            long stopGeneration,
            boolean stopping) {
        this.getMinioServerInfoUseCase = getMinioServerInfoUseCase;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.certificateClient = certificateClient;
        this.minioProcessClient = minioProcessClient;
        this.filesystemClient = filesystemClient;
        this.scheduler = scheduler;
        this.idleTimeout = idleTimeout;
        this.lock = lock;
        this.activeRequests = activeRequests;
        this.info = info;
        this.state = state;
        this.scheduledStop = scheduledStop;
        this.stopGeneration = stopGeneration;
        this.stopping = stopping;
    }
}
