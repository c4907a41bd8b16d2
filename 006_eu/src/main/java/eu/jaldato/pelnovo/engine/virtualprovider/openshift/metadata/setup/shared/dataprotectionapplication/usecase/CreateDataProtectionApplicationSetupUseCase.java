/*
 * Contract that takes a create command and returns the identifier of the resulting data protection
 * application.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase;

public interface CreateDataProtectionApplicationSetupUseCase {
    DataProtectionApplicationId create(CreateDataProtectionApplicationSetupCommand command);
}
