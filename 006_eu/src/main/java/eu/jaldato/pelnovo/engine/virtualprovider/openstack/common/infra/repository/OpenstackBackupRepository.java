/*
 * Contract for reading OpenStack backups and updating the network and security-group data stored
 * for a backup. Each update takes a single request object and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupNetworkRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupSecurityGroupsRequest;

public interface OpenstackBackupRepository {

    /**
     * There are two overloads of get: this one takes a plain uuid string, and the next one takes a
     * NameAndGuid value.
     */
    OpenstackBackup get(String backupUuid);

    OpenstackBackup get(NameAndGuid backupGuid);

    void updateBackupNetwork(OpenstackBackupNetworkRequest req);

    void updateBackupSecurityGroups(OpenstackBackupSecurityGroupsRequest req);
}
