/*
 * Produces a new secret access key as a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface SecretAccessKeyClient {
    String generate();
}
