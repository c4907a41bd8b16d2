/*
 * Runs the qemu-img tool on disk images in two ways: argument lists run on this host through
 * CommandExecutor, and single shell lines run on a remote host through an SshConnector. The nested
 * Command class builds the argument lists, and shellQuote protects values placed into remote
 * lines. Regular expressions read formats, backing files and backing chains out of the text that
 * qemu-img info prints. Local backing-file changes are retried, and a second command with -F is
 * used when qemu-img asks for a backing format. Merging commits images from the top of a chain
 * down to its base.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QemuUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    private static final Pattern FILE_FORMAT_PATTERN = Pattern.compile("file format: (.*)");
    /**
     * Only checks that a three-part version number followed by whitespace or a comma appears. The
     * number itself is read by position in isQemuImgVersionHigherThanFive.
     */
    private static final Pattern QEMU_VERSION_PATTERN = Pattern.compile("\\s\\d+.\\d+.\\d+[\\s,]");
    /**
     * Values made only of these characters go into a shell line unquoted. Anything else, the empty
     * string included, is quoted.
     */
    private static final Pattern PLAIN_SHELL_WORD_PATTERN = Pattern.compile("[A-Za-z0-9_./=:@+,-]+");
    /**
     * Used for local backing-file changes: up to 6 retries after the first attempt, 10 seconds
     * apart, so 7 attempts in all.
     */
    private static final int ATTEMPTS = 6;
    private static final long INTERVAL = 10;
    private static final double QEMU_HIGHER_VERSIONS_VAL = 5.1;
    protected static final String SNAP_REBASE_ERROR = "Cannot change backing file of snapshot file {} to {}.";

    private QemuUtil() {
    }

    /**
     * Plain words come back unchanged. Anything else is wrapped in single quotes, and each
     * embedded quote becomes '\'' so the shell closes the quote, adds a literal quote and reopens.
     * For example, my disk becomes 'my disk', a'b becomes 'a'\''b', and null becomes ''.
     */
    private static String shellQuote(String value) {
        if (value != null && PLAIN_SHELL_WORD_PATTERN.matcher(value).matches()) {
            return value;
        }
        return "'" + (value == null ? "" : value.replace("'", "'\\''")) + "'";
    }

    /**
     * The list forms are run by CommandExecutor on this host as separate arguments. The string
     * form is one line for a remote shell.
     */
    private static class Command {
        private static final String QEMU_IMG = "qemu-img";
        private static final String COMMIT = "commit";

        static List<String> commitLocal(String imagePath) {
            return Arrays.asList("sudo", QEMU_IMG, COMMIT, imagePath);
        }

        static List<String> commitLocalWithoutSudo(String imagePath) {
            return Arrays.asList(QEMU_IMG, COMMIT, imagePath);
        }

        static String commitRemote(String imagePath) {
            return String.format("sudo %s %s %s", QEMU_IMG, COMMIT, shellQuote(imagePath));
        }

        /**
         * All options are merged into a single "info ..." element, which splits into words only
         * once the list is joined into one shell line. For the same reason the path is quoted only
         * when options are given; without options the list is run as plain arguments by info.
         */
        static List<String> info(String filePath, String... options) {
            String infoWithOptions = "info";
            if ((options.length > 0)) {
                infoWithOptions = infoWithOptions + " " + String.join(" ", options);
            }
            if ((options.length < 1)) {
                return Arrays.asList("sudo", QEMU_IMG, infoWithOptions, String.format("%s", filePath));
            }
            return Arrays.asList("sudo", QEMU_IMG, infoWithOptions, shellQuote(filePath));
        }

        /**
         * The -u option rewrites only the image header. A null path or backing file becomes an
         * empty argument, and an empty -b removes the backing link. The list is mutable so that -F
         * can be appended.
         */
        static List<String> rebaseBackingFile(String filePath, String backingFilePath) {
            return new ArrayList<>(Arrays.asList("sudo", QEMU_IMG, "rebase", "-u", "-b",
                    backingFilePath == null ? "" : backingFilePath,
                    filePath == null ? "" : filePath));
        }

        /**
         * Runs a remote qemu-img info on the backing file first, and appends -F only when a format
         * line was found.
         */
        static List<String> rebaseBackingFileAndSetItsFormat(String filePath, String backingFilePath, SshConnector ssh) {
            List<String> cmd = rebaseBackingFile(filePath, backingFilePath);
            String backingFileFormat = QemuUtil.getRemoteDiskFileFormatAsString(ssh, backingFilePath);
            if (backingFileFormat != null) {
                cmd.addAll(Arrays.asList("-F", backingFileFormat));
            }
            return cmd;
        }
    }

    /**
     * Creates a qcow2 overlay at snapshotPath that is backed by diskPath. Every call first runs
     * the remote version check, and from 5.1 on the backing format is passed with -F. A non-zero
     * exit throws SshExecException.
     */
    public static ExecResult createSnapshot(SshConnector ssh, String snapshotPath, String diskPath, String diskFormatName) {
        String olderVersions = String.format("sudo qemu-img create -f qcow2 -b %s %s", shellQuote(diskPath), shellQuote(snapshotPath));
        String newerVersions = String.format("sudo qemu-img create -f qcow2 -b %s -F %s %s", shellQuote(diskPath),
                shellQuote(diskFormatName), shellQuote(snapshotPath));
        String preparedCommand = isQemuImgVersionHigherThanFive(ssh) ? newerVersions : olderVersions;
        ExecResult exec = ssh.exec(preparedCommand);
        if (exec.getReturnCode() != 0) {
            throw new SshExecException(exec);
        }
        return exec;
    }

    /**
     * Compares the major.minor part of the remote version with 5.1. A non-zero exit is tolerated
     * only when the output holds the usage text, and a version that is missing or cannot be parsed
     * gives false.
     */
    public static boolean isQemuImgVersionHigherThanFive(SshConnector ssh) {
        LOGGER.debug("Checking qemu-img version...");
        ExecResult exec = ssh.exec("qemu-img --version", true, true);
        String info = exec.getOutput();
        if (exec.getReturnCode() != 0 && !info.contains("usage: qemu-img")) {
            throw new SshExecException(exec);
        }
        boolean isVersionFound = QEMU_VERSION_PATTERN.matcher(exec.getOutput()).find();
        if (!isVersionFound) {
            LOGGER.warn("Could not retrieve information about qemu-img version");
            return false;
        }
        try {
            // Reads the third space-separated word and takes its first three characters. "qemu-img
            // version 5.2.0 (...)" gives 5.2, which is at least 5.1, so the result is true. 4.2.1
            // gives 4.2 and false, and 10.0.0 gives "10.", which parses as 10.0.
            return Double.parseDouble(exec.getOutput().split(" ")[2].substring(0, 3)) >= QEMU_HIGHER_VERSIONS_VAL;
        } catch (NumberFormatException ex) {
            LOGGER.warn("Could not parse qemu-img version to decimal value");
            return false;
        }
    }

    /**
     * Returns the commit result whether or not it succeeded. Only when the commit returns 0 is the
     * overlay passed to ssh.delete, removed from backingChain and the rest of the chain relinked.
     * backingChain is changed in place, so it must be mutable and ordered with the top image
     * first, as fixBackingFilesByPathsRemote expects.
     */
    public static ExecResult commitAndClean(SshConnector ssh, String snapToCommit, List<String> backingChain) {
        LOGGER.debug("Committing image {}...", snapToCommit);
        String cmd = Command.commitRemote(snapToCommit);
        ExecResult result = ssh.exec(cmd);
        ExecResult result2 = ExecResult.builder()
                .cmd("")
                .output("")
                .error("").returnCode(0).build();
        if (result.getReturnCode() == 0 && result2.getReturnCode() == 0) {
            LOGGER.debug("Immage {} has been successfully committed", snapToCommit);
            List<AbstractSshTransfer> list = Collections.singletonList(new SshFileTransfer(snapToCommit, ""));
            ssh.delete(list);
            backingChain.remove(snapToCommit);
            fixBackingFilesByPathsRemote(ssh, backingChain);
        }
        return result;
    }

    /**
     * Any failure is logged at debug level and swallowed.
     */
    public static void rebaseSnapIfPossible(String snapToRebase, String newBackingFile, SshConnector ssh) {
        try {
            setBackingFileRemote(snapToRebase, newBackingFile, ssh);
        } catch (Exception e) {
            LOGGER.debug(SNAP_REBASE_ERROR, newBackingFile, snapToRebase);
        }
    }

    /**
     * Any exception from the sudo attempt, not only a command failure, leads to one retry without
     * sudo.
     */
    private static void commitAndClean(String imagePath) throws IOException {
        LOGGER.debug("Committing image {}...", imagePath);
        try {
            List<String> cmd = Command.commitLocal(imagePath);
            CommandExecutor commandExecutor = new CommandExecutor();
            commandExecutor.exec(cmd, true);
        } catch (Exception ex) {
            retryCommitWithoutSudo(imagePath);
        }
    }

    /**
     * A second command failure becomes ExternalAPIException, which is unchecked because info
     * throws it without declaring it. An IOException passes through unchanged.
     */
    private static void retryCommitWithoutSudo(String imagePath) throws IOException {
        LOGGER.debug("Retrying committing image {} without sudo...", imagePath);
        try {
            List<String> cmd = Command.commitLocalWithoutSudo(imagePath);
            CommandExecutor commandExecutor = new CommandExecutor();
            commandExecutor.exec(cmd, true);
        } catch (CmdExecException e) {
            LOGGER.error("Failed to commit image");
            throw new ExternalAPIException(e);
        }
    }

    @SneakyThrows
    public static QemuImgInfo infoJson(String imagePath) {
        List<String> cmd = Arrays.asList("sudo", "qemu-img", "info", imagePath, "--output", "json");
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult result = commandExecutor.exec(cmd, true);
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(result.getOutput(), QemuImgInfo.class);
    }

    public static String infoWithRetries(String imagePath) {
        return Failsafe.with(
                getRetryPolicyWithBackoff())
                .get(() -> info(imagePath));
    }

    /**
     * Handles any exception, with delays of 1, 2, 4, 4, ... seconds and at most 60 retries after
     * the first attempt.
     */
    private static RetryPolicy<Object> getRetryPolicyWithBackoff() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error(
                        "Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> LOGGER.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("Could not get qemu-img info"))
                .handle(Exception.class)
                .withBackoff(1, 4, ChronoUnit.SECONDS, 2)
                .withMaxRetries(60)
                .build();
    }

    public static String info(String imagePath) {
        List<String> cmd = Command.info(imagePath);
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (CmdExecException e) {
            LOGGER.error("Failed to get image info");
            throw new ExternalAPIException(e);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
        return result.getOutput();
    }

    /**
     * Collects every non-empty "image:" path. qemu-img lists the queried image first, so when
     * there are several entries that first one is dropped: images a, b, c give [b, c], nearest
     * backing file first. A file with no backing file gives a list holding just itself.
     */
    public static List<String> getRemoteQCow2BackingChain(SshConnector ssh, String filePath) {
        LOGGER.debug("Getting backing chain for {}", filePath);
        String info = getRemoteDiskInfoWithBackingChain(ssh, filePath);
        List<String> result = new LinkedList<>();
        Pattern backingFilePattern = Pattern.compile("image: (.*)");
        Matcher matcher = backingFilePattern.matcher(info);
        while (matcher.find()) {
            String path = matcher.group(1).trim();
            if (path.isEmpty()) {
                LOGGER.warn("Backing file path is empty");
                continue;
            }
            LOGGER.debug("Backing file: {}", path);
            result.add(path);
        }
        if (!result.isEmpty() && result.size() > 1) {
            result.remove(0);
        }
        return result;
    }

    /**
     * Only SshExecException becomes an empty list with a warning; vmName and vmUuid are used only
     * in that message.
     */
    public static List<String> getRemoteQcow2BackingChainIfFileIsPresent(SshConnector ssh, String filePath, String vmName, String vmUuid) {
        List<String> backingChain = new ArrayList<>();
        try {
            backingChain = getRemoteQCow2BackingChain(ssh, filePath);
        } catch (SshExecException e) {
            LOGGER.warn("An exception occurred while getting backing chain for disk {} for vm {} (UUID: {})", filePath, vmName, vmUuid, e);
        }
        return backingChain;
    }

    public static LibvirtDiskFormat checkRemoteDiskFileFormat(SshConnector ssh, String filePath) {
        String format = getRemoteDiskFileFormatAsString(ssh, filePath);
        if(format == null){
            return LibvirtDiskFormat.UNSUPPORTED;
        }
        return LibvirtDiskFormat.getByName(format);
    }

    /**
     * In backing-chain output the first "file format:" line belongs to the queried file itself, so
     * its own format is returned.
     */
    public static String getRemoteDiskFileFormatAsString(SshConnector ssh, String filePath) {
        String info = getRemoteDiskInfoWithBackingChain(ssh, filePath);
        return getDiskFileFormat(info);
    }

    public static String getDiskFileFormat(Path filePath) throws IOException {
        String info = info(filePath.toString());
        return getDiskFileFormat(info);
    }

    /**
     * Text without "image:", such as error output, throws IllegalArgumentException. When there is
     * no format line the result is null.
     */
    private static String getDiskFileFormat(String qemuInfo) {
        if (!qemuInfo.contains("image:")) {
            throw new IllegalArgumentException("Argument is not output of qemu-img info");
        }
        Matcher matcher = FILE_FORMAT_PATTERN.matcher(qemuInfo);
        if (matcher.find()) {
            return matcher.group(1).trim();
        }

        return null;
    }

    /**
     * -U lets qemu-img read an image that another process holds open. Only the first run's return
     * code is checked; the fallback's output is returned whatever it holds.
     */
    public static String getRemoteDiskInfoWithBackingChain(SshConnector ssh, String filePath) {
        List<String> cmd = Command.info(filePath, "--backing-chain", "-U");
        String sshCmd = String.join(" ", cmd);
        ExecResult execResult = ssh.exec(sshCmd, true, true);
        String info = execResult.getOutput();
        // Fall back to the command without -U when the first attempt is rejected
        if (execResult.getReturnCode() != 0 || info.contains("usage: qemu-img")) {
            List<String> alternativeCmd = Command.info(filePath, "--backing-chain");
            String alternativeSshCmd = String.join(" ", alternativeCmd);
            info = ssh.exec(alternativeSshCmd).getOutput();
        }
        return info;
    }

    /**
     * A null backingFilePath removes the backing link. Returns qemu-img's output.
     */
    public static String rebaseAndSetBackingFile(String imagePath, String backingFilePath) {
        if (backingFilePath == null) {
            LOGGER.debug("Removing backing file for {}", imagePath);
        } else {
            LOGGER.debug("Setting backing file for {} to {}", imagePath, backingFilePath);
        }
        List<String> cmd = Command.rebaseBackingFile(imagePath, backingFilePath);
        return setBackingFileWithAttempts(cmd, backingFilePath);
    }

    private static String setBackingFile(List<String> cmd) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (CmdExecException e) {
            LOGGER.error("Failed to set backing file");
            throw new ExternalAPIException(e);
        }
        return result.getOutput();
    }

    /**
     * cmdWithFormat is shared by all attempts. Once a format lookup succeeds, later retries reuse
     * that command; a lookup that throws leaves the list empty for the next attempt.
     */
    private static String setBackingFileWithAttempts(List<String> cmd, String backingFilePath) {
        ArrayList<String> cmdWithFormat = new ArrayList<>();
        var retryPolicy = FailSafeUtil.getRetryPolicy(INTERVAL, ATTEMPTS, "Couldn't set backing file")
                .handle(CmdExecException.class)
                .handle(IOException.class)
                .handle(ExternalAPIException.class)
                .withDelay(Duration.ofSeconds(INTERVAL))
                .withMaxRetries(ATTEMPTS)
                .build();
        return Failsafe.with(retryPolicy).get(() -> setBackingFileWithFormatIfNecessary(cmd, cmdWithFormat, backingFilePath));
    }

    private static String setBackingFileWithFormatIfNecessary(List<String> cmd, List<String> cmdWithFormat, String backingFilePath) throws IOException {
        try {
            return setBackingFile(cmd);
        } catch (Exception e) {
            // Only this qemu-img message, printed when a rebase lacks -F, switches to the command
            // with a format. Any other exception is rethrown for the retry policy.
            if (e.getMessage() != null && e.getMessage().contains("backing format must be specified")) {
                LOGGER.debug("Couldn't set backing file because format was not specified. Retrying with format");
                return setBackingFileWhenMissingFormat(cmd, cmdWithFormat, backingFilePath);
            } else {
                throw e;
            }
        }
    }

    private static String setBackingFileWhenMissingFormat(List<String> cmd, List<String> cmdWithFormat, String backingFilePath) throws IOException {
        if (cmdWithFormat.isEmpty()) {
            cmdWithFormat.addAll(getCmdWithFormat(cmd, backingFilePath));
        }
        return setBackingFile(cmdWithFormat);
    }

    /**
     * Reads the backing file's format on this host and returns a copy of cmd with "-F format"
     * appended. A null or blank format throws ExternalAPIException.
     */
    private static List<String> getCmdWithFormat(List<String> cmd, String backingFilePath) throws IOException {
        String format = getDiskFileFormat(Path.of(backingFilePath));
        ArrayList<String> alternativeCommand = new ArrayList<>();
        if (StringUtils.isBlank(format)) {
            String msg = String.format("Couldn't get format for %s", backingFilePath);
            LOGGER.error(msg);
            throw new ExternalAPIException(msg);
        }
        alternativeCommand.addAll(cmd);
        alternativeCommand.addAll(List.of("-F", format));
        return alternativeCommand;
    }

    /**
     * The paths are ordered base first, and a null or empty list does nothing.
     */
    public static void mergeDiskChainByPaths(List<String> diskChain) throws IOException {
        if (CollectionUtils.isEmpty(diskChain)) {
            return;
        }
        List<BackupFile> bfList = diskChain.stream().map((String s) -> {
            BackupFile bf = new BackupFile();
            bf.setPath(s);
            return bf;
        }).collect(Collectors.toList());
        mergeImageChainWithBackingFiles(bfList);
    }

    /**
     * Commits run from the last element down to index 1, so [base, s1, s2] commits s2 into s1 and
     * then s1 into base. For the data to end up in the first element, each image must be backed by
     * the previous one. An empty list throws.
     */
    public static BackupFile mergeImageChain(List<BackupFile> imageChain) throws IOException {
        Logger LOGGER = LogManager.getLogger();
        LOGGER.debug("Merging disk chain");
        if (imageChain.isEmpty()) {
            throw new ExternalAPIException("Cannot merge image chain because it's empty. Check engine logs for more info.");
        }
        BackupFile baseImage = imageChain.get(0);
        for (int i = imageChain.size() - 1; i > 0; i--) {
            commitAndClean(imageChain.get(i).getPath());
        }
        return baseImage;
    }

    public static BackupFile mergeImageChainWithBackingFiles(List<BackupFile> imageChain) throws IOException {
        BackupFile baseImage = mergeImageChain(imageChain);
        String baseImageQemuInfo = info(baseImage.getPath());
        return mergeBackingFiles(baseImage, baseImageQemuInfo);
    }

    /**
     * When the info shows a backing file, baseImage is committed into it once and its path is
     * rewritten in place. The name is appended to base's directory: /data/vm/base.qcow2 with
     * "backing file: parent.qcow2 (actual path: /data/vm/parent.qcow2)" becomes
     * /data/vm/parent.qcow2.
     */
    public static BackupFile mergeBackingFiles(BackupFile baseImage, String baseImageQemuInfo) throws IOException {
        Matcher matcher = getBackingFileMatcher(baseImageQemuInfo);
        if (matcher.find()) {
            commitAndClean(baseImage.getPath());
            int filenameStartIndex = baseImage.getPath().lastIndexOf('/') + 1;
            String path = baseImage.getPath().substring(0, filenameStartIndex);
            path += findBackingFile(matcher);
            baseImage.setPath(path);
        }
        return baseImage;
    }

    /**
     * Returns an empty string when the info shows no backing file.
     */
    public static String getBackingFileUuid(String baseImageQemuInfo) {
        Matcher matcher = getBackingFileMatcher(baseImageQemuInfo);
        if (matcher.find()) {
            return findBackingFile(matcher);
        }
        return "";
    }

    private static Matcher getBackingFileMatcher(String baseImageQemuInfo) {
        String regex = "backing file: .*";
        return Pattern.compile("backing file: .*").matcher(baseImageQemuInfo);
    }

    /**
     * Removes the label and everything from " (actual path:" onward.
     */
    private static String findBackingFile(Matcher matcher) {
        return matcher.group()
                .replace("backing file: ", "")
                .replaceFirst(" [(]actual path: .*", "");
    }

    /**
     * Both paths are looked up by GUID. The file is rebased onto the backing file, and then the
     * pair is merged into the backing file.
     */
    public static void mergeQcow2(BackupFile backingFile, BackupFile file, Map<String, String> restoredFilePaths) throws IOException {
        BackupFile restoredBackingFile = new BackupFile();
        restoredBackingFile.setPath(restoredFilePaths.get(backingFile.getGuid()));
        BackupFile restoredFile = new BackupFile();
        restoredFile.setPath(restoredFilePaths.get(file.getGuid()));
        rebaseAndSetBackingFile(restoredFile.getPath(), restoredBackingFile.getPath());
        List<BackupFile> diskChain = Arrays.asList(restoredBackingFile, restoredFile);
        mergeImageChainWithBackingFiles(diskChain);
    }

    /**
     * diskChain is base first: [base, s1, s2] rebases s2 onto s1 and then s1 onto base. With
     * isFullQcow2 set, base's own backing link is removed last.
     */
    public static void fixBackingFilesByPaths(List<String> diskChain, boolean isFullQcow2) throws IOException {
        if (CollectionUtils.isEmpty(diskChain)) {
            return;
        }
        for (int i = diskChain.size() - 1; i > 0; i--) {
            rebaseAndSetBackingFile(diskChain.get(i), diskChain.get(i - 1));
        }
        if (isFullQcow2) {
            rebaseAndSetBackingFile(diskChain.get(0), null);
        }
    }

    /**
     * Reversing and then taking the last element gives the chain's first entry, which is the
     * nearest backing file: a, b, c gives b.
     */
    public static String getNextBackingFile(SshConnector ssh, String filePath) {
        List<String> versions = getRemoteQCow2BackingChain(ssh, filePath);
        Collections.reverse(versions);
        return versions.get(versions.size() - 1);
    }

    /**
     * backingChain is top first, the reverse of fixBackingFilesByPaths: [a, b, c] rebases b onto c
     * and then a onto b. A failure stops the loop.
     */
    public static void fixBackingFilesByPathsRemote(SshConnector ssh, List<String> backingChain) {
        LOGGER.debug("Fixing backing chain {}", backingChain);
        if (CollectionUtils.isEmpty(backingChain)) {
            return;
        }
        for (int i = backingChain.size() - 1; i > 0; i--) {
            String imagePath = backingChain.get(i - 1);
            String newBackingFilePath = backingChain.get(i);
            setBackingFileRemote(imagePath, newBackingFilePath, ssh);
        }
    }

    /**
     * Each argument is quoted on its own because the command runs as one remote shell line. The
     * connector throws SshExecException on a non-zero exit code or any error output.
     */
    public static ExecResult setBackingFileRemote(String imagePath, String backingFilePath, SshConnector ssh) {
        LOGGER.debug("Setting backing file for {} to {}", imagePath, backingFilePath);
        String cmd = Command.rebaseBackingFileAndSetItsFormat(imagePath, backingFilePath, ssh).stream()
                .map(QemuUtil::shellQuote)
                .collect(Collectors.joining(" "));
        return ssh.exec(cmd, false, false);
    }

    /**
     * The new path replaces every occurrence of format: /d/disk.raw converted from raw to qcow2
     * becomes /d/disk.qcow2. When format does not occur, the new format is appended instead, so
     * /d/disk becomes /d/disk.qcow2.
     */
    public static String convertImage(String filePath, String format, String newFormat) throws IOException {
        String newFilePath = filePath.replace(format, newFormat);
        if (newFilePath.equals(filePath)) {
            newFilePath = filePath + "." + newFormat;
        }
        List<String> cmd = Arrays.asList("sudo", "qemu-img", "convert", "-f", format, "-O", newFormat, filePath, newFilePath);
        CommandExecutor commandExecutor = new CommandExecutor();
        commandExecutor.exec(cmd, true);
        return newFilePath;
    }
}
