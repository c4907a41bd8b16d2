/*
 * Chooses the Hyper-V import strategy for a task from the type of its backup destination and
 * builds the matching parameter object.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DataTransporter;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Map;

public class ImportFactory {

    /**
     * this is factory method in order to create right import strategy and provide all required parameters
     */
    public static ImportStrategy getImportStrategy(HypervApi hypervApi, Task task, DataTransporter dataTransporter, Hypervisor hypervisor, String metadataPath, Map<BackupFileFormat, List<RestoredBackupFile>> files) {
        BackupDestination bd = Registry.repo().backupDestination().get(task.getBackupDestination().getGuid());
        // Any destination type other than SYNTHETICDDBOOST takes the storage path. chunksCount
        // comes from the hypervisor's Hyper-V export chunk setting, and a value of 1 makes
        // StorageImport upload disks one after another instead of through a thread pool.
        if (bd.getType() != BackupDestinationType.SYNTHETICDDBOOST) {
            StorageImportParameters parameters = StorageImportParameters.builder().chunksCount(hypervisor.getHypervSettings().getHypervExportChunksNumber()).dataTransporter(dataTransporter).files(files).metadataPath(metadataPath).build();
            return new StorageImport(hypervApi, task, parameters);
        }
        // The DD Boost strategy needs only the metadata path; the data transporter and the files
        // map are not passed on.
        return new DdBoostImport(hypervApi, task, new DdBoostImportParameters(metadataPath));
    }
}
