/*
 * Immutable input for VergeMetadataModifier.modify. It names the source metadata file, the
 * directory the result goes to, the new VM name, and the drive rename mapping. In
 * DefaultVergeMetadataModifier the new name also forms the output file name, newVmName plus
 * ".ybvm".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata;

import java.util.Map;

import lombok.Getter;

@Getter
public class VergeModifyMetadataCommand {

    private final String metadataFilePath;
    private final String targetDirectory;
    private final String newVmName;
    /**
     * In DefaultVergeMetadataModifier, keys are matched against each non-cdrom drive's current
     * name and values replace it. Drives not listed keep their names.
     */
    private final Map<String, String> newDiskNameMapping;

    /**
     * Factory behind the private constructor. Arguments are stored unchecked, and the map is kept
     * by reference.
     */
    public static VergeModifyMetadataCommand of(String metadataFilePath,
                                                String targetDirectory,
                                                String newVmName,
                                                Map<String, String> newDiskNameMapping) {
        return new VergeModifyMetadataCommand(metadataFilePath, targetDirectory, newVmName, newDiskNameMapping);
    }

    private VergeModifyMetadataCommand(String metadataFilePath, String targetDirectory, String newVmName, Map<String, String> newDiskNameMapping) {
        this.metadataFilePath = metadataFilePath;
        this.targetDirectory = targetDirectory;
        this.newVmName = newVmName;
        this.newDiskNameMapping = newDiskNameMapping;
    }
}
