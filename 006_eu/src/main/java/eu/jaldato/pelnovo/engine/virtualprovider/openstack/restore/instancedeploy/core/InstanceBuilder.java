/*
 * Builds the openstack4j ServerCreate used to restore an instance, first restoring or reusing the
 * OpenStack resources it depends on. createServer asks the network restorer for network ids and
 * the flavor restorer for a flavor id, and optionally uses the key pair and security group
 * restorers. It then adds metadata and block device mappings, and finally swaps network entries
 * for restored ports. Every per-restore input comes from the one OpenstackServerBuilderCommands
 * held alongside the collaborators. create wires concrete services around a single connector,
 * while of accepts them ready-made.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.keypair.AccessKeyRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.infra.routerprovider.FeatureToggleRouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.NetworkCreate;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.builder.ServerCreateBuilder;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

public class InstanceBuilder implements OpenstackBuildServer {

    private static final Logger log = LogManager.getLogger(InstanceBuilder.class);

    private OpenstackPortRestoreUseCase portRestorer;
    private OpenstackKeyPairUseCase keyPairRestorer;
    private OpenstackFlavorRestoreUseCase flavorRestorer;
    private OpenstackSecurityGroupRestoreUseCase securityGroupRestorer;
    private OpenstackNetworkRestoreUseCase networkRestorer;
    /**
     * Source of every sub-command this builder uses: network, key pair and flavor commands, the
     * restore networks, the project and the hypervisor cluster.
     */
    private OpenstackServerBuilderCommands builderCommand;

    @Override
    public ServerCreate createServer(Collection<ImportedVolume> restoredFiles, DetailedInstanceMetadata instanceMetadata, String instanceName,
            String imageExternalIdForInstanceOrNovaVolume, String adminPass, String configDrive, String availabilityZone,
            List<BlockDeviceDto> blockMappingDevices, SecurityGroupRestorePolicy securityGroupRestorePolicy, boolean includeAdditionalMetadata) {
        // Networks are resolved first so the builder starts with plain network entries, which the
        // port step at the end works against.
        List<String> networks = networkRestorer.getNetworkForServerRestore(builderCommand.getNetworkRestoreCommand());
        // configDrive is true for any non-null string, even "false". Resolving the flavor id may
        // create the flavor in OpenStack before the server exists. The availability zone is
        // replaced by the hypervisor cluster name when a cluster is set.
        ServerCreateBuilder serverBuilder = Builders.server()
                .networks(networks)
                .addAdminPass(adminPass)
                .availabilityZone(fetchAvailabilityZone(availabilityZone))
                .configDrive(configDrive != null)
                .flavor(getFlavorId())
                .name(instanceName);
        // A null or empty image id leaves the image unset, and the server then relies on the block
        // device mappings added below.
        if (!StringUtils.isEmpty(imageExternalIdForInstanceOrNovaVolume)) {
            serverBuilder.image(imageExternalIdForInstanceOrNovaVolume);
        }

        // Boolean.TRUE.equals treats a null flag like false, so a key pair is restored and set
        // only when the command explicitly says true.
        if (Boolean.TRUE.equals(builderCommand.getKeyPairCommand().shouldRestoreWithKeyPair())) {
            String keypair = getKeypair();
            serverBuilder.keypairName(keypair);
        }

        // When the policy creates groups by toggle, no security groups are added to the server
        // here; otherwise the recorded groups are restored and attached by their external id.
        if (!securityGroupRestorePolicy.createByToggle()) {
            restoreSecurityGroupsLegacy(instanceMetadata, serverBuilder);
        }

        // Additional metadata is read only when requested, and blank user data or config-drive
        // values are ignored, so earlier settings stay in place.
        if (includeAdditionalMetadata) {
            String userData = instanceMetadata.getAdditionalMetadata().getUserData();
            String configDriveFromAdditionalMetaData = instanceMetadata.getAdditionalMetadata().getConfigDrive();

            if (StringUtils.isNotBlank(userData)) {
                serverBuilder.userData(userData);
            }

            // This call comes after the earlier configDrive setting, so it decides the value when
            // present; parseBoolean gives true only for "true" ignoring case, so "yes" yields
            // false.
            if(StringUtils.isNotBlank(configDriveFromAdditionalMetaData)) {
                serverBuilder.configDrive(Boolean.parseBoolean(configDriveFromAdditionalMetaData));
            }
        }
        // Each block device mapping is added in list order; an empty list adds none.
        blockMappingDevices.forEach(device -> serverBuilder.blockDevice(device.getBlockDeviceMappingCreate()));
        // Port assignment runs last, after all networks are on the builder, so it can find their
        // entries by network uuid.
        restoreAndAssignNetworkPort(serverBuilder);

        return serverBuilder.build();
    }

    private void restoreSecurityGroupsLegacy(DetailedInstanceMetadata instanceMetadata, ServerCreateBuilder serverBuilder) {
        // The groups recorded in the instance metadata are restored in the restore project, and
        // each returned group is attached by its external id.
        List<ExternalSecurityGroup> securityGroup = getSecurityGroups(instanceMetadata.getSecurityGroups());
        if (!securityGroup.isEmpty()) {
            securityGroup.forEach(sg -> serverBuilder.addSecurityGroup(sg.getExternalId()));
        }
    }

    private List<ExternalSecurityGroup> getSecurityGroups(List<NeutronSecurityGroup> securityGroups) {
        // Each Neutron group is converted to a SecurityGroupRecord, and the whole list is sent
        // together with the restore project's external id in one restore call.
        List<SecurityGroupRecord> securityGroupList = securityGroups.stream()
                .map(SecurityGroupRecord::of)
                .collect(Collectors.toList());
        return securityGroupRestorer.restore(OpenstackSecurityGroupCommand.of(securityGroupList, builderCommand.getRestoreProject().getExternalId()));
    }

    private String getKeypair() {
        return keyPairRestorer.restore(builderCommand.getKeyPairCommand());
    }

    private String getFlavorId() {
        // Returns the external id of the existing or newly created flavor; with
        // FlavorRestoreService, a failed creation surfaces here as an OpenstackImportException.
        return flavorRestorer.restore(builderCommand.getFlavorRestoreCommand()).externalId();
    }

    /**
     * For each restored network that has a network, a port is restored from its uuid, MAC address
     * and metadata. When a port is returned, list entries with that network uuid are removed and
     * the port is attached instead. A network with no port keeps its plain entry. Any exception
     * is logged and rethrown. Otherwise the method returns whether any network entry remains.
     */
    private boolean restoreAndAssignNetworkPort(ServerCreateBuilder serverBuilder) {
        // The network list comes from a fresh build, so the entries already added through
        // networks(...) can be matched against the restored networks by id.
        List<? extends NetworkCreate> builderNetworks = serverBuilder.build().getNetworks();
        try {
            builderCommand.getRestoreNetworks().stream()
                    .filter(restoredNetwork -> restoredNetwork.getNetwork() != null)
                    .map(network -> {
                        // Each port restore gets its toggle decision from a new
                        // FeatureToggleRouterProvider, so the toggle is evaluated once per
                        // network.
                        Optional<String> restoredPort = portRestorer.restore(OpenstackPortRestoreCommand.of(network.getNetwork().getUuid(), network.getMacAddress(),
                                network.getMetadata(), new FeatureToggleRouterProvider().createByToggle()));
                        return new AbstractMap.SimpleEntry<>(network, restoredPort.orElse(null));
                    })
                    .filter(entry -> entry.getValue() != null)
                    .forEach(entry -> {
                        // Entries with a null id are ignored. For network uuid "n1" and entries
                        // [n1, n2, n1], both n1 entries are removed and a single port is added in
                        // their place.
                        List<String> findNetworkIds = builderNetworks.stream()
                                .map(NetworkCreate::getId)
                                .filter(Objects::nonNull)
                                .filter(id -> id.equals(entry.getKey().getNetwork().getUuid()))
                                .collect(Collectors.toList());
                        builderNetworks.removeIf(builderNetwork -> findNetworkIds.contains(builderNetwork.getId()));
                        serverBuilder.addNetworkPort(entry.getValue());
                    });

        } catch (Exception e) {
            log.error("Failed to restore and assign network ports", e);
            throw e;
        }
        return !builderNetworks.isEmpty();
    }

    private String fetchAvailabilityZone(String availabilityZone) {
        // A hypervisor cluster on the command takes precedence and its name becomes the
        // availability zone; the passed value is used only when the cluster is null, even if that
        // value is itself null.
        HypervisorCluster hypervisorCluster = builderCommand.getRestoreHypervisorCluster();
        if (hypervisorCluster == null)
            return availabilityZone;
        return hypervisorCluster.getName();
    }

    public static InstanceBuilder create(OpenstackConnectorProvider openstackConnector, OpenstackServerBuilderCommands command) {
        // Every service shares the same connector, and the security group restorer is also bound
        // to the command's restore project, so that project must be set before this call.
        return new InstanceBuilder(PortRestoreService.of(openstackConnector),
                KeyPairRestoreService.of(openstackConnector, new AccessKeyRestClient()),
                FlavorRestoreService.of(openstackConnector),
                SecurityGroupRestore.of(openstackConnector, command.getRestoreProject().getExternalId()),
                NetworkRestoreService.of(openstackConnector),
                command);
    }

    public static InstanceBuilder of(OpenstackPortRestoreUseCase portRestorer,
            OpenstackKeyPairUseCase keyPairRestorer,
            OpenstackFlavorRestoreUseCase flavorRestorer,
            OpenstackSecurityGroupRestoreUseCase securityGroupRestorer,
            OpenstackNetworkRestoreUseCase networkRestorer,
            OpenstackServerBuilderCommands builderCommand
    ) {
        // Takes collaborators that are already built, instead of constructing them from a
        // connector.
        return new InstanceBuilder(portRestorer, keyPairRestorer, flavorRestorer, securityGroupRestorer, networkRestorer, builderCommand);
    }

    private InstanceBuilder(OpenstackPortRestoreUseCase portRestorer,
            OpenstackKeyPairUseCase keyPairRestorer,
            OpenstackFlavorRestoreUseCase flavorRestorer,
            OpenstackSecurityGroupRestoreUseCase securityGroupRestorer,
            OpenstackNetworkRestoreUseCase networkRestorer,
            OpenstackServerBuilderCommands builderCommand
    ) {
        this.portRestorer = portRestorer;
        this.keyPairRestorer = keyPairRestorer;
        this.flavorRestorer = flavorRestorer;
        this.securityGroupRestorer = securityGroupRestorer;
        this.networkRestorer = networkRestorer;
        this.builderCommand = builderCommand;
    }

    private InstanceBuilder() {
    }
}
