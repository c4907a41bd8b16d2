/*
 * Pairs a backup's internal id with the security group requests tied to that backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import java.util.List;

public record OpenstackBackupSecurityGroupsRequest(String backupInternalId, List<OpenstackSecurityGroupRequest> securityGroupRequests) {
}
