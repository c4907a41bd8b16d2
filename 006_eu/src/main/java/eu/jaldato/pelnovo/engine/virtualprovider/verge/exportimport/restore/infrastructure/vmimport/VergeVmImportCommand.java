/*
 * Immutable input for one VM import, built through the Lombok builder. DefaultVergeVmImportService
 * reads the volume, backup, metadata file and VM name from it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VergeVmImportCommand {
    private final String volumeId;
    private final String backupName;
    private final String restoreName;
    private final String metadataFileName;
    private final String vmName;
}
