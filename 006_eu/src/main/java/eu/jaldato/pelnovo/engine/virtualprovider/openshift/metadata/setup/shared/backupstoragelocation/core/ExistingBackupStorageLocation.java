/*
 * Holds the namespace and name of a location that is expected to exist already. It is built from
 * either a validate command or a remove command, copying the same two values from each. The
 * private constructor leaves the two of factories as the only way to create one, and the final
 * fields are read through generated getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupCommand;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class ExistingBackupStorageLocation {

    private final String namespace;
    private final String name;

    public static ExistingBackupStorageLocation of (ValidateBackupStorageLocationSetupCommand command) {
        return new ExistingBackupStorageLocation(
                command.getNamespace(),
                command.getName()
        );
    }

    public static ExistingBackupStorageLocation of (RemoveBackupStorageLocationSetupCommand command) {
        return new ExistingBackupStorageLocation(
                command.getNamespace(),
                command.getName()
        );
    }
}
