package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

/**
 * Immutable input for reading an existing setup. The fields are not checked, so null or blank
 * values reach the use case unchanged. It has the same four fields as the create command.
 */
public class FetchOpenShiftEnvironmentSetupCommand {

    private final String namespace;
    private final String hypervisorManagerId;
    private final S3ServerType s3ServerType;
    private final String leaseId;

    public static FetchOpenShiftEnvironmentSetupCommand of(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType,
            String leaseId
    ) {
        return new FetchOpenShiftEnvironmentSetupCommand(namespace, hypervisorManagerId, s3ServerType, leaseId);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    public String getLeaseId() {
        return leaseId;
    }

    private FetchOpenShiftEnvironmentSetupCommand(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType,
            String leaseId
    ) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.s3ServerType = s3ServerType;
        this.leaseId = leaseId;
    }
}
