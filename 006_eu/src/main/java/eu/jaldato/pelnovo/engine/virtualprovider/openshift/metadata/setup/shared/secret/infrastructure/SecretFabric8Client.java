/*
 * Implements the secret port on top of a ResourceClient, using the fabric8 Kubernetes model
 * classes. Each operation first selects secrets, then narrows to a namespace, and then acts on
 * either a name or a built resource. exists reads a null get() result as absent, and delete acts
 * by the same namespace and name. create builds a Secret whose metadata and data come from the
 * command and submits it in the command's namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;

public class SecretFabric8Client implements SecretApiClient {

    private final ResourceClient client;

    @Override
    public boolean exists(String namespace, String secretName) {
        // A lookup that finds nothing yields null, so null maps to false and any returned object
        // maps to true.
        return client.secrets()
                .inNamespace(namespace)
                .withName(secretName)
                .get() != null;
    }

    @Override
    public void create(CreateSecretCommand command) {
        // The namespace goes into the metadata and is also used for the operation below, so the
        // object and the request target the same namespace.
        Secret secret = new SecretBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(command.getNamespace())
                        .withName(command.getName())
                        .build())
                .withData(command.getData())
                .build();
        client.secrets()
                .inNamespace(command.getNamespace())
                .resource(secret)
                .create();
    }

    @Override
    public void delete(String namespace, String secretName) {
        client.secrets()
                .inNamespace(namespace)
                .withName(secretName)
                .delete();
    }

    /**
     * Static factory and the only way to build an instance, since the constructor is private.
     */
    public static SecretFabric8Client of(ResourceClient client) { return new SecretFabric8Client(client); }

    private SecretFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
