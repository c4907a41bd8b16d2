/*
 * Declares a lookup that returns the disks of one virtual machine, given its GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface VmDiskApiClient {
    List<VirtualMachineDisk> list(String vmGuid);
}
