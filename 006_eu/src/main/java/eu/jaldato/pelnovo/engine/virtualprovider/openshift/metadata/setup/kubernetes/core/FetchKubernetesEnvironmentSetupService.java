/*
 * Checks an existing Kubernetes environment setup and returns a KubernetesEnvironmentSetup for it.
 * It reads this node's own ID, validates Velero and starts an S3 server. It then validates the
 * bucket, secret, volume snapshot location and backup storage location in that order. A single
 * SetupParams built from the command and node ID supplies every step's command, and only the
 * bucket validation and the output use the S3ServerInfo from the start step. If any step after the
 * server start throws a RuntimeException, releaseLease stops the server and the original exception
 * is rethrown, carrying any stop failure as a suppressed exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.exception.FetchKubernetesEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.FetchKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.FetchKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.KubernetesEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.ValidateBackupStorageLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.ValidateBucketService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.ValidateSecretSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core.ValidateVeleroService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.ValidateVolumeSnapshotLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StartS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StopS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerUseCase;

import org.apache.commons.lang3.StringUtils;

public class FetchKubernetesEnvironmentSetupService implements FetchKubernetesEnvironmentSetupUseCase
{
    /**
     * The collaborators are fixed at construction. stopS3ServerUseCase is used only on the failure
     * path through releaseLease.
     */
    private final NodeApiClient nodeApiClient;
    private final ValidateVeleroUseCase validateVeleroUseCase;
    private final StartS3ServerUseCase startS3ServerUseCase;
    private final StopS3ServerUseCase stopS3ServerUseCase;
    private final ValidateBucketUseCase validateBucketUseCase;
    private final ValidateSecretSetupUseCase validateSecretSetupUseCase;
    private final ValidateVolumeSnapshotLocationSetupUseCase validateVolumeSnapshotLocationSetupUseCase;
    private final ValidateBackupStorageLocationSetupUseCase validateBackupStorageLocationSetupUseCase;

    @Override
    public KubernetesEnvironmentSetup fetch(FetchKubernetesEnvironmentSetupCommand command)
    {
        // A blank node ID throws here, before Velero is validated or any server is started.
        SetupParams setupParams = fetchParams(command);

        // This step and the server start sit outside the try block, so a failure in either
        // propagates without a stop attempt.
        validateVeleroUseCase.validate(setupParams.validateVeleroCommand());

        // From here on, the started server is stopped if any later RuntimeException occurs.
        S3ServerInfo s3ServerInfo = startS3ServerUseCase.start(setupParams.startS3ServerCommand());

        try
        {
            // This is the only validation that needs the server info; the secret, snapshot
            // location and storage location commands are built from the parameters alone.
            validateBucketUseCase.validate(setupParams.validateBucketCommand(s3ServerInfo));

            validateSecretSetupUseCase.validate(setupParams.validateSecretSetupCommand());

            validateVolumeSnapshotLocationSetupUseCase.validate(setupParams.validateVolumeSnapshotLocationSetupCommand());

            validateBackupStorageLocationSetupUseCase.validate(setupParams.validateBackupStorageLocationSetupCommand());

            // On success the server is left running and its info is returned inside the setup.
            return setupParams.output(s3ServerInfo);
        }
        catch (RuntimeException exception)
        {
            // The stop runs before the rethrow, so the caller sees the exception only after
            // cleanup has been attempted.
            releaseLease(setupParams, exception);
            // Rethrowing the same object keeps its type and stack trace, along with any suppressed
            // stop failure added by releaseLease.
            throw exception;
        }
    }

    /**
     * Stops the S3 server described by setupParams. A RuntimeException from the stop is attached
     * to fetchException instead of being thrown, so the validation failure stays the primary
     * error. Errors from the stop are not caught and would replace it.
     */
    private void releaseLease(SetupParams setupParams, RuntimeException fetchException)
    {
        try
        {
            stopS3ServerUseCase.stop(setupParams.stopS3ServerCommand());
        }
        catch (RuntimeException releaseException)
        {
            // For example, if the bucket check fails and the stop then fails too, the caller
            // receives the bucket exception with the stop exception listed in getSuppressed().
            fetchException.addSuppressed(releaseException);
        }
    }

    /**
     * Same resolution as in the create service: the node ID comes from nodeApiClient, and isBlank
     * rejects null, empty and whitespace-only values with
     * FetchKubernetesEnvironmentSetupException.
     */
    private SetupParams fetchParams(FetchKubernetesEnvironmentSetupCommand command)
    {
        String nodeSelfId = nodeApiClient.getSelfId();

        if (StringUtils.isBlank(nodeSelfId))
        {
            throw new FetchKubernetesEnvironmentSetupException("Node self ID cannot be null");
        }

        // The argument order must match SetupParams.of, which takes five positional values.
        return SetupParams.of(
                command.getNamespace(),
                command.getHypervisorManagerId(),
                command.getS3ServerType(),
                nodeSelfId,
                command.getLeaseId()
        );
    }

    /**
     * Wires the default implementations. The start and stop services share the given
     * resourceClient, so they act through the same client; the node client and the bucket
     * validator are built without it.
     */
    public static FetchKubernetesEnvironmentSetupService of(ResourceClient resourceClient)
    {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        ValidateVeleroService validateVeleroUseCase = ValidateVeleroService.of(resourceClient);
        StartS3ServerService startS3ServerUseCase = StartS3ServerService.of(resourceClient);
        StopS3ServerService stopS3ServerUseCase = StopS3ServerService.of(resourceClient);
        ValidateBucketService validateBucketUseCase = ValidateBucketService.of();
        ValidateSecretSetupService validateSecretSetupUseCase = ValidateSecretSetupService.of(resourceClient);
        ValidateVolumeSnapshotLocationSetupService validateVolumeSnapshotLocationSetupUseCase = ValidateVolumeSnapshotLocationSetupService.of(resourceClient);
        ValidateBackupStorageLocationSetupService validateBackupStorageLocationSetupUseCase = ValidateBackupStorageLocationSetupService.of(resourceClient);
        return new FetchKubernetesEnvironmentSetupService(
                nodeApiClient,
                validateVeleroUseCase,
                startS3ServerUseCase,
                stopS3ServerUseCase,
                validateBucketUseCase,
                validateSecretSetupUseCase,
                validateVolumeSnapshotLocationSetupUseCase,
                validateBackupStorageLocationSetupUseCase
        );
    }

    /**
     * Lets the caller supply any implementation of each collaborator, including the stop use case
     * used on the failure path.
     */
    public static FetchKubernetesEnvironmentSetupService of(
            NodeApiClient nodeApiClient,
            ValidateVeleroUseCase validateVeleroUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            StopS3ServerUseCase stopS3ServerUseCase,
            ValidateBucketUseCase validateBucketUseCase,
            ValidateSecretSetupUseCase validateSecretSetupUseCase,
            ValidateVolumeSnapshotLocationSetupUseCase validateVolumeSnapshotLocationSetupUseCase,
            ValidateBackupStorageLocationSetupUseCase validateBackupStorageLocationSetupUseCase
    )
    {
        return new FetchKubernetesEnvironmentSetupService(
                nodeApiClient,
                validateVeleroUseCase,
                startS3ServerUseCase,
                stopS3ServerUseCase,
                validateBucketUseCase,
                validateSecretSetupUseCase,
                validateVolumeSnapshotLocationSetupUseCase,
                validateBackupStorageLocationSetupUseCase
        );
    }

    /**
     * Private, so instances come only from the two factories; arguments are stored as given,
     * without null checks.
     */
    private FetchKubernetesEnvironmentSetupService(
            NodeApiClient nodeApiClient,
            ValidateVeleroUseCase validateVeleroUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            StopS3ServerUseCase stopS3ServerUseCase,
            ValidateBucketUseCase validateBucketUseCase,
            ValidateSecretSetupUseCase validateSecretSetupUseCase,
            ValidateVolumeSnapshotLocationSetupUseCase validateVolumeSnapshotLocationSetupUseCase,
            ValidateBackupStorageLocationSetupUseCase validateBackupStorageLocationSetupUseCase
    )
    {
        this.nodeApiClient = nodeApiClient;
        this.validateVeleroUseCase = validateVeleroUseCase;
        this.startS3ServerUseCase = startS3ServerUseCase;
        this.stopS3ServerUseCase = stopS3ServerUseCase;
        this.validateBucketUseCase = validateBucketUseCase;
        this.validateSecretSetupUseCase = validateSecretSetupUseCase;
        this.validateVolumeSnapshotLocationSetupUseCase = validateVolumeSnapshotLocationSetupUseCase;
        this.validateBackupStorageLocationSetupUseCase = validateBackupStorageLocationSetupUseCase;
    }
}
