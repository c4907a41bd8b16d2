/*
 * Derives the one cluster identity reported for a hypervisor manager. The id is the manager GUID
 * with a "-cluster" suffix, and the display name combines the platform kind with a host.
 * GetClustersService stores this id as the cluster record UUID, and GetHypervisorsService uses the
 * same id to find that record, so both depend on it being derived here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Getter(AccessLevel.PUBLIC)
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class ContainerPlatformCluster {
    private final String name;
    private final String id;

    public static ContainerPlatformCluster of(HypervisorManager hypervisorManager) {
        String name = getName(hypervisorManager);
        // For example, GUID g1 gives the id g1-cluster.
        String id = String.format("%s-cluster", hypervisorManager.getGuid());
        return new ContainerPlatformCluster(name, id);
    }

    /**
     * Only the OPENSHIFT manager type gets the OpenShift prefix; every other type falls through to
     * the "Kubernetes <host>" form.
     */
    private static String getName(HypervisorManager hypervisorManager) {
        if (hypervisorManager.getType() == HypervisorManagerType.OPENSHIFT)
            return String.format("Red Hat OpenShift %s", getContainerPlatformUrl(hypervisorManager));
        return String.format("Kubernetes %s", getContainerPlatformUrl(hypervisorManager));
    }

    private static String getContainerPlatformUrl(HypervisorManager hypervisorManager) {
        // The SSH host wins whenever it has non-whitespace text; a null, empty or blank SSH host
        // falls back to the string form of the manager URL.
        return StringUtils.isBlank(hypervisorManager.getSshHost())
                ? hypervisorManager.getUrl().toString()
                : hypervisorManager.getSshHost();
    }

}
