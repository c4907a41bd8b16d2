/*
 * Pairs one CSV entry with its resolved source and target paths and its status. Reading the source
 * attributes writes back into the entry's IndexedFileInCSV record, so that record changes as a
 * side effect. The values written are the owner id, group id, three-digit permissions, last access
 * time, type and, for links, the link text.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.IndexedFileInCSV;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@ToString
public class FileToTransfer {

    @Getter
    private final String sourcePath;
    @Getter
    private final String targetPath;
    @Getter
    private final IndexedFileInCSV indexedFileInCSV;
    @Getter
    private final File sourceFile;
    @Getter
    private final FileStatus status;
    @Getter
    private PosixFileAttributes sourceFileAttributes;

    public FileToTransfer(FileStatus fileStatus, String sourcePath, String targetPath, IndexedFileInCSV indexedFileInCSV) {
        this.status = fileStatus;
        this.sourceFile = new File(sourcePath);
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.indexedFileInCSV = indexedFileInCSV;
    }

    /**
     * Both reads use NOFOLLOW_LINKS, so a symbolic link is described as itself, not its target.
     * The "unix:*" read needs the JDK's unix attribute view, which is available on Unix-like
     * systems.
     */
    public void fetchSourceFileAttributes() throws IOException {
        Path sourcePath = Path.of(this.sourcePath);
        Map<String, Object> map = Files.readAttributes(sourcePath, "unix:*", LinkOption.NOFOLLOW_LINKS);
        indexedFileInCSV.setOwnerId(((Number) map.get("uid")).longValue());
        indexedFileInCSV.setGroupId(((Number) map.get("gid")).longValue());
        int mode = (int) map.get("mode");
        indexedFileInCSV.setFilePermissionsInOctal(convertModeToOctalPermission(mode));
        this.sourceFileAttributes = Files.readAttributes(sourceFile.toPath(), PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        indexedFileInCSV.setLastAccessTimestampMs(sourceFileAttributes.lastAccessTime().toMillis());
        fetchType();

    }

    /**
     * Keeps the last three octal digits, which drops the file-type and special bits. A regular
     * file with mode 33188 gives 100644 and then 644.
     */
    private String convertModeToOctalPermission(int mode) {
        String permissionInOctal = decimalToOctal(mode);
        return permissionInOctal.substring(permissionInOctal.length() - 3);
    }

    /**
     * Converts by repeated division by 8 and returns an empty string for 0 or negative input. For
     * 493, the remainders are 5 and then 5, and the final quotient 7 gives "755".
     */
    public static String decimalToOctal(int decimal) {
        String octal = "";
        char[] octalchars = { '0', '1', '2', '3', '4', '5', '6', '7' };
        while(decimal > 0) {
            int remainder = decimal % 8;
            octal = octalchars[remainder] + octal;
            decimal = decimal / 8;
        }
        return octal;
    }

    /**
     * With links not followed, at most one of the three checks holds. For devices, pipes and
     * sockets none does, and the type is left unchanged.
     */
    private void fetchType() throws IOException {
        if(sourceFileAttributes.isDirectory()) indexedFileInCSV.setType(FileType.DIRECTORY.getIdentifier());
        if(sourceFileAttributes.isRegularFile()) indexedFileInCSV.setType(FileType.REGULAR_FILE.getIdentifier());
        if(sourceFileAttributes.isSymbolicLink()) {
            indexedFileInCSV.setType(FileType.SYMBOLIC_LINK.getIdentifier());
            Path sourcePath = Path.of(this.sourcePath);
            indexedFileInCSV.setSymbolicLinkPath(Files.readSymbolicLink(sourcePath).toString());
        }
    }
}
