/*
 * Contract that takes a namespace-and-name validation command and returns no result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase;

public interface ValidateDataProtectionApplicationSetupUseCase {
    void validate(ValidateDataProtectionApplicationSetupCommand command);
}
