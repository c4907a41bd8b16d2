package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.disk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

/**
 * Source of the virtual machine disks for a VM internal id.
 */
public interface DiskApiClient {
    List<VirtualMachineDisk> listDisks(String vmInternalId);
}
