/*
 * Pairs an access key id that is the same constant for every instance with the secret passed to
 * the factory. Both values are fixed at construction and read only through getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

class S3ServerCredentials {

    final private String accessKeyId;
    final private String secretAccessKey;

    public static S3ServerCredentials of(String secretAccessKey) {
        return new S3ServerCredentials("pelnovo", secretAccessKey);
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    private S3ServerCredentials(String accessKeyId, String secretAccessKey) {
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
    }
}
