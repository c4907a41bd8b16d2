package eu.jaldato.pelnovo.engine.conversion.metadata;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.IOException;
import java.util.List;

/**
 * Finds the VM metadata file among the restored files and reads it.
 */
public class MetadataProvider {

    private final MetadataReader reader;

    public MetadataProvider() {
        this(new VmxMetadataReader());
    }

    MetadataProvider(MetadataReader reader) {
        this.reader = reader;
    }

    public MetadataForConversion get(List<RestoredBackupFile> restoredFiles) throws IOException {
        RestoredBackupFile metadataFile = restoredFiles.stream()
                .filter(file -> file.getBackupFile() != null && file.getBackupFile().isMetadata())
                .findFirst()
                .orElseThrow(() -> new IOException("No VM metadata file among the restored files"));
        return reader.read(metadataFile.getRestorePath());
    }
}
