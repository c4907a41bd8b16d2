/*
 * Saves a backup's OpenStack network metadata in two repository writes: first the server's
 * security groups, each converted with its rules and tagged with the hypervisor manager ID, then
 * one record per port attached to the server listing which of those security groups the port uses.
 * Ports are read live from the connector, filtered by the server's external ID as device ID, while
 * the security groups arrive already fetched. Both writes are keyed on the backup's internal ID.
 * The connector provider and repository are set once in the constructor and only read afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.update;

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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.options.PortListOptions;

/**
 * Updates metadata for backups.
 */
public class BackupMetadataUpdater implements MetadataUpdater {

    private static final Logger log = LogManager.getLogger(BackupMetadataUpdater.class);

    private OpenstackConnectorProvider connectorProvider;
    private OpenstackBackupRepository backupRepository;

    @Override
    public void updateMetadataInDataBase(List<SecurityGroupRecord> securityGroups,
                                         OsVirtualMachine osVirtualMachine,
                                         List<OsNetwork> networks,
                                         String hypervisorManagerInternalId,
                                         String backupInternalId) {
        // An empty list only logs a warning. Both updates still run, so the backup gets an empty
        // security-group list and port records that carry no group IDs.
        if (securityGroups.isEmpty()) {
            log.warn("No security groups found for server {}", osVirtualMachine.getExternalId());
        }
        updateBackupSecurityGroups(securityGroups, backupInternalId, hypervisorManagerInternalId);
        // The NIC step resolves port group IDs against this same securityGroups list, so a group
        // the port uses that is absent from the list is dropped from its record.
        updateNetworkInterfaceCard(osVirtualMachine, securityGroups, backupInternalId);
    }

    private void updateNetworkInterfaceCard(OsVirtualMachine server,
                                            List<SecurityGroupRecord> securityGroups,
                                            String backupInternalId) {
        PortListOptions listOptions = createListOptions(server.getExternalId());
        // The device ID filter returns the ports attached to this server. Zero ports gives a
        // network request with an empty NIC list.
        List<PortRecord> ports = connectorProvider.port().list(listOptions);

        OpenstackBackupNetworkRequest backupRequest = new OpenstackBackupNetworkRequest(
                backupInternalId, getNicSecurityGroups(ports, securityGroups));
        backupRepository.updateBackupNetwork(backupRequest);
    }

    private List<OpenstackBackupNetworkInterfaceCardRequest> getNicSecurityGroups(
            List<PortRecord> ports, List<SecurityGroupRecord> securityGroups) {
        ArrayList<OpenstackBackupNetworkInterfaceCardRequest> requests = new ArrayList<>();
        for (PortRecord port : ports) {
            // For each group ID on the port, this keeps every record external ID that equals it
            // ignoring case, and emits the record's spelling. For example, port IDs ["AB","zz"]
            // with records ["ab","cd"] give ["ab"]. Two records with the same ID would each add an
            // entry.
            List<String> securityGroupIds = port.securityGroups().stream()
                    .flatMap(securityGroup -> securityGroups.stream()
                            .map(SecurityGroupRecord::externalId)
                            .filter(externalId -> externalId.equalsIgnoreCase(securityGroup)))
                    .toList();
            // One request is added per port even when no group matched, with the port's external
            // ID and a possibly empty ID list.
            requests.add(new OpenstackBackupNetworkInterfaceCardRequest(port.externalId(), securityGroupIds));
        }
        return requests;
    }

    private void updateBackupSecurityGroups(List<SecurityGroupRecord> securityGroups, String backupInternalId, String hvmInternalId) {
        OpenstackBackupSecurityGroupsRequest backupRequest =
                new OpenstackBackupSecurityGroupsRequest(backupInternalId,
                        SecurityGroupMapper.toOpenstackRequests(securityGroups, hvmInternalId));
        backupRepository.updateBackupSecurityGroups(backupRequest);
    }

    private PortListOptions createListOptions(String deviceId) {
        return PortListOptions.create().deviceId(deviceId);
    }

    /**
     * Static alias for the constructor; neither argument is checked.
     */
    public static BackupMetadataUpdater of(OpenstackConnectorProvider connectorProvider, OpenstackBackupRepository backupRepository){
        return new BackupMetadataUpdater(connectorProvider, backupRepository);
    }

    public BackupMetadataUpdater(OpenstackConnectorProvider connectorProvider, OpenstackBackupRepository backupRepository) {
        this.connectorProvider = connectorProvider;
        this.backupRepository = backupRepository;
    }
}
