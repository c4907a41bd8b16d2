/*
 * Makes sure every directory between the transfer roots and a file exists by running a wrapped
 * action on each one in turn, from the outermost to the innermost. The last name in the file's
 * relative path is the file itself and is skipped. Each directory is passed as a new entry with
 * status NEW and no CSV record.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.creator;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileStatus;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.logging.log4j.Logger;

public class ParentDirectoriesCreator implements FileAction {
    private static final Logger LOG = AgentLogger.getLogger();

    private FileAction directoryTransferIfNotExists;


    public ParentDirectoriesCreator(FileAction directoryTransferIfNotExists) {
        this.directoryTransferIfNotExists = directoryTransferIfNotExists;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        String pathToFile = fileToTransfer.getIndexedFileInCSV().getPath();
        // The roots come from removing the relative path from the full paths. Example: source
        // "/src/a/b/f.txt" with path "a/b/f.txt" gives root "/src", and the loop then visits
        // "/src/a" and "/src/a/b". A file directly under the root has one name, so the loop does
        // nothing.
        Path sourcePath = Path.of(fileToTransfer.getSourcePath().replace(pathToFile, ""));
        Path targetPath = Path.of(fileToTransfer.getTargetPath().replace(pathToFile, ""));
        Path filePath = Path.of(pathToFile);
        for (int i = 0; i < filePath.getNameCount() - 1; i++) {
            sourcePath = concatPaths(sourcePath, filePath.getName(i));
            targetPath = concatPaths(targetPath, filePath.getName(i));
            FileToTransfer fileToTransferForDir = createFileToCopyForDir(sourcePath, targetPath);
            directoryTransferIfNotExists.run(fileToTransferForDir);
        }
    }

    private FileToTransfer createFileToCopyForDir(Path sourcePath, Path targetPath) {
        // The null CSV record keeps DirectoryCreator from treating these synthetic entries as the
        // root.
        return new FileToTransfer(FileStatus.NEW, sourcePath.toString(), targetPath.toString(), null);
    }

    private Path concatPaths(Path parent, Path child) {
        return Path.of(parent.toString(), child.toString());
    }
}
