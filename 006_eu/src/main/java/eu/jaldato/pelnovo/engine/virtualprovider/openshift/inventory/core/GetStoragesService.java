/*
 * Turns each storage class reported by the container platform into a HypervisorStorage for the
 * command's hypervisor manager. Every storage is attached to the one cluster record that the
 * command holds for the cluster id derived from the manager. The name, underlying type and id of
 * each storage are each derived from its storage class by a separate helper. RBD classes get their
 * pool appended to the name, any provisioner that the Ceph enum recognises marks the storage as
 * CEPH, and all others are UNDEFINED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeInternalStorageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.CephStorageProvisioner;

import io.fabric8.kubernetes.api.model.storage.StorageClass;

import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GetStoragesService implements GetStoragesUseCase {

    private static final Logger log = LogManager.getLogger(GetStoragesService.class);

    private final ContainerPlatformApiClient apiClient;

    @Override
    public List<HypervisorStorage> getStorages(GetStoragesCommand command) {
        // The cluster id is derived once from the manager and then used to look up the same
        // cluster record for every storage class.
        ContainerPlatformCluster cluster = ContainerPlatformCluster.of(command.getHypervisorManager());

        return apiClient.listStorageClasses().stream()
                .map(storageClass -> {
                    HypervisorStorage storage = new HypervisorStorage();
                    // Each storage gets a single-element cluster set, so all storages from one
                    // call share that one cluster.
                    storage.setClusters(Set.of(command.getClusterDbRecords().get(cluster.getId()).getNameAndGuid()));
                    storage.setName(getStorageName(storageClass));
                    storage.setType(getUnderlyingStorageType(storageClass));
                    storage.setUuid(getStorageId(storageClass));
                    storage.setHvManager(command.getHypervisorManager().getNameAndGuid());
                    return storage;
                }).toList();
    }

    private String getStorageName(StorageClass storageClass) {
        // Only the RBD provisioner name gets a pool suffix. Every other provisioner keeps the
        // plain class name.
        if (CephStorageProvisioner.KUBERNETES_IO_RBD.getName().equals(storageClass.getProvisioner())) {
            // Example: class "fast" with parameter pool="vms" becomes "fast/vms".
            if (storageClass.getParameters() != null && storageClass.getParameters().containsKey("pool")) {
                return String.format("%s/%s",
                        storageClass.getMetadata().getName(),
                        storageClass.getParameters().get("pool"));
            } else {
                // With no parameters map, or one without "pool", class "fast" becomes "fast/rbd",
                // and a warning is logged.
                log.warn("Storage class {} does not contain 'pool' parameter. Default 'rbd' will be used instead.",
                        storageClass.getMetadata().getName());
                return String.format("%s/rbd", storageClass.getMetadata().getName());
            }
        }
        return storageClass.getMetadata().getName();
    }

    private UnderlyingStorageType getUnderlyingStorageType(StorageClass storageClass) {
        // Uses the enum's own membership check rather than the RBD name alone, so the type rule
        // and the naming rule are decided separately.
        if (CephStorageProvisioner.isCephStorageProvisioner(storageClass.getProvisioner())) {
            return UnderlyingStorageType.CEPH;
        }
        return UnderlyingStorageType.UNDEFINED;
    }

    private String getStorageId(StorageClass storageClass) {
        // Combines the class UID and name into one internal storage id value.
        return KubeInternalStorageId.of(storageClass.getMetadata().getUid(),
                storageClass.getMetadata().getName()).getValue();
    }

    public static GetStoragesService of(ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new GetStoragesService(apiClient);
    }

    public static GetStoragesService of(ContainerPlatformApiClient apiClient) {
        return new GetStoragesService(apiClient);
    }

    private GetStoragesService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
