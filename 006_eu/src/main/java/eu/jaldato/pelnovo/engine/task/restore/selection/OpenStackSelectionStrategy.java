/*
 * Splits the collected backup files into those to restore and those to leave out, deciding each
 * file against the task's file configuration. The selector creates one per restore for OPENSTACK,
 * VIRTUOZZO and PLATFORM9 hypervisor managers. When any file is excluded, it logs a summary of the
 * whole set and the excluded disks before returning only the kept files.
 */
package eu.jaldato.pelnovo.engine.task.restore.selection;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackSelectionStrategy implements RestoreFileSelectionStrategy {
    private final List<TaskFiles> taskFilesConfig;
    private final Logger logger = LogManager.getLogger();

    public OpenStackSelectionStrategy(List<TaskFiles> taskFilesConfig) {
        this.taskFilesConfig = taskFilesConfig;
    }

    @Override
    public List<BackupFile> selectFiles(List<BackupFile> allFiles) {
        List<BackupFile> filesToRestore = new ArrayList<>();
        List<BackupFile> excludedFiles = new ArrayList<>();
        // Input order is kept in the result, and each file lands in exactly one of the two lists.
        for (BackupFile bf : allFiles) {
            if (shouldExclude(bf)) {
                excludedFiles.add(bf);
            } else {
                filesToRestore.add(bf);
            }
        }
        logExclusions(allFiles, filesToRestore, excludedFiles);
        return filesToRestore;
    }

    private boolean shouldExclude(BackupFile bf) {
        return bf.isExcludedFromRestore(taskFilesConfig);
    }

    private void logExclusions(List<BackupFile> allFiles, List<BackupFile> filesToRestore, List<BackupFile> excludedFiles) {
        // Nothing is logged when no file was excluded.
        if (excludedFiles.isEmpty()) {
            return;
        }
        // The total counts every collected file, excluded ones included. For example, sizes 100,
        // 200 and 300 with the last excluded still log 600.
        long totalSize = allFiles.stream().mapToLong(BackupFile::getSize).sum();
        // A file on a VM disk reports that disk's GUID, otherwise its own GUID. Duplicates are
        // dropped, so three files on one disk log a single ID.
        String excludedDiskIds = excludedFiles.stream()
                .map(bf -> bf.getVmDisk() != null ? bf.getVmDisk().getGuid() : bf.getGuid())
                .distinct()
                .collect(Collectors.joining(", "));
        logger.info("Restore - Total size: {} bytes, Excluded Disk IDs: [{}], Files scheduled for restore: {}", totalSize, excludedDiskIds, filesToRestore.size());
        logger.debug("Files to restore: {}", filesToRestore);
    }
}
