/*
 * Single-method port that sets up an environment and returns an EnvironmentSetup describing it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase;

public interface SetupEnvironmentUseCase {

    EnvironmentSetup setup(SetupEnvironmentCommand command);

}
