/*
 * Sets up the Kubernetes environment by running a fixed chain of steps and returns a
 * KubernetesEnvironmentSetup built from the collected parameters. The chain reads this node's own
 * ID, validates Velero, starts an S3 server, and then creates a bucket, a secret, a volume
 * snapshot location and a backup storage location. A single SetupParams, built once from the
 * command plus the node ID, produces the command for every step. The S3ServerInfo returned by the
 * start step feeds the bucket, secret and backup storage location steps and the final output.
 * Collaborators are fixed at construction through one of two static factories, and the service
 * keeps no other state between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.exception.CreateKubernetesEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.CreateKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.CreateKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.KubernetesEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.CreateBackupStorageLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.CreateBucketService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.CreateSecretSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core.ValidateVeleroService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.CreateVolumeSnapshotLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StartS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;

import org.apache.commons.lang3.StringUtils;

public class CreateKubernetesEnvironmentSetupService implements CreateKubernetesEnvironmentSetupUseCase
{
    /**
     * Each collaborator is called at most once per create call, in the order the fields are
     * listed; a throw from any of them ends the call at that step.
     */
    private final NodeApiClient nodeApiClient;
    private final ValidateVeleroUseCase validateVeleroUseCase;
    private final StartS3ServerUseCase startS3ServerUseCase;
    private final CreateBucketUseCase createBucketUseCase;
    private final CreateSecretSetupUseCase createSecretSetupUseCase;
    private final CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase;
    private final CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase;

    @Override
    public KubernetesEnvironmentSetup create(CreateKubernetesEnvironmentSetupCommand command)
    {
        // Resolving parameters first means a blank node ID fails before Velero is checked or any
        // server is started.
        SetupParams setupParams = fetchParams(command);

        // Validation runs before anything is started, so a failing Velero check leaves no S3
        // server or cluster objects behind from this call.
        validateVeleroUseCase.validate(setupParams.validateVeleroCommand());

        // The returned server info is reused by three later steps and by the output, so this step
        // must stay ahead of them.
        S3ServerInfo s3ServerInfo = startS3ServerUseCase.start(setupParams.startS3ServerCommand());

        // If this or any later step throws, the exception propagates as is; nothing started or
        // created earlier in this call is undone here.
        createBucketUseCase.create(setupParams.createBucketCommand(s3ServerInfo));

        createSecretSetupUseCase.create(setupParams.createSecretSetupCommand(s3ServerInfo));

        // Unlike its neighbours, this command is built without the server info and depends only on
        // the parameters from fetchParams.
        createVolumeSnapshotLocationSetupUseCase.create(setupParams.createVolumeSnapshotLocationSetupCommand());

        createBackupStorageLocationSetupUseCase.create(setupParams.createBackupStorageLocationSetupCommand(s3ServerInfo));

        // On success the S3 server is left running, and its info is part of the returned setup.
        return setupParams.output(s3ServerInfo);
    }

    /**
     * Combines the command's namespace, hypervisor manager ID, S3 server type and lease ID with
     * the node ID obtained from nodeApiClient. StringUtils.isBlank rejects null, empty and
     * whitespace-only IDs, so an ID of "  " also raises CreateKubernetesEnvironmentSetupException.
     */
    private SetupParams fetchParams(CreateKubernetesEnvironmentSetupCommand command)
    {
        String nodeSelfId = nodeApiClient.getSelfId();

        if (StringUtils.isBlank(nodeSelfId))
        {
            throw new CreateKubernetesEnvironmentSetupException("Node self ID cannot be null");
        }

        // The argument order must match SetupParams.of, which takes five positional values;
        // swapping two string values would not be caught by the compiler.
        return SetupParams.of(
                command.getNamespace(),
                command.getHypervisorManagerId(),
                command.getS3ServerType(),
                nodeSelfId,
                command.getLeaseId()
        );
    }

    /**
     * Wires the default implementations. Every service except the node client and the bucket
     * service shares the given resourceClient, and those two are built without it.
     */
    public static CreateKubernetesEnvironmentSetupService of(ResourceClient resourceClient)
    {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        ValidateVeleroService validateVeleroUseCase = ValidateVeleroService.of(resourceClient);
        StartS3ServerService startS3ServerUseCase = StartS3ServerService.of(resourceClient);
        CreateBucketService createBucketUseCase = CreateBucketService.of();
        CreateSecretSetupService createSecretSetupUseCase = CreateSecretSetupService.of(resourceClient);
        CreateVolumeSnapshotLocationSetupService createVolumeSnapshotLocationSetupUseCase = CreateVolumeSnapshotLocationSetupService.of(resourceClient);
        CreateBackupStorageLocationSetupService createBackupStorageLocationSetupUseCase = CreateBackupStorageLocationSetupService.of(resourceClient);

        return new CreateKubernetesEnvironmentSetupService(
                nodeApiClient,
                validateVeleroUseCase,
                startS3ServerUseCase,
                createBucketUseCase,
                createSecretSetupUseCase,
                createVolumeSnapshotLocationSetupUseCase,
                createBackupStorageLocationSetupUseCase
        );
    }

    /**
     * Lets the caller supply any implementation of each collaborator instead of the defaults wired
     * from a ResourceClient.
     */
    public static CreateKubernetesEnvironmentSetupService of(
            NodeApiClient nodeApiClient,
            ValidateVeleroUseCase validateVeleroUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            CreateBucketUseCase createBucketUseCase,
            CreateSecretSetupUseCase createSecretSetupUseCase,
            CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase,
            CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase
    )
    {
        return new CreateKubernetesEnvironmentSetupService(
                nodeApiClient,
                validateVeleroUseCase,
                startS3ServerUseCase,
                createBucketUseCase,
                createSecretSetupUseCase,
                createVolumeSnapshotLocationSetupUseCase,
                createBackupStorageLocationSetupUseCase
        );
    }

    /**
     * Private, so instances come only from the two factories; arguments are stored as given,
     * without null checks.
     */
    private CreateKubernetesEnvironmentSetupService(
            NodeApiClient nodeApiClient,
            ValidateVeleroUseCase validateVeleroUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            CreateBucketUseCase createBucketUseCase,
            CreateSecretSetupUseCase createSecretSetupUseCase,
            CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase,
            CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase
    )
    {
        this.nodeApiClient = nodeApiClient;
        this.validateVeleroUseCase = validateVeleroUseCase;
        this.startS3ServerUseCase = startS3ServerUseCase;
        this.createBucketUseCase = createBucketUseCase;
        this.createSecretSetupUseCase = createSecretSetupUseCase;
        this.createVolumeSnapshotLocationSetupUseCase = createVolumeSnapshotLocationSetupUseCase;
        this.createBackupStorageLocationSetupUseCase = createBackupStorageLocationSetupUseCase;
    }
}
