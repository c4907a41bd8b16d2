package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

/**
 * Unlike the create and fetch commands, this carries no S3 server type. Removal is keyed by namespace, hypervisor
 * manager id and lease id; shared resources are removed only when asked.
 */
public class RemoveOpenShiftEnvironmentSetupCommand {

    private final String namespace;
    private final String hypervisorManagerId;
    private final String leaseId;
    private final boolean removeSharedResources;

    public static RemoveOpenShiftEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId,
            String leaseId,
            boolean removeSharedResources
    ) {
        return new RemoveOpenShiftEnvironmentSetupCommand(namespace, hypervisorManagerId, leaseId, removeSharedResources);
    }

    // The lease ID defaults to the hypervisor manager ID and shared resources are removed.
    public static RemoveOpenShiftEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId
    ) {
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

    private RemoveOpenShiftEnvironmentSetupCommand(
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
