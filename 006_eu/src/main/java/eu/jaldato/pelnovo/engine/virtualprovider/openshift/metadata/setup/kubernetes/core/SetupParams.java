/*
 * Carries the per-node values a Kubernetes setup step needs and turns them into command objects
 * for validating, creating and removing resources and for starting or stopping the S3 server. The
 * secret name and key and the two location names are computed once from the node id at
 * construction, so every command built from one instance uses the same names. Commands that take
 * an S3ServerInfo can only be built once the server has been started or stopped, since they take
 * the host, port, credentials or storage path from it. The rest need only the stored fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.KubernetesEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.RemoveBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class SetupParams {

    private final String namespace;
    private final String hypervisorManagerId;
    /**
     * May be null, as the removal service passes none; only startS3ServerCommand and
     * createBackupStorageLocationSetupCommand read it.
     */
    private final S3ServerType s3ServerType;
    /**
     * The secret name and key are shared by the secret, volume snapshot location and backup
     * storage location commands, which is how those resources are tied to one another.
     */
    private final String secretName;
    private final String secretKey;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;
    /**
     * Identifies the S3 server to start or stop; the four-argument of fills it with
     * hypervisorManagerId.
     */
    private final String leaseId;

	public ValidateVeleroCommand validateVeleroCommand() {
		return ValidateVeleroCommand.of(namespace);
	}

	public StartS3ServerCommand startS3ServerCommand() {
		return StartS3ServerCommand.of(leaseId, s3ServerType);
	}

    public StopS3ServerCommand stopS3ServerCommand() {
		return StopS3ServerCommand.of(leaseId);
    }

    /**
     * All three bucket commands key on the server's storage path plus hypervisorManagerId, so one
     * pair names the same bucket for create, validate and remove.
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
	 * The access key id and secret come from the server info, not from this object, so the secret
	 * can only be created after the server has started.
	 */
	public CreateSecretSetupCommand createSecretSetupCommand(S3ServerInfo s3ServerInfo) {
		return CreateSecretSetupCommand.of(namespace,
										   this.secretName,
										   this.secretKey,
										   s3ServerInfo.getAccessKeyId(),
										   s3ServerInfo.getSecretAccessKey());
	}

	public RemoveSecretSetupCommand removeSecretSetupCommand() {
		return RemoveSecretSetupCommand.of(namespace, this.secretName, this.secretKey);
	}

	public ValidateSecretSetupCommand validateSecretSetupCommand() {
		return ValidateSecretSetupCommand.of(namespace, this.secretName, this.secretKey);
	}

	public CreateVolumeSnapshotLocationSetupCommand createVolumeSnapshotLocationSetupCommand() {
		return CreateVolumeSnapshotLocationSetupCommand.of(namespace,
														   this.volumeSnapshotLocationName,
														   this.secretName,
														   this.secretKey);
	}

	public RemoveVolumeSnapshotLocationSetupCommand removeVolumeSnapshotLocationSetupCommand() {
		return RemoveVolumeSnapshotLocationSetupCommand.of(namespace, this.volumeSnapshotLocationName);
	}

	public ValidateVolumeSnapshotLocationSetupCommand validateVolumeSnapshotLocationSetupCommand() {
		return ValidateVolumeSnapshotLocationSetupCommand.of(namespace, this.volumeSnapshotLocationName);
	}

	/**
	 * Points the location at the server's host and port and at the secret by name and key. It also
	 * passes s3ServerType, which stays null on instances built for removal.
	 */
	public CreateBackupStorageLocationSetupCommand createBackupStorageLocationSetupCommand(S3ServerInfo s3ServerInfo) {
		return CreateBackupStorageLocationSetupCommand.of(namespace,
														  this.backupStorageLocationName,
														  s3ServerInfo.getHost(),
														  s3ServerInfo.getPort(),
														  hypervisorManagerId,
														  this.secretName,
														  this.secretKey,
														  this.s3ServerType);
	}

	public RemoveBackupStorageLocationSetupCommand removeBackupStorageLocationSetupCommand() {
		return RemoveBackupStorageLocationSetupCommand.of(namespace, this.backupStorageLocationName);
	}

	public ValidateBackupStorageLocationSetupCommand validateBackupStorageLocationSetupCommand() {
		return ValidateBackupStorageLocationSetupCommand.of(namespace, this.backupStorageLocationName);
	}

	/**
	 * Reports the namespace, the server's storage path, hypervisorManagerId and both location
	 * names as the result of a setup.
	 */
	public KubernetesEnvironmentSetup output(S3ServerInfo s3ServerInfo) {
		return KubernetesEnvironmentSetup.of(namespace,
											 s3ServerInfo.getStoragePath(),
											 hypervisorManagerId,
											 this.backupStorageLocationName,
											 this.volumeSnapshotLocationName);
	}

    /**
     * All four generated names come from one NameGenerator built from nodeId, so they agree with
     * each other within an instance.
     */
    public static SetupParams of(String namespace, String hypervisorManagerId, S3ServerType s3ServerType, String nodeId, String leaseId) {
    	NameGenerator nameGenerator = NameGenerator.of(nodeId);
		return new SetupParams(
				namespace,
                hypervisorManagerId,
                s3ServerType,
                nameGenerator.secretName(),
				nameGenerator.secretKey(),
				nameGenerator.backupStorageLocationName(),
				nameGenerator.volumeSnapshotLocationName(),
				leaseId
        );
	}

    /**
     * Defaults the lease id to hypervisorManagerId: of("ns", "hm-1", type, "n1") gives leaseId
     * "hm-1", so startS3ServerCommand returns StartS3ServerCommand.of("hm-1", type).
     */
    public static SetupParams of(String namespace, String hypervisorManagerId, S3ServerType s3ServerType, String nodeId) {
    	return SetupParams.of(namespace, hypervisorManagerId, s3ServerType, nodeId, hypervisorManagerId);
	}

}
