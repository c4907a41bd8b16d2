/*
 * Immutable pair of a namespace and a name that can only be built through the static factory,
 * because the constructor is private. Neither value is checked here, so null or blank strings pass
 * through unchanged to whatever consumes the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase;

public class ValidateDataProtectionApplicationSetupCommand {
    private final String namespace;
    private final String name;

    public static ValidateDataProtectionApplicationSetupCommand of(String namespace, String name) {
        return new ValidateDataProtectionApplicationSetupCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ValidateDataProtectionApplicationSetupCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
