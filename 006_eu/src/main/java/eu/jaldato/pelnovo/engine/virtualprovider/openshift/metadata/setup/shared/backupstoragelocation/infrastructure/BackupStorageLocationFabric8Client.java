/*
 * Talks to the cluster's BackupStorageLocation custom resources through a ResourceClient: it
 * checks whether one exists, whether it is ready, creates it and deletes it. create turns a
 * CreateBackupStorageLocationCommand into a full resource by building metadata (namespace, name,
 * optional owner reference) and a spec (S3 config, bucket, credential secret) through the private
 * helpers. exists and isAvailable each fetch the resource afresh by namespace and name, so their
 * answers reflect the cluster at call time. The client is given once through of and shared by
 * every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocation;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationAwsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationCredential;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationObjectStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.OwnerReference;
import io.fabric8.kubernetes.api.model.OwnerReferenceBuilder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BackupStorageLocationFabric8Client implements BackupStorageLocationApiClient {
    private final ResourceClient client;

    @Override
    public boolean exists(String namespace, String name) {
        // A resource that is missing comes back from get as null, so null means it does not exist.
        return this.client.backupStorageLocations()
                .inNamespace(namespace)
                .withName(name)
                        .get() != null;
    }

    @Override
    public boolean isAvailable(String namespace, String name) {
        BackupStorageLocation backupStorageLocation = this.client.backupStorageLocations()
                .inNamespace(namespace).withName(name).get();
        // A freshly created resource may have no status or phase yet; each of those cases, like a
        // missing resource, counts as not available.
        if (backupStorageLocation != null && backupStorageLocation.getStatus() != null &&
                backupStorageLocation.getStatus().getPhase() != null) {
            // Only the exact phase text "Available" gives true; for example "Unavailable" or a
            // different case such as "available" gives false.
            return "Available".equals(backupStorageLocation.getStatus().getPhase());
        }
        return false;
    }

    @Override
    public void create(CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        BackupStorageLocation backupStorageLocation =
                getBackupStorageLocation(createBackupStorageLocationCommand);
        // The namespace and name come from the resource metadata rather than from inNamespace; the
        // API server rejects creating a name that already exists with a conflict, which exists can
        // detect beforehand.
        this.client.backupStorageLocations()
                .resource(backupStorageLocation)
                .create();
    }

    @Override
    public void delete(String namespace, String name) {
        this.client.backupStorageLocations()
                .inNamespace(namespace)
                .withName(name)
                        .delete();
    }

    private BackupStorageLocation getBackupStorageLocation(
            CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        return BackupStorageLocation.builder()
                .withMetadata(getBackupStorageLocationMetadata(createBackupStorageLocationCommand))
                .withSpec(getBackupStorageLocationSpec(createBackupStorageLocationCommand)).build();

    }

    private ObjectMeta getBackupStorageLocationMetadata(
            CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        return new ObjectMetaBuilder()
                .withNamespace(createBackupStorageLocationCommand.getNamespace())
                .withName(createBackupStorageLocationCommand.getName())
                .withOwnerReferences(getOwnerReferences(createBackupStorageLocationCommand)).build();
    }

    private List<OwnerReference> getOwnerReferences(
            CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        // If either the owner id or the owner name is null, empty or only whitespace, the resource
        // is created without an owner and outlives any DataProtectionApplication.
        if (StringUtils.isBlank(createBackupStorageLocationCommand.getOwnerApplicationId()) ||
                StringUtils.isBlank(createBackupStorageLocationCommand.getOwnerApplicationName())) {
            return List.of();
        }
        // A single controller reference to the DataProtectionApplication with the given name and
        // UID; Kubernetes garbage collection then deletes this location when that owner is
        // deleted, and blockOwnerDeletion makes foreground deletion of the owner wait for it. The
        // UID must be the owner's real UID, or the reference does not match it.
        return List.of(
                new OwnerReferenceBuilder().withApiVersion("oadp.openshift.io/v1alpha1")
                        .withBlockOwnerDeletion(true).withController(true).withKind("DataProtectionApplication")
                        .withName(createBackupStorageLocationCommand.getOwnerApplicationName())
                        .withUid(createBackupStorageLocationCommand.getOwnerApplicationId()).build());
    }

    private BackupStorageLocationSpec getBackupStorageLocationSpec(
            CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        // The S3 settings are fixed for every location: path-style addressing, TLS verification
        // skipped and region "minio", passed as strings because the config fields are strings.
        // provider "aws" selects the S3 plugin, and isDefault marks this location as the default
        // one.
        return BackupStorageLocationSpec.builder()
                .config(BackupStorageLocationAwsConfig.builder().region("minio")
                        .s3ForcePathStyle("true").insecureSkipTLSVerify("true")
                        .s3Url(getUrl(createBackupStorageLocationCommand)).build())
                .isDefault(true)
                .objectStorage(BackupStorageLocationObjectStorage.builder()
                        .bucket(createBackupStorageLocationCommand.getBucketName()).build())
                .credential(BackupStorageLocationCredential.builder()
                        .name(createBackupStorageLocationCommand.getSecretName())
                        .key(createBackupStorageLocationCommand.getSecretKey()).build())
                .provider("aws").build();
    }

    // MinIO servers are reached over plain HTTP, all other S3 servers over HTTPS
    private String getUrl(CreateBackupStorageLocationCommand createBackupStorageLocationCommand) {
        if (createBackupStorageLocationCommand.getS3ServerType() == S3ServerType.MINIO) {
            return String.format("http://%s:%d", createBackupStorageLocationCommand.getMinioHost(),
                    createBackupStorageLocationCommand.getMinioPort());
        }
        return String.format("https://%s:%d", createBackupStorageLocationCommand.getMinioHost(),
                createBackupStorageLocationCommand.getMinioPort());
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static BackupStorageLocationFabric8Client of(ResourceClient client) {
        return new BackupStorageLocationFabric8Client(client);
    }

    private BackupStorageLocationFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
