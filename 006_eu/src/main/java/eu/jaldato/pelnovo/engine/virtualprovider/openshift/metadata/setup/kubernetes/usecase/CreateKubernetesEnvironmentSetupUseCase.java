/*
 * Port for creating an environment setup from a command and returning the resulting setup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

public interface CreateKubernetesEnvironmentSetupUseCase {
    KubernetesEnvironmentSetup create(final CreateKubernetesEnvironmentSetupCommand command);
}
