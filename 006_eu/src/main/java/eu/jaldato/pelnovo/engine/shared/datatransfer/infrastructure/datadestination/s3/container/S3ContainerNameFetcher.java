package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.container;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

/**
 *
 * This class parses ProtectedEntities containerName attribute in a given way.
 * For ProtectedEntityType.VM, the container name has to be fetched from UUID.
 *
 */
public final class S3ContainerNameFetcher {

    /**
     * @param pe ProtectedEntity representing data to be stored in amazon
     * @return the container name
     */
    public static String fetchContainerName(ProtectedEntity pe) {
        // VM entities take their container name from the UUID, not from the stored containerName.
        // The cast assumes every VM-typed entity is a VirtualMachine.
        if (pe.getType() == ProtectedEntityType.VM) {
            String uuid = ((VirtualMachine) pe).getUuid();
            return fetchContainerNameFromUUID(uuid);
        } else {
            return pe.getContainerName();
        }
    }

    static String fetchContainerNameFromUUID(String uuid) {
        if (uuid == null) {
            throw new ExternalAPIException("VM's UUID cannot be null");
        }
        // Dashes are removed first. Then anything other than letters, digits, dots and dashes is
        // dropped and the result lowercased, so "AB-12_C" becomes "ab12c".
        return formatNameForBucketConvention(uuid.replaceAll("-", ""));
    }

    private static String formatNameForBucketConvention(final String name) {
        if (name == null) {
            return null;
        }
        return name.replaceAll("[^A-Za-z0-9.-]", "").toLowerCase();
    }

    private S3ContainerNameFetcher() {}
}
