/*
 * Creates a credentials secret at most once per namespace and name. If the secret already exists,
 * it does nothing. Otherwise it renders the command's key pair as credentials text, encodes it,
 * stores it under the command's key and submits the create request. The secret client and encoder
 * are injected through factories: either built from a ResourceClient with Base64EncodingClient, or
 * supplied directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.exception.CreateSecretSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.Base64EncodingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.EncodingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.SecretFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupUseCase;

import org.apache.commons.lang3.StringUtils;

public class CreateSecretSetupService
        implements CreateSecretSetupUseCase {

    private final SecretApiClient secretApiClient;
    private final EncodingClient encodingClient;

    @Override
    public void create(CreateSecretSetupCommand command) {
        var secret = Secret.of(command);
        // Existence is checked by namespace and name only. An existing secret is left untouched,
        // even if its data or key differ from the command.
        if (secretApiClient.exists(secret.getNamespace(), secret.getName())) {
            return;
        }

        var credentials = CloudCredentials.of(command);
        var encodedCredentials = encodeCredentials(credentials);
        secret.addCloudCredentials(encodedCredentials);

        createSecret(secret);
    }

    private String encodeCredentials(CloudCredentials credentials) {
        var encodedCredentials = encodingClient.encode(credentials.getDataRecord());
        // A null, empty or whitespace-only encoding result counts as failure. The method throws
        // before createSecret runs, so no secret is submitted without credentials.
        if (StringUtils.isBlank(encodedCredentials)) {
            throw new CreateSecretSetupException("Cloud credentials could not be encoded");
        }

        return encodedCredentials;
    }

    private void createSecret(Secret secret) {
        secretApiClient.create(secret.createSecretCommand());
    }

    /**
     * Default wiring: the secret client wraps the given ResourceClient, and credentials are
     * encoded with Base64EncodingClient.
     */
    public static CreateSecretSetupService of(ResourceClient client) {
        var secretApiClient = SecretFabric8Client.of(client);
        var encodingClient = Base64EncodingClient.of();

        return new CreateSecretSetupService(secretApiClient, encodingClient);
    }

    /**
     * Uses both collaborators exactly as passed in, with no null checks.
     */
    public static CreateSecretSetupService of(SecretApiClient secretApiClient,
                                              EncodingClient encodingClient) {
        return new CreateSecretSetupService(secretApiClient, encodingClient);
    }

    private CreateSecretSetupService(SecretApiClient secretApiClient,
                                     EncodingClient encodingClient) {
        this.secretApiClient = secretApiClient;
        this.encodingClient = encodingClient;
    }
}
