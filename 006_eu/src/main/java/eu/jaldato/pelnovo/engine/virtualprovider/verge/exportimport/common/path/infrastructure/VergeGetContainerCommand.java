/*
 * Immutable pair of external VM id and original VM name, which is the only input the
 * container-name service reads. The overloaded factories copy these two values out of either an
 * export or an import directory command. Both directions therefore share one naming rule, and
 * DefaultVergePathService names a VM's export and import subdirectories alike.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetExportDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetImportDirectoryCommand;

public class VergeGetContainerCommand {

    private final String externalVmId;
    private final String originalVmName;

    /**
     * Copies both values at creation; the import overload below does the same for import commands.
     */
    public static VergeGetContainerCommand of(VergeGetExportDirectoryCommand command) {
        return of(command.getExternalVmId(), command.getOriginalVmName());
    }

    public static VergeGetContainerCommand of(VergeGetImportDirectoryCommand command) {
        return of(command.getExternalVmId(), command.getOriginalVmName());
    }

    /**
     * No validation is done, so null values are stored as given and fail later in container
     * naming.
     */
    public static VergeGetContainerCommand of(String externalVmId, String originalVmName) {
        return new VergeGetContainerCommand(externalVmId, originalVmName);
    }

    public String getExternalVmId() {
        return externalVmId;
    }

    public String getOriginalVmName() {
        return originalVmName;
    }

    private VergeGetContainerCommand(String externalVmId, String originalVmName) {
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
    }
}
