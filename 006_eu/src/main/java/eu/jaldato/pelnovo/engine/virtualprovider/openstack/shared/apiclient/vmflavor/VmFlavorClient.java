/*
 * Declares lookup of a single VM flavor by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmflavor;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;

public interface VmFlavorClient {
    VmFlavor get(String flavorGuid);
}
