/*
 * Holds the fixed inputs of one OpenShift setup and turns them into the command object each setup
 * step needs. The factory takes a namespace, hypervisor manager id, S3 server type, node id and
 * lease id. From the node id, NameGenerator derives the secret name, secret key and the three
 * resource names. The S3 server commands need only the lease id and type. The bucket,
 * secret-creation, application and backup storage location commands also need an S3ServerInfo for
 * the server, and the two location-creation commands need a DataProtectionApplicationId, so a
 * caller must have those in hand before building them. output assembles the final setup record
 * from the same values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.OpenShiftEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.RemoveBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.DataProtectionApplicationId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.ValidateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.ValidateOadpCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerCommand;

/**
 * All fields are final and have no setters, so every command built from one instance carries the
 * same names. Create, validate and remove commands for a resource therefore point at the same
 * object.
 */
class SetupParams {

    /**
     * Passed to every command except the S3 server and bucket commands, and copied into the output
     * record.
     */
    private final String namespace;
    /**
     * Doubles as the bucket argument of the three bucket commands. output places it in the
     * record's bucketName slot, so the bucket and this id stay one value.
     */
    private final String hypervisorManagerId;
    /**
     * Read by the commands that start the S3 server and point the application and the backup
     * storage location at it.
     */
    private final S3ServerType s3ServerType;
    /**
     * Secret name and key come from NameGenerator in of. The same pair goes to the secret,
     * application, volume snapshot location and backup storage location commands, so all of them
     * reference one secret entry.
     */
    private final String secretName;
    private final String secretKey;
    /**
     * Derived from the node id. Used to create and validate the application and passed to both
     * location-creation commands, which pair it with the application id.
     */
    private final String dataProtectionApplicationName;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;
    /**
     * Names the S3 server this setup uses, so that setups sharing one server start and stop it
     * under the same lease.
     */
    private final String leaseId;

    /**
     * Needs only the namespace; no S3 server or generated name is involved.
     */
    public ValidateOadpCommand validateOadpCommand() {
        return ValidateOadpCommand.of(namespace);
    }

    /**
     * Starting needs the lease id and server type, while stopping needs only the lease id, so the
     * type does not have to be known at teardown.
     */
    public StartS3ServerCommand startS3ServerCommand() {
        return StartS3ServerCommand.of(leaseId, s3ServerType);
    }

    public StopS3ServerCommand stopS3ServerCommand() {
        return StopS3ServerCommand.of(leaseId);
    }

    /**
     * All three bucket commands take the server's storage path plus the hypervisor manager id.
     * Given the same S3ServerInfo, create, validate and remove address the same bucket.
     */
    public CreateBucketCommand createBucketCommand(S3ServerInfo s3ServerInfo) {
        return CreateBucketCommand.of(s3ServerInfo.getStoragePath(), hypervisorManagerId);
    }

    public RemoveBucketCommand removeBucketCommand(S3ServerInfo s3ServerInfo) {
        return RemoveBucketCommand.of(s3ServerInfo.getStoragePath(), hypervisorManagerId);
    }

    public ValidateBucketCommand validateBucketCommand(S3ServerInfo s3ServerInfo) {
        return ValidateBucketCommand.of(s3ServerInfo.getStoragePath(), hypervisorManagerId);
    }

    /**
     * Only creation writes credentials: it copies the access key id and secret access key from the
     * server info under the generated secret name and key. Removal and validation need no server
     * info.
     */
    public CreateSecretSetupCommand createSecretSetupCommand(S3ServerInfo s3ServerInfo) {
        return CreateSecretSetupCommand.of(
                namespace,
                secretName,
                secretKey,
                s3ServerInfo.getAccessKeyId(),
                s3ServerInfo.getSecretAccessKey()
        );
    }

    public RemoveSecretSetupCommand removeSecretSetupCommand() {
        return RemoveSecretSetupCommand.of(
                namespace,
                secretName,
                secretKey
        );
    }

    public ValidateSecretSetupCommand validateSecretSetupCommand() {
        return ValidateSecretSetupCommand.of(
                namespace,
                secretName,
                secretKey
        );
    }

    /**
     * Points the application at the running server through the host and port from the server info,
     * and at the generated secret name and key for credentials.
     */
    public CreateDataProtectionApplicationSetupCommand createDataProtectionApplicationSetupCommand(S3ServerInfo s3ServerInfo) {
        return CreateDataProtectionApplicationSetupCommand.of(
                namespace,
                dataProtectionApplicationName,
                s3ServerInfo.getHost(),
                s3ServerInfo.getPort(),
                hypervisorManagerId,
                secretName,
                secretKey,
                s3ServerType
        );
    }

    /**
     * Validation looks the application up by namespace and generated name only.
     */
    public ValidateDataProtectionApplicationSetupCommand validateDataProtectionApplicationSetupCommand() {
        return ValidateDataProtectionApplicationSetupCommand.of(
                namespace,
                dataProtectionApplicationName
        );
    }

    /**
     * Needs the created application's id value as well as its name, so it can only be built after
     * that id exists. No S3ServerInfo is used here.
     */
    public CreateVolumeSnapshotLocationSetupCommand createVolumeSnapshotLocationSetupCommand(DataProtectionApplicationId applicationId) {
        return CreateVolumeSnapshotLocationSetupCommand.of(
                namespace,
                volumeSnapshotLocationName,
                secretName,
                secretKey,
                applicationId.getValue(),
                dataProtectionApplicationName
        );
    }

    /**
     * Removal and validation of the volume snapshot location are keyed by namespace and generated
     * name alone.
     */
    public RemoveVolumeSnapshotLocationSetupCommand removeVolumeSnapshotLocationSetupCommand() {
        return RemoveVolumeSnapshotLocationSetupCommand.of(
                namespace,
                volumeSnapshotLocationName
        );
    }

    public ValidateVolumeSnapshotLocationSetupCommand validateVolumeSnapshotLocationSetupCommand() {
        return ValidateVolumeSnapshotLocationSetupCommand.of(
                namespace,
                volumeSnapshotLocationName
        );
    }

    /**
     * Combines both prerequisites: the server host and port from S3ServerInfo and the application
     * id value. Both must be available before this command can be built.
     */
    public CreateBackupStorageLocationSetupCommand createBackupStorageLocationSetupCommand(
            DataProtectionApplicationId applicationId,
            S3ServerInfo s3ServerInfo
    ) {
        return CreateBackupStorageLocationSetupCommand.of(
                namespace,
                backupStorageLocationName,
                s3ServerInfo.getHost(),
                s3ServerInfo.getPort(),
                hypervisorManagerId,
                secretName,
                secretKey,
                applicationId.getValue(),
                dataProtectionApplicationName,
                s3ServerType
        );
    }

    /**
     * Like the other remove and validate commands, it is keyed only by namespace and generated
     * name, so no server info is needed at teardown.
     */
    public RemoveBackupStorageLocationSetupCommand removeBackupStorageLocationSetupCommand() {
        return RemoveBackupStorageLocationSetupCommand.of(
                namespace,
                backupStorageLocationName
        );
    }

    public ValidateBackupStorageLocationSetupCommand validateBackupStorageLocationSetupCommand() {
        return ValidateBackupStorageLocationSetupCommand.of(
                namespace,
                backupStorageLocationName
        );
    }

    /**
     * Arguments are positional Strings: the storage path comes from the server info, the
     * hypervisor manager id fills the bucket name slot, and the secret and application names are
     * not included in the result.
     */
    public OpenShiftEnvironmentSetup output(S3ServerInfo s3ServerInfo) {
        return OpenShiftEnvironmentSetup.of(
                namespace,
                s3ServerInfo.getStoragePath(),
                hypervisorManagerId,
                backupStorageLocationName,
                volumeSnapshotLocationName
        );
    }

    /**
     * The node id is not stored; it only seeds NameGenerator, which supplies the five generated
     * names. The lease id and other inputs are kept exactly as passed.
     */
    public static SetupParams of(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType,
            String nodeId,
            String leaseId
    ) {
        NameGenerator nameGenerator = NameGenerator.of(nodeId);
        return new SetupParams(
                namespace,
                hypervisorManagerId,
                s3ServerType,
                nameGenerator.secretName(),
                nameGenerator.secretKey(),
                nameGenerator.dataProtectionApplicationName(),
                nameGenerator.backupStorageLocationName(),
                nameGenerator.volumeSnapshotLocationName(),
                leaseId
        );
    }

    /**
     * Private, so within this class every instance comes from of, and the five generated names
     * always come from NameGenerator rather than from callers.
     */
    private SetupParams(
            String namespace,
            String hypervisorManagerId,
            S3ServerType s3ServerType,
            String secretName,
            String secretKey,
            String dataProtectionApplicationName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName,
            String leaseId
    ) {
        this.namespace = namespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.s3ServerType = s3ServerType;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.dataProtectionApplicationName = dataProtectionApplicationName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
        this.leaseId = leaseId;
    }
}
