/*
 * Immutable value holding the inputs for removing a Kubernetes environment setup: namespace,
 * hypervisor manager ID, lease ID and a flag for removing shared resources. The constructor is
 * private, so instances come only from the static of factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

public class RemoveKubernetesEnvironmentSetupCommand {

    private final String namespace;
    private final String hypervisorManagerId;
    private final String leaseId;
    /**
     * Set only by the factories: the four-argument form takes it as given, and the two-argument
     * form sets it to true.
     */
    private final boolean removeSharedResources;

    /**
     * No argument is checked, so null or blank strings pass unchanged to whatever consumes the
     * command.
     */
    public static RemoveKubernetesEnvironmentSetupCommand of(String namespace, String hypervisorManagerId, String leaseId, boolean removeSharedResources) {
        return new RemoveKubernetesEnvironmentSetupCommand(namespace, hypervisorManagerId, leaseId, removeSharedResources);
    }

    // The lease ID defaults to the hypervisor manager ID and shared resources are removed.
    public static RemoveKubernetesEnvironmentSetupCommand of(String namespace, String hypervisorManagerId) {
        return of(namespace, hypervisorManagerId, hypervisorManagerId, true);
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

    private RemoveKubernetesEnvironmentSetupCommand(String namespace, String hypervisorManagerId, String leaseId, boolean removeSharedResources) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.leaseId = leaseId;
        this.removeSharedResources = removeSharedResources;
    }
}
