/*
 * Port for removing an environment setup; it returns no result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

public interface RemoveKubernetesEnvironmentSetupUseCase {
    void remove(final RemoveKubernetesEnvironmentSetupCommand command);
}
