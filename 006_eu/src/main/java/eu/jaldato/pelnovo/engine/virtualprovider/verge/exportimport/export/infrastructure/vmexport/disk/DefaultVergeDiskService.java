/*
 * Lists the disks stored in the registry for a VM's internal id and keeps only those that are
 * present and not excluded from backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.disk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.stream.Collectors;

public class DefaultVergeDiskService implements DiskApiClient{
    @Override
    public List<VirtualMachineDisk> listDisks(String vmInternalId) {
        return Registry.repo().virtualMachineDisk().list(vmInternalId).stream()
            .filter(disk ->  !disk.isExcludedFromBackup() && disk.isPresent())
            .collect(Collectors.toList());
    }

    public static DefaultVergeDiskService of() {
        return new DefaultVergeDiskService();
    }

    private DefaultVergeDiskService() {}


}
