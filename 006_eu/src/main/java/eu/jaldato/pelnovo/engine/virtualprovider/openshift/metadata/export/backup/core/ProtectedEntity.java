/*
 * Immutable holder for the namespace, name, internal id and type of the protected object, read
 * once from a CreateMetadataBackupCommand. Because the constructor is private, of(command) is the
 * only way to build one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class ProtectedEntity {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final ProtectedResourceType type;

    public static ProtectedEntity of(CreateMetadataBackupCommand command) {
        return new ProtectedEntity(command.getNamespace(), command.getName(), command.getInternalId(), command.getType());
    }
}
