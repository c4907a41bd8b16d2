/*
 * Port for looking up an existing environment setup described by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

public interface FetchKubernetesEnvironmentSetupUseCase {
    KubernetesEnvironmentSetup fetch(final FetchKubernetesEnvironmentSetupCommand command);
}
