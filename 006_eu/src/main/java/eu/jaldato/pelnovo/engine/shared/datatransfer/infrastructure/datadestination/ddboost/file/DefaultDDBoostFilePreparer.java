/*
 * Maps each source file to a new destination file on a mounted target, named by the current epoch
 * milliseconds. prepare first computes an optional prefix from the gap between the backup
 * destination path and the mount path. It then asks the API for the target directory of the source
 * path, creates that directory, and returns a DestinationFile holding the relative file path, the
 * backup time and the absolute directory path. The instance also acts as its own FilePreparerApi
 * and hands itself out for every source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api.interfaces.DDBoostFilePreparerApi;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Optional;

final class DefaultDDBoostFilePreparer implements FilePreparer, FilePreparerApi {

    private final DDBoostFilePreparerApi api;

    static DefaultDDBoostFilePreparer create(DDBoostFilePreparerApi api) {
        return new DefaultDDBoostFilePreparer(api);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        Optional<String> prefix = preparePrefixIfMountPathDifferentThanBackupDestinationPath();

        SourcePath sourcePath = sourceFile.path();

        // The time is taken once, so the file name and backupTime come from the same instant.
        OffsetDateTime time = OffsetDateTime.now();

        String targetDirectoryPath = prefix.orElse("") + api.getTargetDirectoryPath(sourcePath.rawPath()).getPath();

        // The directory is created before the DestinationFile is returned, so it exists by the
        // time a caller gets the path.
        api.createTargetDirectory(targetDirectoryPath);

        // For example, an instant of 1700000000000 ms gives a file named "1700000000000" inside
        // targetDirectoryPath. Two calls in the same millisecond for the same directory produce
        // the same name.
        String timeString = String.valueOf(time.toInstant().toEpochMilli());
        String targetFilePath = getPath(Paths.get(targetDirectoryPath, timeString));
        // Built from the mount path and the directory only; it leaves out the file name and is not
        // passed through getPath.
        String absolutePath = api.getMountPath() + "/" + targetDirectoryPath;
        return DestinationFile.builder()
            .fileIdentifier(sourceFile.identifier())
            .path(DestinationPath.create(targetFilePath))
            .purpose(FilePurpose.TRANSFER)
            .backupTime(time)
            .absolutePath(absolutePath)
            .build();
    }

    private Optional<String> preparePrefixIfMountPathDifferentThanBackupDestinationPath() {
        String backupDestinationPath = api.getBackupDestinationPath();
        String mountPath = api.getMountPath();
        // A null backup destination, or one equal to the mount path, adds no prefix. Otherwise the
        // prefix is whatever follows the first mountPath.length() characters, which requires the
        // backup destination to start with the mount path. For example, "/mnt/dd/backups" with
        // mount "/mnt/dd" gives "/backups/".
        if (backupDestinationPath != null && !backupDestinationPath.equals(mountPath)) {
            String prefix = backupDestinationPath.substring(mountPath.length());
            return Optional.of(prefix + "/");
        }
        return Optional.empty();
    }

    private String getPath(Path path) {
        // Collapses "///" and then "//" into "/", and then switches to the platform separator. For
        // example, "a//b" becomes "a/b" where the separator is "/".
        return path.toString()
            .replaceAll("///", "/")
            .replaceAll("//", "/")
            .replaceAll("/", File.separator);
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        // Returns itself for any source file, so one preparer handles every file.
        return this;
    }

    private DefaultDDBoostFilePreparer(DDBoostFilePreparerApi api) {
        this.api = api;
    }

}
