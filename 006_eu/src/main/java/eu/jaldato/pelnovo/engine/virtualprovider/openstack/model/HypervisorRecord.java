/*
 * Data record describing one hypervisor connection. Lombok's NonNull makes the canonical
 * constructor throw NullPointerException when hvmInternalId is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;

import lombok.NonNull;

public record HypervisorRecord(String host, HypervisorType type, String user, @NonNull String hvmInternalId,
                               String sshKeyPath, StorageType storageType, String clusterExternalId) {

}
