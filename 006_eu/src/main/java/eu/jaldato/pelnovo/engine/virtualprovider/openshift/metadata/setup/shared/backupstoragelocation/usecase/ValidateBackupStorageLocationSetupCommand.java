/*
 * Immutable namespace-and-name pair with the same shape as the remove command. The private
 * constructor means callers must build it through of. The values are stored as given, with no null
 * or blank checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase;

public class ValidateBackupStorageLocationSetupCommand {

    private final String namespace;
    private final String name;

    public static ValidateBackupStorageLocationSetupCommand of(String namespace, String name) {
        return new ValidateBackupStorageLocationSetupCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ValidateBackupStorageLocationSetupCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
