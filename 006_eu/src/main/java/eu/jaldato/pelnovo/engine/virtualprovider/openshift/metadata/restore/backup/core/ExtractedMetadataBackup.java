package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core.exception.UploadBackupToEnvironmentException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * The files of one metadata archive, extracted into a directory: the OADP backup as the export downloaded it from the
 * bucket (its archive "<backup name>.tar.gz", logs and descriptors) and, for a virtual machine, the VM definition
 * "VirtualMachine_<app name>.json" that the export added. The backup is named after its archive; the VM definition is
 * not part of it and is not uploaded.
 */
class ExtractedMetadataBackup {

    private static final String BACKUP_ARCHIVE_SUFFIX = ".tar.gz";

    private final String directoryPath;
    private final String name;
    private final List<String> files;

    /**
     * Throws UploadBackupToEnvironmentException when no backup archive is among the files.
     */
    public static ExtractedMetadataBackup of(String directoryPath, List<String> files, String appName) {
        String vmMetadataFileName = String.format("VirtualMachine_%s.json", appName);
        List<String> backupFiles = files.stream()
                .filter(file -> !fileName(file).equals(vmMetadataFileName))
                .toList();
        String name = backupFiles.stream()
                .filter(file -> Paths.get(directoryPath).relativize(Paths.get(file)).getNameCount() == 1)
                .map(ExtractedMetadataBackup::fileName)
                .filter(fileName -> fileName.endsWith(BACKUP_ARCHIVE_SUFFIX))
                .map(fileName -> fileName.substring(0, fileName.length() - BACKUP_ARCHIVE_SUFFIX.length()))
                .findFirst()
                .orElseThrow(() -> new UploadBackupToEnvironmentException(
                        String.format("No OADP backup found in the metadata of %s", appName)));
        return new ExtractedMetadataBackup(directoryPath, name, backupFiles);
    }

    private static String fileName(String file) {
        return Paths.get(file).getFileName().toString();
    }

    /**
     * One upload per backup file, to the same relative place under the target directory, e.g. "<dir>/a/b.json" to
     * "<target>/a/b.json".
     */
    public List<OadpFileUpload> getFilesUploads(Path targetDirectory) {
        Path directory = Paths.get(directoryPath);
        return files.stream()
                .map(file -> OadpFileUpload.of(file, targetDirectory.resolve(directory.relativize(Paths.get(file))).toString()))
                .toList();
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public String getName() {
        return name;
    }

    private ExtractedMetadataBackup(String directoryPath, String name, List<String> files) {
        this.directoryPath = directoryPath;
        this.name = name;
        this.files = files;
    }
}
