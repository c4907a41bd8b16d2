/*
 * Works out a container name for a protected entity. VMs get a name built from their external ID,
 * and every other entity type keeps the name supplied in the command.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.core;

import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameUseCase;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

public class S3GetContainerNameService implements S3GetContainerNameUseCase {

    @Override
    public String getContainerName(S3GetContainerNameCommand command) {
        if (command.getType() == ProtectedEntityType.VM) {
            return getContainerNameForVm(command.getVmExternalId());
        }
        return command.getContainerName();
    }

    private String getContainerNameForVm(String vmExternalId) {
        if (vmExternalId == null) {
            // A VM with no external ID cannot be named, so this fails at once rather than
            // producing a null container name.
            throw new ExternalAPIException("VM's external ID cannot be null");
        }
        // Dashes are dropped first, then any character other than letters, digits, dots and dashes
        // is stripped, and the result is lowercased; for example, "AB12-cd_34" becomes
        // "AB12cd_34", then "AB12cd34", then "ab12cd34".
        return formatNameForBucketConvention(vmExternalId.replaceAll("-", ""));
    }

    private String formatNameForBucketConvention(String name) {
        if (name == null) {
            return null;
        }
        return name
                .replaceAll("[^A-Za-z0-9.-]", "")
                .toLowerCase();
    }

    public static S3GetContainerNameService of() {
        return new S3GetContainerNameService();
    }

    private S3GetContainerNameService() { }
}
