/*
 * Immutable value holding the inputs for creating a Kubernetes environment setup: namespace,
 * hypervisor manager ID, S3 server type and lease ID. The constructor is private, so instances
 * come only from the static of factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

public class CreateKubernetesEnvironmentSetupCommand {

    private final String namespace;
    private final String hypervisorManagerId;
    private final S3ServerType s3ServerType;
    private final String leaseId;

    /**
     * No argument is checked, so null or blank values pass unchanged to whatever consumes the
     * command.
     */
    public static CreateKubernetesEnvironmentSetupCommand of(String namespace, String hypervisorManagerId, S3ServerType s3ServerType, String leaseId) {
        return new CreateKubernetesEnvironmentSetupCommand(namespace, hypervisorManagerId, s3ServerType, leaseId);
    }

    // The lease ID defaults to the hypervisor manager ID.
    public static CreateKubernetesEnvironmentSetupCommand of(String namespace, String hypervisorManagerId, S3ServerType s3ServerType) {
        // Example: of("ns", "hm-1", type) yields a command whose getLeaseId() returns "hm-1".
        return of(namespace, hypervisorManagerId, s3ServerType, hypervisorManagerId);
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

    private CreateKubernetesEnvironmentSetupCommand(String namespace, String hypervisorManagerId, S3ServerType s3ServerType, String leaseId) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.s3ServerType = s3ServerType;
        this.leaseId = leaseId;
    }

}
