/*
 * Sets up an OpenShift environment in a fixed sequence. It reads this node's ID, validates OADP,
 * starts an S3 server, creates a bucket and a secret, creates a data protection application, and
 * then creates a volume snapshot location and a backup storage location. A single SetupParams,
 * built from the command plus the node ID, supplies the command for every step, so all steps share
 * the same inputs. The S3 server info and the application ID returned partway through feed the
 * later steps, and that fixes the order. One factory wires default services around a
 * ResourceClient, while the other takes every collaborator directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception.CreateOpenShiftEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.CreateOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.CreateOpenShiftEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.OpenShiftEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.CreateBackupStorageLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.CreateBucketService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.CreateDataProtectionApplicationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.DataProtectionApplicationId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.ValidateOadpService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.ValidateOadpUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.CreateSecretSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.CreateVolumeSnapshotLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StartS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;

import org.apache.commons.lang3.StringUtils;

public class CreateOpenShiftEnvironmentSetupService implements CreateOpenShiftEnvironmentSetupUseCase {

    /**
     * Supplies the node self ID; it is the only collaborator used outside the use-case sequence in
     * create.
     */
    private final NodeApiClient nodeApiClient;
    private final ValidateOadpUseCase validateOadpUseCase;
    private final StartS3ServerUseCase startS3ServerUseCase;
    private final CreateBucketUseCase createBucketUseCase;
    private final CreateSecretSetupUseCase createSecretSetupUseCase;
    private final CreateDataProtectionApplicationSetupUseCase createDataProtectionApplicationSetupUseCase;
    private final CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase;
    private final CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase;

    @Override
    public OpenShiftEnvironmentSetup create(CreateOpenShiftEnvironmentSetupCommand command) {
        // Runs first, so a blank node ID aborts before OADP is validated or any server is started.
        SetupParams params = fetchParams(command);
        // If validation throws, nothing after it runs, so no S3 server or cluster resource is
        // created.
        validateOadpUseCase.validate(params.validateOadpCommand());
        // The returned server info is the input that the bucket, secret, data protection
        // application, backup storage location and final output all depend on, so this step must
        // come before them.
        S3ServerInfo s3ServerInfo = startS3ServerUseCase.start(params.startS3ServerCommand());
        createBucketUseCase.create(params.createBucketCommand(s3ServerInfo));
        createSecretSetupUseCase.create(params.createSecretSetupCommand(s3ServerInfo));
        // The returned ID is checked for emptiness inside the helper, because both location steps
        // below need it.
        DataProtectionApplicationId applicationId = createDataProtectionApplication(params, s3ServerInfo);
        // This method does not undo earlier steps if this or any later step throws, so a failure
        // here leaves the server, bucket, secret and application already created.
        createVolumeSnapshotLocationSetupUseCase.create(params.createVolumeSnapshotLocationSetupCommand(applicationId));
        // This is the only step that needs both the application ID and the S3 server info.
        createBackupStorageLocationSetupUseCase.create(params.createBackupStorageLocationSetupCommand(applicationId, s3ServerInfo));
        // The result is built from the same params and server info, and no other step's return
        // value goes into it.
        return params.output(s3ServerInfo);
    }

    /**
     * Combines the command fields with the node ID fetched at call time, so each create call
     * queries the node API once.
     */
    private SetupParams fetchParams(CreateOpenShiftEnvironmentSetupCommand command) {
        String nodeSelfId = nodeApiClient.getSelfId();
        // StringUtils.isBlank treats null, "" and whitespace-only text such as " " as blank, and
        // all of them raise the exception.
        if (StringUtils.isBlank(nodeSelfId)) {
            throw new CreateOpenShiftEnvironmentSetupException("Node self ID cannot be empty");
        }
        // The argument order is namespace, hypervisor manager ID, S3 server type, node ID, lease
        // ID; the node ID sits before the lease ID, unlike in the command.
        return SetupParams.of(command.getNamespace(), command.getHypervisorManagerId(), command.getS3ServerType(), nodeSelfId, command.getLeaseId());
    }

    /**
     * Creates the data protection application and insists on a usable ID, so later steps never
     * receive a null or blank one.
     */
    private DataProtectionApplicationId createDataProtectionApplication(SetupParams params, S3ServerInfo s3ServerInfo) {
        CreateDataProtectionApplicationSetupCommand command = params.createDataProtectionApplicationSetupCommand(s3ServerInfo);
        DataProtectionApplicationId applicationId = createDataProtectionApplicationSetupUseCase.create(command);
        // The null check comes first so that getValue is never called on a null ID; a value of "
        // " still fails through isBlank.
        if (applicationId == null || StringUtils.isBlank(applicationId.getValue())) {
            throw new CreateOpenShiftEnvironmentSetupException("Data protection application ID cannot be empty");
        }
        return applicationId;
    }

    /**
     * Production wiring: every service except the node client and the bucket service is built
     * around the same ResourceClient.
     */
    public static CreateOpenShiftEnvironmentSetupService of(ResourceClient client) {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        ValidateOadpService validateOadpUseCase = ValidateOadpService.of(client);
        StartS3ServerService startS3ServerUseCase = StartS3ServerService.of(client);
        // Unlike its neighbours, the bucket service is built without the ResourceClient.
        CreateBucketService createBucketUseCase = CreateBucketService.of();
        CreateSecretSetupService createSecretSetupUseCase = CreateSecretSetupService.of(client);
        CreateDataProtectionApplicationSetupService createDataProtectionApplicationSetupUseCase = CreateDataProtectionApplicationSetupService.of(client);
        CreateVolumeSnapshotLocationSetupService createVolumeSnapshotLocationSetupUseCase = CreateVolumeSnapshotLocationSetupService.of(client);
        CreateBackupStorageLocationSetupService createBackupStorageLocationSetupUseCase = CreateBackupStorageLocationSetupService.of(client);
        return new CreateOpenShiftEnvironmentSetupService(nodeApiClient, validateOadpUseCase, startS3ServerUseCase, createBucketUseCase,
                createSecretSetupUseCase, createDataProtectionApplicationSetupUseCase, createVolumeSnapshotLocationSetupUseCase,
                createBackupStorageLocationSetupUseCase);
    }

    /**
     * Accepts every collaborator directly, for example to substitute test doubles; no argument is
     * null-checked.
     */
    public static CreateOpenShiftEnvironmentSetupService of(NodeApiClient nodeApiClient, ValidateOadpUseCase validateOadpUseCase,
                                                            StartS3ServerUseCase startS3ServerUseCase, CreateBucketUseCase createBucketUseCase,
                                                            CreateSecretSetupUseCase createSecretSetupUseCase, CreateDataProtectionApplicationSetupUseCase createDataProtectionApplicationSetupUseCase,
                                                            CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase,
                                                            CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase) {
        return new CreateOpenShiftEnvironmentSetupService(nodeApiClient, validateOadpUseCase, startS3ServerUseCase, createBucketUseCase,
                createSecretSetupUseCase, createDataProtectionApplicationSetupUseCase, createVolumeSnapshotLocationSetupUseCase,
                createBackupStorageLocationSetupUseCase);
    }

    /**
     * Private, so the two static of factories are the only ways to build the service.
     */
    private CreateOpenShiftEnvironmentSetupService(NodeApiClient nodeApiClient, ValidateOadpUseCase validateOadpUseCase,
                                                   StartS3ServerUseCase startS3ServerUseCase, CreateBucketUseCase createBucketUseCase,
                                                   CreateSecretSetupUseCase createSecretSetupUseCase, CreateDataProtectionApplicationSetupUseCase createDataProtectionApplicationSetupUseCase,
                                                   CreateVolumeSnapshotLocationSetupUseCase createVolumeSnapshotLocationSetupUseCase,
                                                   CreateBackupStorageLocationSetupUseCase createBackupStorageLocationSetupUseCase) {
        this.nodeApiClient = nodeApiClient;
        this.validateOadpUseCase = validateOadpUseCase;
        this.startS3ServerUseCase = startS3ServerUseCase;
        this.createBucketUseCase = createBucketUseCase;
        this.createSecretSetupUseCase = createSecretSetupUseCase;
        this.createDataProtectionApplicationSetupUseCase = createDataProtectionApplicationSetupUseCase;
        this.createVolumeSnapshotLocationSetupUseCase = createVolumeSnapshotLocationSetupUseCase;
        this.createBackupStorageLocationSetupUseCase = createBackupStorageLocationSetupUseCase;
    }


}
