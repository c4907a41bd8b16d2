/*
 * Confirms that the secret named by the command exists in its namespace, and throws
 * ValidateSecretSetupException otherwise. Nothing is returned on success, and the secret's
 * contents and key are not inspected. Like the other secret services, it is built either from a
 * ResourceClient via SecretFabric8Client or from a supplied SecretApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.exception.ValidateSecretSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupUseCase;

public class ValidateSecretSetupService
        implements ValidateSecretSetupUseCase {

    private final SecretApiClient secretApiClient;

    @Override
    public void validate(ValidateSecretSetupCommand command) {
        // Only existence is tested. An exception thrown by the client itself propagates unchanged
        // instead of becoming ValidateSecretSetupException.
        if (!secretApiClient.exists(command.getNamespace(), command.getName())) {
            throw new ValidateSecretSetupException("Secret does not exist");
        }
    }

    public static ValidateSecretSetupService of(ResourceClient client) {
        var secretApiClient = SecretFabric8Client.of(client);
        return new ValidateSecretSetupService(secretApiClient);
    }

    public static ValidateSecretSetupService of(SecretApiClient secretApiClient) {
        return new ValidateSecretSetupService(secretApiClient);
    }

    private ValidateSecretSetupService(SecretApiClient secretApiClient) {
        this.secretApiClient = secretApiClient;
    }
}
