/*
 * Stores a backup's OpenStack security-group and network-card metadata in the repository.
 * updateMetadataInDataBase first saves the security groups for the backup, mapped with the
 * hypervisor manager id, then lists the server's ports from OpenStack and saves one network-card
 * entry per port. Each entry holds only those of the port's security groups that also appear in
 * the given list. The connector provider and repository are set once by the constructor or by of
 * and are shared by all calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.metadata.update;

import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.mapper.SecurityGroupMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import io.swagger.client.model.BackupNetworkInterfaceCardRequest;
import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.options.PortListOptions;

public class BackupMetadataUpdater implements MetadataUpdater {

    private static final Logger log = LogManager.getLogger(BackupMetadataUpdater.class);

    private OpenstackConnectorProvider connectorProvider;
    private OpenstackRepository repository;

    @Override
    public void updateMetadataInDataBase(List<SecurityGroupRecord> securityGroups, OsVirtualMachine osVirtualMachine, List<OsNetwork> networks, String hypervisorManagerInternalId, String backupInternalId) {
        // An empty list only logs a warning; both updates still run, so the backup is written with
        // no security groups and every port ends up with an empty group list.
        if (securityGroups.isEmpty())
            log.warn("No security groups found for server {}", osVirtualMachine.getExternalId());
        // Groups are saved before the network cards, which refer to them by external id.
        updateBackupSecurityGroups(securityGroups, backupInternalId, hypervisorManagerInternalId);
        updateNetworkInterfaceCard(osVirtualMachine, securityGroups, backupInternalId);
    }

    private void updateNetworkInterfaceCard(OsVirtualMachine server, List<SecurityGroupRecord> securityGroups, String backupInternalId) {
        // Ports are selected by device id, using the server's external id, so only the ports
        // attached to this server are returned.
        PortListOptions listOptions = createListOptions(server.getExternalId());
        List<PortRecord> ports = connectorProvider.port().list(listOptions);
        BackupNetworkRequest backupRequest = new BackupNetworkRequest();
        backupRequest.setBackupInternalId(backupInternalId);
        backupRequest.setNetworkInterfaceCardRequests(getNicSecurityGroups(ports, securityGroups));
        repository.updateBackupNetwork(backupRequest);
    }

    /**
     * Builds one request per port, in port order; with no ports the returned list is empty, and
     * that empty list is still sent to the repository.
     */
    private List<BackupNetworkInterfaceCardRequest> getNicSecurityGroups(List<PortRecord> ports, List<SecurityGroupRecord> securityGroups) {
        ArrayList<BackupNetworkInterfaceCardRequest> requests = new ArrayList<>();
        for (PortRecord port : ports) {
            // Match is case-insensitive and the stored id takes its casing from the security-group
            // list. Example: port groups ["ABC", "x"] and known ids ["abc", "def"] give ["abc"];
            // "x" is dropped. A known id listed twice is emitted twice.
            List<String> securityGroupIds = port.securityGroups()
                    .stream()
                    .flatMap(securityGroup -> securityGroups
                            .stream()
                            .map(SecurityGroupRecord::externalId)
                            .filter(externalId -> externalId.equalsIgnoreCase(securityGroup)))
                    .collect(Collectors.toList());

            BackupNetworkInterfaceCardRequest request = new BackupNetworkInterfaceCardRequest();
            request.setNicExternalId(port.externalId());
            request.setSecurityGroupExternalIds(securityGroupIds);
            requests.add(request);
        }
        return requests;
    }

    private void updateBackupSecurityGroups(List<SecurityGroupRecord> securityGroups, String backupInternalId, String hvmInternalId) {
        BackupSecurityGroupsRequest backupRequest = new BackupSecurityGroupsRequest();
        backupRequest.setBackupInternalId(backupInternalId);
        // SecurityGroupMapper builds the request entries from the records together with the
        // hypervisor manager id.
        backupRequest.setSecurityGroupRequests(SecurityGroupMapper.toRequests(securityGroups, hvmInternalId));
        repository.updateBackupSecurityGroups(backupRequest);
    }

    private PortListOptions createListOptions(String deviceId) {
        return PortListOptions.create().deviceId(deviceId);
    }

    /**
     * Static factory equivalent to the public constructor.
     */
    public static BackupMetadataUpdater of(OpenstackConnectorProvider connectorProvider, OpenstackRepository repository) {
        return new BackupMetadataUpdater(connectorProvider, repository);
    }

    public BackupMetadataUpdater(OpenstackConnectorProvider connectorProvider, OpenstackRepository repository) {
        this.connectorProvider = connectorProvider;
        this.repository = repository;
    }
}
