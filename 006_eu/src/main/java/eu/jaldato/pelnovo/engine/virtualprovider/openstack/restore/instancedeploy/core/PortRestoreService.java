/*
 * Provides the OpenStack port a restored server should use, keyed on network id and MAC address.
 * restore builds a query, which carries security groups when the security group router flag is
 * set. It tries to reuse an existing unbound port and otherwise creates a new one from the query.
 * When the flag is set, a reused port has its security groups updated through
 * SecurityGroupAttacher. The result is the port's external id, or empty when creation returns
 * null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port.NetworkPortQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port.NetworkPortWithSecurityGroupQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.network.options.PortListOptions;

@Log4j2
class PortRestoreService implements OpenstackPortRestoreUseCase {
    private final OpenstackConnectorProvider openstackConnector;

    private PortRestoreService(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public Optional<String> restore(OpenstackPortRestoreCommand command) {
        // The query type follows the same flag that getRequestedPort checks later; the two must
        // agree for its cast to hold.
        NetworkPortQuery query = null;
        if (command.isSecurityGroupRouterEnabled()) {
            query = NetworkPortWithSecurityGroupQuery.create(command);
        } else {
            query = NetworkPortQuery.create(command);
        }

        Optional<String> requestedPort = getRequestedPort(query, command.isSecurityGroupRouterEnabled());
        // An empty lookup covers both cases, no matching port and a port already bound to a
        // device; either way a new port is created.
        if (requestedPort.isEmpty()) return createNetworkPortAndReturnExternalId(query);
        else return requestedPort;
    }

    private Optional<String> getRequestedPort(NetworkPortQuery query, boolean securityGroupRouterEnabled) {
        var listOptions = PortListOptions.create()
                .networkId(query.getNetworkExternalId())
                .macAddress(query.getMacAddress());

        // Only the first port returned for this network and MAC address is examined.
        Optional<PortRecord> networkPort = openstackConnector.port()
                .list(listOptions)
                .stream()
                .findFirst();

        if (networkPort.isEmpty()) {
            log.info("Network port with MAC address: {} already not exists", query.getMacAddress());
            return Optional.empty();
        }

        // A port with a device id is already attached to a device, so it is not reused.
        if (!StringUtils.isBlank(networkPort.get().deviceExternalId())) {
            log.info("Network port with MAC address: {} already associated with a device", query.getMacAddress());
            return Optional.empty();
        }

        if (securityGroupRouterEnabled) {
            // The cast holds only because restore builds a NetworkPortWithSecurityGroupQuery
            // whenever this flag is true.
            List<String> securityGroupsIds = ((NetworkPortWithSecurityGroupQuery) query).getSecurityGroups()
                    .stream().map(SecurityGroupDetails::externalId)
                    .toList();

            SecurityGroupAttacher.create(openstackConnector, null)
                    .updateSecurityGroupOfPort(networkPort.get(), securityGroupsIds);
        }
        return Optional.ofNullable(networkPort.get().externalId());
    }

    private Optional<String> createNetworkPortAndReturnExternalId(NetworkPortQuery query) {
        PortRecord createdPort = openstackConnector.port().create(query.buildPort());
        // A failed creation is reported as an empty result rather than an exception.
        if (createdPort == null) {
            log.error("Failed to create network port with MAC address: {}", query.getMacAddress());
            return Optional.empty();
        }

        // A MAC mismatch is logged as an error, but the created port's id is still returned.
        if (!createdPort.macAddress().equals(query.getMacAddress())) {
            log.error("Created port with MAC address {} does not match expected MAC address {}", createdPort.macAddress(), query.getMacAddress());
            return Optional.ofNullable(createdPort.externalId());
        }
        log.info("Creating network port with MAC address: {}, Network: {}", createdPort.macAddress(), createdPort.networkExternalId());
        return Optional.ofNullable(createdPort.externalId());
    }

    /**
     * Rejects a null connector at construction with NullPointerException, before any port call is
     * made.
     */
    public static PortRestoreService of(OpenstackConnectorProvider connectorProvider) {
        return new PortRestoreService(Objects.requireNonNull(connectorProvider));
    }

}
