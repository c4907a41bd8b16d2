/*
 * Immutable parameters for tearing down a setup environment. They become a Kubernetes or an
 * OpenShift removal command, and both receive the same four values. Every of factory sets
 * shared-resource removal to false. withSharedResourcesRemoval returns a copy with the flag set,
 * and EnvironmentSetupManager uses it to decide for each call whether shared resources are removed
 * too.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.RemoveKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.RemoveOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupCommand;

class RemoveEnvironmentSetupParams {
    private final String namespace;
    private final String hypervisorManagerId;
    private final String leaseId;
    /**
     * True only when set through withSharedResourcesRemoval.
     */
    private final boolean removeSharedResources;

    /**
     * The Kubernetes and OpenShift builders pass identical values; they differ only in the command
     * type they produce.
     */
    public RemoveKubernetesEnvironmentSetupCommand removeKubernetesEnvironmentCommand() {
        return RemoveKubernetesEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                leaseId,
                removeSharedResources
        );
    }

    public RemoveOpenShiftEnvironmentSetupCommand removeOpenShiftEnvironmentCommand() {
        return RemoveOpenShiftEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                leaseId,
                removeSharedResources
        );
    }

    /**
     * Reads only the namespace, hypervisor manager id and lease id, so the result has
     * removeSharedResources false.
     */
    public static RemoveEnvironmentSetupParams of(RemoveEnvironmentSetupCommand command) {
        return of(
                command.getNamespace(),
                command.getHypervisorManagerId(),
                command.getLeaseId()
        );
    }

    public static RemoveEnvironmentSetupParams of(
            String namespace,
            String hypervisorManagerId,
            String leaseId
    ) {
        return new RemoveEnvironmentSetupParams(
                namespace,
                hypervisorManagerId,
                leaseId,
                false
        );
    }

    /**
     * Reuses the hypervisor manager id as the lease id, so ("ns", "hm-1") gives lease id "hm-1".
     * SetupEnvironmentParams falls back to the same lease id when none is given.
     */
    public static RemoveEnvironmentSetupParams of(
            String namespace,
            String hypervisorManagerId
    ) {
        return of(
                namespace,
                hypervisorManagerId,
                hypervisorManagerId
        );
    }

    /**
     * Returns a new instance instead of changing this one, so a params object reused across calls
     * keeps its own flag.
     */
    public RemoveEnvironmentSetupParams withSharedResourcesRemoval(boolean removeSharedResources) {
        return new RemoveEnvironmentSetupParams(
                namespace,
                hypervisorManagerId,
                leaseId,
                removeSharedResources
        );
    }

    public String getNamespace() {
        return namespace;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    public String getLeaseId() {
        return leaseId;
    }

    public boolean isRemoveSharedResources() {
        return removeSharedResources;
    }

    private RemoveEnvironmentSetupParams(
            String namespace,
            String hypervisorManagerId,
            String leaseId,
            boolean removeSharedResources
    ) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.leaseId = leaseId;
        this.removeSharedResources = removeSharedResources;
    }
}
