/*
 * Finds or creates the Neutron port that an instance being restored should attach to. restore
 * picks a query type from the command's security-group flag. It first looks for an existing port
 * on the target network with the requested MAC address, and creates a new port only when no usable
 * one exists. A reused port is reported with false and a created one with true. An empty result
 * means neither step produced a port id. When the flag is set, a reused port also gets the query's
 * security groups applied through SecurityGroupAttacher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port.NetworkPortQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port.NetworkPortWithSecurityGroupQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.options.PortListOptions;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class PortRestoreService implements OpenstackPortRestoreUseCase {

    private static final Logger log = LogManager.getLogger(PortRestoreService.class);
    private final OpenstackConnectorProvider openstackConnector;
    private final ToggleClient toggleClient;
    private final OpenstackSystemNotificationRepository systemNotificationRepository;

    @Override
    public Optional<PortRestoreResult> restore(OpenstackPortRestoreCommand command) {
        NetworkPortQuery query;

        // The same flag is passed to getRequestedPort, which casts the query to the security-group
        // subtype when it is set, so the two choices must stay in step.
        if (command.isSecurityGroupRouterEnabled()) {
            query = NetworkPortWithSecurityGroupQuery.create(command);
        } else {
            query = NetworkPortQuery.create(command);
        }
        Optional<String> requestedPort = getRequestedPort(query, command.isSecurityGroupRouterEnabled());
        // A reusable existing port skips creation entirely.
        if (requestedPort.isPresent()) { return requestedPort.map(portId -> new PortRestoreResult(portId, false)); }

        return createNetworkPortAndReturnExternalId(query)
                .map(portId -> new PortRestoreResult(portId, true));
    }

    private Optional<String> getRequestedPort(NetworkPortQuery query, boolean securityGroupRouterEnabled) {
        // Ports are filtered by both network and MAC, and only the first match is considered.
        var listOptions = PortListOptions.create()
                                         .networkId(query.getNetworkExternalId())
                                         .macAddress(query.getMacAddress());

        Optional<PortRecord> networkPort = this.openstackConnector.port().list(listOptions)
                                                                  .stream()
                                                                  .findFirst();

        if (networkPort.isEmpty()) {
            log.info("Network port with MAC address: {} already not exists", query.getMacAddress());
            return Optional.empty();
        }

        // A port already bound to a device is not reused; returning empty makes restore create a
        // new port instead.
        if (!StringUtils.isBlank(networkPort.get().deviceExternalId())) {
            log.info("Network port with MAC address: {} already associated with a device", query.getMacAddress());
            return Optional.empty();
        }
        if (securityGroupRouterEnabled) {
            List<String> securityGroupsIds = ((NetworkPortWithSecurityGroupQuery) query).getSecurityGroups()
                                                                                         .stream()
                                                                                         .map(SecurityGroupDetails::externalId)
                                                                                         .toList();
            // Security groups are updated only on a port that passed the device check and will be
            // reused.
            SecurityGroupAttacher.of(this.openstackConnector, null, systemNotificationRepository).updateSecurityGroupOfPort(networkPort.get(), securityGroupsIds);
        }

        // An unbound port whose external id is null also yields empty, which sends restore on to
        // port creation.
        return Optional.ofNullable(networkPort.get().externalId());
    }

    private Optional<String> createNetworkPortAndReturnExternalId(NetworkPortQuery query) {
        PortRecord createdPort = this.openstackConnector.port().create(query.buildPort());
        
        // When the connector returns null, the result is empty and restore reports no port.
        if (createdPort == null) {
            log.error("Failed to create network port with MAC address: {}", query.getMacAddress());
            return Optional.empty();
        }
        
        // A MAC mismatch never rejects the port. If the subnet toggle is off, or it is on and a
        // MAC was requested, the id is returned at once. Otherwise control falls through to the
        // creation log and returns the same id.
        if (!createdPort.macAddress().equals(query.getMacAddress())) {
            log.warn("Created port with MAC address {} does not match expected MAC address {}", 
                    createdPort.macAddress(), query.getMacAddress());
            if (toggleClient.isDisabled(FeatureToggleDefinitions.OPENSTACK_SUBNET_RESTORE)
                    || (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_SUBNET_RESTORE) && isMacAddressSpecifiedByUser(query))) {
                return Optional.ofNullable(createdPort.externalId());
            }
        }

        log.info("Creating network port with MAC address: {}, Network: {}", createdPort.macAddress(), createdPort.networkExternalId());
        return Optional.ofNullable(createdPort.externalId());
    }

    /**
     * Any non-null MAC in the query counts as specified by the user.
     */
    private static boolean isMacAddressSpecifiedByUser(NetworkPortQuery query) {
        return query.getMacAddress() != null;
    }

    public static PortRestoreService of(OpenstackConnectorProvider connectorProvider, ToggleClient toggleClient, OpenstackSystemNotificationRepository systemNotificationRepository) {
        // Only the connector is null-checked, so a missing connector fails at construction while
        // the toggle client and notification repository may be null.
        return new PortRestoreService(Objects.requireNonNull(connectorProvider), toggleClient, systemNotificationRepository);
    }
}
