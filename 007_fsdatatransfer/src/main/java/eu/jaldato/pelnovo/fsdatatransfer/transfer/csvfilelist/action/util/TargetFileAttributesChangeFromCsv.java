/*
 * Sets the target file's owner, group and permissions from the values recorded in the file's CSV
 * entry, while the timestamps are read fresh from the source file on disk. FileOwnerGroupManager
 * resolves owner and group from the CSV entry. The octal permissions are turned into an rwx string
 * and then into a permission set. All three values are computed before the target is changed.
 * Nothing is changed when the entry or the manager is missing.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileOwnerGroupManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.IndexedFileInCSV;
import eu.jaldato.pelnovo.fsdatatransfer.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;
import java.util.Set;

public class TargetFileAttributesChangeFromCsv implements FileAction {
    /**
     * May be null, and run then returns without touching the target.
     */
    private FileOwnerGroupManager fileOwnerGroupManager;

    public TargetFileAttributesChangeFromCsv(FileOwnerGroupManager fileOwnerGroupManager) {
        this.fileOwnerGroupManager = fileOwnerGroupManager;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        IndexedFileInCSV indexedFileInCSV = fileToTransfer.getIndexedFileInCSV();

        // Returns quietly, without error, when the file has no CSV entry or when no owner/group
        // manager was supplied.
        if (indexedFileInCSV == null || fileOwnerGroupManager == null) {
            return;
        }

        File originalFile = new File(fileToTransfer.getSourcePath());
        // Reads the source's current attributes from disk without following links. Only the
        // timestamps are used from them, so the times come from the file as it is now.
        PosixFileAttributes sourceFileAttributes = Files.readAttributes(originalFile.toPath(), PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);

        File targetFile = new File(fileToTransfer.getTargetPath());
        PosixFileAttributeView targetFileAttributes = Files.getFileAttributeView(targetFile.toPath(), PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);

        GroupPrincipal groupFromCsv = fileOwnerGroupManager.getGroupById(indexedFileInCSV);
        UserPrincipal ownerFromCsv = fileOwnerGroupManager.getOwnerById(indexedFileInCSV);
        Set<PosixFilePermission> permissionsFromCsv = getPermissionsFromCsv(indexedFileInCSV);

        // Owner, group and permissions are applied one after another, so if a later call fails,
        // the earlier changes stay on the target.
        targetFileAttributes.setOwner(ownerFromCsv);
        targetFileAttributes.setGroup(groupFromCsv);
        targetFileAttributes.setPermissions(permissionsFromCsv);
        targetFileAttributes.setTimes(sourceFileAttributes.lastModifiedTime(), sourceFileAttributes.lastAccessTime(), sourceFileAttributes.creationTime());
    }

    private Set<PosixFilePermission> getPermissionsFromCsv(IndexedFileInCSV indexedFileInCSV) {
        // PosixFilePermissions.fromString accepts only a nine-character form such as "rwxr-xr-x"
        // and throws IllegalArgumentException for anything else, so the converted octal value must
        // be in that form.
        return PosixFilePermissions.fromString(FileUtil.octalPermissionsToRwxString(indexedFileInCSV.getFilePermissionsInOctal()));
    }
}
