/*
 * Single-method port that turns a create command into the resulting setup record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

public interface CreateOpenShiftEnvironmentSetupUseCase {

    OpenShiftEnvironmentSetup create(CreateOpenShiftEnvironmentSetupCommand command);
}
