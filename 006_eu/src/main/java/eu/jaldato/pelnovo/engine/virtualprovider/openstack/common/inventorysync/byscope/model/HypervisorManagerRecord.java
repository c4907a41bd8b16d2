/*
 * Holds one hypervisor manager's identity and connection settings as an immutable value, compared
 * by all its components.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

public record HypervisorManagerRecord(
    String internalId,
    HypervisorManagerType type,
    String url,
    String endpointInterfaceType,
    String sshKeyPath,
    boolean downloadImageFromGlance,
    String region
    ) {
}
