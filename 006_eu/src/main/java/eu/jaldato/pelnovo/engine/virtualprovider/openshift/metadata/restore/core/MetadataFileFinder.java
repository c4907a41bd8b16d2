/*
 * Picks the metadata file out of a restore request's file list. It scans the files in list order
 * and returns the restore path of the first one whose format is either Kubernetes metadata format,
 * full or incremental. The finder is built once per lookup through of and throws
 * RestoreMetadataException when no such file is present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core.exception.RestoreMetadataException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreBackupFile;

import java.util.List;

class MetadataFileFinder {
    private final List<RestoreBackupFile> files;

    /**
     * If both a full and an incremental metadata file are listed, whichever comes first in the
     * list wins. An empty list falls straight through to the exception.
     */
    public String getMetadataFilePath() {
        return files.stream()
                .filter(file -> List.of(
                        BackupFileFormat.VM_META_KUBERNETES,
                        BackupFileFormat.VM_META_KUBERNETES_INC
                ).contains(file.getFormat()))
                .map(RestoreBackupFile::getRestorePath)
                .findFirst()
                .orElseThrow(() -> new RestoreMetadataException("Could not find metadata file"));
    }

    public static MetadataFileFinder of(List<RestoreBackupFile> files) {
        return new MetadataFileFinder(files);
    }

    private MetadataFileFinder(List<RestoreBackupFile> files) {
        this.files = files;
    }
}
