/*
 * Turns a restore context and an instance's saved metadata into an InstanceBuilder that can
 * recreate the server. compose hands off to buildServer, which builds three sub-commands in
 * createBuilderCommand. The flavor command is resolved through the flavor, VM and project
 * repositories. The key-pair command comes from the context's access key. The network command
 * pairs the networks recorded in metadata with the networks already restored. The restored-network
 * list is fixed at construction and reused on every compose call, both as-is and reduced to name
 * and external id. Flavor lookup failures raise OpenStackException before any builder is created.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Subnet;

/**
 * The generated constructor is private and takes the fields in declaration order, so instances
 * come only from the static of factory, which passes its arguments in that same order.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class MetadataProvider implements ComposeMetadata {

    private static final Logger log = LogManager.getLogger(MetadataProvider.class);

    private OpenstackConnectorProvider openstackConnector;
    private OpenstackVirtualMachineRepository virtualMachineRepository;
    private OpenstackProjectRepository projectRepository;
    private OpenstackVmFlavorRepository vmFlavorRepository;
    private OpenstackAccessKeyRepository accessKeyRepository;
    private ToggleClient toggleClient;
    /**
     * Networks already restored for this run; they are read on every compose call and never
     * changed by this class.
     */
    private List<OpenstackRestoredNetwork> restoredNetworks;
    private OpenstackSystemNotificationRepository systemNotificationRepository;


    @Override
    public InstanceBuilder compose(String instanceName, String novaVolumeAsGlanceImageExternalId, DetailedInstanceMetadata instanceMetadata, RestoreMetadataContext restoreContext) {
        return buildServer(instanceMetadata, restoreContext);
    }

    private InstanceBuilder buildServer(DetailedInstanceMetadata instanceMetadata, RestoreMetadataContext restoreContext) {
        OpenstackProject project = restoreContext.restoreProject();
        OpenstackServerBuilderCommands builderCommand = createBuilderCommand(instanceMetadata, restoreContext, project);
        return InstanceBuilder.create(openstackConnector, builderCommand, toggleClient, accessKeyRepository, systemNotificationRepository);
    }

    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, RestoreMetadataContext restoreContext, OpenstackProject restoreProject) {
        OpenstackHypervisorCluster restoreHypervisorCluster = restoreContext.restoreCluster();
        List<OpenstackRestoredNetwork> restoreNetworks = restoredNetworks;
        // The flavor is resolved first, so a missing flavor raises OpenStackException before the
        // key-pair and network commands are built.
        OpenstackFlavorRestoreCommand flavorRestoreCommand = getFlavorRestoreCommand(restoreContext);
        OpenstackKeyPairRestoreCommand keyPairCommand = getKeyPairCommand(restoreContext);
        OpenstackNetworkRestoreCommand networkRestoreCommand = getNetworkRestoreCommand(instanceMetadata.getNetworks(), restoreNetworks);
        // The target project is passed by name, guid and uuid, and restoreNetworks goes in here
        // unchanged as well as inside the network command in reduced form.
        return new OpenstackServerBuilderCommands(restoreHypervisorCluster,
                NameGuidAndExternalId.of(restoreProject.getName(), restoreProject.getGuid(), restoreProject.getUuid()),
                restoreNetworks,
                flavorRestoreCommand, keyPairCommand, networkRestoreCommand);
    }

    private OpenstackKeyPairRestoreCommand getKeyPairCommand(RestoreMetadataContext restoreContext){
        // Without an access key the key-pair command is still built, with a null guid and a null
        // name.
        if(restoreContext.restoreAccessKey() == null){
            return OpenstackKeyPairRestoreCommand.of(null, null);
        }
        return OpenstackKeyPairRestoreCommand.of(restoreContext.restoreAccessKey().getGuid(),
                restoreContext.restoreAccessKey().getName());
    }

    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand(RestoreMetadataContext restoreContext) {
        OpenstackVmFlavor vmFlavor = getRestoreFlavor(restoreContext);
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    private List<String> getProjects(OpenstackVmFlavor vmFlavor) {
        // Each project guid the flavor lists is looked up and replaced by that project's uuid,
        // keeping order, e.g. guids [g1, g2] become [uuid of g1, uuid of g2].
        return vmFlavor.getProjectGuids().stream()
                .map(projectRepository::get)
                .map(OpenstackProject::getUuid)
                .toList();
    }

    private OpenstackVmFlavor getRestoreFlavor(RestoreMetadataContext restoreContext) {
        // An explicit flavor in the context takes precedence; it is re-read from the repository by
        // its guid, and a guid the repository does not know is an error.
        if (restoreContext.restoreVmFlavor() != null) {
            OpenstackVmFlavor flavor = vmFlavorRepository.get(restoreContext.restoreVmFlavor().getGuid());
            if (flavor == null) {
                throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
            }
            return flavor;
        }
        // Otherwise fall back to the flavor recorded on the protected VM; a VM with no flavor and
        // a flavor guid the repository cannot find both end in the same OpenStackException.
        OpenstackVirtualMachine protectedEntity = virtualMachineRepository.get(restoreContext.protectedEntityGuid());
        if (protectedEntity.getVmFlavor() == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }
        OpenstackVmFlavor vmFlavor = vmFlavorRepository.get(protectedEntity.getVmFlavor().getGuid());
        if (vmFlavor == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }
        return vmFlavor;
    }

    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks,
                                                                   List<OpenstackRestoredNetwork> restoreNetworks) {
        List<MetadataNetwork> oldNetworkFromMetadata = new ArrayList<>();
        // Null and empty network lists are treated alike: the metadata side stays empty, a warning
        // is logged, and the command is still built with the restored networks.
        if (networks != null && !networks.isEmpty()) {
            // Each network becomes a one-entry map from its id to its subnets, with null subnets
            // replaced by an empty list; Map.of throws NullPointerException if a network id is
            // null.
            List<Map<String, List<? extends Subnet>>> oldSubnetsMaps = networks.stream()
                    .map(network -> Map.<String, List<? extends Subnet>>of(network.getId(), network.getNeutronSubnets() != null ? network.getNeutronSubnets() : new ArrayList<Subnet>()))
                    .toList();
            oldNetworkFromMetadata.addAll(getMetadataNetworks(oldSubnetsMaps));
        } else {
            log.warn("No networks from metadata file");
        }

        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);
        return OpenstackNetworkRestoreCommand.of(oldNetworkFromMetadata, networkForRestore);
    }

    private List<NetworkForRestore> getNetworkForRestore(List<OpenstackRestoredNetwork> restoreNetworks) {
        // Only the name and external id of each restored network's underlying network are kept, in
        // list order.
        return restoreNetworks.stream()
                .map(network -> NetworkForRestore.builder()
                        .name(network.getNetwork().getName())
                        .externalId(network.getNetwork().getExternalId())
                        .build())
                .toList();
    }

    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<? extends Subnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();
        // Maps are walked in list order, so metadata networks keep the order of the source
        // networks, e.g. network A with subnets s1, s2 and network B with null subnets yield
        // MetadataNetwork(A, [s1, s2 as SubnetRecord]) then MetadataNetwork(B, []).
        for (Map<String, List<? extends Subnet>> map : mapList) {
            map.forEach((networkUuid, subnets) -> {
                List<SubnetRecord> customSubnets = subnets.stream().map(SubnetRecord::of).toList();
                metadataNetworks.add(new MetadataNetwork(networkUuid, customSubnets));
            });
        }
        
        return metadataNetworks;
    }

    /**
     * Every dependency is passed through without checks, and the restored-network list is stored
     * by reference.
     */
    public static MetadataProvider of(OpenstackConnectorProvider connectorProvider, OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackProjectRepository projectRepository, OpenstackVmFlavorRepository vmFlavorRepository, OpenstackAccessKeyRepository accessKeyRepository, ToggleClient toggleClient, List<OpenstackRestoredNetwork> restoredNetworks, OpenstackSystemNotificationRepository systemNotificationRepository) {
        return new MetadataProvider(connectorProvider, virtualMachineRepository, projectRepository, vmFlavorRepository, accessKeyRepository, toggleClient, restoredNetworks, systemNotificationRepository);
    }
}
