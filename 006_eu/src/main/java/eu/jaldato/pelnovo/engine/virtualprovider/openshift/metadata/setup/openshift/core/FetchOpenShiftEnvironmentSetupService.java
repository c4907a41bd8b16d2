/*
 * Checks that an OpenShift cluster is ready for backups and returns the resulting setup. The steps
 * run in a fixed order: read this node's ID, validate OADP, start an S3 server, then check the
 * bucket, secret, data protection application, volume snapshot location and backup storage
 * location against commands built by SetupParams. On success the S3 server stays running and its
 * info goes into the returned OpenShiftEnvironmentSetup. If any step after the start throws a
 * RuntimeException, the server is stopped before that exception reaches the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception.FetchOpenShiftEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.FetchOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.FetchOpenShiftEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.OpenShiftEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.ValidateBackupStorageLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.ValidateBucketService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.ValidateDataProtectionApplicationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.ValidateDataProtectionApplicationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.ValidateOadpService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.ValidateOadpUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.ValidateSecretSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.ValidateVolumeSnapshotLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StartS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StopS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerUseCase;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates a private constructor that takes every final field in declaration order, so
 * instances come only from the two of factories, which pass their arguments in that same order.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class FetchOpenShiftEnvironmentSetupService implements FetchOpenShiftEnvironmentSetupUseCase {

    /**
     * Supplies this node's self ID, which fetchParams requires to be non-blank before any
     * validation runs or any S3 server is started.
     */
    private final NodeApiClient nodeApiClient;
    private final ValidateOadpUseCase validateOadpUseCase;
    /**
     * Start and stop form a pair: fetch stops the server it started only when a later step fails,
     * and leaves it running on success.
     */
    private final StartS3ServerUseCase startS3ServerUseCase;
    private final StopS3ServerUseCase stopS3ServerUseCase;
    private final ValidateBucketUseCase validateBucketUseCase;
    private final ValidateSecretSetupUseCase validateSecretSetupUseCase;
    private final ValidateDataProtectionApplicationSetupUseCase validateDataProtectionApplicationSetupUseCase;
    private final ValidateVolumeSnapshotLocationSetupUseCase validateVolumeSnapshotLocationSetupUseCase;
    private final ValidateBackupStorageLocationSetupUseCase validateBackupStorageLocationSetupUseCase;

    /**
     * The steps run one after another, so the first failing validation skips all the later ones; a
     * call either returns a complete setup or throws.
     */
    @Override
    public OpenShiftEnvironmentSetup fetch(FetchOpenShiftEnvironmentSetupCommand command) {
        SetupParams params = fetchParams(command);

        // OADP is validated before the S3 server is started, so a failure here throws with nothing
        // yet to clean up.
        validateOadpUseCase.validate(params.validateOadpCommand());

        S3ServerInfo s3ServerInfo = startS3ServerUseCase.start(params.startS3ServerCommand());
        // Everything after the start sits inside the try, so a RuntimeException from any
        // validation, or from building the output, stops the server first and then rethrows the
        // same exception unchanged.
        try {
            // Only the bucket check needs the started server's info; the later checks use commands
            // built from the params alone.
            validateBucketUseCase.validate(params.validateBucketCommand(s3ServerInfo));
            validateSecretSetupUseCase.validate(params.validateSecretSetupCommand());
            validateDataProtectionApplicationSetupUseCase.validate(params.validateDataProtectionApplicationSetupCommand());
            validateVolumeSnapshotLocationSetupUseCase.validate(params.validateVolumeSnapshotLocationSetupCommand());
            validateBackupStorageLocationSetupUseCase.validate(params.validateBackupStorageLocationSetupCommand());
            // The server is not stopped on this path; its info becomes part of the returned setup.
            return params.output(s3ServerInfo);
        } catch (RuntimeException e) {
            // For example, if the secret check throws and stopping the server also throws, the
            // caller gets the secret exception with the stop failure in its getSuppressed() array.
            releaseLease(params, e);
            throw e;
        }
    }

    // Stops the S3 server started for this setup; a failure here is attached to the original exception
    private void releaseLease(SetupParams params, RuntimeException primaryException) {
        try {
            stopS3ServerUseCase.stop(params.stopS3ServerCommand());
        } catch (RuntimeException cleanupException) {
            primaryException.addSuppressed(cleanupException);
        }
    }

    /**
     * Reads the node ID before anything else, so a missing ID fails the call with no side effects;
     * isBlank rejects null, empty and whitespace-only IDs alike.
     */
    private SetupParams fetchParams(FetchOpenShiftEnvironmentSetupCommand command) {
        String nodeSelfId = nodeApiClient.getSelfId();
        if (StringUtils.isBlank(nodeSelfId)) {
            throw new FetchOpenShiftEnvironmentSetupException("Node self ID cannot be null");
        }
        // Argument order matters: namespace, hypervisor manager ID, S3 server type, node self ID,
        // lease ID; the remove service passes null in the third position.
        return SetupParams.of(
                command.getNamespace(),
                command.getHypervisorManagerId(),
                command.getS3ServerType(),
                nodeSelfId,
                command.getLeaseId()
        );
    }

    /**
     * Wires the production implementations; every collaborator except the node client and the
     * bucket validator is built from the same ResourceClient.
     */
    public static FetchOpenShiftEnvironmentSetupService of(ResourceClient client) {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        ValidateOadpService validateOadpUseCase = ValidateOadpService.of(client);
        StartS3ServerService startS3ServerUseCase = StartS3ServerService.of(client);
        StopS3ServerService stopS3ServerUseCase = StopS3ServerService.of(client);
        ValidateBucketService validateBucketUseCase = ValidateBucketService.of();
        ValidateSecretSetupService validateSecretSetupUseCase = ValidateSecretSetupService.of(client);
        ValidateDataProtectionApplicationSetupService validateDataProtectionApplicationSetupUseCase = ValidateDataProtectionApplicationSetupService.of(client);
        ValidateVolumeSnapshotLocationSetupService validateVolumeSnapshotLocationSetupUseCase = ValidateVolumeSnapshotLocationSetupService.of(client);
        ValidateBackupStorageLocationSetupService validateBackupStorageLocationSetupUseCase = ValidateBackupStorageLocationSetupService.of(client);

        return new FetchOpenShiftEnvironmentSetupService(
                nodeApiClient,
                validateOadpUseCase,
                startS3ServerUseCase,
                stopS3ServerUseCase,
                validateBucketUseCase,
                validateSecretSetupUseCase,
                validateDataProtectionApplicationSetupUseCase,
                validateVolumeSnapshotLocationSetupUseCase,
                validateBackupStorageLocationSetupUseCase
        );
    }

    /**
     * Takes any implementations of the collaborators and hands them straight to the private
     * constructor, with no defaults and no checks.
     */
    public static FetchOpenShiftEnvironmentSetupService of(
            NodeApiClient nodeApiClient,
            ValidateOadpUseCase validateOadpUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            StopS3ServerUseCase stopS3ServerUseCase,
            ValidateBucketUseCase validateBucketUseCase,
            ValidateSecretSetupUseCase validateSecretSetupUseCase,
            ValidateDataProtectionApplicationSetupUseCase validateDataProtectionApplicationSetupUseCase,
            ValidateVolumeSnapshotLocationSetupUseCase validateVolumeSnapshotLocationSetupUseCase,
            ValidateBackupStorageLocationSetupUseCase validateBackupStorageLocationSetupUseCase
    ) {
        return new FetchOpenShiftEnvironmentSetupService(
                nodeApiClient,
                validateOadpUseCase,
                startS3ServerUseCase,
                stopS3ServerUseCase,
                validateBucketUseCase,
                validateSecretSetupUseCase,
                validateDataProtectionApplicationSetupUseCase,
                validateVolumeSnapshotLocationSetupUseCase,
                validateBackupStorageLocationSetupUseCase
        );
    }
}
