/*
 * Contract for writing a backup's OpenStack metadata to the database, given the server, its
 * security groups and networks, and the internal ids of the hypervisor manager and of the backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.metadata.update;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public interface MetadataUpdater {

    void updateMetadataInDataBase(List<SecurityGroupRecord> securityGroups,
                                  OsVirtualMachine server, List<OsNetwork> network,
                                  String hypervisorManagerInternalId,
                                  String backupInternalId);
}
