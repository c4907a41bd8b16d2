/*
 * Immutable request for an export directory, holding the VM's external id and original name. It is
 * built either from export settings or from the raw values. Its private constructor leaves the
 * factories as the only way to create one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeExportSettings;

public class VergeGetExportDirectoryCommand {

    private final String externalVmId;
    private final String originalVmName;

    /**
     * Maps the settings' getVmExternalId to externalVmId without checks, so missing values pass
     * through to container naming.
     */
    public static VergeGetExportDirectoryCommand of(VergeExportSettings settings) {
        return of(
            settings.getVmExternalId(),
            settings.getOriginalVmName()
        );
    }

    public static VergeGetExportDirectoryCommand of(String externalVmId, String originalVmName) {
        return new VergeGetExportDirectoryCommand(externalVmId, originalVmName);
    }

    public String getExternalVmId() {
        return externalVmId;
    }

    public String getOriginalVmName() {
        return originalVmName;
    }

    private VergeGetExportDirectoryCommand(String externalVmId, String originalVmName) {
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
    }
}
