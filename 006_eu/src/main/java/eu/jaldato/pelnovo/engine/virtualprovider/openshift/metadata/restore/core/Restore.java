/*
 * Names the restore for a metadata restore request and places it in the request's setup namespace.
 * Its name joins the request name and backup id with a hyphen, so the same pair always yields the
 * same name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import static java.lang.String.format;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class Restore {
    private final String namespace;
    private final String name;

    public static Restore of(RestoreMetadataCommand command) {
        // Request name "vm1" with backup id "42" gives the restore name "vm1-42".
        String name = format("%s-%s", command.getName(), command.getBackupId());
        return new Restore(command.getSetupNamespace(), name);
    }
}
