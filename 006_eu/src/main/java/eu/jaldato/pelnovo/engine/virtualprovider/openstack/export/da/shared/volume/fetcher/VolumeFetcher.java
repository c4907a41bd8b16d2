/*
 * Contract for resolving the disks of a virtual machine; OsVolumeFetcher matches attached volumes
 * against stored disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface VolumeFetcher {

    List<VirtualMachineDisk> fetchVmVolumes(VirtualMachine virtualMachine);
}
