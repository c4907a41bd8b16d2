/*
 * Picks and builds the progress monitor that matches a backup provider's type for a task. The main
 * create method may first enlarge the total size when the task's protected entity needs image
 * conversion, then switches on the provider type. The list-based overloads sum the file sizes and
 * delegate to it. Several provider types share one monitor class, some get a BlankProgressMonitor,
 * and an unhandled type raises IllegalArgumentException. The file-system case has its own rule for
 * storage exports.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivityStatusMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.DataProtectorProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.GcsProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.networker.NetworkerProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3ProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.BlankProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;

public class ProgressMonitorFactory {

    /**
     * Target percentage at which the restore step alone should finish; the points above it are
     * left unfilled when the restore completes, through the scaling in
     * modifyMonitorPercentageOnRestoreFinish.
     */
    private static final long PROGRESS_MONITOR_PERCENTAGE_AFTER_RESTORE = 95;

    public static AbstractProgressMonitor create(IBackupProvider backupProvider, long totalRestoreSize,
                                                 Task task, PerformanceMonitor performanceMonitor) {
        // The size is adjusted only when the task has a protected entity and the workflow
        // execution's entity type is not an agents type; otherwise the given total is used
        // unchanged.
        if (task.getProtectedEntity() != null && !task.getWorkflowExecution().getProtectedEntity().getType().isAgents()) {
            totalRestoreSize = modifyTotalRestoreSizeForCbt(totalRestoreSize, task);
        }
        switch (backupProvider.getType()) {
            case AVAMAR:
                return new AvamarActivityStatusMonitor(totalRestoreSize, task, performanceMonitor);
            case AZURE:
            case S3:
            case IMPOSSIBLE_CLOUD:
                return new S3ProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case DP:
                return new DataProtectorProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case FS:
                return createFileSystemProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case GCS:
                return new GcsProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case NET_BACKUP:
            case TSM:
                return new BlankProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case NETWORKER:
                return new NetworkerProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case SWIFT:
                return new SwiftProgressMonitor(totalRestoreSize, task, performanceMonitor);
            case TAPE:
                return new TapeProgressMonitor(totalRestoreSize, task, performanceMonitor);
            default:
                throw new IllegalArgumentException("Backup provider type not supported: " + backupProvider.getType());
        }
    }

    private static long modifyTotalRestoreSizeForCbt(long totalRestoreSize, Task task) {
        // Loads the full entity from the registry repository so that a source object can be built
        // for it and asked whether image conversion is needed.
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        IProtectedEntitySource<ProtectedEntity> entitySource = ProtectedEntitySourceFactory.create(entity, task);
        if (isCbtStrategy(task, entitySource)) {
            totalRestoreSize = modifyMonitorPercentageOnRestoreFinish(totalRestoreSize);
        }
        return totalRestoreSize;
    }

    /**
     * Passes a null PerformanceMonitor, so the monitor is built without one.
     */
    public static AbstractProgressMonitor create(IBackupProvider backupProvider, List<BackupFile> files,
                                                 Task task) {
        return create(backupProvider, BackupProviderUtil.computeTotalBackupFilesSize(files), task, null);
    }

    public static AbstractProgressMonitor create(IBackupProvider backupProvider, List<BackupFile> files,
                                                 Task task, PerformanceMonitor performanceMonitor) {
        return create(backupProvider, BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
    }

    /**
     * Needs no provider, task or size; returns a BlankProgressMonitor built with its no-argument
     * constructor.
     */
    public static AbstractProgressMonitor createBlank() {
        return new BlankProgressMonitor();
    }

    private static boolean isCbtStrategy(Task task, IProtectedEntitySource<ProtectedEntity> entitySource) {
        // A RESTORE_AND_MOUNT restore never counts, whatever the entity source reports.
        return task.getRestoreType() != RestoreType.RESTORE_AND_MOUNT && entitySource.isImageConvertRequired();
    }

    // Enlarges the total so that the restore itself ends below 100%
    private static long modifyMonitorPercentageOnRestoreFinish(long totalRestoreSize) {
        // Multiplies by 105, then divides by 100 with truncation. A total of 1000 becomes 1050, so
        // when 1000 units are done the monitor shows about 95.2%. A total of 10 stays 10, because
        // 1050/100 truncates to 10.
        return (totalRestoreSize * (100 + (100 - PROGRESS_MONITOR_PERCENTAGE_AFTER_RESTORE))) / 100;
    }

    private static AbstractProgressMonitor createFileSystemProgressMonitor(long totalRestoreSize,
                                                                           Task task,
                                                                           PerformanceMonitor performanceMonitor){
        // Exports of a STORAGE protected entity get a BlankProgressMonitor; every other FS task
        // gets a FileSystemProgressMonitor with the same arguments.
        if (task.getType() == TaskType.EXPORT && task.getProtectedEntity().getType() == ProtectedEntityType.STORAGE)
            return new BlankProgressMonitor(totalRestoreSize, task, performanceMonitor);
        return new FileSystemProgressMonitor(totalRestoreSize, task, performanceMonitor);
    }

    private ProgressMonitorFactory() {
    }

}
