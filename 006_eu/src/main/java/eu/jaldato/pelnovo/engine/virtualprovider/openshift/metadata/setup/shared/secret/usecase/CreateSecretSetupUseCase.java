/*
 * Entry point that performs a secret setup described by one create command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase;

public interface CreateSecretSetupUseCase {

    void create(CreateSecretSetupCommand command);
}
