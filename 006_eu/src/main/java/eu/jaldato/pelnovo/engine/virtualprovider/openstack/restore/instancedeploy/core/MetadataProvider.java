/*
 * Turns a restore task and the instance's stored metadata into an InstanceBuilder for a new
 * OpenStack server. compose hands off to buildServer, which looks up the restore project.
 * createBuilderCommand then gathers the target hypervisor cluster and the flavor, key pair and
 * network commands, and bundles them into OpenstackServerBuilderCommands. Every lookup goes
 * through the shared apiClient; the connector is only passed on to InstanceBuilder. Instances come
 * from the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

@Log4j2
class MetadataProvider implements ComposeMetadata {
    /**
     * Passed unchanged to InstanceBuilder.create; no OpenStack call is made with it here.
     */
    private OpenstackConnectorProvider openstackConnector;
    /**
     * Source of every project, cluster, VM and flavor lookup made while composing the builder
     * command.
     */
    private ImporterApiClient apiClient;


    @Override
    public InstanceBuilder compose(String instanceName, String novaVolumeAsGlanceImageExternalId, DetailedInstanceMetadata instanceMetadata, Task task) {
        return buildServer(instanceMetadata, task);
    }

    private InstanceBuilder buildServer(DetailedInstanceMetadata instanceMetadata, Task task) {
        // The restore project is resolved by its internal guid; its name, guid and uuid later form
        // the NameGuidAndExternalId given to the builder command.
        Project project = apiClient.getProjectByInternalId(task.getRestoreProject().getGuid());
        OpenstackServerBuilderCommands builderCommand = createBuilderCommand(instanceMetadata, task, project);
        return InstanceBuilder.create(openstackConnector, builderCommand);
    }


    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, Task task, Project restoreProject) {
        // The restore cluster is looked up by external id, unlike the project, which is looked up
        // by internal guid.
        HypervisorCluster restoreHypervisorCluster = apiClient.getHvClusterByExternalId(task.getRestoreClusterId());
        // The same task list feeds both the builder command directly and the network restore
        // command, so both see the same networks in the same order.
        List<RestoredNetwork> restoreNetworks = task.getRestoredNetworks();
        OpenstackFlavorRestoreCommand flavorRestoreCommand = getFlavorRestoreCommand(task);
        OpenstackKeyPairRestoreCommand keyPairCommand = getKeyPairCommand(task);
        // Metadata networks describe the original instance, while restoreNetworks are the targets
        // chosen in the task.
        OpenstackNetworkRestoreCommand networkRestoreCommand = getNetworkRestoreCommand(instanceMetadata.getNetworks(), restoreNetworks);

        return new OpenstackServerBuilderCommands(
                restoreHypervisorCluster,
                NameGuidAndExternalId.of(restoreProject.getName(), restoreProject.getGuid(), restoreProject.getUuid()),
                restoreNetworks,
                flavorRestoreCommand,
                keyPairCommand,
                networkRestoreCommand
        );
    }

    /**
     * Without an access key on the task, a command with a null guid and a null name is still
     * returned, so the builder command always gets a non-null key pair command.
     */
    private OpenstackKeyPairRestoreCommand getKeyPairCommand(Task task) {
        if (task.getRestoreAccessKey() == null) {
            return OpenstackKeyPairRestoreCommand.of(null, null);
        } else return OpenstackKeyPairRestoreCommand.of(task.getRestoreAccessKey().getGuid(), task.getRestoreAccessKey().getName());
    }

    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand(Task task) {
        VmFlavor vmFlavor = getRestoreFlavor(task);
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    /**
     * Makes one API call per project attached to the flavor and keeps each project's uuid, in the
     * flavor's project order; for example, two attached projects yield a list of two uuids.
     */
    private List<String> getProjects(VmFlavor vmFlavor) {
        return vmFlavor.getProjects().stream()
                .map(project -> apiClient.getProjectByInternalId(project.getGuid()))
                .map(Project::getUuid)
                .collect(Collectors.toList());
    }

    /**
     * A flavor set on the task overrides the flavor recorded on the protected VM, and the VM is
     * fetched only when the task has none. Either path throws OpenStackException if no flavor can
     * be found.
     */
    private VmFlavor getRestoreFlavor(Task task) {
        if (task.getRestoreVmFlavor() != null) {
            return fetchFlavor(task.getRestoreVmFlavor().getGuid());
        }
        VirtualMachine protectedEntity = apiClient.getVmByInternalId(task.getProtectedEntityInternalId());
        if (protectedEntity.getVmFlavor() == null)
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");

        // Both the VM's flavor reference and the result of this lookup are checked for null.
        return fetchFlavor(protectedEntity.getVmFlavor().getGuid());
    }

    /**
     * A guid that finds no flavor fails with the same message as a missing flavor reference.
     */
    private VmFlavor fetchFlavor(String flavorGuid) {
        VmFlavor flavor = apiClient.getVmFlavorByInternalId(flavorGuid);
        if (flavor == null)
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");

        return flavor;
    }

    /**
     * Builds the pair of network lists that the network restore later matches by external id. A
     * null or empty metadata list only logs a warning and yields an empty metadata list, so every
     * restore target must then be found in OpenStack itself.
     */
    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks, List<RestoredNetwork> restoreNetworks) {
        List<MetadataNetwork> oldNetworkFromMetadata = new ArrayList<>();

        if (networks != null && !networks.isEmpty()) {
            // Each network becomes a one-entry map from its id to its subnets, with null subnets
            // replaced by an empty list; Map.of rejects a null key or value with
            // NullPointerException. For networks A with two subnets and B with null subnets this
            // gives [{A:[s1,s2]}, {B:[]}].
            List<Map<String, List<NeutronSubnet>>> oldSubnetsMaps = networks.stream()
                    .map(network -> Map.of(network.getId(), network.getNeutronSubnets() != null ? network.getNeutronSubnets() : new ArrayList<NeutronSubnet>()))
                    .collect(Collectors.toList());
            oldNetworkFromMetadata.addAll(getMetadataNetworks(oldSubnetsMaps));
        } else log.warn("No networks from metadata file");

        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);

        return OpenstackNetworkRestoreCommand.of(oldNetworkFromMetadata, networkForRestore);
    }

    /**
     * The restore network's uuid becomes externalId, the key compared against metadata and
     * OpenStack network ids during network restore.
     */
    private List<NetworkForRestore> getNetworkForRestore(List<RestoredNetwork> restoreNetworks) {
        return restoreNetworks.stream()
                .map(network -> NetworkForRestore.builder()
                        .name(network.getNetwork().getName())
                        .externalId(network.getNetwork().getUuid())
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * Flattens the one-entry maps back into MetadataNetwork objects in list order, turning each
     * NeutronSubnet into a SubnetRecord; in the example, {A:[s1,s2]} becomes a MetadataNetwork for
     * A with two records and {B:[]} one for B with none.
     */
    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<NeutronSubnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();
        for (Map<String, List<NeutronSubnet>> map : mapList) {
            map.forEach((networkUuid, subnets) -> {
                List<SubnetRecord> customSubnets = subnets.stream().map(SubnetRecord::of)
                        .collect(Collectors.toList());
                metadataNetworks.add(new MetadataNetwork(networkUuid, customSubnets));
            });

        }
        return metadataNetworks;
    }

    /**
     * The constructor is private, so this factory is the way to obtain an instance.
     */
    public static MetadataProvider of(OpenstackConnectorProvider connectorProvider, ImporterApiClient apiClient) {
        return new MetadataProvider(connectorProvider, apiClient);
    }

    private MetadataProvider(OpenstackConnectorProvider openstackConnector, ImporterApiClient apiClient) {
        this.openstackConnector = openstackConnector;
        this.apiClient = apiClient;
    }

}
