/*
 * Holds the input for a full export of all volumes of one resource: namespace, name, resource
 * type, backup guid, internal and snapshot ids, storage class and task. It can be built from a
 * broader ExportFullCommand or from single values, and both paths end in the private constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.ExportFullCommand;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ExportFullVolumesCommand {
    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String backupGuid;
    private final String internalId;
    private final String snapshotId;
    private final String storageClassName;
    private final Task task;

    /**
     * Copies fields across one by one; the backup id becomes backupGuid and the setup storage
     * class name becomes storageClassName.
     */
    public static ExportFullVolumesCommand of(ExportFullCommand command) {
        return of(command.getNamespace(), command.getName(), command.getType(), command.getBackupId(),
                command.getInternalId(), command.getSnapshotId(), command.getSetupStorageClassName(), command.getTask());
    }

    public static ExportFullVolumesCommand of(String namespace, String name, VmResourceType type, String backupGuid,
                                              String internalId, String snapshotId, String storageClassName, Task task) {
        return new ExportFullVolumesCommand(namespace, name, type, backupGuid, internalId, snapshotId, storageClassName, task);
    }
}
