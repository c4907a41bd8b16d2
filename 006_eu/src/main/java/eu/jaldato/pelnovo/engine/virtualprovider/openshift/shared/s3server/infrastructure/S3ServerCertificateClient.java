/*
 * Creates a certificate under the given storage path and returns its file paths.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface S3ServerCertificateClient {
    S3ServerCertificate create(String storagePath);
}
