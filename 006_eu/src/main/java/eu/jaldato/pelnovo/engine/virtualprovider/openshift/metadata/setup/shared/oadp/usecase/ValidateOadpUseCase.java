/*
 * Port that validates the namespace given by the command and returns no value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase;

public interface ValidateOadpUseCase {

    void validate(ValidateOadpCommand command);
}
