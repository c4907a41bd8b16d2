/*
 * Assembles an OpenStack server-creation request for restoring an instance from stored instance
 * metadata. createServer resolves networks, flavor, an optional key pair and the availability zone
 * through the injected restore use cases, then adds the image, security groups, user data, config
 * drive and block device mappings. It finishes by restoring a port for each restored network that
 * has a MAC address or subnet, adding that port to the request and, for newly created ports,
 * optionally copying settings from the matching source port. Every per-restore input comes from
 * the single OpenstackServerBuilderCommands given to the create or of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreUseCase.PortRestoreResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreSubnet;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.NetworkCreate;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.builder.ServerCreateBuilder;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

/**
 * Lombok adds a private no-argument constructor next to the explicit private one, so callers can
 * only obtain instances through the static factories create and of.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class InstanceBuilder implements OpenstackBuildServer {
    private static final Logger log = LogManager.getLogger(InstanceBuilder.class);

    /**
     * Each collaborator is assigned once in the private constructor and reused for every
     * createServer call on this instance.
     */
    private OpenstackPortRestoreUseCase portRestorer;
    private OpenstackKeyPairUseCase keyPairRestorer;
    private OpenstackFlavorRestoreUseCase flavorRestorer;
    private OpenstackSecurityGroupRestoreUseCase securityGroupRestorer;
    private OpenstackNetworkRestoreUseCase networkRestorer;
    /**
     * Source of every per-restore input read here: the network, key pair and flavor commands, the
     * target project, the hypervisor cluster and the list of restored networks.
     */
    private OpenstackServerBuilderCommands builderCommand;
    private PortPostImportProcessor portPostImportProcessor;
    /**
     * Queried on every port restore, so toggle changes take effect per port rather than per
     * builder.
     */
    private ToggleClient toggleClient;

    /**
     * Steps run in a fixed order: networks are set first because restoreAndAssignNetworkPort reads
     * them back from the builder, and the metadata-based config drive value is applied after the
     * parameter-based one so it wins.
     */
    @Override
    public ServerCreate createServer(
            Collection<ImportedVolume> restoredFiles,
            DetailedInstanceMetadata instanceMetadata,
            String instanceName,
            String imageExternalIdForInstanceOrNovaVolume,
            String adminPass, String configDrive,
            String availabilityZone,
            List<BlockDeviceDto> blockMappingDevices,
            SecurityGroupRestorePolicy securityGroupRestorePolicy,
            AdditionalMetadataPolicy metadataPolicy
    ) {

        // The resulting network ids become the builder's plain network entries; ports restored
        // later are matched against these ids.
        List<String> networks = networkRestorer.getNetworkForServerRestore(builderCommand.getNetworkRestoreCommand());

        var serverBuilder = Builders.server()
                .networks(networks)
                .addAdminPass(adminPass)
                .availabilityZone(fetchAvailabilityZone(availabilityZone))
                .configDrive(configDrive != null)
                .flavor(getFlavorId())
                .name(instanceName);

        // A null or empty image id leaves the image unset, so the request carries only what the
        // block device mappings add.
        if (!StringUtils.isEmpty(imageExternalIdForInstanceOrNovaVolume)) {
            serverBuilder.image(imageExternalIdForInstanceOrNovaVolume);
        }

        // Boolean.TRUE.equals treats a null answer from the key pair command as false, so no key
        // pair is set.
        if (Boolean.TRUE.equals(builderCommand.getKeyPairCommand().shouldRestoreWithKeyPair())) {
            String keypair = getKeypair();
            serverBuilder.keypairName(keypair);
        }

        // Security groups are added to the request only when the policy does not create them by
        // toggle; each port restore command separately receives the SECURITY_GROUP_RESTORE toggle
        // state.
        if (!securityGroupRestorePolicy.createByToggle()) {
            restoreSecurityGroupsLegacy(instanceMetadata, serverBuilder);
        }

        if (metadataPolicy.instanceMetadata()) {
            String userData = instanceMetadata.getAdditionalMetadata().getUserData();
            String configDriveFromAdditionalMetaData = instanceMetadata.getAdditionalMetadata().getConfigDrive();
            // Null, empty or whitespace-only user data is skipped rather than sent as an empty
            // value.
            if (StringUtils.isNotBlank(userData)) {
                serverBuilder.userData(userData);
            }
            if (StringUtils.isNotBlank(configDriveFromAdditionalMetaData)) {
                // parseBoolean returns true only for "true" in any letter case, so a stored value
                // such as "yes" turns the config drive off.
                serverBuilder.configDrive(Boolean.parseBoolean(configDriveFromAdditionalMetaData));
            }
        }

        // Each mapping is added in list order; an empty list adds no block devices.
        blockMappingDevices.forEach(device -> serverBuilder.blockDevice(device.getBlockDeviceMappingCreate()));

        // Runs last so it sees the complete network list set above.
        restoreAndAssignNetworkPort(serverBuilder, instanceMetadata, metadataPolicy.portMetadata());

        return serverBuilder.build();
    }

    /**
     * Restores the source instance's security groups into the target project and adds each
     * resulting group's external id to the request.
     */
    private void restoreSecurityGroupsLegacy(
            DetailedInstanceMetadata instanceMetadata,
            ServerCreateBuilder serverBuilder
    ) {
        List<ExternalSecurityGroup> securityGroup = getSecurityGroups(instanceMetadata.getSecurityGroups());
        if (!securityGroup.isEmpty()) {
            securityGroup.forEach(sg -> serverBuilder.addSecurityGroup(sg.getExternalId()));
        }
    }

    private List<ExternalSecurityGroup> getSecurityGroups(
            List<NeutronSecurityGroup> securityGroups
    ) {
        // Each Neutron group is converted to a record, and the restore is scoped to the external
        // id of the restore project held by the builder command.
        List<SecurityGroupRecord> securityGroupList = securityGroups.stream().map(SecurityGroupRecord::of).toList();
        return securityGroupRestorer.restore(OpenstackSecurityGroupCommand.of(
                securityGroupList,
                builderCommand.getRestoreProject().getExternalId()
        ));
    }

    private String getKeypair() {
        return keyPairRestorer.restore(builderCommand.getKeyPairCommand());
    }

    /**
     * The flavor restorer returns a result whose externalId is the flavor id put on the request.
     */
    private String getFlavorId() {
        return flavorRestorer.restore(builderCommand.getFlavorRestoreCommand()).externalId();
    }

    /**
     * Restores ports per restored network and swaps each matching plain network entry for the
     * restored port.
     */
    private void restoreAndAssignNetworkPort(
            ServerCreateBuilder serverBuilder,
            DetailedInstanceMetadata instanceMetadata,
            boolean restorePortMetadata
    ) {
        // networks that get a restored port are taken out of this list and attached through the port instead
        List<? extends NetworkCreate> builderNetworks = serverBuilder.build().getNetworks();

        // Networks whose getNetwork is null are skipped, and bindings without a port id are
        // dropped, so those networks keep only their plain network entry.
        try {
            builderCommand.getRestoreNetworks()
                    .stream()
                    .filter(restoredNetwork -> restoredNetwork.getNetwork() != null)
                    .map(restoredNetwork -> restorePort(restoredNetwork, instanceMetadata, restorePortMetadata))
                    .filter(restoredPortBinding -> restoredPortBinding.portId() != null)
                    .forEach(portBinding -> assignPortToServer(serverBuilder, builderNetworks, portBinding));
        } catch (Exception e) {
            // Logged and rethrown unchanged so the caller still sees the failure; since the
            // lambdas declare no checked exceptions, only unchecked ones reach this point.
            log.error("Port restore or port assignment failed", e);
            throw e;
        }
    }

    /**
     * Returns a binding whose portId is null when no port was restored, which the caller filters
     * out.
     */
    private RestoredPortBinding restorePort(
            OpenstackRestoredNetwork restoredNetwork,
            DetailedInstanceMetadata instanceMetadata,
            boolean restorePortMetadata
    ) {
        // Example: blank MAC and null subnet means no port restore; a set subnet with the subnet
        // toggle off still calls the restorer, but with a null subnet and a blank MAC.
        if (StringUtils.isBlank(restoredNetwork.getMacAddress()) && restoredNetwork.getSubnet() == null) {
            return new RestoredPortBinding(restoredNetwork, null);
        }

        OpenstackRestoreSubnet selectedSubnet = getTargetSubnet(restoredNetwork);

        // An empty result maps to a null portId below, leaving the network attached only by its
        // id.
        Optional<PortRestoreResult> restoredPort = portRestorer.restore(OpenstackPortRestoreCommand.of(
                restoredNetwork.getNetwork().getExternalId(),
                restoredNetwork.getMacAddress(),
                restoredNetwork.getMetadata(),
                toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE),
                selectedSubnet
        ));
        // Post-processing runs only when a port came back; its rules are in
        // restorePortAdditionalMetadataIfCreated.
        restoredPort.ifPresent(port -> restorePortAdditionalMetadataIfCreated(port, restoredNetwork, instanceMetadata, restorePortMetadata));
        return new RestoredPortBinding(restoredNetwork, restoredPort.map(PortRestoreResult::externalId).orElse(null));
    }

    /**
     * With OPENSTACK_SUBNET_RESTORE off, null is returned even when a subnet was recorded, so the
     * port restorer receives no subnet.
     */
    private OpenstackRestoreSubnet getTargetSubnet(OpenstackRestoredNetwork restoredNetwork) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_SUBNET_RESTORE)) {
            return restoredNetwork.getSubnet();
        }
        return null;
    }

    private void restorePortAdditionalMetadataIfCreated(
            PortRestoreResult restoredPort,
            OpenstackRestoredNetwork restoredNetwork,
            DetailedInstanceMetadata instanceMetadata,
            boolean restorePortMetadata
    ) {
        // Skipped when the policy disables port metadata or when the restorer reports the port was
        // not newly created.
        if (!restorePortMetadata || !restoredPort.created()) {
            return;
        }
        findSourcePortMetadata(instanceMetadata, restoredNetwork)
                .ifPresent(sourcePort -> portPostImportProcessor.process(restoredPort.externalId(), sourcePort));
    }

    private Optional<PortDetailsResponse> findSourcePortMetadata(
            DetailedInstanceMetadata instanceMetadata,
            OpenstackRestoredNetwork restoredNetwork
    ) {
        // No source port can be matched without instance metadata or a recorded network interface
        // card.
        if (instanceMetadata == null || restoredNetwork.getNetworkInterfaceCard() == null) {
            return Optional.empty();
        }

        String sourcePortExternalId = restoredNetwork.getNetworkInterfaceCard().getExternalId();
        if (StringUtils.isBlank(sourcePortExternalId)) {
            return Optional.empty();
        }

        // Source ports are matched by external id ignoring letter case; if several match, the
        // first in metadata order is used.
        return instanceMetadata.getPortDetails().stream()
                .filter(port -> port.getExternalId().equalsIgnoreCase(sourcePortExternalId))
                .findFirst();
    }

    /**
     * Attaches the restored port and takes the restored network's plain entry out of the network
     * list.
     */
    private void assignPortToServer(
            ServerCreateBuilder serverBuilder,
            List<? extends NetworkCreate> builderNetworks,
            RestoredPortBinding restoredPortBinding
    ) {
        String networkExternalId = restoredPortBinding.restoredNetwork().getNetwork().getExternalId();
        // Objects.equals keeps a null id from throwing; only the first matching entry is removed,
        // so a network listed twice keeps one entry.
        builderNetworks.stream()
                .filter(network -> Objects.equals(network.getId(), networkExternalId))
                .findFirst()
                .ifPresent(builderNetworks::remove);
        // The port is added even when no matching network entry was found to remove.
        serverBuilder.addNetworkPort(restoredPortBinding.portId());
    }

    /**
     * The hypervisor cluster takes precedence: with cluster "c1" and zone "az2" the result is
     * "c1"; without a cluster "az2" is returned unchanged.
     */
    private String fetchAvailabilityZone(String availabilityZone) {
        OpenstackHypervisorCluster hypervisorCluster = builderCommand.getRestoreHypervisorCluster();
        if (hypervisorCluster == null) {
            return availabilityZone;
        }

        return hypervisorCluster.getName();
    }

    /**
     * Builds the default collaborators from one connector, sharing the toggle client between the
     * port restore service and this builder.
     */
    public static InstanceBuilder create(
            OpenstackConnectorProvider openstackConnector,
            OpenstackServerBuilderCommands command,
            ToggleClient toggleClient,
            OpenstackAccessKeyRepository accessKeyRepository,
            OpenstackSystemNotificationRepository systemNotificationRepository
    ) {
        return new InstanceBuilder(
                PortRestoreService.of(openstackConnector, toggleClient, systemNotificationRepository),
                KeyPairRestoreService.of(openstackConnector, accessKeyRepository),
                FlavorRestoreService.of(openstackConnector),
                SecurityGroupRestore.of(openstackConnector, command.getRestoreProject().getExternalId()),
                NetworkRestoreService.of(openstackConnector),
                command,
                PortPostImportProcessor.of(openstackConnector),
                toggleClient
        );
    }

    /**
     * Takes ready-made collaborators instead of building them from a connector.
     */
    public static InstanceBuilder of(
            OpenstackPortRestoreUseCase portRestorer,
            OpenstackKeyPairUseCase keyPairRestorer,
            OpenstackFlavorRestoreUseCase flavorRestorer,
            OpenstackSecurityGroupRestoreUseCase securityGroupRestorer,
            OpenstackNetworkRestoreUseCase networkRestorer,
            OpenstackServerBuilderCommands builderCommand,
            PortPostImportProcessor portPostImportProcessor,
            ToggleClient toggleClient
    ) {
        return new InstanceBuilder(
                portRestorer,
                keyPairRestorer,
                flavorRestorer,
                securityGroupRestorer,
                networkRestorer,
                builderCommand,
                portPostImportProcessor,
                toggleClient
        );
    }

    private InstanceBuilder(
            OpenstackPortRestoreUseCase portRestorer,
            OpenstackKeyPairUseCase keyPairRestorer,
            OpenstackFlavorRestoreUseCase flavorRestorer,
            OpenstackSecurityGroupRestoreUseCase securityGroupRestorer,
            OpenstackNetworkRestoreUseCase networkRestorer,
            OpenstackServerBuilderCommands builderCommand,
            PortPostImportProcessor portPostImportProcessor,
            ToggleClient toggleClient
    ) {
        this.portRestorer = portRestorer;
        this.keyPairRestorer = keyPairRestorer;
        this.flavorRestorer = flavorRestorer;
        this.securityGroupRestorer = securityGroupRestorer;
        this.networkRestorer = networkRestorer;
        this.builderCommand = builderCommand;
        this.portPostImportProcessor = portPostImportProcessor;
        this.toggleClient = toggleClient;
    }

    /**
     * Pairs a restored network with the external id of its restored port; portId is null when no
     * port was restored.
     */
    private record RestoredPortBinding(OpenstackRestoredNetwork restoredNetwork, String portId) {
    }
}
