/*
 * Immutable value object holding five strings for a secret setup request: a namespace, a secret
 * name, a key, an access key id and a secret access key. Instances come only from the static of
 * factory, because the constructor is private. The fields are final and exposed through plain
 * getters. No validation takes place, so null or empty values pass through unchanged to whatever
 * consumes the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase;

public class CreateSecretSetupCommand {

    private final String namespace;

    private final String name;

    private final String key;

    private final String accessKeyId;

    private final String secretAccessKey;

    public static CreateSecretSetupCommand of(String namespace,
                                              String name,
                                              String key,
                                              String accessKeyId,
                                              String secretAccessKey) {
        return new CreateSecretSetupCommand(namespace, name, key, accessKeyId, secretAccessKey);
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

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    /**
     * Arguments are stored in the order given; because all five are strings, swapping two at the
     * call site still compiles.
     */
    private CreateSecretSetupCommand(String namespace,
                                     String name,
                                     String key,
                                     String accessKeyId,
                                     String secretAccessKey) {
        this.namespace = namespace;
        this.name = name;
        this.key = key;
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
    }
}
