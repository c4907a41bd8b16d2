/*
 * Maps restored backup files, allocated block devices, the hypervisor VM internal id and already
 * imported images to the ImportFile entries for an import.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface MapImportFile {
    List<ImportFile> map(List<RestoredBackupFile> vmDisks,
                         List<TaskFiles> allocatedBlockDeviceMap,
                         String hypervisorVmInternalId,
                         List<String> importedImages);
}
