/*
 * Immutable input identifying one protected resource by namespace, name and type, together with
 * its hypervisor manager. It is built only via the generated static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class GetVmCommand {

    private final String namespace;
    private final String name;
    private final ProtectedResourceType type;
    private final HypervisorManager hypervisorManager;
}
