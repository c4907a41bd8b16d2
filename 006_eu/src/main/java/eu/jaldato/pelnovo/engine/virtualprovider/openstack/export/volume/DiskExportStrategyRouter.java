/*
 * Routes each disk's export to a per-disk strategy and presents all the strategies as one
 * DiskAttachmentExportStrategy. The perDisk factories take a resolver function and a readiness
 * predicate, while the fixed factories bind one strategy to every disk and let it answer readiness
 * itself. Each export method resolves the strategy from the VM GUID and disk UUID, calls it
 * through its concrete type where that type has its own entry point, and then tags the returned
 * disk files with the strategy's underlying storage type. mergeFiles later reads those tags to
 * pick the merging strategy. Capability queries OR the base strategy with every storage-provider
 * strategy, and restore always goes to the base.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCBTExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.OpenStackParallelCbtDiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph.CephDiskExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.directtransfer.OpenstackDirectTransferOrchestrator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure.PureDiskExportStrategy;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

// Wrapper for incremental readiness checks and merges based on the backup storage format.
public class DiskExportStrategyRouter implements DiskAttachmentExportStrategy {

    /**
     * Fallback strategy: it handles restoreRequiredFiles and joins every capability query. It also
     * merges files whose storage type no storage-provider strategy claims.
     */
    private final DiskAttachmentExportStrategy baseStrategy;
    /**
     * Strategies that are matched by underlying storage type, both when merging and when answering
     * capability queries. The fixed factories leave this list empty.
     */
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    /**
     * Maps (VM GUID, disk UUID) to the strategy that owns that disk. Every export method calls it
     * afresh, so the choice is made per disk and per call.
     */
    private final BiFunction<String, String, DiskAttachmentExportStrategy> strategyResolver;
    /**
     * Answers isReadyForIncremental for the whole router.
     */
    private final BiPredicate<Task, Backup> incrementalReadiness;

    private DiskExportStrategyRouter(DiskAttachmentExportStrategy baseStrategy,
            List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
            BiFunction<String, String, DiskAttachmentExportStrategy> strategyResolver,
            BiPredicate<Task, Backup> incrementalReadiness) {
        this.baseStrategy = baseStrategy;
        this.storageProviderStrategies = storageProviderStrategies;
        this.strategyResolver = strategyResolver;
        this.incrementalReadiness = incrementalReadiness;
    }

    /**
     * Adapts the resolver and checker objects to the functional fields through method references.
     * The CBT strategy becomes the base.
     */
    public static DiskExportStrategyRouter perDisk(DiskAttachmentCBTExportStrategy cbtStrategy,
            List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
            DiskAttachmentExportStrategyResolver resolver,
            IncrementalReadinessChecker readinessChecker) {
        return perDisk(cbtStrategy, storageProviderStrategies, resolver::resolve,
                readinessChecker::isReadyForIncremental);
    }

    public static DiskExportStrategyRouter perDisk(DiskAttachmentExportStrategy baseStrategy,
            List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
            BiFunction<String, String, DiskAttachmentExportStrategy> strategyResolver,
            BiPredicate<Task, Backup> incrementalReadiness) {
        return new DiskExportStrategyRouter(baseStrategy, storageProviderStrategies, strategyResolver,
                incrementalReadiness);
    }

    /**
     * Casts to the interface type so the call binds to the general overload and cannot recurse
     * into this one.
     */
    public static DiskExportStrategyRouter fixed(CephDiskExportStrategy cephStrategy) {
        return fixed((DiskAttachmentExportStrategy) cephStrategy);
    }

    /**
     * Every disk resolves to the same strategy, and with an empty provider list both merging and
     * capability queries come down to this strategy alone.
     */
    public static DiskExportStrategyRouter fixed(DiskAttachmentExportStrategy strategy) {
        return new DiskExportStrategyRouter(strategy, List.of(),
                (vmGuid, diskUuid) -> strategy, strategy::isReadyForIncremental);
    }

    /**
     * Package-private so that callers in this package can see the per-disk choice without running
     * an export.
     */
    DiskAttachmentExportStrategy resolveStrategy(String vmGuid, String diskUuid) {
        return strategyResolver.apply(vmGuid, diskUuid);
    }

    public List<BackupFile> exportFullWithTransferApi(Disk disk, String devicePath, EngineTransferApi transferApi,
            InstanceBackup backup, Task task) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(backup.instanceId().guid(), disk.uuid());
        // Ceph and Pure use their own transfer-API paths. Ceph receives the destination, while
        // Pure receives the current snapshot instead. Any other strategy goes through the direct
        // transfer orchestrator.
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportFullWithTransferApi(disk, devicePath, transferApi, backup.destination());
        }
        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportFullWithTransferApi(disk, devicePath, transferApi, task,
                    backup.snapshots().currentUuid());
        }
        // A new orchestrator is built for each call, holding this disk, device path, transfer API
        // and resolved strategy. It writes to the backup's destination.
        return new OpenstackDirectTransferOrchestrator(disk, devicePath, transferApi, strategy)
                .exportFull(backup.destination());
    }

    public List<BackupFile> exportIncrementalWithTransferApi(Disk disk, String devicePath, EngineTransferApi transferApi,
            InstanceBackup backup, Task task) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(backup.instanceId().guid(), disk.uuid());
        // Incremental exports pass both snapshots, so the strategy can transfer only what changed
        // between them.
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportIncWithTransferApi(disk, devicePath, transferApi, backup.snapshots());
        }
        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportIncWithTransferApi(disk, devicePath, transferApi, task,
                    backup.snapshots());
        }
        return new OpenstackDirectTransferOrchestrator(disk, devicePath, transferApi, strategy)
                .exportIncremental(backup.destination());
    }

    /**
     * Staging export of one disk: the strategy that owns the disk writes its files under the
     * backup's staging path.
     */
    public List<BackupFile> exportFullToStaging(VirtualMachine vm, Disk disk, String devicePath,
            ProgressMonitor progressMonitor, InstanceBackup backup, Task task) {
        // Strategy types are checked in a fixed order, and the first matching branch supplies the
        // arguments that type's own full-export method expects.
        DiskAttachmentExportStrategy strategy = resolveStrategy(backup.instanceId().guid(), disk.uuid());
        List<BackupFile> backupFiles;
        if (strategy instanceof OpenStackParallelCbtDiskAttachmentExportStrategy cbtStrategy) {
            backupFiles = cbtStrategy.exportDiskFull(disk, devicePath, progressMonitor, backup);
        } else if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            backupFiles = cephStrategy.exportDiskFull(disk, devicePath, progressMonitor);
        } else if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            backupFiles = pureStrategy.exportDiskFullWithSnapshotUuid(disk, devicePath, progressMonitor,
                    backup.snapshots().currentUuid(), task);
        } else {
            // Any other strategy goes through the generic interface method, which receives null
            // for both snapshot arguments.
            backupFiles = strategy.exportDiskFull(vm, disk.uuid(), devicePath, progressMonitor, null, null, task);
        }
        // Tagging happens after the export, so the files already carry their storage type when a
        // later merge is run.
        markUnderlyingStorageTypeIfNeeded(strategy, backupFiles);
        return backupFiles;
    }

    public List<BackupFile> exportIncrementalToStaging(VirtualMachine vm, Disk disk, String devicePath,
            ProgressMonitor progressMonitor, InstanceBackup backup, Task task) {
        // Mirrors the full staging path, but the Ceph and Pure branches receive both snapshots
        // instead of the current UUID alone.
        DiskAttachmentExportStrategy strategy = resolveStrategy(backup.instanceId().guid(), disk.uuid());
        List<BackupFile> backupFiles;
        if (strategy instanceof OpenStackParallelCbtDiskAttachmentExportStrategy cbtStrategy) {
            backupFiles = cbtStrategy.exportDiskIncremental(disk, devicePath, progressMonitor, backup);
        } else if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            backupFiles = cephStrategy.exportDiskIncrementalWithSnapshots(disk, devicePath, backup.snapshots());
        } else if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            backupFiles = pureStrategy.exportDiskIncrementalWithSnapshots(disk, devicePath, backup.snapshots());
        } else {
            backupFiles = strategy.exportDiskIncremental(vm, disk.uuid(), devicePath, progressMonitor, null, null);
        }
        markUnderlyingStorageTypeIfNeeded(strategy, backupFiles);
        return backupFiles;
    }

    @Override
    public List<BackupFile> exportDiskFull(VirtualMachine vm, String diskUuid, String diskPath,
            ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
            ProtectedEntitySnapshot currentSnapshot, Task task) {
        // The interface entry point resolves from the VM's GUID and passes the caller's snapshots
        // through unchanged.
        DiskAttachmentExportStrategy strategy = resolveStrategy(vm.getGuid(), diskUuid);
        List<BackupFile> backupFiles = strategy.exportDiskFull(vm, diskUuid, diskPath, progressMonitor,
                previousSnapshot, currentSnapshot, task);
        markUnderlyingStorageTypeIfNeeded(strategy, backupFiles);
        return backupFiles;
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath,
            ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
            ProtectedEntitySnapshot currentSnapshot) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(vm.getGuid(), diskUuid);
        List<BackupFile> backupFiles = strategy.exportDiskIncremental(vm, diskUuid, diskPath,
                progressMonitor, previousSnapshot, currentSnapshot);
        markUnderlyingStorageTypeIfNeeded(strategy, backupFiles);
        return backupFiles;
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup,
            VirtualMachine protectedEntity) {
        // Restores always use the base strategy, whatever strategy exported the disk.
        baseStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        // With fixed, this is the bound strategy's own check; with perDisk, it is the
        // IncrementalReadinessChecker.
        return incrementalReadiness.test(task, parentBackup);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // each disk in a virtual machine is handled independently so we need to ensure that the strategy is the same for all files to be merged
        resolveMergeStrategy(bff, bfi).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        // True if the base or any storage-provider strategy supports it. For example, a base that
        // returns false plus one provider that returns true gives true.
        return baseStrategy.isIncrementalExportSupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isIncrementalExportSupported);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is required as soon as any single strategy requires one for these backups.
        return baseStrategy.isMergeRequired(backups)
                || storageProviderStrategies.stream().anyMatch(strategy -> strategy.isMergeRequired(backups));
    }

    @Override
    public boolean isBackupCopySupported() {
        return baseStrategy.isBackupCopySupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isBackupCopySupported);
    }

    /**
     * Both files must carry the same storage type, and that type then picks the merging strategy.
     */
    private DiskAttachmentExportStrategy resolveMergeStrategy(BackupFile fullBackupFile,
            BackupFile incrementalBackupFile) {
        UnderlyingStorageType fullType = fullBackupFile.getUnderlyingStorageType();
        UnderlyingStorageType incrementalType = incrementalBackupFile.getUnderlyingStorageType();
        // Equality is by reference on the enum, so two null tags count as equal. Files from a
        // non-tagging strategy (null) therefore never mix with tagged files.
        if (fullType != incrementalType) {
            throw new IllegalStateException("Mixed backup strategies detected for disk. "
                    + "Full backup storage type: %s, incremental backup storage type: %s".formatted(fullType,
                            incrementalType));
        }

        // The first provider whose underlyingStorageType equals the shared type wins. If none
        // matches, the base strategy is used, which is the outcome for untagged CBT files unless a
        // provider reports null.
        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.underlyingStorageType() == fullType)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst()
                .orElse(baseStrategy);
    }

    /**
     * Only storage-provider strategies tag, and only disk files whose type is still null; files
     * from other strategies keep a null tag, which resolveMergeStrategy then sends to the base.
     */
    private void markUnderlyingStorageTypeIfNeeded(DiskAttachmentExportStrategy strategy, List<BackupFile> backupFiles) {
        if (strategy instanceof OpenstackStorageProviderDiskExportStrategy storageProviderStrategy) {
            // The BackupFile objects in the returned list are changed in place, so the caller's
            // list carries the tags without being rebuilt.
            backupFiles.stream()
                    .filter(BackupFile::isDisk)
                    .filter(backupFile -> backupFile.getUnderlyingStorageType() == null)
                    .forEach(backupFile -> backupFile.setUnderlyingStorageType(storageProviderStrategy.underlyingStorageType()));
        }
    }
}
