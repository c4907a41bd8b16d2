/*
 * Immutable holder for the namespace, secret name and key to validate. It is built only through
 * the static of factory, because the constructor is private. Values are kept exactly as passed,
 * including null or empty strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase;

public class ValidateSecretSetupCommand {

    private final String namespace;

    private final String name;

    private final String key;

    /**
     * Parameters share one type, so the order namespace, name, key is enforced only by position.
     */
    public static ValidateSecretSetupCommand of(String namespace,
                                                String name,
                                                String key) {
        return new ValidateSecretSetupCommand(namespace, name, key);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    private ValidateSecretSetupCommand(String namespace,
                                       String name,
                                       String key) {
        this.namespace = namespace;
        this.name = name;
        this.key = key;
    }
}
