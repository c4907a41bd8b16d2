/*
 * Decides which VM export/import mode a task uses, by a fixed precedence: an explicit mode on the
 * backup, then the task's hypervisor manager, then its hypervisor, and for backup-destination sync
 * tasks a mode stored on the backup read from the registry. A manager or hypervisor without its
 * own mode falls back to its type's default, so those two levels never fail to return a mode. When
 * no level applies, an InvalidExportImportModeException is thrown. Each chosen source is logged at
 * info level.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportImportUtils {

    private static final Logger log = LogManager.getLogger(ExportImportUtils.class);
    private static final String NO_POSSIBLE_IMPORT_EXPORT_MODE = "No possible Export Import mode, check if virtual machine has hypervisor taskmanager or hypervisor assigned";

    public static VmExportImportMode getVmExportImportMode(Task task) {
        // The backup is resolved from the registry by the task's backup reference; a null lookup
        // result means there is no backup-level override.
        Backup backup = Registry.repo().backup().get(task.getBackup());
        return getVmExportImportMode(task, backup);
    }

    public static VmExportImportMode getVmExportImportMode(Task task, Backup backup) {
        // A null backup maps to a null mode, so resolution moves on to the task's manager and
        // hypervisor.
        return resolveVmExportImportMode(task, backup != null ? backup.getVmExportImportMode() : null);
    }

    /**
     * The same precedence, with the backup's mode (null when it has none) given directly.
     */
    public static VmExportImportMode resolveVmExportImportMode(Task task, VmExportImportMode backupMode) {
        HypervisorManager hvManager = task.getHypervisorManager();
        Hypervisor hypervisor = task.getHypervisor();

        // trivial case - backup has a dictated VM recovery mode (overrides everything else)
        if (backupMode != null) {
            log.info("Export import strategy by backup: {}", backupMode);
            return backupMode;
        }

        // The manager is checked before the hypervisor, so a task with both takes the manager's
        // mode or its type's default and never consults the hypervisor.
        if (hvManager != null) {
            return getVmExportImportModeByHvManager(hvManager);
        }
        if (hypervisor != null) {
            return getVmExportImportMode(hypervisor);
        }

        // Reached only when no backup mode was passed and the task has neither a manager nor a
        // hypervisor. The backup is read again from the registry, so a caller passing null here
        // still gets a mode stored on a sync task's backup.
        if (task.getBackup() != null && task.getType() == TaskType.BACKUP_DESTINATION_SYNC) {
            return getVmExportImportModeByTaskBackup(task);
        }

        throw new InvalidExportImportModeException(NO_POSSIBLE_IMPORT_EXPORT_MODE); 
    }

    private static VmExportImportMode getVmExportImportModeByTaskBackup(Task task) {
        Backup backup = Registry.repo().backup().get(task.getBackup());

        // A missing backup, or one without a mode, ends resolution with the same exception as the
        // final fallback.
        if (backup != null && backup.getVmExportImportMode() != null) {
            log.info("Export import strategy get from backup in task: {}", backup.getVmExportImportMode());
            return backup.getVmExportImportMode();
        }

        throw new InvalidExportImportModeException(NO_POSSIBLE_IMPORT_EXPORT_MODE);
    }

    private static VmExportImportMode getVmExportImportModeByHvManager(HypervisorManager hvManager) {
        if (hvManager.getVmExportImportMode() != null) { // hvManager might define a different mode for the given task
            VmExportImportMode hvManagerMode = hvManager.getVmExportImportMode();
            log.info("{} export import strategy by hypervisor taskmanager: {}", hvManager.getType().getLabel(), hvManagerMode);

            return hvManagerMode;
        } else { // use default value
            VmExportImportMode defaultMode = hvManager.getType().getDefaultMode();
            log.info("{} export import strategy by default mode: {}", hvManager.getType().getLabel(), defaultMode);
            return defaultMode;
        }
    }

    private static VmExportImportMode getVmExportImportMode(Hypervisor hypervisor) {
        if (hypervisor.getVmExportImportMode() != null) { // hypervisor might define a different mode for the given task
            VmExportImportMode hypervisorMode = hypervisor.getVmExportImportMode();
            log.info("{} export import strategy by hypervisor: {}", hypervisor.getType().getLabel(), hypervisorMode);
            return hypervisorMode;
        } else { // use default value
            VmExportImportMode defaultMode = hypervisor.getType().getDefaultMode();
            log.info("{} export import strategy by default mode: {}", hypervisor.getType().getLabel(), defaultMode);
            return defaultMode;
        }
    }

    private ExportImportUtils() {
    }
}
