/*
 * Immutable parameters for creating or fetching a setup environment: namespace, hypervisor manager
 * id, S3 server type and lease id. They become Kubernetes or OpenShift create and fetch commands,
 * each built from the same four values. For cleanup they become RemoveEnvironmentSetupParams,
 * which drops the S3 type. EnvironmentSetupManager reads the S3 type to keep concurrent users on a
 * single server type. It uses the removal params before a create and again after a failed create.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.CreateKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.FetchKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.CreateOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.FetchOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

class SetupEnvironmentParams {
    private final String namespace;
    private final String hypervisorManagerId;
    /**
     * EnvironmentSetupManager compares this with != against the type in use. A different type
     * makes setup wait until the environment has no users left.
     */
    private final S3ServerType s3ServerType;
    private final String leaseId;

    /**
     * All four command builders receive namespace, hypervisor manager id, S3 type and lease id in
     * the same order.
     */
    public CreateKubernetesEnvironmentSetupCommand setupKubernetesEnvironmentCommand() {
        return CreateKubernetesEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                leaseId
        );
    }

    public FetchKubernetesEnvironmentSetupCommand fetchKubernetesEnvironmentCommand() {
        return FetchKubernetesEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                leaseId
        );
    }

    public CreateOpenShiftEnvironmentSetupCommand setupOpenShiftEnvironmentCommand() {
        return CreateOpenShiftEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                leaseId
        );
    }

    public FetchOpenShiftEnvironmentSetupCommand fetchOpenShiftEnvironmentCommand() {
        return FetchOpenShiftEnvironmentSetupCommand.of(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                leaseId
        );
    }

    /**
     * The S3 type is dropped and the removal flag starts as false. EnvironmentSetupManager then
     * sets the flag to true for the cleanup around create.
     */
    public RemoveEnvironmentSetupParams removeEnvironmentSetupParams() {
        return RemoveEnvironmentSetupParams.of(
                namespace,
                hypervisorManagerId,
                leaseId
        );
    }

    /**
     * The namespace is the command's setup namespace, not a restore namespace. The S3 type is
     * passed separately by the caller.
     */
    public static SetupEnvironmentParams of(SetupEnvironmentCommand command, S3ServerType s3ServerType) {
        return new SetupEnvironmentParams(
                command.getSetupNamespace(),
                command.getHypervisorManagerId(),
                s3ServerType,
                command.getLeaseId()
        );
    }

    public static SetupEnvironmentParams of(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType,
            String leaseId
    ) {
        return new SetupEnvironmentParams(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                leaseId
        );
    }

    /**
     * Without a lease id, the hypervisor manager id is used. This matches
     * RemoveEnvironmentSetupParams.of(namespace, hypervisorManagerId), so setup and removal use
     * the same lease id.
     */
    public static SetupEnvironmentParams of(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType
    ) {
        return of(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                hypervisorManagerId
        );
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

    /**
     * Private, so instances come only from the of factories, and no factory checks its values.
     */
    private SetupEnvironmentParams(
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
