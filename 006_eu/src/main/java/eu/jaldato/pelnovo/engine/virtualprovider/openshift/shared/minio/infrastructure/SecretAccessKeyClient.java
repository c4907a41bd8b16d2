/*
 * Produces a new secret access key on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

public interface SecretAccessKeyClient {
    String generate();
}
