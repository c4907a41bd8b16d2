/*
 * Runs filesystem and host administration commands through CommandExecutor, many of them as root
 * via sudo, and parses what some of them print. Most command methods build a fresh executor and
 * argument list, log an error naming the target on IOException or CmdExecException, and rethrow it
 * unchanged; a few checks instead return false or an empty Optional. Size queries flow from df
 * through extractColumn and are then multiplied by BLOCK_SIZE. Ownership changes run chmod before
 * chown and can be retried under a Failsafe policy, while listing and deletion use Commons IO
 * directly.
 */
package eu.jaldato.pelnovo.engine.util;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FilesystemUtil {

    private static final Logger logger = LogManager.getLogger();

    /**
     * df reports sizes in 1024-byte blocks under its "1K-blocks" header, so getTotalSize and
     * getUsedSize multiply the parsed counts by this value to get bytes.
     */
    public static final int BLOCK_SIZE = 1024;

    private FilesystemUtil() {
    }

    /**
     * Formats the target at path as XFS, running mkfs.xfs as root; -K tells mkfs.xfs not to
     * discard blocks while formatting.
     */
    public static void createFilesystem(String path) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = Arrays.asList("sudo", "mkfs.xfs", "-K", path);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to create XFS on %s", path));
            throw e;
        }
    }

    /**
     * Mounts device on dir as root with default options; the mount point dir must already exist,
     * for example via createDirectory.
     */
    public static void mount(String device, String dir) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = Arrays.asList("sudo", "mount", device, dir);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to mount %s at %s", device, dir));
            throw e;
        }
    }

    public static void unmount(String mountPoint) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // -l makes the unmount lazy: the mount point is detached at once even if busy, and cleanup
        // happens once nothing uses it.
        List<String> cmd = Arrays.asList("sudo", "umount", "-l", mountPoint);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to unmount %s", mountPoint));
            throw e;
        }
    }

    public static void mountVdoWithDiscardOption(String device, String dir) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // Same as mount but with -o discard, so the filesystem sends discard requests for freed
        // blocks; isVolMountedWithDiscardOption checks for this option afterwards.
        List<String> cmd = Arrays.asList("sudo", "mount", "-o", "discard", device, dir);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to mount %s at %s", device, dir));
            throw e;
        }
    }

    public static boolean isVolMountedWithDiscardOption(String volume) throws IOException {
        CommandExecutor executor = new CommandExecutor();
        // The volume is single-quoted so bash hands it to grep as one literal argument; grep still
        // treats it as a pattern matched anywhere in a /proc/mounts line.
        String command = "cat /proc/mounts  | grep " + shellQuote(volume);

       // Gives true when any matched line contains "discard" anywhere, e.g. a line "/dev/x /mnt
       // xfs rw,discard 0 0".
       return executor.exec(Arrays.asList("/bin/bash", "-c", command)).getOutput().contains("discard");

    }

    /**
     * fstrim discards unused blocks of the mounted filesystem at path; -v only makes it report the
     * amount trimmed, which is not read here.
     */
    public static void trimFs(String path) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = Arrays.asList("sudo", "fstrim", "-v", path);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to clean up removed data from VDO: %s", path));
            throw e;
        }
    }

    public static void growFs(String path) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // Without a size option, xfs_growfs grows the mounted XFS at path to fill its underlying
        // device.
        List<String> cmd = Arrays.asList("sudo", "xfs_growfs", path);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to expand filesystem: %s", path));
            throw e;
        }
    }

    /**
     * Returns df's raw text for path, a header line followed by the filesystem's row, for
     * getTotalSize and getUsedSize to parse.
     */
    public static String df(String path) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = Arrays.asList("df", path);
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error(String.format("Failed to get filesystem disk space: %s", path));
            throw e;
        }

        return result.getOutput();
    }

    public static long getTotalSize(String path) throws IOException {
        String df = df(path);
        // E.g. a "1K-blocks" value of 2048 gives 2048 * 1024 = 2097152 bytes.
        return Long.parseLong(extractColumn(df, "1K-blocks")) * BLOCK_SIZE;
    }

    public static long getUsedSize(String path) throws IOException {
        String df = df(path);
        return Long.parseLong(extractColumn(df, "Used")) * BLOCK_SIZE;
    }

    /**
     * Finds column in the whitespace-split first line and returns the token at the same index in
     * the second line; later lines are ignored. With header "Filesystem 1K-blocks Used Available
     * Use% Mounted on" and row "/dev/sdb 1000 400 600 40% /data", "Used" sits at index 2 and
     * yields "400". Output with fewer than two lines throws ArrayIndexOutOfBoundsException.
     */
    public static String extractColumn(String output, String column) {
        String[] rows = output.split("\n");
        String[] header = rows[0].split("\\s+");
        String[] values = rows[1].split("\\s+");
        int columnIndex = Arrays.asList(header).indexOf(column);
        // The whole output goes into the message so the caller sees what df actually printed.
        if (columnIndex < 0) {
            throw new IllegalArgumentException(String.format("Column \"%s\" is not present in \"%s\"", column, output));
        }
        return values[columnIndex];
    }

    /**
     * stat -c %d prints the device number of each path on its own line; equal numbers mean both
     * paths are on the same filesystem.
     */
    public static boolean isTheSameFs(String path1, String path2) throws IOException {
        File f1 = new File(path1);
        File f2 = new File(path2);
        // Canonical paths resolve symlinks and "..", so a link into another mount is judged by its
        // target; an IOException from here propagates, whereas a failing stat returns false below.
        String p1canonical = f1.getCanonicalPath();
        String p2canonical = f2.getCanonicalPath();
        List<String> cmd = new ArrayList<>(Arrays.asList("stat", "-c", "%d", p1canonical, p2canonical));
        ExecResult execResult;
        try {
            CommandExecutor commandExecutor = new CommandExecutor();
            execResult = commandExecutor.exec(cmd);
        } catch (IOException | CmdExecException ex) {
            logger.warn("Failed to check if paths are on the same FS: ", ex);
            return false;
        }
        String output = execResult.getOutput();
        String[] lines = output.split(System.lineSeparator());
        // Any output other than exactly two lines counts as different filesystems.
        return lines.length == 2 && lines[0].equals(lines[1]);
    }

    /**
     * A missing directory yields an empty collection; otherwise every file below it at any depth
     * is listed, since null extensions apply no filter and true means recursive.
     */
    public static Collection<File> getFileList(String directoryPath){
        if(!new File(directoryPath).exists()){
            return CollectionUtils.emptyCollection();
        }

        return FileUtils.listFiles(new File(directoryPath), null, true);
    }

    public static void deleteFileOrWarn(String directory, String filename) {
        File fileToDelete = FileUtils.getFile(directory, filename);
        deleteFileOrWarn(fileToDelete);
    }

    /**
     * deleteQuietly never throws and returns false whenever nothing was deleted, including when
     * the file does not exist, so both cases end in only a warning.
     */
    public static void deleteFileOrWarn(File fileToDelete) {
        if(!FileUtils.deleteQuietly(fileToDelete)){
            logger.warn("Warn during deleting file: {}", fileToDelete.getName());
        }
    }

    public static void createDirectory(String dirPath) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // -p creates missing parents and succeeds if the directory already exists; everything is
        // created as root.
        List<String> cmd = Arrays.asList("sudo", "mkdir", "-p", dirPath);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error("Could not create directory {}", dirPath);
            throw e;
        }
    }

    public static void chownFile(String user, String group, String filePath, boolean recursive) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // The user:group argument sets owner and group in one chown call.
        List<String> cmd = new ArrayList<>(List.of("sudo", "chown", user + ":" + group, filePath));
        if (recursive) {
            cmd.add("-R");
        }
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error("Could not chown file {}", filePath);
            throw e;
        }
    }

    public static void chmodFile(String mode, String filePath, boolean asRoot, boolean recursive) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        ArrayList<String> cmd = new ArrayList<>(List.of("chmod", mode, filePath));
        if (asRoot) {
            // sudo goes in at index 0 so it prefixes chmod; -R is still appended at the end.
            cmd.add(0, "sudo");
        }
        if (recursive) {
            cmd.add("-R");
        }
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error("Could not chmod file {}", filePath);
            throw e;
        }
    }

    /**
     * chmod runs before chown, both as root and recursive; a chmod failure throws before chown is
     * reached, and the owner is always the fixed user name in the code.
     */
    public static void adjustFileOwnershipAndPermissions(String targetFilePath, String groupId, String permissions) throws IOException {

        logger.debug("Changing ownership of file {} to user pelnovo and group id {}, and changing its permissions to {}", targetFilePath, groupId, permissions);
        chmodFile(permissions, targetFilePath, true, true);
        chownFile("pelnovo", groupId, targetFilePath, true);
    }

    public static void adjustFileOwnershipAndPermissionsForMountedDataDomain(String targetFilePath, String groupId)  {

        // Retries the whole chmod-then-chown pair with mode 0775 (rwx for owner and group, r-x for
        // others); Failsafe carries checked IOExceptions in its unchecked FailsafeException, so no
        // throws clause is needed.
        Failsafe.with(getDdChownRetryPolicy()).run(() -> adjustFileOwnershipAndPermissions(targetFilePath, groupId, "0775"));
    }

    public static void initializeLibraries() throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // ldconfig rebuilds the shared library cache so newly installed libraries are found; it
        // needs root.
        List<String> cmd = Arrays.asList("sudo", "ldconfig");
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            logger.error("Could not execute ldconfig");
            throw e;
        }

    }

    public static boolean checkIfPathIsMounted(String path) throws IOException {
        CommandExecutor executor = new CommandExecutor();
        // The spaces around path make grep match it only as a whole space-separated field, so
        // /mnt/a does not match a line for /mnt/ab; the quotes keep those spaces inside the single
        // pattern.
        String command = "cat /proc/mounts  | grep " + shellQuote(" " + path + " ");
        return executor.exec(Arrays.asList("/bin/bash", "-c", command)).getOutput().contains(path);
    }

    public static String getSystemVersion() throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = List.of("grep", "PRETTY_NAME", "/etc/os-release");
        try {
            String execResult = commandExecutor.exec(cmd, true).getOutput();
            // The value is taken from between the first pair of double quotes, e.g.
            // PRETTY_NAME="Sample OS 1.0" yields Sample OS 1.0; output without a quote throws
            // ArrayIndexOutOfBoundsException.
            return execResult.split("\"")[1];
        } catch (IOException | CmdExecException e) {
            logger.error("Could not read system version");
            throw e;
        }
    }

    public static String getPath(Path path) {
        // Collapses triple, then double slashes and maps / to the platform separator, e.g.
        // "a///b//c" becomes "a/b/c" on a system whose separator is /.
        return path.toString().replaceAll("///", "/").replaceAll("//", "/").replaceAll("/", File.separator);
    }

    public static String compressEntireDirectoryOrSingleFile(String basePath, List<String> source, String target) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // -czf creates a gzip-compressed archive, and target is added right after because -f takes
        // it as its value.
        ArrayList<String> command = new ArrayList<>(List.of("sudo", "tar", "-czf"));
        command.add(target);
        // Each source gets its own -C basePath so tar adds it relative to basePath, and
        // substring(1) drops its first character, e.g. "/etc/app" is stored as "etc/app"; an empty
        // source string throws StringIndexOutOfBoundsException.
        source.forEach(s -> command.addAll(List.of("-C", basePath, s.substring(1))));
        try {
            // Only IOException is logged and wrapped here; an unchecked CmdExecException goes
            // straight to the caller.
            return commandExecutor.exec(command).getOutput();
        } catch (IOException e) {
            logger.error("Could not compress file: {}", target);
            throw new IOException(e);
        }
    }

    public static void renameDir(String source, String target) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();

        // mv renames or moves source to target with the caller's own privileges; failures are
        // neither caught nor logged.
        commandExecutor.exec(Arrays.asList("mv", source, target));

    }

    /**
     * A null path or a missing directory does nothing; deletion is recursive, and an IOException
     * part way through is only logged.
     */
    public static void removeDirectory(String path) {
        if (path == null) {
            return;
        }

        try {
            File dir = new File(path);
            if (dir.exists()) {
                logger.info("Removing directory: {}", path);
                FileUtils.deleteDirectory(dir);
            }
        } catch (IOException e) {
            logger.warn("Failed to delete directory: {}", path);
        }
    }

    /**
     * Returns stat's "owner:group" text for an existing file, e.g. "root:root"; a missing file or
     * any failure of the command gives an empty Optional.
     */
    public static Optional<String> getFileOwnerAndGroup(String filePath){
        File testedFile = new File(filePath);
        if(!testedFile.exists()){
            return Optional.empty();
        }
        CommandExecutor commandExecutor = new CommandExecutor();
        try{
            List<String> cmd = Arrays.asList("stat", "-c", "%U:%G", filePath);
            logger.debug("stat file: {}", filePath);
            ExecResult result = commandExecutor.exec(cmd, true);

            return Optional.of(result.getOutput());

        } catch (Exception e){
            logger.info(e.getMessage());
            return Optional.empty();
        }
    }

    // Wraps a value in single quotes so the shell passes it on literally
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Retries on any Exception up to 10 times, 5 seconds apart, so at most 11 attempts; each
     * failed attempt logs a warning such as "trial number 3/10" with its exception, and exhausting
     * the retries logs an error.
     */
    private static RetryPolicy<Object> getDdChownRetryPolicy(){
        String actionText = "Adjust ownership and permissions";
        int duration = 5;
        int retries = 10;
        return RetryPolicy.builder()
                .onFailedAttempt(e -> logger.warn("Performing {}: trial number {}/{} unsuccessful. Waiting {}s", actionText, e.getAttemptCount(), retries, duration, e.getLastException()))
                .onAbort(e -> logger.error("Attempts to {} aborted.", actionText, e.getException()))
                .onRetriesExceeded(e -> logger.error("Failed to {}, max retries exceeded ({})", actionText,  retries))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(duration))
                .withMaxRetries(retries)
                .build();
    }
}
