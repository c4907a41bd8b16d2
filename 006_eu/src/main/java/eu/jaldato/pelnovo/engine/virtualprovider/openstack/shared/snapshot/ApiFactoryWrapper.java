/*
 * Narrow view of the OpenStack API factory used by snapshot creation: project switching, per-disk
 * snapshots, and listing a VM's disk IDs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface ApiFactoryWrapper {
    void switchProject(VirtualMachine vm);
    String createSnapshot(VirtualMachine vm);
    List<String> fetchVmDisk(VirtualMachine vm);
}
