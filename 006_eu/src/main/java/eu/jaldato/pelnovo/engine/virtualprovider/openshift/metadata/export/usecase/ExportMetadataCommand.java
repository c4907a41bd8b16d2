/*
 * Immutable command with getters that gathers what a metadata export needs. It is built through
 * static of() overloads, either from a full or incremental export command or from raw values.
 * Every overload ends in the eight-argument form, which stores values as given without validation.
 * The two conversion overloads take the lease id from the task's guid, while the seven-argument
 * form reuses the backup id as the lease id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.ExportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.ExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class ExportMetadataCommand {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final ProtectedResourceType type;
    private final String setupNamespace;
    private final String hypervisorManagerId;
    private final String backupId;
    private final String leaseId;

    public static ExportMetadataCommand of(ExportFullCommand command) {
        // The resource type is parsed from the full command's type; getTask() has to be non-null,
        // because its guid becomes the lease id.
        return of(command.getNamespace(), command.getName(), command.getInternalId(), ProtectedResourceType.of(command.getType()),
                command.getSetupNamespace(), command.getHypervisorManagerId(), command.getBackupId(),
                command.getTask().getGuid());
    }

    public static ExportMetadataCommand of(ExportIncrementalCommand command) {
        // Unlike the full variant, the type comes from the command's VM resource type instead of
        // the command itself.
        return of(command.getNamespace(), command.getName(), command.getInternalId(), ProtectedResourceType.of(command.getVm().getVmResourceType()),
                command.getSetupNamespace(), command.getHypervisorManagerId(), command.getBackupId(),
                command.getTask().getGuid());
    }

    // Without an explicit lease, the backup id serves as the lease id
    public static ExportMetadataCommand of(String namespace, String name, String internalId, ProtectedResourceType type,
                                           String setupNamespace, String hypervisorManagerId, String backupId) {
        // For example, a backup id of b1 stores b1 as both backupId and leaseId.
        return of(namespace, name, internalId, type, setupNamespace, hypervisorManagerId, backupId, backupId);
    }

    public static ExportMetadataCommand of(String namespace, String name, String internalId, ProtectedResourceType type,
                                           String setupNamespace, String hypervisorManagerId, String backupId, String leaseId) {
        return new ExportMetadataCommand(namespace, name, internalId, type, setupNamespace, hypervisorManagerId,
                backupId, leaseId);
    }
}
