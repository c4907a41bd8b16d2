/*
 * Mutable in-memory model of a secret: its namespace, its name, the data key to write, and a data
 * map that is filled before conversion. Each of the three command types maps to the same three
 * fields. The create flow adds the encoded credentials under the key and then turns the model into
 * a CreateSecretCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure.CreateSecretCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.ValidateSecretSetupCommand;

import java.util.HashMap;
import java.util.Map;

class Secret {
    private final String namespace;
    private final String name;
    private final String key;
    /**
     * Begins as a fresh empty HashMap for each instance. getData returns this same map, so changes
     * made through it are visible here.
     */
    private final Map<String, String> data;

    public CreateSecretCommand createSecretCommand() {
        return CreateSecretCommand.of(namespace, name, data);
    }

    public void addCloudCredentials(String encodedCloudCredentials) {
        // Overwrites any earlier value under the same key. HashMap also accepts a null key.
        data.put(key, encodedCloudCredentials);
    }

    public static Secret of(CreateSecretSetupCommand command) {
        return of(command.getNamespace(), command.getName(), command.getKey());
    }

    public static Secret of(RemoveSecretSetupCommand command) {
        return of(command.getNamespace(), command.getName(), command.getKey());
    }

    public static Secret of(ValidateSecretSetupCommand command) {
        return of(command.getNamespace(), command.getName(), command.getKey());
    }

    /**
     * Every public factory routes through here, so each Secret gets its own empty map.
     */
    private static Secret of(String namespace, String name, String key) {
        return new Secret(namespace, name, key, new HashMap<>());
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

    public Map<String, String> getData() {
        return data;
    }

    private Secret(String namespace,
                   String name,
                   String key,
                   Map<String, String> data) {
        this.namespace = namespace;
        this.name = name;
        this.key = key;
        this.data = data;
    }
}
