/*
 * Immutable request describing whose container name is wanted: an entity type, an explicit
 * container name and a VM external id, any of which may be null. Only the static of factories
 * build it, because the all-args constructor is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3GetContainerNameCommand {

    private final ProtectedEntityType type;
    private final String containerName;
    private final String vmExternalId;

    /**
     * Shorthand for a VM known only by its external id; the type is fixed to VM and the container
     * name is null.
     */
    public static S3GetContainerNameCommand of(String vmExternalId) {
        return new S3GetContainerNameCommand(ProtectedEntityType.VM, null, vmExternalId);
    }

    public static S3GetContainerNameCommand of(ProtectedEntityType type, String containerName, String vmExternalId) {
        return new S3GetContainerNameCommand(type, containerName, vmExternalId);
    }

    /**
     * A VM-typed entity takes its external id from the VirtualMachine uuid, so it must be a
     * VirtualMachine instance or the cast throws ClassCastException; other types get a null
     * external id.
     */
    public static S3GetContainerNameCommand of(ProtectedEntity entity) {
        if (entity.getType() == ProtectedEntityType.VM) {
            return new S3GetContainerNameCommand(entity.getType(), entity.getContainerName(), ((VirtualMachine) entity).getUuid());
        } else {
            return new S3GetContainerNameCommand(entity.getType(), entity.getContainerName(), null);
        }
    }
}
