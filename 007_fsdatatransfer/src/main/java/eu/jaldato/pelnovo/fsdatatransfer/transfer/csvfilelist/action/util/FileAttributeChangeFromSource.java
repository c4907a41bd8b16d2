/*
 * Copies the source file's owner, group, permissions and timestamps onto the file at the target
 * path.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;

public class FileAttributeChangeFromSource implements FileAction {

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        // The attributes come from the FileToTransfer as already captured, not from a fresh read
        // of the source file, so they reflect the source as it was when captured.
        PosixFileAttributes sourceFileAttributes = fileToTransfer.getSourceFileAttributes();

        File targetFile = new File(fileToTransfer.getTargetPath());
        // With NOFOLLOW_LINKS, a symbolic link at the target path has the link itself changed, not
        // the file it points to.
        PosixFileAttributeView targetFileAttributes = Files.getFileAttributeView(targetFile.toPath(), PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);

        targetFileAttributes.setOwner(sourceFileAttributes.owner());
        targetFileAttributes.setGroup(sourceFileAttributes.group());
        targetFileAttributes.setPermissions(sourceFileAttributes.permissions());
        // The arguments go in the order setTimes expects: last-modified, last-access, then
        // creation time.
        targetFileAttributes.setTimes(sourceFileAttributes.lastModifiedTime(), sourceFileAttributes.lastAccessTime(), sourceFileAttributes.creationTime());
    }
}
