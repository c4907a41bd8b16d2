/*
 * Entry point that validates the secret setup described by one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase;

public interface ValidateSecretSetupUseCase {

    void validate(ValidateSecretSetupCommand command);
}
