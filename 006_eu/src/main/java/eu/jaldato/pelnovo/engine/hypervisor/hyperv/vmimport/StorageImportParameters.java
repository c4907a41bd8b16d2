/*
 * Immutable holder, exposed as IImportParameters, for the inputs of a storage-based import: a
 * chunk count, the DataTransporter used to move data, restored backup files grouped by
 * BackupFileFormat, and a metadata path.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DataTransporter;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class StorageImportParameters implements IImportParameters {

    private final int chunksCount;
    private final DataTransporter dataTransporter;
    private final Map<BackupFileFormat, List<RestoredBackupFile>> files;
    private final String metadataPath;

    /**
     * The map and its lists are stored by reference, not copied, so later changes made by the
     * caller show through the getters.
     */
    public StorageImportParameters(int chunksCount, DataTransporter dataTransporter, Map<BackupFileFormat, List<RestoredBackupFile>> files, String metadataPath) {
        this.chunksCount = chunksCount;
        this.dataTransporter = dataTransporter;
        this.files = files;
        this.metadataPath = metadataPath;
    }
}
