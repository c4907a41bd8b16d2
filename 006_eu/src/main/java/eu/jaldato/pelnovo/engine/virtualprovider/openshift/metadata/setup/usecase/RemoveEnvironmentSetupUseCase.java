/*
 * Single-method port that removes an environment described by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase;

public interface RemoveEnvironmentSetupUseCase {

    void remove(RemoveEnvironmentSetupCommand command);

}
