/*
 * Entry point that removes the secret setup described by one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase;

public interface RemoveSecretSetupUseCase {

    void remove(RemoveSecretSetupCommand command);
}
