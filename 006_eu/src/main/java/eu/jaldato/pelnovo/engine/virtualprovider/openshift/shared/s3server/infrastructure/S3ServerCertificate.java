/*
 * Immutable holder of the three paths produced when a certificate is created: the directory that
 * contains them, the private key file and the certificate file. of() takes them in that order, and
 * each getter returns its value unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public class S3ServerCertificate {
    private final String directory;
    private final String privateKey;
    private final String certificate;

    public static S3ServerCertificate of(String directory, String privateKey, String certificate) {
        return new S3ServerCertificate(directory, privateKey, certificate);
    }

    public String getDirectory() {
        return directory;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getCertificate() {
        return certificate;
    }

    private S3ServerCertificate(String directory, String privateKey, String certificate) {
        this.directory = directory;
        this.privateKey = privateKey;
        this.certificate = certificate;
    }
}
