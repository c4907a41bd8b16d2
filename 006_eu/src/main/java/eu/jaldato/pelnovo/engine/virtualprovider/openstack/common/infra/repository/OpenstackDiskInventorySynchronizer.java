/*
 * Declares one sync step for a virtual machine, identified by GUID, whose disks arrive in a
 * two-level string-keyed map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.Map;

public interface OpenstackDiskInventorySynchronizer {
    void sync(String vmGuid, Map<String, Map<String, OpenstackVirtualMachineDisk>> diskTypeMap);
}
