/*
 * Runs the S3 backup-cleanup work of one task. For each protected entity in a cleanup
 * configuration, it runs the destination's pre-access script. When the provider handles retention
 * itself, it deletes the versions the server selects. It then reports the remote file versions
 * that remain to the server, and runs the post-access script. Entities go in batches of twenty,
 * with a cancellation check before each batch and a progress advance after it. Other entry points
 * clean storage, delete staging directories and finalize the provider.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.ProtectedEntityFileVersionSummary;
import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.request.S3VmFileVersionsRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3VmFileVersions;
import eu.jaldato.pelnovo.engine.kernel.batch.BatchExecutor;
import eu.jaldato.pelnovo.engine.kernel.calc.PositiveInteger;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.kernel.calc.ProgressChunks;
import eu.jaldato.pelnovo.engine.observability.ObservabilityProbe;
import eu.jaldato.pelnovo.engine.task.client.exception.TaskInterruptedException;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecute;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;

import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class BackupCleanup {

    private static final Logger log = LogManager.getLogger(BackupCleanup.class);

    private final BackupCleanupArguments arguments;
    private final ServerClient serverClient;
    private final BackupCleanupTaskClient taskClient;
    private final BatchExecutor batchExecutor;
    private final BackupDestinationCmdExecute backupDestinationCommand;
    private final ObservabilityProbe probe;

    private BackupCleanup(BackupCleanupArguments arguments,
                          ServerClient serverClient,
                          BackupCleanupTaskClient taskClient,
                          BatchExecutor batchExecutor,
                          BackupDestinationCmdExecute backupDestinationCommand,
                          ObservabilityProbe probe) {
        this.arguments = arguments;
        this.serverClient = serverClient;
        this.taskClient = taskClient;
        this.batchExecutor = batchExecutor;
        this.backupDestinationCommand = backupDestinationCommand;
        this.probe = probe;
    }

    /**
     * Each cleanup gets its own new BatchExecutor.
     */
    static BackupCleanup of(BackupCleanupArguments arguments,
                            ServerClient serverClient,
                            BackupCleanupTaskClient taskClient,
                            BackupDestinationCmdExecute backupDestinationCommand,
                            ObservabilityProbe probe) {
        return new BackupCleanup(arguments, serverClient, taskClient, new BatchExecutor(), backupDestinationCommand, probe);
    }

    void synchronizeBackups(BackupCleanupConfiguration configuration) {
        // This check runs outside the try, so a cancelled or failed task throws before any script
        // runs.
        taskClient.checkTaskCancellation();
        try {

            // Reserves ten points of the progress still left and chunks the rest; when called at
            // 5, leftover is 95 and 85 remain for the batches.
            final ProgressChunks progressChunks = taskClient.leftoverProgress()
                    .subtract(Progress.TEN)
                    .chunked(PositiveInteger.TWENTY);

            // Each entity's chained future is joined inside perElement, so its steps end before
            // perElement returns.
            batchExecutor.split(configuration.entities())
                    .by(PositiveInteger.TWENTY)
                    .beforeBatch(taskClient::checkTaskCancellation)
                    .perElement(entity -> CompletableFuture.runAsync(() -> {
                                runPreAccess();
                                probe.checkpoint("Ran BD pre-access script (" + entity.guid() + ")");
                            })
                            .thenRun(() -> {
                                // Deletion is skipped unless the provider handles retention
                                // internally; the synchronization step below still runs.
                                if (!arguments.backupProvider().isRetentionHandledInternally()) {
                                    return;
                                }

                                // This fetch only feeds the probe; the deletion below works on a
                                // second, separate fetch.
                                LegacyRemoteVersionsObject versions = fetchFileVersionsFromProvider(configuration);
                                probe.register("Remote Versions (" + entity.guid() + ")", versions);

                                arguments.backupProvider().deleteVersions(
                                        serverClient.fetchVersionsToDelete(fetchFileVersionsFromProvider(configuration)),
                                        arguments.task());
                            })
                            .thenRun(() -> {
                                // Versions are fetched again after any deletion, so the server is
                                // sent what remains.
                                LegacyRemoteVersionsObject versions = fetchFileVersionsFromProvider(configuration);
                                serverClient.synchronizeBackups(entity.guid(),
                                        arguments.backupDestinationInternalId(),
                                        arguments.backupInternalId(),
                                        versions);
                                probe.checkpoint("Backups synchronized (" + entity.guid() + ")");
                            })
                            .whenComplete((ok, ex) -> {
                                // Runs on success or failure, so POST follows every attempt; a
                                // failure still reaches join, which throws it wrapped in a
                                // CompletionException.
                                runPostAccess();
                                probe.checkpoint("Ran BD post-access script (" + entity.guid() + ")");
                            })
                            .join())
                    .afterBatch(() -> taskClient.advanceProgressBy(progressChunks.size()))
                    .run();

            arguments.backupProvider().storageCleanup(arguments.task());
        } catch (TaskInterruptedException exception) {
            throw exception;
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Cleanup failures are wrapped in a RuntimeException, and storage usage stats are updated in
     * finally either way.
     */
    void cleanStorage() {
        try {
            arguments.backupProvider().storageCleanup(arguments.task());
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            arguments.backupProvider().updateStorageUsageStats(arguments.task());
        }
    }

    void finalizeForTask() {
        arguments.backupProvider().finalizeForTask(arguments.task());
    }

    /**
     * PRE runs only when the task's workflow execution is absent from the static cache, which is
     * then filled; since runPostAccess removes it again, the next entity runs PRE anew.
     */
    private void runPreAccess() {
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(arguments.task().getWorkflowExecution())) {
            backupDestinationCommand.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(arguments.task().getWorkflowExecution());
        }
    }

    /**
     * POST failures are logged, not thrown, and the cache entry is removed even then.
     */
    private void runPostAccess() {
        try {
            backupDestinationCommand.executeAccessCommand(AccessCmdType.POST);
        } catch (Exception exception) {
            log.error(exception);
        } finally {
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(arguments.task().getWorkflowExecution());
        }
    }

    /**
     * Deletes generalExportPath + separator + "app-" + guid for each entity, so "/exp" and g1 give
     * "/exp/app-g1"; an IOException is logged and the loop continues.
     */
    void cleanStaging(BackupCleanupConfiguration configuration) {
        configuration.entities().forEach(entity -> {
            Path deletePath = Paths.get(arguments.generalExportPath() + File.separator + "app-" + entity.guid());
            try {
                FileUtils.deleteDirectory(deletePath.toFile());
            } catch (IOException e) {
                log.error("Can not delete directory - {} - {}", deletePath, e);
            }
        });
    }

    /**
     * Summarizes versions for every entity in the configuration, keyed by entity internal id with
     * files as offsets; entities with no files are left out of the map.
     */
    private LegacyRemoteVersionsObject fetchFileVersionsFromProvider(BackupCleanupConfiguration configuration) {
        LegacyRemoteVersionsObject rvo = new LegacyRemoteVersionsObject();
        rvo.setBackupDestination(arguments.backupDestinationInternalId());

        // verify() rejects providers whose type is not S3 before this runs in the task.
        ProtectedEntityFileVersionSummary versionSummary = S3VmFileVersions.of((S3BackupProvider) arguments.backupProvider())
                .summary(S3VmFileVersionsRequest.of(configuration.entities()
                        .stream()
                        .map(this::toVirtualMachine)
                        .toList()));

        versionSummary.list()
                .forEach((entity, files) -> {
                    if (files.empty()) {
                        return;
                    }

                    rvo.putVersionsMapItem(entity.internalId(), files.asOffsets());
                });

        return rvo;
    }

    /**
     * The "uuid" property is null when absent; each request file carries the entity guid, file
     * guid, path and backup time.
     */
    private S3VmFileVersionsRequest.VirtualMachine toVirtualMachine(ProtectedEntity entity) {
        return S3VmFileVersionsRequest.VirtualMachine.of(entity.guid(),
                entity.property("uuid"),
                entity.files()
                        .stream()
                        .map(file -> S3VmFileVersionsRequest.File.of(entity.guid(), file.guid(), file.path(), file.backupTime()))
                        .toList());
    }
}
