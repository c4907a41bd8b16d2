/*
 * Routes disk-attachment work to per-disk strategies. Each export resolves a strategy from the VM
 * guid and attachment name, runs it, then stamps the strategy's storage type on disk files that
 * lack one. A merge later reads that stamp from both files to choose the same strategy again,
 * falling back to CBT. Restore always goes to the CBT strategy and incremental readiness goes to
 * the validator. Capability questions are answered for the router as a whole by OR-ing the CBT
 * strategy with every provider strategy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class OpenstackDiskAttachmentExportStrategyRouter implements DiskAttachmentExportStrategy {

    /**
     * Handles restores and serves as the merge fallback when no provider strategy reports the
     * files' storage type.
     */
    private final DiskAttachmentCbtExportStrategy cbtExportStrategy;
    /**
     * Checked in list order when resolving a merge, so the first strategy with a matching storage
     * type is used.
     */
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    private final DiskAttachmentExportStrategyResolver exportStrategyResolver;
    private final DiskAttachmentIncrementalValidator incrementalValidator;

    public OpenstackDiskAttachmentExportStrategyRouter(DiskAttachmentCbtExportStrategy cbtExportStrategy,
                                                List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
                                                DiskAttachmentExportStrategyResolver exportStrategyResolver,
                                                DiskAttachmentIncrementalValidator incrementalValidator) {
        this.cbtExportStrategy = cbtExportStrategy;
        this.storageProviderStrategies = storageProviderStrategies;
        this.exportStrategyResolver = exportStrategyResolver;
        this.incrementalValidator = incrementalValidator;
    }

    @Override
    public List<BackupFile> exportDiskFull(VirtualMachine protectedEntity, String diskAttachmentName,
                                           String attachedDisk, ProgressMonitor progressMonitor,
                                           ProtectedEntitySnapshot previousSnapshot,
                                           ProtectedEntitySnapshot snapshot, Task task) {
        // Resolved per VM guid and attachment name, so disks of one VM can go through different
        // strategies.
        DiskAttachmentExportStrategy exportStrategy = exportStrategyResolver
                .resolve(protectedEntity.getGuid(), diskAttachmentName);
        List<BackupFile> backupFiles = exportStrategy
                .exportDiskFull(protectedEntity, diskAttachmentName, attachedDisk, progressMonitor,
                        previousSnapshot, snapshot, task);
        // Stamping here is what lets mergeFiles later find the strategy that produced these files.
        markUnderlyingStorageTypeIfNeeded(exportStrategy, backupFiles);
        return backupFiles;
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine protectedEntity, String diskAttachmentName,
                                                  String attachedDisk, ProgressMonitor progressMonitor,
                                                  ProtectedEntitySnapshot previousSnapshot,
                                                  ProtectedEntitySnapshot snapshot) {
        DiskAttachmentExportStrategy exportStrategy = exportStrategyResolver
                .resolve(protectedEntity.getGuid(), diskAttachmentName);
        List<BackupFile> backupFiles = exportStrategy
                .exportDiskIncremental(protectedEntity, diskAttachmentName, attachedDisk, progressMonitor,
                        previousSnapshot, snapshot);
        markUnderlyingStorageTypeIfNeeded(exportStrategy, backupFiles);
        return backupFiles;
    }

    @Override
    public void restoreRequiredFiles(Backup fullBackup, Backup incBackup, VirtualMachine protectedEntity) {
        // Restore ignores which strategy exported the disk and always uses CBT.
        cbtExportStrategy.restoreRequiredFiles(fullBackup, incBackup, protectedEntity);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup fullBackup) {
        return incrementalValidator.isReadyForIncremental(task, fullBackup);
    }

    @Override
    public void mergeFiles(BackupFile fullBackupFile, BackupFile incFile,
                           Map<String, String> fileRestoredFiles) throws IOException {
        DiskAttachmentExportStrategy exportStrategy = resolveMergeStrategy(fullBackupFile, incFile);
        exportStrategy.mergeFiles(fullBackupFile, incFile, fileRestoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        // True if any single strategy supports it; this is one answer for the router, not a
        // per-disk answer.
        return cbtExportStrategy.isIncrementalExportSupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isIncrementalExportSupported);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // With the Pure strategy present, a list holding one FULL backup gets false from Pure, so
        // the answer then rests on the CBT and other provider strategies.
        return cbtExportStrategy.isMergeRequired(backups)
                || storageProviderStrategies.stream().anyMatch(strategy -> strategy.isMergeRequired(backups));
    }

    @Override
    public boolean isBackupCopySupported() {
        return cbtExportStrategy.isBackupCopySupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isBackupCopySupported);
    }

    private DiskAttachmentExportStrategy resolveMergeStrategy(BackupFile fullBackupFile, BackupFile incBackupFile) {
        UnderlyingStorageType fullType = fullBackupFile.getUnderlyingStorageType();
        UnderlyingStorageType incType = incBackupFile.getUnderlyingStorageType();

        // Both files must carry the same type, so a PURE full with an untyped incremental throws,
        // while two null types count as equal and pass.
        if (fullType != incType) {
            throw new IllegalStateException(
                    "Mixed backup strategies detected for disk. Full backup storage type: %s, incremental backup storage type: %s"
                            .formatted(fullType, incType));
        }

        // The cast widens the stream element so orElse can accept the CBT strategy as the
        // fallback.
        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.underlyingStorageType() == fullType)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst()
                .orElse(cbtExportStrategy);
    }

    private void markUnderlyingStorageTypeIfNeeded(DiskAttachmentExportStrategy exportStrategy,
                                                   List<BackupFile> backupFiles) {
        // Only provider strategies stamp files; non-disk files and files that already have a type
        // keep their current value.
        if (exportStrategy instanceof OpenstackStorageProviderDiskExportStrategy opSpExportStrategy) {
            backupFiles.stream()
                    .filter(BackupFile::isDisk)
                    .filter(backupFile -> backupFile.getUnderlyingStorageType() == null)
                    .forEach(backupFile -> backupFile.setUnderlyingStorageType(opSpExportStrategy.underlyingStorageType()));
        }
    }
}
