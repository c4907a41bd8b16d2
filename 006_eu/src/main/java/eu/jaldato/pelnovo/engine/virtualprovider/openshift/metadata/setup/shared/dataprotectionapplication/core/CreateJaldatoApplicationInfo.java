/*
 * Turns a data-protection setup command into the command that the infrastructure client consumes,
 * fixing the app label to the value "jaldato". Callers build it with of from the setup command and
 * then call createCommand. Because the constructor is private, of is the only way to make one. All
 * nine fields are final, so the values read in of are the ones handed on.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.CreateDataProtectionApplicationCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

class CreateJaldatoApplicationInfo {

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
     * Passes the nine fields by position, in the order that
     * CreateDataProtectionApplicationCommand.of declares them. Most of them are Strings, so
     * swapping two would still compile and would silently put, say, the bucket name where the
     * secret name belongs.
     */
    public CreateDataProtectionApplicationCommand createCommand() {
        return CreateDataProtectionApplicationCommand.of(namespace, name, appLabelValue,
                                                         minioHost, minioPort, bucketName,
                                                         secretName, secretKey, s3ServerType);
    }

    /**
     * Copies every value from the setup command except the app label, which is always "jaldato" on
     * this path, so each application built this way carries the label app=jaldato. No field is
     * checked, so nulls pass through unchanged to the created command.
     */
    public static CreateJaldatoApplicationInfo of(CreateDataProtectionApplicationSetupCommand command) {
        return new CreateJaldatoApplicationInfo(command.getNamespace(), command.getName(), "jaldato",
                                                 command.getMinioHost(), command.getMinioPort(),
                                                 command.getBucketName(), command.getSecretName(),
                                                 command.getSecretKey(), command.getS3ServerType());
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

    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    private CreateJaldatoApplicationInfo(String namespace, String name, String appLabelValue,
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
