/*
 * Immutable request to tear down an environment setup, naming the namespace, the hypervisor
 * manager id and the lease id. Values are stored without checks, and only the of factories create
 * instances.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase;

public class RemoveEnvironmentSetupCommand {
    private final String namespace;
    private final String hypervisorManagerId;
    private final String leaseId;

    public static RemoveEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId,
            String leaseId) {
        return new RemoveEnvironmentSetupCommand(namespace, hypervisorManagerId, leaseId);
    }

    /**
     * Shortcut for callers without a separate lease: the hypervisor manager id is reused as the
     * lease id, so of("ns", "hm1") yields leaseId "hm1".
     */
    public static RemoveEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId) {
        return of(namespace, hypervisorManagerId, hypervisorManagerId);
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

    private RemoveEnvironmentSetupCommand(
            String namespace,
            String hypervisorManagerId,
            String leaseId) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.leaseId = leaseId;
    }
}
