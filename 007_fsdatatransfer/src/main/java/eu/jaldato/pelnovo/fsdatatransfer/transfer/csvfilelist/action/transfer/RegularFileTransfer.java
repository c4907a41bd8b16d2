/*
 * Copies one regular file or symbolic link from its source path to its target path and records the
 * outcome through DatabaseAction. run first marks the file failed if the source no longer matches
 * its indexed CSV entry. It then builds missing parent directories through the injected action,
 * copies with attributes, and compares source and target before recording success. Before each
 * copy, copyFile stores the paths, operation and error type in PluginOutputManager, so the last
 * attempt can be reported. A copy failure caused by no space left on the device is rethrown after
 * it is recorded; other copy failures are recorded and end the call.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.transfer;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileOwnerGroupManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.ErrorType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.OperationType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.PluginOutputManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.ExceptionUtil;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.LogFailedTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.Logger;

public class RegularFileTransfer implements FileAction {

    private final FileAction parentDirectoriesTransfer;
    private final Settings settings;
    private final PluginOutputManager pluginOutputManager;
    private final DatabaseAction databaseAction;
    private final FileOwnerGroupManager ownerGroupManager;
    private static final Logger LOG = AgentLogger.getLogger();

    public RegularFileTransfer(DatabaseAction databaseAction, FileAction parentDirectoriesTransfer, Settings settings, PluginOutputManager pluginOutputManager) {
        this.databaseAction = databaseAction;
        this.parentDirectoriesTransfer = parentDirectoriesTransfer;
        this.settings = settings;
        this.pluginOutputManager = pluginOutputManager;
        // Each instance gets its own manager, which resolves CSV owner and group ids to
        // principals.
        this.ownerGroupManager = new FileOwnerGroupManager();
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {

        // This check runs before any write, so a source edited after indexing is marked failed and
        // the target is not touched.
        if(isFileChangedSinceIndexing(fileToTransfer)){
            (new LogFailedTransfer("File changed since indexing")).run(fileToTransfer);
            databaseAction.failedFileTransfer(fileToTransfer);
            return;
        }

        if (!isParentDirectoryExists(fileToTransfer)) {
            // we need to recreate path to the file and set attributes for every folder in the path
            parentDirectoriesTransfer.run(fileToTransfer);
        }

        // Captured before the copy, because a successful copy always leaves a target. Later it
        // decides whether a mismatching target may be deleted, which keeps a file that existed
        // beforehand and was not replaced.
        boolean targetExisted = Files.exists(Path.of(fileToTransfer.getTargetPath()), LinkOption.NOFOLLOW_LINKS);
        try{
            copyFile(fileToTransfer);
        } catch (Exception e)
        {
            (new LogFailedTransfer("Transferring file failed", e)).run(fileToTransfer);
            databaseAction.failedFileTransfer(fileToTransfer);
            // The file is already recorded as failed before the code decides whether to propagate
            // the error.
            if(ExceptionUtil.isNoSpaceLeftOnDevice(e))
            {
                throw e; //all jobs must fail because no disk space left on device, not only this one
            } else {
                return;
            }
        }

        // Skipped in restore mode. Example: with overwrite off and an existing target, Files.copy
        // throws FileAlreadyExistsException, which copyFile swallows. If that target then differs,
        // it is kept rather than deleted, and the file is only marked failed.
        if(isCopiedFileDifferentThanSourceFile(fileToTransfer) && !settings.isRestore())
        {
            if(settings.isOverwrite() || !targetExisted) {
                removeTargetFile(fileToTransfer);
            }
            (new LogFailedTransfer("Copied file is different than source file")).run(fileToTransfer);
            databaseAction.failedFileTransfer(fileToTransfer);
            return;
        }

        // Also reached when an existing target was left in place, as long as the comparison found
        // no difference.
        databaseAction.successFileTransfer(fileToTransfer);

        pluginOutputManager.incrementAndPrintTransferredSize(fileToTransfer);
    }

    /**
     * Only the immediate parent is checked. When it is missing, the whole chain is handed to
     * parentDirectoriesTransfer.
     */
    private boolean isParentDirectoryExists(FileToTransfer fileToTransfer) {
        File file = new File(fileToTransfer.getTargetPath());
        return file.getParentFile().exists();
    }

    /**
     * For a link, only its target string is compared with the indexed one. A regular file counts
     * as changed when its time, size or owner or group differs from the CSV.
     */
    private boolean isFileChangedSinceIndexing(FileToTransfer fileToTransfer) throws IOException {
        if(Files.isSymbolicLink(fileToTransfer.getSourceFile().toPath())) {
            String sourceSymbolicLink = Files.readSymbolicLink(fileToTransfer.getSourceFile().toPath()).toString();
            String targetSymbolicLink = fileToTransfer.getIndexedFileInCSV().getSymbolicLinkPath();

            return !sourceSymbolicLink.equals(targetSymbolicLink);
        }

        long sizeFromCsv = fileToTransfer.getIndexedFileInCSV().getByteSize();
        long modificationTimestampMsFromCsv = fileToTransfer.getIndexedFileInCSV().getModificationTimestampMs();
        File fileFromSourcePath = new File(fileToTransfer.getSourcePath());
        long currentSize = fileFromSourcePath.length();
        long currentModificationTimestamp = fileFromSourcePath.lastModified();
        // Example: the CSV says 1024 bytes at 1000 ms, and the source is now 1024 bytes at 2000
        // ms. The timestamp mismatch alone returns true, and the short-circuit || never reaches
        // the owner lookup.
        return currentModificationTimestamp != modificationTimestampMsFromCsv || sizeFromCsv != currentSize || hasOwnerOrGroupChanged(fileToTransfer, fileFromSourcePath);
    }

    private void copyFile(FileToTransfer fileToTransfer) throws IOException {
        // NOFOLLOW_LINKS copies a symbolic link as a link instead of its target. COPY_ATTRIBUTES
        // carries the modification time over, which the post-copy comparison in run depends on.
        List<CopyOption> copyOptions = new ArrayList<>(Arrays.asList(StandardCopyOption.COPY_ATTRIBUTES, LinkOption.NOFOLLOW_LINKS));

        // Without REPLACE_EXISTING, an existing target makes Files.copy throw
        // FileAlreadyExistsException.
        if(settings.isOverwrite()) {
            copyOptions.add(StandardCopyOption.REPLACE_EXISTING);
        }

        try {
            // These are set before copying, so the reported paths and operation describe this
            // attempt even if the copy throws. The error type is reset to NONE for the new
            // attempt.
            pluginOutputManager.setLastSourcePath(fileToTransfer.getSourcePath());
            pluginOutputManager.setLastTargetPath(fileToTransfer.getTargetPath());
            pluginOutputManager.setLastOperationType(OperationType.REGULAR_FILE_TRANSFER);
            pluginOutputManager.setLastErrorType(ErrorType.NONE);

            Files.copy(Path.of(fileToTransfer.getSourcePath()),
                    Path.of(fileToTransfer.getTargetPath()),
                    copyOptions.toArray(new CopyOption[0]));
        } catch (FileAlreadyExistsException e) {
            // The existing target is kept, but its owner and group are aligned with the CSV.
            // Nothing is rethrown, so run goes on to compare source and target.
            updateOwnerAndGroupIfChanged(fileToTransfer);
            pluginOutputManager.setLastErrorType(ErrorType.OTHER);
            (new LogFailedTransfer("The file already exists at target path and will not be replaced because overwrite is set to " + settings.isOverwrite()))
                    .run(fileToTransfer);

        } catch (FileSystemException e) {
            // NO_SPACE_LEFT is set first and downgraded to OTHER when the cause is different;
            // either way the exception goes back to run. This catch must stay below the
            // FileAlreadyExistsException catch, because that subclass would otherwise land here.
            pluginOutputManager.setLastErrorType(ErrorType.NO_SPACE_LEFT);

            if(!ExceptionUtil.isNoSpaceLeftOnDevice(e)) {
                pluginOutputManager.setLastErrorType(ErrorType.OTHER);
            }

            throw e;
        } catch (Exception ex) {
            // The error type is set and the exception is rethrown, so run records this file as
            // failed.
            pluginOutputManager.setLastErrorType(ErrorType.OTHER);
            throw ex;
        }

    }

    /**
     * Acts on the target path and does nothing when owner and group already match. Owner and group
     * are set in two separate calls, so a failure on the group leaves the new owner in place.
     */
    private void updateOwnerAndGroupIfChanged(FileToTransfer fileToTransfer) throws IOException {
        File fileFromTargetPath = new File(fileToTransfer.getTargetPath());

        if(!hasOwnerOrGroupChanged(fileToTransfer, fileFromTargetPath))
            return;

        long sourceOwnerId = fileToTransfer.getIndexedFileInCSV().getOwnerId();
        long sourceGroupId = fileToTransfer.getIndexedFileInCSV().getGroupId();

        Files.getFileAttributeView(fileFromTargetPath.toPath(), PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS)
                .setOwner(ownerGroupManager.getOwnerById(sourceOwnerId));

        Files.getFileAttributeView(fileFromTargetPath.toPath(), PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS)
                .setGroup(ownerGroupManager.getGroupById(sourceGroupId));
    }

    private boolean hasOwnerOrGroupChanged(FileToTransfer fileToTransfer, File targetFile) throws IOException {
        long sourceOwnerId = fileToTransfer.getIndexedFileInCSV().getOwnerId();
        long sourceGroupId = fileToTransfer.getIndexedFileInCSV().getGroupId();

        // The POSIX owner and group are read without following links and compared with the CSV ids
        // resolved to principals; a mismatch in either returns true. Reading PosixFileAttributes
        // throws UnsupportedOperationException on file systems without POSIX support.
        PosixFileAttributes posixFileAttributes = Files.readAttributes(targetFile.toPath(), PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        return !posixFileAttributes.owner().equals(ownerGroupManager.getOwnerById(sourceOwnerId))
                || !posixFileAttributes.group().equals(ownerGroupManager.getGroupById(sourceGroupId));
    }

    private boolean isCopiedFileDifferentThanSourceFile(FileToTransfer fileToTransfer) throws IOException {
        // For links, only the stored link targets are compared. If the target path is not a link,
        // readSymbolicLink throws.
        if(Files.isSymbolicLink(fileToTransfer.getSourceFile().toPath())) {
            Path sourceSymbolicLink = Files.readSymbolicLink(fileToTransfer.getSourceFile().toPath());
            Path targetSymbolicLink = Files.readSymbolicLink(Path.of(fileToTransfer.getTargetPath()));

            return !sourceSymbolicLink.equals(targetSymbolicLink);
        }

        // length and lastModified return 0 for a missing file instead of throwing.
        File sourceFile = new File(fileToTransfer.getSourcePath());
        long currentSize = sourceFile.length();
        long currentModificationTimestamp = sourceFile.lastModified();

        File targetFile = new File(fileToTransfer.getTargetPath());
        long currentSizeTargetFile = targetFile.length();
        long currentModificationTimestampTargetFile = targetFile.lastModified();

        return currentModificationTimestamp != currentModificationTimestampTargetFile && currentSizeTargetFile != currentSize;
    }

    private void removeTargetFile(FileToTransfer fileToTransfer) throws IOException {
        // Files.delete throws NoSuchFileException if the target is already gone.
        Files.delete(Path.of(fileToTransfer.getTargetPath()));
    }

}
