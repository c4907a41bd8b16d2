package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure;

import java.util.Map;

/**
 * Immutable request to create one secret: where, under which name, and its data (values already base64-encoded, as
 * the data field of a Kubernetes secret expects).
 */
public class CreateSecretCommand {

    private final String namespace;
    private final String name;
    private final Map<String, String> data;

    public static CreateSecretCommand of(String namespace, String name, Map<String, String> data) {
        return new CreateSecretCommand(namespace, name, data);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getData() {
        return data;
    }

    private CreateSecretCommand(String namespace, String name, Map<String, String> data) {
        this.namespace = namespace;
        this.name = name;
        this.data = data;
    }
}
