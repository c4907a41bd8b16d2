/*
 * Port for secret operations, keyed by namespace and secret name, that offers an existence check,
 * creation from a command, and deletion.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure;

public interface SecretApiClient {

    boolean exists(String namespace, String secretName);

    void create(CreateSecretCommand command);

    void delete(String namespace, String secretName);
}
