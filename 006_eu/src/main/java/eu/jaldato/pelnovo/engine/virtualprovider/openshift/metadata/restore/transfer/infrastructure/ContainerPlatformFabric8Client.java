/*
 * Implements the platform client on top of a ResourceClient, whose typed handles are scoped with
 * inNamespace and then fetched by name, listed, or given a resource to create. Get methods wrap
 * the single fetched object in its Transferred type. List methods map every item in the namespace
 * to a wrapper, and create methods unwrap the stored object and submit it as it is. Virtual
 * machines differ: their definition comes from a metadata file, and the namespace's data volumes
 * and claims are listed alongside it. Instances are built only through the of factory, which
 * supplies the file-reading use case.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.exception.ContainerPlatformApiClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.core.GetVmMetadataFromFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase.GetVmMetadataFromFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase.GetVmMetadataFromFileUseCase;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;

import java.util.List;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    /**
     * Entry point for every cluster call. Each method starts a fresh chain from it, so no query
     * state is kept between calls.
     */
    private final ResourceClient client;
    /**
     * Reads a virtual machine definition from a metadata file; only getVirtualMachine uses it.
     */
    private final GetVmMetadataFromFileUseCase getVmMetadataFromFileUseCase;

    @Override
    public TransferredDeployment getDeployment(String namespace, String name) {
        // Whatever the get call returns is wrapped as it is; no presence check is made here.
        return TransferredDeployment.of(client.deployments().inNamespace(namespace).withName(name).get());
    }

    @Override
    public void createDeployment(String namespace, TransferredDeployment deployment) {
        // create submits the wrapped object as stored, so any metadata rewrite must already be
        // applied to the wrapper before this call. The same holds for every other create method
        // here.
        client.deployments().inNamespace(namespace).resource(deployment.getDeployment()).create();
    }

    @Override
    public TransferredDeploymentConfig getDeploymentConfig(String namespace, String name) {
        return TransferredDeploymentConfig.of(client.deploymentConfigs().inNamespace(namespace).withName(name).get());
    }

    @Override
    public void createDeploymentConfig(String namespace, TransferredDeploymentConfig deploymentConfig) {
        client.deploymentConfigs().inNamespace(namespace).resource(deploymentConfig.getDeploymentConfig()).create();
    }

    @Override
    public TransferredStatefulSet getStatefulSet(String namespace, String name) {
        return TransferredStatefulSet.of(client.statefulSets().inNamespace(namespace).withName(name).get());
    }

    @Override
    public void createStatefulSet(String namespace, TransferredStatefulSet statefulSet) {
        client.statefulSets().inNamespace(namespace).resource(statefulSet.getStatefulSet()).create();
    }

    @Override
    public TransferredDaemonSet getDaemonSet(String namespace, String name) {
        return TransferredDaemonSet.of(client.daemonSets().inNamespace(namespace).withName(name).get());
    }

    @Override
    public void createDaemonSet(String namespace, TransferredDaemonSet daemonSet) {
        client.daemonSets().inNamespace(namespace).resource(daemonSet.getDaemonSet()).create();
    }

    /**
     * The namespace is not used to find the machine itself. Name, internal ID and file path select
     * it from the metadata file, and the namespace only scopes the data volumes and claims bundled
     * with it.
     */
    @Override
    public TransferredVirtualMachine getVirtualMachine(String namespace, String name, String internalId, String metadataFilePath) {
        GetVmMetadataFromFileCommand command = GetVmMetadataFromFileCommand.of(name, internalId, metadataFilePath);
        VirtualMachine virtualMachine = getVmMetadataFromFileUseCase.getMetadata(command);
        // Every data volume and every claim in the namespace is listed; no filtering by the
        // machine's own references happens here.
        List<DataVolume> dataVolumes = client.dataVolumes().inNamespace(namespace).list().getItems();
        List<PersistentVolumeClaim> volumeClaims = client.persistentVolumeClaims().inNamespace(namespace).list().getItems();
        return TransferredVirtualMachine.of(virtualMachine, dataVolumes, volumeClaims);
    }

    @Override
    public void createVirtualMachine(String namespace, TransferredVirtualMachine virtualMachine) {
        client.virtualMachines().inNamespace(namespace).resource(virtualMachine.getVirtualMachine()).create();
    }

    @Override
    public List<TransferredConfigMap> listConfigMaps(String namespace) {
        // Wraps every config map in the namespace without filtering, and an empty namespace gives
        // an empty list. Stream.toList returns an unmodifiable list, so callers cannot add to it.
        return client.configMaps().inNamespace(namespace).list().getItems().stream()
                .map(TransferredConfigMap::of)
                .toList();
    }

    @Override
    public void createConfigMap(String namespace, TransferredConfigMap configMap) {
        client.configMaps().inNamespace(namespace).resource(configMap.getConfigMap()).create();
    }

    @Override
    public List<TransferredSecret> listSecrets(String namespace) {
        return client.secrets().inNamespace(namespace).list().getItems().stream()
                .map(TransferredSecret::of)
                .toList();
    }

    @Override
    public void createSecret(String namespace, TransferredSecret secret) {
        client.secrets().inNamespace(namespace).resource(secret.getSecret()).create();
    }

    @Override
    public List<TransferredPersistentVolumeClaim> listPersistentVolumeClaims(String namespace) {
        return client.persistentVolumeClaims().inNamespace(namespace).list().getItems().stream()
                .map(TransferredPersistentVolumeClaim::of)
                .toList();
    }

    @Override
    public void createPersistentVolumeClaim(String namespace, TransferredPersistentVolumeClaim persistentVolumeClaim) {
        client.persistentVolumeClaims().inNamespace(namespace).resource(persistentVolumeClaim.getClaim()).create();
    }

    @Override
    public List<TransferredService> listServices(String namespace) {
        return client.services().inNamespace(namespace).list().getItems().stream()
                .map(TransferredService::of)
                .toList();
    }

    @Override
    public void createService(String namespace, TransferredService service) {
        client.services().inNamespace(namespace).resource(service.getService()).create();
    }

    /**
     * Lists all storage classes cluster-wide and returns the name of the first one, in list order,
     * whose UID occurs anywhere in the ID. For example, with ID "x-1234" and a class UID "1234",
     * that class's name is returned. If no UID matches, a ContainerPlatformApiClientException
     * naming the ID is thrown.
     */
    @Override
    public String getStorageClassName(String id) {
        // the given ID is matched against storage classes whose UID it contains
        return client.storageClasses().list().getItems().stream()
                .filter(storageClass -> id.contains(storageClass.getMetadata().getUid()))
                .findFirst()
                .orElseThrow(() -> new ContainerPlatformApiClientException("Could not find storage class with ID: " + id))
                .getMetadata().getName();
    }

    /**
     * The only way to build an instance, since the constructor is private. It pairs the given
     * client with the use case obtained from GetVmMetadataFromFileService.of().
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        GetVmMetadataFromFileUseCase getVmMetadataFromFileUseCase = GetVmMetadataFromFileService.of();
        return new ContainerPlatformFabric8Client(client, getVmMetadataFromFileUseCase);
    }

    private ContainerPlatformFabric8Client(ResourceClient client, GetVmMetadataFromFileUseCase getVmMetadataFromFileUseCase) {
        this.client = client;
        this.getVmMetadataFromFileUseCase = getVmMetadataFromFileUseCase;
    }
}
