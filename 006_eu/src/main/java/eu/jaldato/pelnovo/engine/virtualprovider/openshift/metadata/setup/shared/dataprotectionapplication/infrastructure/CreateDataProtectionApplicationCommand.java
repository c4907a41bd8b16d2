/*
 * Carries the nine values the client needs to build a DataProtectionApplication resource: the
 * object name, namespace and app label, the S3 endpoint host, port and server type, the bucket,
 * and the name and key of the credential secret. Instances are immutable and are only made through
 * of. Nothing is validated, so a null or an unusual port reaches the client exactly as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

public class CreateDataProtectionApplicationCommand {

    private final String namespace;
    private final String name;
    private final String appLabelValue;
    private final String minioHost;
    private final int minioPort;
    private final String bucketName;
    private final String secretName;
    private final String secretKey;
    private final S3ServerType s3ServerType;

    /**
     * Factory behind the private constructor. The argument order must match the call in
     * CreateJaldatoApplicationInfo.createCommand, because most parameters share the String type
     * and a mix-up is not caught at compile time.
     */
    public static CreateDataProtectionApplicationCommand of(String namespace, String name, String appLabelValue,
                                                            String minioHost, int minioPort, String bucketName,
                                                            String secretName, String secretKey, S3ServerType s3ServerType) {
        return new CreateDataProtectionApplicationCommand(namespace, name, appLabelValue,
                                                          minioHost, minioPort, bucketName,
                                                          secretName, secretKey, s3ServerType);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getAppLabelValue() {
        return appLabelValue;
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

    /**
     * Decides the URL scheme the client builds: MINIO yields http, and any other value, including
     * null, yields https.
     */
    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    private CreateDataProtectionApplicationCommand(String namespace, String name, String appLabelValue,
                                                   String minioHost, int minioPort, String bucketName,
                                                   String secretName, String secretKey, S3ServerType s3ServerType) {
        this.namespace = namespace;
        this.name = name;
        this.appLabelValue = appLabelValue;
        this.minioHost = minioHost;
        this.minioPort = minioPort;
        this.bucketName = bucketName;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.s3ServerType = s3ServerType;
    }
}
