/*
 * Single-method port that turns a fetch command into an existing setup record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

public interface FetchOpenShiftEnvironmentSetupUseCase {

    OpenShiftEnvironmentSetup fetch(FetchOpenShiftEnvironmentSetupCommand command);
}
