/*
 * Picks the Hyper-V export strategy from the type of the task's backup destination.
 * SYNTHETICDDBOOST yields a DdBoostExport with DD Boost parameters, and any other type yields a
 * StorageExport.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DataTransporter;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ExportFactory {
    /**
     * The repository is fetched once, when the class is initialized, so Registry must be ready
     * before this factory is first used.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    public static ExportStrategy getExportStrategy(HypervApi hypervApi, Task task, DataTransporter dataTransporter, Hypervisor hypervisor) {
        // The destination is looked up by guid twice: once generically to read its type, then as a
        // typed DD Boost destination.
        if (backupDestinationRepository.get(task.getBackupDestination().getGuid()).getType() == BackupDestinationType.SYNTHETICDDBOOST) {
            DDBoostBackupDestination backupDestination = backupDestinationRepository.getDDBoostBackupDestination(task.getBackupDestination().getGuid());
            return new DdBoostExport(hypervApi, task, new DdBoostExportParameters(dataTransporter, backupDestination));
        } else {
            return new StorageExport(hypervApi, task, new StorageExportParameters(dataTransporter, hypervisor));
        }
    }
}
