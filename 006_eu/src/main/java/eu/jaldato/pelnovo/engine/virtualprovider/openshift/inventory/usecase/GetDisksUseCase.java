/*
 * Disk query returning a two-level map of disks, with both levels keyed by strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.Map;

public interface GetDisksUseCase {

    Map<String, Map<String, VirtualMachineDisk>> getDisks(GetDisksCommand cmd);
}
