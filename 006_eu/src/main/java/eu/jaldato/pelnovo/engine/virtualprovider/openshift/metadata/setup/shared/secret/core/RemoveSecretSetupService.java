/*
 * Deletes the secret named by the command's namespace and name, and does nothing when it is
 * absent, so the call can be repeated. The secret client is either built from a ResourceClient or
 * passed in directly through the second factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupUseCase;

public class RemoveSecretSetupService
        implements RemoveSecretSetupUseCase {

    private final SecretApiClient secretApiClient;

    @Override
    public void remove(RemoveSecretSetupCommand command) {
        // Checking first means a missing secret is never an error here. The command's key plays no
        // part in removal.
        if (secretApiClient.exists(command.getNamespace(), command.getName())) {
            secretApiClient.delete(command.getNamespace(), command.getName());
        }
    }

    public static RemoveSecretSetupService of(ResourceClient client) {
        var secretApiClient = SecretFabric8Client.of(client);
        return new RemoveSecretSetupService(secretApiClient);
    }

    public static RemoveSecretSetupService of(SecretApiClient secretApiClient) {
        return new RemoveSecretSetupService(secretApiClient);
    }

    private RemoveSecretSetupService(SecretApiClient secretApiClient) {
        this.secretApiClient = secretApiClient;
    }
}
