/*
 * Stores a server's security groups and network-card data against a backup in the repository. The
 * entry method first saves the security groups, mapped for the given hypervisor manager, and then
 * lists the server's ports through the connector and saves, for each port, which of those groups
 * it uses. Both writes use the backup's internal id, and each call makes the two repository
 * updates in that order. Instances come only from the static factory, which supplies the connector
 * provider and the repository.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupNetworkInterfaceCardRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupNetworkRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupSecurityGroupsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.network.options.PortListOptions;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Log4j2
class BackupMetadataUpdater {

  private OpenstackConnectorProvider connectorProvider;
  private OpenstackBackupRepository backupRepository;

  void updateMetadataInDataBase(
      List<SecurityGroupRecord> securityGroups,
      OsVirtualMachine osVirtualMachine,
      List<OsNetwork> networks,
      String hypervisorManagerInternalId,
      String backupInternalId) {
    // An empty list is only logged: both updates still run, the mapper is called with the empty
    // list, and every port ends up with an empty list of group ids.
    if (securityGroups.isEmpty()) {
      log.warn("No security groups found for server {}", osVirtualMachine.getExternalId());
    }
    updateBackupSecurityGroups(securityGroups, backupInternalId, hypervisorManagerInternalId);
    updateNetworkInterfaceCard(osVirtualMachine, securityGroups, backupInternalId);
  }

  private void updateNetworkInterfaceCard(
      OsVirtualMachine server,
      List<SecurityGroupRecord> securityGroups,
      String backupInternalId) {
    // Ports are filtered by a device id equal to the server's external id, so only ports attached
    // to this server come back.
    PortListOptions listOptions = createListOptions(server.getExternalId());
    List<PortRecord> ports = connectorProvider.port().list(listOptions);
    OpenstackBackupNetworkRequest backupRequest =
        new OpenstackBackupNetworkRequest(backupInternalId, getNicSecurityGroups(ports, securityGroups));
    backupRepository.updateBackupNetwork(backupRequest);
  }

  private List<OpenstackBackupNetworkInterfaceCardRequest> getNicSecurityGroups(
      List<PortRecord> ports, List<SecurityGroupRecord> securityGroups) {
    ArrayList<OpenstackBackupNetworkInterfaceCardRequest> requests = new ArrayList<>();
    for (PortRecord port : ports) {
      // Keeps each of the port's groups that matches a record's external id ignoring case, and
      // stores the record's spelling. For example, port groups [AB, xy] with records [ab, cd] give
      // [ab]. A record id that appears twice gives the match twice.
      List<String> securityGroupIds =
          port.securityGroups().stream()
              .flatMap(
                  securityGroup ->
                      securityGroups.stream()
                          .map(SecurityGroupRecord::externalId)
                          .filter(externalId -> externalId.equalsIgnoreCase(securityGroup)))
              .toList();
      // One request is added for every port, even when none of its groups matched.
      requests.add(
          new OpenstackBackupNetworkInterfaceCardRequest(port.externalId(), securityGroupIds));
    }
    return requests;
  }

  private void updateBackupSecurityGroups(
      List<SecurityGroupRecord> securityGroups, String backupInternalId, String hvmInternalId) {
    OpenstackBackupSecurityGroupsRequest backupRequest =
        new OpenstackBackupSecurityGroupsRequest(
            backupInternalId, SecurityGroupMapper.toOpenstackRequests(securityGroups, hvmInternalId));
    backupRepository.updateBackupSecurityGroups(backupRequest);
  }

  private PortListOptions createListOptions(String deviceId) {
    return PortListOptions.create().deviceId(deviceId);
  }

  /**
   * This is the only way to build an instance, because the all-args constructor is private.
   */
  static BackupMetadataUpdater of(
      OpenstackConnectorProvider connectorProvider, OpenstackBackupRepository backupRepository) {
    return new BackupMetadataUpdater(connectorProvider, backupRepository);
  }
}
