/*
 * Connection and placement details for one hypervisor: host, type, login user, SSH key path,
 * storage type and cluster id. Its hvmInternalId is marked with Lombok @NonNull.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;

import lombok.NonNull;

public record HypervisorRecord(String host, HypervisorType type, String user, @NonNull String hvmInternalId, String sshKeyPath,
                               StorageType storageType, String clusterExternalId) {
}
