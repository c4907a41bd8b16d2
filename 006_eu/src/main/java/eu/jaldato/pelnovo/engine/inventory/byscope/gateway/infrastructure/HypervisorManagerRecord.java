/*
 * Immutable record of a hypervisor manager's identity, type, SSH key path, region, URL and Glance
 * image-download flag.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

public record HypervisorManagerRecord(String internalId,HypervisorManagerType type,String sshKeyPath,boolean downloadImageFromGlance,String region,String url) {
}
