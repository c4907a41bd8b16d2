package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

/**
 * Unlike the create and fetch commands, this carries no S3 server type. Removal is keyed only by
 * namespace and hypervisor manager id.
 */
public class RemoveOpenShiftEnvironmentSetupCommand {

    private final String namespace;
    private final String hypervisorManagerId;

    public static RemoveOpenShiftEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId
    ) {
        return new RemoveOpenShiftEnvironmentSetupCommand(namespace, hypervisorManagerId);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    private RemoveOpenShiftEnvironmentSetupCommand(
            String namespace,
            String hypervisorManagerId
    ) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
    }
}
