/*
 * Picks the restore file selection strategy for a task and applies it to the collector's files. A
 * feature toggle gates the filtering. When it is off, or the task has no hypervisor manager, every
 * file is returned. OPENSTACK, VIRTUOZZO and PLATFORM9 managers get a fresh
 * OpenStackSelectionStrategy built from the task's files. Any other type falls back to the shared
 * DownloadAllFilesStrategy.
 */
package eu.jaldato.pelnovo.engine.task.restore.selection;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.task.exception.BackupFileNotFoundException;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;

public class RestoreFileSelector {
    private final ToggleClient toggleClient;
    /**
     * Holds no state, so one instance serves every call.
     */
    private final RestoreFileSelectionStrategy defaultStrategy = new DownloadAllFilesStrategy();

    public List<BackupFile> select(Task task, IBackupFileCollector collector) throws IOException, BackupFileNotFoundException {
        // Files are collected before the toggle is read, so collector exceptions propagate even
        // when no filtering happens.
        List<BackupFile> allFiles = collector.collectFilesToBeRestored();
        if (!toggleClient.get(FeatureToggleDefinitions.RESTORE_DONT_COPY_EXCLUDED_DISKS_TO_STAGING_AREA).isEnabled()) {
            return defaultStrategy.selectFiles(allFiles);
        }
        HypervisorManagerType hvmType = getHypervisorManagerType(task);
        if (hvmType == null) {
            return defaultStrategy.selectFiles(allFiles);
        }
        List<BackupFile> backupFiles;
        switch (hvmType) {
            case OPENSTACK:
            case VIRTUOZZO:
            case PLATFORM9:
                // The strategy is built per call because it captures this task's file
                // configuration.
                backupFiles = new OpenStackSelectionStrategy(task.getTaskFiles()).selectFiles(allFiles);
                break;
            default:
                backupFiles = defaultStrategy.selectFiles(allFiles);
        }
        return backupFiles;
    }

    private HypervisorManagerType getHypervisorManagerType(Task task) {
        return task.getHypervisorManager() != null ? task.getHypervisorManager().getType() : null;
    }

    public RestoreFileSelector(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }
}
