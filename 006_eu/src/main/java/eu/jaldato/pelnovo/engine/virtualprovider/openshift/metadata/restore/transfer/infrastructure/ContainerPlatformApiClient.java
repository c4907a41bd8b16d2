/*
 * Declares the cluster calls the transfer code relies on. It can fetch one workload by namespace
 * and name, or list every config map, secret, volume claim and service in a namespace. It can also
 * create each of these kinds from its wrapper in a given namespace. Reads return wrapper objects,
 * which a caller passes back to the matching create method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {
    TransferredDeployment getDeployment(String namespace, String name);

    void createDeployment(String namespace, TransferredDeployment deployment);

    TransferredDeploymentConfig getDeploymentConfig(String namespace, String name);

    void createDeploymentConfig(String namespace, TransferredDeploymentConfig deploymentConfig);

    TransferredStatefulSet getStatefulSet(String namespace, String name);

    void createStatefulSet(String namespace, TransferredStatefulSet statefulSet);

    TransferredDaemonSet getDaemonSet(String namespace, String name);

    void createDaemonSet(String namespace, TransferredDaemonSet daemonSet);

    /**
     * Besides namespace and name, the virtual machine lookup takes an internal ID and a metadata
     * file path. The Fabric8 implementation reads the machine from that file.
     */
    TransferredVirtualMachine getVirtualMachine(String namespace, String name, String internalId, String metadataFilePath);

    void createVirtualMachine(String namespace, TransferredVirtualMachine virtualMachine);

    List<TransferredConfigMap> listConfigMaps(String namespace);

    void createConfigMap(String namespace, TransferredConfigMap configMap);

    List<TransferredSecret> listSecrets(String namespace);

    void createSecret(String namespace, TransferredSecret secret);

    List<TransferredPersistentVolumeClaim> listPersistentVolumeClaims(String namespace);

    void createPersistentVolumeClaim(String namespace, TransferredPersistentVolumeClaim persistentVolumeClaim);

    List<TransferredService> listServices(String namespace);

    void createService(String namespace, TransferredService service);

    /**
     * Resolves a storage class ID to the class name; no namespace is taken, since storage classes
     * are cluster-scoped.
     */
    String getStorageClassName(String storageClassId);
}
