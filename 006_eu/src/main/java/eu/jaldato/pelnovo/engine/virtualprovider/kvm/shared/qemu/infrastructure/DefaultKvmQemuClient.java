/*
 * Runs qemu-img through a CommandExecutor to read image info, find an image's file format, commit
 * an image and rewrite its backing-file reference. Each operation builds an argument list and
 * hands it to the executor. It then returns the output, or reports to the probe and wraps the
 * executor's failure in an operation-specific runtime exception. getDiskFileFormat is built on
 * getInfo and parses its text, and commitAndClean falls back to retryCommitWithoutSudo.
 * getSetBackingFileRetryPolicy only builds a Failsafe policy, so retries happen only when a caller
 * runs setBackingFile under it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

import dev.failsafe.RetryPolicy;
import dev.failsafe.event.EventListener;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception.QemuClientGetFileFormatException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception.QemuClientGetInfoException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception.QemuClientImageCommitException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception.QemuClientSetBackingFileException;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmQemuClient implements KvmQemuClient {
    private static final Logger log = LogManager.getLogger(DefaultKvmQemuClient.class);

    /**
     * Retry limit for the backing-file policy; Failsafe counts retries after the first attempt, so
     * one call can run up to 7 times.
     */
    private static final int ATTEMPTS = 6;
    /**
     * Delay between backing-file attempts; with 6 retries, a call that keeps failing waits at
     * least 60 seconds in total before giving up.
     */
    private static final long INTERVAL_IN_SEC = 10L;

    private final CommandExecutor commandExecutor;
    private final KvmQemuProbe probe;

    @Override
    public String getInfo(KvmQemuGetImageInfoCommand command) {
        try {
            // The arguments run sudo qemu-img info, then the caller's options, then the path last:
            // options ["--output=json"] with "/a.qcow2" give sudo qemu-img info --output=json
            // /a.qcow2. A null options list makes addAll throw before anything runs.
            ArrayList<String> cmd = new ArrayList<>(List.of("sudo", "qemu-img", "info"));
            cmd.addAll(command.getOptions());
            cmd.add(command.getImagePath());
            ExecResult result = commandExecutor.exec(cmd, true);
            return result.getOutput();
        } catch (CmdExecException | IOException e) {
            // Only executor and I/O failures are reported and wrapped; other runtime exceptions
            // pass through unchanged.
            probe.failedToGetImageInfo(command.getImagePath());
            throw new QemuClientGetInfoException(e);
        }
    }

    @Override
    public String getDiskFileFormat(String filePath) {
        String info = getInfo(
                KvmQemuGetImageInfoCommand.of(filePath, Collections.emptyList())
        );
        // The "image:" marker is the check that the text came from qemu-img info; a missing "file
        // format:" line later yields null rather than an exception.
        if (!info.contains("image:"))
            throw new QemuClientGetFileFormatException("Argument is not output of qemu-img info");

        // Captures the rest of the line after "file format: ", so "file format: qcow2" gives
        // "qcow2"; the dot stops at the newline, so only that line is taken.
        Pattern pattern = Pattern.compile("file format: (.*)");
        Matcher matcher = pattern.matcher(info);

        if (matcher.find()) return matcher.group(1).trim();

        return null;
    }

    @Override
    public void commitAndClean(String imagePath) {
        probe.committingImage(imagePath);
        try {
            List<String> cmd = Arrays.asList("sudo", "qemu-img", "commit", imagePath);
            commandExecutor.exec(cmd, true);
        } catch (Exception ex) {
            retryCommitWithoutSudo(imagePath);
        }
    }

    @Override
    public String setBackingFile(KvmQemuSetBackingFileCommand command) {
        try {
            // With -u, qemu-img rewrites only the backing reference in the image header and leaves
            // the data alone. Null paths become empty strings instead of being dropped, so each
            // value keeps its place after -b.
            ArrayList<String> cmd = new ArrayList<>(Arrays.asList("sudo", "qemu-img", "rebase", "-u", "-b", command.getBackingFilePath() == null ? "" : command.getBackingFilePath(), command.getImagePath() == null ? "" : command.getImagePath()));
            // The -F backing format is appended after the image path, and only when one was given.
            if (command.getFormat() != null) {
                cmd.addAll(List.of("-F", command.getFormat()));
            }
            ExecResult result = commandExecutor.exec(cmd, true);
            return result.getOutput();
        } catch (CmdExecException | IOException e) {
            probe.failedToSetBackingFile();
            throw new QemuClientSetBackingFileException(e);
        }
    }

    @Override
    public RetryPolicy<String> getSetBackingFileRetryPolicy() {
        // Reports each retry with Failsafe's attempt count and ATTEMPTS as the total.
        EventListener<ExecutionAttemptedEvent<String>> eventListener = e ->
                probe.retryingSettingBackingFile(e.getAttemptCount(), ATTEMPTS);
        // Only QemuClientSetBackingFileException triggers a retry; any other exception ends the
        // execution at once. The listeners only report to the probe and do not change the outcome.
        return RetryPolicy.<String>builder()
                .onFailedAttempt(e -> probe.attemptToSetBackingFileFailed(e.getLastException()))
                .onRetry(eventListener)
                .onAbort(e -> probe.settingBackingFileAborted(e.getException()))
                .onRetriesExceeded(e -> probe.maxRetriesExceededWhenSettingBackingFile())
                .withDelay(Duration.ofSeconds(INTERVAL_IN_SEC))
                .withMaxRetries(ATTEMPTS)
                .handle(QemuClientSetBackingFileException.class)
                .build();
    }

    /**
     * Second commit attempt, run as the current user; its failure is reported and wrapped in
     * QemuClientImageCommitException.
     */
    private void retryCommitWithoutSudo(String imagePath) {
        probe.retryingCommittingImageWithoutSudo(imagePath);
        try {
            List<String> cmd = Arrays.asList("qemu-img", "commit", imagePath);
            commandExecutor.exec(cmd, true);
        } catch (CmdExecException | IOException e) {
            probe.failedToCommitImage();
            throw new QemuClientImageCommitException(e);
        }
    }

    /**
     * Builds a client with a new CommandExecutor; since the constructor is private, this is the
     * only way outside the class to get an instance.
     */
    public static DefaultKvmQemuClient of(KvmQemuProbe probe) {
        return new DefaultKvmQemuClient(new CommandExecutor(), probe);
    }

    private DefaultKvmQemuClient(CommandExecutor commandExecutor, KvmQemuProbe probe) {
        this.commandExecutor = commandExecutor;
        this.probe = probe;
    }
}
