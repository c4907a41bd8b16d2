/*
 * Resolves VM flavors from the registry's flavor repository, fetching the repository anew on every
 * call rather than holding it in a field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmflavor;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

@SuppressWarnings({"UnstableApiUsage", "UnnecessaryLocalVariable"})
public class VmFlavorRestApi implements VmFlavorClient {

    @Override
    public VmFlavor get(String flavorGuid) {
        return Registry.repo().vmFlavor().get(flavorGuid);
    }
}
