/*
 * Builds a ZIP archive of the local logs plus logs pulled from each running remote node, preparing
 * it on a managed executor and serving it for download later. prepareLogsZip replaces the current
 * LogCollectionJob, cancels the previous one, and submits runCollection only after the old job's
 * stopped future completes. The job's status object is published through the volatile status
 * field, which getStatus and downloadFiles read. Collection methods are called through the
 * injected self reference so their transaction and request-context annotations apply. A feature
 * toggle chooses between a flow that aborts on the first node error and one that records per-node
 * results in a report inside the archive.
 */
package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.util.ArchiveUtil;
import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatus;
import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.service.read.NodeQuery;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;
import eu.jaldato.pelnovo.api.websocket.commands.downloadalllogfiles.DownloadAllLogFilesCommand;

import io.vertx.core.http.HttpServerResponse;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.core.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FileUtils;
import org.eclipse.microprofile.context.ManagedExecutor;

@ApplicationScoped
@RequiredArgsConstructor
@Log4j2
public class AllLogsDownloadServiceDefault implements AllLogsDownloadService {

    private final NodeQuery nodeQuery;
    private final NodeMonitor nodeMonitor;
    private final WebsocketServer websocketServer;
    private final ManagedExecutor executor;
    private final AuditLogAdapter auditLog;
    private final FeatureToggleClient featureToggleClient;
    private final AllLogsDownloadServiceDefault self;

    /**
     * Holds the most recent job; it is swapped atomically in prepareLogsZip and read by
     * getLastProcessingFuture.
     */
    private final AtomicReference<LogCollectionJob> currentJob = new AtomicReference<>();

    public static final String PELNOVO_LOCAL_LOGS_DIR = Paths.get("/opt/pelnovo/logs").toString();
    public static final String PELNOVO_REMOTE_LOGS_DIR = Paths.get("/opt/pelnovo/remote_logs").toString();
    public static final String LOGS_ZIP_DIR = Paths.get("/tmp/pelnovo_logs").toString();
    public static final String ZIP_FILE_NAME_PREFIX = "tmp_all_logs_";
    public static final String DOWNLOAD_STATUS_FILE_NAME_PREFIX = "all-logs-download-status-";
    public static final Path PELNOVO_BASE_PATH = Paths.get("/opt/pelnovo");

    /**
     * Volatile so request threads see the latest job's status object; that object is then mutated
     * in place by the worker (FAILED, READY) and by clearStatus. The initial datetime is null, so
     * getZipFilePath points at tmp_all_logs_null.zip until a job starts.
     */
    private volatile AllLogsDownloadStatusResponse status = new AllLogsDownloadStatusResponse(AllLogsDownloadStatus.NO_FILE, null);

    @Override
    public synchronized Response prepareLogsZip() {
        auditLog.log("User requested export of all logs to a ZIP archive");
        // The toggle is read once per request, so a running job keeps the flow it started with.
        boolean enableShortTransaction = featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.ALL_LOGS_DOWNLOAD_SHORT_TRANSACTION);
        // The text of LocalDateTime.now() serves both as the status datetime and as the archive
        // name suffix.
        LogCollectionJob newJob = new LogCollectionJob(new AllLogsDownloadStatusResponse(AllLogsDownloadStatus.PREPARING, LocalDateTime.now().toString()));
        LogCollectionJob previousJob = currentJob.getAndSet(newJob);
        // The new status is published before the old job is cancelled, so getStatus reports
        // PREPARING even while the previous job is still winding down.
        status = newJob.status;
        if (previousJob != null) {
            // If the previous job is already running, cancel interrupts its worker; if it has not
            // begun yet, its begin() later returns false.
            previousJob.cancel();
        }
        // The new job starts only once the cancelled previous job has stopped
        CompletableFuture<Void> waitForPreviousJob = previousJob == null ? CompletableFuture.completedFuture(null) : previousJob.stopped;
        // whenComplete runs right away when nothing is pending, otherwise on the thread that
        // completes the old job's stopped future. The throwable is ignored because stopped is only
        // ever completed normally.
        waitForPreviousJob.whenComplete((ignored, throwable) -> {
            try {
                executor.execute(() -> runCollection(newJob, enableShortTransaction));
            } catch (RuntimeException e) {
                newJob.result.completeExceptionally(e);
                newJob.status.setStatus(AllLogsDownloadStatus.FAILED);
                newJob.stopped.complete(null);
            }
        });
        return Response.ok().build();
    }

    private void runCollection(LogCollectionJob job, boolean shortTransactionEnabled) {
        // A job cancelled before it started only signals stopped, so its successor can proceed;
        // its status object is no longer the published one.
        if (!job.begin()) {
            job.stopped.complete(null);
            return;
        }
        try {
            // Deletes every earlier archive, including the last successful one, so only the new
            // archive remains in the directory.
            clearTmpLogZipFile();
            if (shortTransactionEnabled) {
                log.info("Feature toggle 'all-logs-download-short-transaction' is enabled; preparing all logs archive using short transaction flow");
                self.downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(job.status);
            } else {
                log.info("Feature toggle 'all-logs-download-short-transaction' is disabled; preparing all logs archive using legacy transactional flow");
                self.downloadRemoteLogsAndPrepareZip(job.status);
            }
            job.succeed();
        } catch (Throwable e) {
            // On cancellation the status is left as PREPARING, which is harmless because the
            // status field already points to the newer job's object.
            if (job.cancelled() || e instanceof CancellationException) {
                job.result.cancel(false);
            } else {
                job.status.setStatus(AllLogsDownloadStatus.FAILED);
                job.result.completeExceptionally(e);
                log.error("Failed to prepare all logs archive", e);
            }
        } finally {
            // end() clears the worker reference and any interrupt flag left by cancel before
            // stopped completes. Completing stopped can synchronously submit the next job, and the
            // pooled thread must not carry a stale interrupt into later tasks.
            job.end();
            job.stopped.complete(null);
        }
    }

    @Override
    public AllLogsDownloadStatusResponse getStatus() {
        return status;
    }

    @Override
    public Response downloadFiles(HttpServerResponse response) throws FileNotFoundException {
        // The path is built from the current status datetime, so a missing file also resets the
        // status to NO_FILE, unless a job is still preparing the archive.
        if (Files.notExists(getZipFilePath())) {
            // A preparing job keeps its status even though its archive does not exist yet, so the
            // poller still sees PREPARING.
            if (status.getStatus() != AllLogsDownloadStatus.PREPARING) {
                clearStatus();
            }
            throw new FileNotFoundException("File not found");
        }
        auditLog.log("User downloaded all logs ZIP archive");
        long size;
        try {
            // An IOException while reading the size is mapped to FILE_DOWNLOAD_ERROR; a missing
            // file was already reported above as FileNotFoundException.
            size = Files.size(getZipFilePath());
        } catch (IOException e) {
            throw new ApiException(e, ResultCode.FILE_DOWNLOAD_ERROR);
        }

        // The entity is the archive File itself, with an explicit length and a download name of
        // Logs_<datetime>.zip taken from the current status.
        return Response
                    .ok(getZipFilePath().toFile())
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", String.format("attachment;filename=\"Logs_%s.zip\"", status.getDatetime()))
                    .header("Content-Length", size)
                    .build();
    }

    @Transactional
    @ActivateRequestContext
    void downloadRemoteLogsAndPrepareZip(AllLogsDownloadStatusResponse status) {
        createLogsArchive(ZIP_FILE_NAME_PREFIX + status.getDatetime(), self.downloadRemoteLogs());
    }

    @Transactional(Transactional.TxType.NOT_SUPPORTED)
    @ActivateRequestContext
    void downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(AllLogsDownloadStatusResponse status) {
        createLogsArchiveWithStatusReport(ZIP_FILE_NAME_PREFIX + status.getDatetime(), downloadRemoteLogsWithStatus(self.findRemoteNodesForLogDownload()));
    }

    private void createLogsArchive(String zipFileName, List<File> remoteNodeLogs) {
        // Checked before archiving so a cancelled job writes no ZIP.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        try {
            ArchiveUtil.createArchiveToPath(PELNOVO_BASE_PATH,List.of(PELNOVO_LOCAL_LOGS_DIR,PELNOVO_REMOTE_LOGS_DIR),LOGS_ZIP_DIR,zipFileName);
        } catch (IOException e) {
            throw new ApiException(e, ResultCode.FILE_DOWNLOAD_ERROR);
        }
        // Extracted remote node directories are deleted only after the archive has been written
        // successfully.
        remoteNodeLogs.forEach(this::removeFileIfPresent);
    }

    @Transactional(Transactional.TxType.REQUIRES_NEW)
    List<RemoteNodeLogTarget> findRemoteNodesForLogDownload() {
        return nodeQuery.listAll()
                .stream()
                .filter(node -> !nodeQuery.isLocal(node))
                .map(node -> new RemoteNodeLogTarget(node.getGuid(), node.getName()))
                .toList();
    }

    /**
     * Mutates the shared status object in place rather than replacing it, so the job holding this
     * object also sees NO_FILE.
     */
    private void clearStatus() {
        status.setStatus(AllLogsDownloadStatus.NO_FILE);
        status.setDatetime(null);
    }

    private String getFileName() {
        return ZIP_FILE_NAME_PREFIX + status.getDatetime();
    }

    private Path getZipFilePath() {
        // For datetime X this resolves to /tmp/pelnovo_logs/tmp_all_logs_X.zip, built from the
        // same prefix and datetime the preparing job used.
        return Paths.get(LOGS_ZIP_DIR, getFileName() + ".zip");
    }

    /**
     * Visits every node, skipping local and non-running ones, and interrupts are checked only
     * between nodes. Any failure deletes all directories extracted so far before rethrowing, so
     * the caller never archives a partial set.
     */
    ArrayList<File> downloadRemoteLogs() {
        ArrayList<File> remoteNodeLogs = new ArrayList<>();
        for (Node node : nodeQuery.listAll()) {
            if (Thread.currentThread().isInterrupted()) {
                remoteNodeLogs.forEach(file -> removeFileIfPresentQuietly(file, "cancelled collection directory"));
                throw new CancellationException();
            }
            if (!nodeQuery.isLocal(node) && nodeMonitor.find(node.getGuid()).running()) {
                DownloadAllLogFilesCommand command = new DownloadAllLogFilesCommand();
                File file;
                try {
                    file = websocketServer.executeFileTransferCommand(node.getGuid(), command);
                } catch (RuntimeException e) {
                    remoteNodeLogs.forEach(logs -> removeFileIfPresentQuietly(logs, "aborted collection directory"));
                    throw e;
                }
                // Existing directories for this node are removed before extraction so stale logs
                // are not mixed with the fresh ones.
                List<File> nodeLogs = getRemoteNodeDirectories(node);
                nodeLogs.forEach(this::removeFileIfPresent);
                try {
                    ArchiveUtil.extractTheArchive(file.getAbsolutePath(), PELNOVO_REMOTE_LOGS_DIR);
                    remoteNodeLogs.addAll(nodeLogs);
                } catch (RuntimeException e) {
                    nodeLogs.forEach(logs -> removeFileIfPresentQuietly(logs, "partial logs directory"));
                    remoteNodeLogs.forEach(logs -> removeFileIfPresentQuietly(logs, "aborted collection directory"));
                    throw e;
                } finally {
                    // The downloaded archive is removed whether extraction succeeded or failed.
                    removeFileIfPresentQuietly(file, "downloaded logs archive");
                }
            }
        }
        return remoteNodeLogs;
    }

    /**
     * Each node is isolated: a failure is recorded as FAILED and the loop moves on, and only a
     * CancellationException aborts the run. The returned summary carries both the per-node results
     * and the directories to archive.
     */
    RemoteLogsDownloadSummary downloadRemoteLogsWithStatus(List<RemoteNodeLogTarget> remoteNodes) {
        ArrayList<File> remoteNodeLogs = new ArrayList<>();
        List<RemoteNodeLogDownloadResult> results = new ArrayList<>();
        for (RemoteNodeLogTarget node : remoteNodes) {
            if (Thread.currentThread().isInterrupted()) {
                remoteNodeLogs.forEach(file -> removeFileIfPresentQuietly(file, "cancelled collection directory"));
                throw new CancellationException();
            }
            // Computed before the try so the catch blocks know which directories to clean up.
            List<File> nodeLogs = getRemoteNodeDirectories(node.name());
            File downloadedFile = null;
            long startedAt = System.nanoTime();
            try {
                // Stale directories are removed even for nodes that end up skipped, so a stopped
                // node contributes no old logs to the archive.
                nodeLogs.forEach(this::removeFileIfPresent);
                if (!nodeMonitor.find(node.guid()).running()) {
                    log.warn("Skipping all logs collection from node '{}' ({}): node is not running", node.name(), node.guid());
                    results.add(new RemoteNodeLogDownloadResult(node.guid(), node.name(), RemoteNodeLogDownloadStatus.SKIPPED_NOT_RUNNING, "Node is not running", elapsedMillis(startedAt)));
                    continue;
                }
                log.info("Collecting all logs from node '{}' ({})", node.name(), node.guid());
                DownloadAllLogFilesCommand command = new DownloadAllLogFilesCommand();
                downloadedFile = websocketServer.executeFileTransferCommand(node.guid(), command);
                ArchiveUtil.extractTheArchive(downloadedFile.getAbsolutePath(), PELNOVO_REMOTE_LOGS_DIR);
                removeFileIfPresent(downloadedFile);
                // Cleared so a later failure in this iteration does not try to remove the already
                // deleted archive again.
                downloadedFile = null;
                remoteNodeLogs.addAll(nodeLogs);
                long durationMillis = elapsedMillis(startedAt);
                results.add(new RemoteNodeLogDownloadResult(node.guid(), node.name(), RemoteNodeLogDownloadStatus.SUCCESS, "Logs downloaded", durationMillis));
                log.info("Collected all logs from node '{}' ({}) in {} ms", node.name(), node.guid(), durationMillis);
            } catch (CancellationException e) {
                cleanupAfterFailedNodeDownload(node, nodeLogs, downloadedFile);
                remoteNodeLogs.forEach(file -> removeFileIfPresentQuietly(file, "cancelled collection directory"));
                throw e;
            } catch (Exception e) {
                // The duration is taken before cleanup, so deletion time is not counted in the
                // node's result.
                long durationMillis = elapsedMillis(startedAt);
                cleanupAfterFailedNodeDownload(node, nodeLogs, downloadedFile);
                results.add(new RemoteNodeLogDownloadResult(node.guid(), node.name(), RemoteNodeLogDownloadStatus.FAILED, getFailureDescription(e), durationMillis));
                log.error("Failed to collect all logs from node '{}' ({}) after {} ms; continuing with remaining nodes", node.name(), node.guid(), durationMillis, e);
            }
        }
        RemoteLogsDownloadSummary summary = new RemoteLogsDownloadSummary(results, remoteNodeLogs);
        // For three nodes with one success, one skipped and one failure, this logs 1 successful, 1
        // skipped, 1 failed.
        log.info("All logs remote collection finished: {} successful, {} skipped, {} failed",
                summary.count(RemoteNodeLogDownloadStatus.SUCCESS), summary.count(RemoteNodeLogDownloadStatus.SKIPPED_NOT_RUNNING), summary.count(RemoteNodeLogDownloadStatus.FAILED));
        return summary;
    }

    private void createLogsArchiveWithStatusReport(String zipFileName, RemoteLogsDownloadSummary summary) {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        // The report is placed under the archive base path so it is included in the ZIP, and a
        // random UUID gives each run a distinct file name.
        Path statusReportFile = PELNOVO_BASE_PATH.resolve(DOWNLOAD_STATUS_FILE_NAME_PREFIX + UUID.randomUUID() + ".txt");
        try {
            Files.writeString(statusReportFile, formatStatusReport(summary), StandardCharsets.UTF_8);
            ArchiveUtil.createArchiveToPath(PELNOVO_BASE_PATH, List.of(PELNOVO_LOCAL_LOGS_DIR, PELNOVO_REMOTE_LOGS_DIR, statusReportFile.toString()), LOGS_ZIP_DIR, zipFileName);
        } catch (IOException e) {
            throw new ApiException(e, ResultCode.FILE_DOWNLOAD_ERROR);
        } finally {
            // The remote directories and the report are deleted whether or not archive creation
            // succeeded.
            summary.remoteNodeDirectories().forEach(file -> removeFileIfPresentQuietly(file, "remote logs directory after archive creation"));
            removeFileIfPresentQuietly(statusReportFile.toFile(), "temporary all logs status report");
        }
    }

    /**
     * Produces a header with the totals, then one line per node, such as name (guid): SUCCESS -
     * Logs downloaded [120 ms]; an empty result list yields an explicit no-nodes line instead.
     */
    String formatStatusReport(RemoteLogsDownloadSummary summary) {
        StringBuilder report = new StringBuilder();
        report.append("All logs collection report").append(System.lineSeparator());
        report.append("Generated at: ").append(LocalDateTime.now()).append(System.lineSeparator());
        report.append("Successful: ").append(summary.count(RemoteNodeLogDownloadStatus.SUCCESS))
                .append(", skipped: ").append(summary.count(RemoteNodeLogDownloadStatus.SKIPPED_NOT_RUNNING))
                .append(", failed: ").append(summary.count(RemoteNodeLogDownloadStatus.FAILED))
                .append(System.lineSeparator()).append(System.lineSeparator());
        report.append("Node results:").append(System.lineSeparator());
        if (summary.results().isEmpty()) {
            report.append("No remote nodes were selected for log collection.").append(System.lineSeparator());
        } else {
            summary.results().forEach(result -> report.append(result.name()).append(" (").append(result.guid()).append("): ")
                    .append(result.status()).append(" - ").append(result.details())
                    .append(" [").append(result.durationMillis()).append(" ms]")
                    .append(System.lineSeparator()));
        }
        return report.toString();
    }

    /**
     * Uses quiet removals so a cleanup error is only logged and does not replace the node's
     * original exception.
     */
    private void cleanupAfterFailedNodeDownload(RemoteNodeLogTarget node, List<File> nodeLogs, File downloadedFile) {
        if (downloadedFile != null) {
            removeFileIfPresentQuietly(downloadedFile, "temporary archive downloaded from node " + node.guid());
        }
        nodeLogs.forEach(file -> removeFileIfPresentQuietly(file, "partial logs downloaded from node " + node.guid()));
    }

    /**
     * Turns a RuntimeException from removeFileIfPresent, such as its ApiException, into a warning.
     */
    private void removeFileIfPresentQuietly(File file, String description) {
        try {
            removeFileIfPresent(file);
        } catch (RuntimeException e) {
            log.warn("Failed to remove {} at '{}'", description, file.getAbsolutePath(), e);
        }
    }

    private long elapsedMillis(long startedAtNanos) {
        // Integer division truncates, so 1,999,999 ns reports as 1 ms.
        return (System.nanoTime() - startedAtNanos) / 1_000_000;
    }

    /**
     * Walks to the root cause and stops at a self-referencing cause. An ApiException wrapping an
     * IOException with message "disk full" yields IOException: disk full, and line breaks become
     * spaces so each report entry stays on one line.
     */
    private String getFailureDescription(Exception exception) {
        Throwable throwable = exception;
        while (throwable.getCause() != null && throwable.getCause() != throwable) {
            throwable = throwable.getCause();
        }
        String message = throwable.getMessage();
        String description = throwable.getClass().getSimpleName() + (message == null || message.isBlank() ? "" : ": " + message);
        return description.replaceAll("[\\r\\n]+", " ");
    }

    private List<File> getRemoteNodeDirectories(Node node) {
        return getRemoteNodeDirectories(node.getName());
    }

    private List<File> getRemoteNodeDirectories(String nodeName) {
        return getRemoteNodePaths(nodeName).stream().map(Path::toFile).collect(Collectors.toList());
    }

    /**
     * For node n1 these are remote_logs/n1, n1-cloudserver and n1-cloudagent, the directories this
     * service treats as that node's extracted logs.
     */
    private List<Path> getRemoteNodePaths(String nodeName) {
        return List.of(
                Paths.get(PELNOVO_REMOTE_LOGS_DIR, nodeName),
                Paths.get(PELNOVO_REMOTE_LOGS_DIR, nodeName + "-cloudserver"),
                Paths.get(PELNOVO_REMOTE_LOGS_DIR, nodeName + "-cloudagent")
        );
    }

    /**
     * Does nothing if the directory is missing, and deletes only regular files whose name starts
     * with the archive prefix. The IOException is wrapped because the lambda cannot throw checked
     * exceptions; it is then rewrapped as ApiException, so the first failed deletion stops the
     * rest.
     */
    private void clearTmpLogZipFile() {
        Path dir = Paths.get(LOGS_ZIP_DIR);
        if (!Files.exists(dir)) return;

        try (var stream = Files.list(dir)) {
            stream
                    .filter(Files::isRegularFile)
                    .filter(p -> p.getFileName().toString().startsWith(ZIP_FILE_NAME_PREFIX))
                    .forEach(p -> {
                        try {
                            Files.deleteIfExists(p);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }


    /**
     * Directories are removed recursively; anything else goes through deleteIfExists, so a path
     * that does not exist is not an error.
     */
    private void removeFileIfPresent(File file) {
        try {
            if (file.isDirectory()) {
                FileUtils.deleteDirectory(file);
            } else {
                Files.deleteIfExists(file.toPath());
            }
        } catch (IOException e) {
            throw new ApiException(e, ResultCode.FILE_DOWNLOAD_ERROR);
        }
    }

    /**
     * Returns null before the first request. Otherwise it returns the latest job's result, which
     * completes on success, completes exceptionally on failure and is cancelled on cancellation.
     */
    CompletableFuture<?> getLastProcessingFuture() {
        LogCollectionJob currentJob = this.currentJob.get();
        return currentJob == null ? null : currentJob.result;
    }

    /**
     * All state changes synchronize on the job, so cancel either sees the worker and interrupts
     * it, or sets cancelled before begin runs so begin refuses to start. stopped completes exactly
     * when the job will touch no more files.
     */
    private static final class LogCollectionJob {
        final AllLogsDownloadStatusResponse status;
        final CompletableFuture<Void> result = new CompletableFuture<>();
        final CompletableFuture<Void> stopped = new CompletableFuture<>();
        private boolean cancelled;
        private Thread worker;

        LogCollectionJob(AllLogsDownloadStatusResponse status) {
            this.status = status;
        }

        synchronized boolean begin() {
            if (cancelled) {
                return false;
            }
            worker = Thread.currentThread();
            return true;
        }

        synchronized void cancel() {
            // A job that has already stopped is left as it is and no thread is interrupted.
            if (stopped.isDone()) {
                return;
            }
            cancelled = true;
            result.cancel(false);
            if (worker != null) {
                worker.interrupt();
            }
        }

        synchronized boolean cancelled() {
            return cancelled;
        }

        synchronized void succeed() {
            // Under the lock, a cancel arriving after the work finished still keeps the job from
            // being marked READY.
            if (!cancelled) {
                status.setStatus(AllLogsDownloadStatus.READY);
                result.complete(null);
            }
        }

        synchronized void end() {
            worker = null;
            if (cancelled) {
                // Clears the interrupt flag that cancel may have set on this worker thread.
                Thread.interrupted();
            }
        }
    }

    record RemoteNodeLogTarget(String guid, String name) {
    }

    enum RemoteNodeLogDownloadStatus {
        SUCCESS,
        SKIPPED_NOT_RUNNING,
        FAILED
    }

    record RemoteNodeLogDownloadResult(String guid, String name, RemoteNodeLogDownloadStatus status, String details, long durationMillis) {
    }

    /**
     * count filters results by status, so one SUCCESS and two FAILED results give count(FAILED) =
     * 2.
     */
    record RemoteLogsDownloadSummary(List<RemoteNodeLogDownloadResult> results, List<File> remoteNodeDirectories) {
        long count(RemoteNodeLogDownloadStatus status) {
            return results.stream().filter(result -> result.status() == status).count();
        }
    }
}
