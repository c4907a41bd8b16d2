/*
 * Immutable value holding a host, port, credential pair and storage path, built only through the
 * static factory. Start and stop use cases return it, and so do the info use cases, generic and
 * MINIO-specific alike. Its fields are final and have getters only, so a received instance cannot
 * be changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public class S3ServerInfo {

    /**
     * No argument is validated: any int port, negative or zero included, and null strings are
     * stored unchanged.
     */
    public static S3ServerInfo of(String host, int port, String accessKeyId, String secretAccessKey, String storagePath) {
        return new S3ServerInfo(host, port, accessKeyId, secretAccessKey, storagePath);
    }

    private final String host;
    private final int port;
    private final String accessKeyId;
    /**
     * Held as a plain String and handed out by its getter, so it goes to anyone the instance is
     * passed to.
     */
    private final String secretAccessKey;
    private final String storagePath;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getStoragePath() {
        return storagePath;
    }

    private S3ServerInfo(String host, int port, String accessKeyId, String secretAccessKey, String storagePath) {
        this.host = host;
        this.port = port;
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
        this.storagePath = storagePath;
    }
}
