package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

/**
 * The access key id is always the fixed value "pelnovo"; only the secret varies between
 * instances.
 */
class MinioCredentials {

    private final String accessKeyId;
    private final String secretAccessKey;

    public static MinioCredentials of(String secretAccessKey) {
        return new MinioCredentials(
                "pelnovo",
                secretAccessKey
        );
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey(){
        return secretAccessKey;
    }

    private MinioCredentials(
            String accessKeyId,
            String secretAccessKey
    ) {
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
    }

}
