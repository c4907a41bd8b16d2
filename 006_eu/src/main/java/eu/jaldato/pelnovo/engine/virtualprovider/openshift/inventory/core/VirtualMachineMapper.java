/*
 * Turns one ContainerPlatformApp into a VirtualMachine. It combines the app's own id, name, tags,
 * namespace and type with context that stays fixed for a whole inventory run: the platform type,
 * the manager, its cluster and its projects. Only the hypervisor varies per call, and the caller
 * supplies it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.ContainerPlatformApp;

class VirtualMachineMapper {
    private final ContainerPlatformType platformType;
    private final HypervisorManager hypervisorManager;
    private final NameAndGuid cluster;
    private final ProjectRecordsFromDb projects;

    /**
     * Every VM comes out marked present, with the app id as its uuid and the manager's name and
     * guid attached. Cluster and hypervisor are stored as given, including null.
     */
    public VirtualMachine getVirtualMachine(ContainerPlatformApp app, NameAndGuid hypervisor) {
        VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setUuid(app.getId());
        virtualMachine.setName(app.getName());
        virtualMachine.setHvType(getHypervisorType());
        virtualMachine.setHvmType(getHypervisorManagerType());
        virtualMachine.setHypervisorManager(hypervisorManager.getNameAndGuid());
        virtualMachine.setHvCluster(cluster);
        virtualMachine.setHypervisor(hypervisor);
        virtualMachine.setPresent(true);
        virtualMachine.setTags(app.getTags());
        // Uses a present project named like the app's namespace; projects.get returns null
        // otherwise, and the project is then left unset.
        Project project = projects.get(app.getNamespace());
        if (project != null) {
            virtualMachine.setProject(project.getNameAndGuid());
        }
        virtualMachine.setVmResourceType(app.getType());
        return virtualMachine;
    }

    /**
     * Only KUBERNETES maps to the Kubernetes type; every other platform type, including null,
     * falls through to OPENSHIFT.
     */
    private HypervisorType getHypervisorType() {
        return platformType == ContainerPlatformType.KUBERNETES ? HypervisorType.KUBERNETES : HypervisorType.OPENSHIFT;
    }

    /**
     * Follows the same rule as getHypervisorType, so the two types on a VM always agree.
     */
    private HypervisorManagerType getHypervisorManagerType() {
        return platformType == ContainerPlatformType.KUBERNETES ? HypervisorManagerType.KUBERNETES : HypervisorManagerType.OPENSHIFT;
    }

    /**
     * GetVmsService builds one mapper per run and reuses it for each app, so all mapped VMs share
     * the same projects and cluster.
     */
    public static VirtualMachineMapper of(ContainerPlatformType platformType, HypervisorManager hypervisorManager, NameAndGuid cluster, ProjectRecordsFromDb projects) {
        return new VirtualMachineMapper(platformType, hypervisorManager, cluster, projects);
    }

    private VirtualMachineMapper(ContainerPlatformType platformType, HypervisorManager hypervisorManager, NameAndGuid cluster, ProjectRecordsFromDb projects) {
        this.platformType = platformType;
        this.hypervisorManager = hypervisorManager;
        this.cluster = cluster;
        this.projects = projects;
    }
}
