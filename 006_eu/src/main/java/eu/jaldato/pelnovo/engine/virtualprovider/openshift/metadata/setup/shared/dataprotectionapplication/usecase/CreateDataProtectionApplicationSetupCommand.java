/*
 * Immutable carrier for the values a data protection application setup needs: namespace, name,
 * minioHost and minioPort, bucketName, secretName, secretKey and an S3ServerType. Every field is
 * final and set once through the private constructor, which only the static of factory calls, so
 * an instance never changes after it is created. No value is checked or defaulted: null strings, a
 * null S3ServerType or any int port are stored as given, so validation falls to the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

public class CreateDataProtectionApplicationSetupCommand {
    private final String namespace;
    private final String name;
    private final String minioHost;
    /**
     * Plain int with no range check, so whatever the caller passes, including 0 or a negative
     * number, comes back unchanged from getMinioPort.
     */
    private final int minioPort;
    private final String bucketName;
    private final String secretName;
    private final String secretKey;
    private final S3ServerType s3ServerType;

    /**
     * Arguments map to the fields in declaration order. Several neighbouring arguments are
     * Strings, so swapping two of them, for example secretName and secretKey, compiles without
     * error, and call sites must keep this order.
     */
    public static CreateDataProtectionApplicationSetupCommand of(
            String namespace,
            String name,
            String minioHost,
            int minioPort,
            String bucketName,
            String secretName,
            String secretKey,
            S3ServerType s3ServerType) {
        return new CreateDataProtectionApplicationSetupCommand(
                namespace,
                name,
                minioHost,
                minioPort,
                bucketName,
                secretName,
                secretKey,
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

    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    private CreateDataProtectionApplicationSetupCommand(
            String namespace,
            String name,
            String minioHost,
            int minioPort,
            String bucketName,
            String secretName,
            String secretKey,
            S3ServerType s3ServerType) {
        this.namespace = namespace;
        this.name = name;
        this.minioHost = minioHost;
        this.minioPort = minioPort;
        this.bucketName = bucketName;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.s3ServerType = s3ServerType;
    }
}
