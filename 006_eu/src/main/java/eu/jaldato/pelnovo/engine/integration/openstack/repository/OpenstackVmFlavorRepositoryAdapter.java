/*
 * Adapts the engine's VM flavor repository to the OpenStack plugin's interface. Each lookup is
 * forwarded to the wrapped delegate, and every returned flavor is converted into the plugin model
 * through one shared mapping method.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.VmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;

import java.util.List;
import java.util.Set;

public final class OpenstackVmFlavorRepositoryAdapter implements OpenstackVmFlavorRepository {

    private final VmFlavorRepository delegate;

    private OpenstackVmFlavorRepositoryAdapter(VmFlavorRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackVmFlavorRepository of(VmFlavorRepository delegate) {
        return new OpenstackVmFlavorRepositoryAdapter(delegate);
    }

    /**
     * Returns null when the delegate finds no flavor, because the mapper passes null through.
     */
    @Override
    public OpenstackVmFlavor get(String guid) {
        return map(delegate.get(guid));
    }

    /**
     * A null list becomes an immutable empty list. Null entries inside a non-null list stay null
     * in the result.
     */
    @Override
    public List<OpenstackVmFlavor> listByHypervisorManager(String hvm) {
        List<VmFlavor> flavors = delegate.listByHypervisorManager(hvm);
        if (flavors == null) {
            return List.of();
        }
        return flavors.stream().map(OpenstackVmFlavorRepositoryAdapter::map).toList();
    }

    /**
     * Copies the flavor fields one to one and replaces the project set with a list of project
     * GUIDs.
     */
    private static OpenstackVmFlavor map(VmFlavor flavor) {
        if (flavor == null) {
            return null;
        }
        return new OpenstackVmFlavor(
                flavor.getGuid(),
                flavor.getUuid(),
                flavor.getName(),
                flavor.getVcpus(),
                flavor.getRam(),
                flavor.getTotalDiskSpace(),
                flavor.getConfiguration(),
                mapProjectGuids(flavor.getProjects()));
    }

    /**
     * The order of the returned GUIDs follows the set's iteration order. A null set gives an empty
     * list.
     */
    private static List<String> mapProjectGuids(Set<NameAndGuid> projects) {
        if (projects == null) {
            return List.of();
        }
        return projects.stream().map(NameAndGuid::getGuid).toList();
    }
}
