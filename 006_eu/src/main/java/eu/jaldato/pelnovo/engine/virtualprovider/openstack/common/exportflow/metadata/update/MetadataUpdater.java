/*
 * Declares a single operation that takes security groups, a virtual machine, its networks and two
 * string ids together.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.update;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public interface MetadataUpdater {

    /**
     * Both string ids are passed straight through, and what is stored is left to the
     * implementations.
     */
    void updateMetadataInDataBase(
            List<SecurityGroupRecord> securityGroups,
            OsVirtualMachine osVirtualMachine,
            List<OsNetwork> networks,
            String hypervisorManagerInternalId,
            String backupInternalId);
}
