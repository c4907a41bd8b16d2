/*
 * Entry point that validates the setup for the namespace in one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase;

public interface ValidateVeleroUseCase {

    void validate(ValidateVeleroCommand command);
}
