/*
 * Prepares the destination for a file that is being moved. The target is
 * backupDestinationPath/containerName/<source path>/<epoch millis now>, made relative to the mount
 * by removing the first occurrence of mountPath. Before returning, each ancestor directory of that
 * relative path is created one level at a time through the DDBoost session, so the parent
 * directory already exists when the file is written. The result carries the source identifier, the
 * MOVE purpose and the same instant as backupTime.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;

/**
 * Type of moving that creates a real 1-1 representation of the source directory and files (with a pattern of 'current epoch timestamp')
 * */
class FilesMoveFilePreparer implements FilePreparer {
    private final String mountPath;
    private final String backupDestinationPath;
    private final String containerName;
    private final DDBoostSession session;

    public static FilePreparer create(String mountPath, String backupDestinationPath, String containerName, DDBoostSession session) {
        return new FilesMoveFilePreparer(mountPath, backupDestinationPath, containerName, session);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        String sourcePath = sourceFile.path().rawPath();
        OffsetDateTime now = OffsetDateTime.now();
        // Paths.get joins the parts with separators and merges doubled slashes. For example,
        // "/mnt/dd/backup", "c1", "/data/a.db" and millis 1000 give
        // "/mnt/dd/backup/c1/data/a.db/1000" before FilesystemUtil.getPath is applied.
        String targetPath = FilesystemUtil.getPath(
                Paths.get(backupDestinationPath, containerName, sourcePath, String.valueOf(now.toInstant().toEpochMilli()))
        );
        // Removes the first occurrence of mountPath, so the path is relative to the mount.
        String finalTargetPath = targetPath.replaceFirst(Pattern.quote(mountPath), "");
        createSubDirectoriesIfNeeded(finalTargetPath);
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(finalTargetPath))
                .purpose(FilePurpose.MOVE)
                .backupTime(now)
                .build();
    }

    private void createSubDirectoriesIfNeeded(String finalTargetPath) {
        // The parent's name elements exclude the root, and currentDirectory starts empty. So
        // "/backup/c1/data/a.db/1000" yields "backup", "backup/c1", "backup/c1/data" and
        // "backup/c1/data/a.db", each passed through FilesystemUtil.getPath and created in that
        // order.
        List<Path> nameList = StreamSupport.stream(Paths.get(finalTargetPath)
                .getParent()
                .spliterator(), false)
                .toList();
        String currentDirectory = "";
        for (Path nameAsPath : nameList) {
            currentDirectory = FilesystemUtil.getPath(Paths.get(currentDirectory, nameAsPath.toString()));
            session.createDirectory(DestinationPath.create(currentDirectory));
        }
    }

    private FilesMoveFilePreparer(String mountPath, String backupDestinationPath, String containerName, DDBoostSession session) {
        this.mountPath = mountPath;
        this.backupDestinationPath = backupDestinationPath;
        this.containerName = containerName;
        this.session = session;
    }
}
