/*
 * Carries everything BackupStorageLocationFabric8Client.create needs to build one
 * BackupStorageLocation resource, as ten final values set once through of. Namespace and name go
 * into the resource metadata, the owner fields into its owner reference, host, port and server
 * type into the S3 URL, and bucket, secret name and secret key into the object storage and
 * credential parts of the spec.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

public class CreateBackupStorageLocationCommand {
    private final String namespace;

    private final String name;

    /**
     * Used as the host part of the S3 URL for every server type, not just MinIO.
     */
    private final String minioHost;

    private final int minioPort;

    private final String bucketName;

    private final String secretName;

    /**
     * The entry inside the secret named by secretName that the credential points at.
     */
    private final String secretKey;

    /**
     * If this or ownerApplicationName is blank, the client sets no owner reference at all.
     */
    private final String ownerApplicationId;

    private final String ownerApplicationName;

    /**
     * MINIO makes the client use http; any other value, null included, gives https.
     */
    private final S3ServerType s3ServerType;

    /**
     * Takes the arguments in the same order as the fields; nothing is validated here.
     */
    public static CreateBackupStorageLocationCommand of(String namespace, String name,
            String minioHost, int minioPort, String bucketName, String secretName, String secretKey,
            String ownerApplicationId, String ownerApplicationName, S3ServerType s3ServerType) {
        return new CreateBackupStorageLocationCommand(namespace, name, minioHost, minioPort,
                bucketName, secretName, secretKey, ownerApplicationId, ownerApplicationName,
                s3ServerType);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getMinioHost() {
        return minioHost;
    }

    public int getMinioPort() {
        return minioPort;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getSecretName() {
        return secretName;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getOwnerApplicationId() {
        return ownerApplicationId;
    }

    public String getOwnerApplicationName() {
        return ownerApplicationName;
    }

    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    private CreateBackupStorageLocationCommand(String namespace, String name, String minioHost,
            int minioPort, String bucketName, String secretName, String secretKey,
            String ownerApplicationId, String ownerApplicationName, S3ServerType s3ServerType) {
        this.namespace = namespace;
        this.name = name;
        this.minioHost = minioHost;
        this.minioPort = minioPort;
        this.bucketName = bucketName;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.ownerApplicationId = ownerApplicationId;
        this.ownerApplicationName = ownerApplicationName;
        this.s3ServerType = s3ServerType;
    }
}
