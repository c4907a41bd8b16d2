/*
 * Single-method port that removes the setup described by the command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

public interface RemoveOpenShiftEnvironmentSetupUseCase {

    void remove(RemoveOpenShiftEnvironmentSetupCommand command);
}
