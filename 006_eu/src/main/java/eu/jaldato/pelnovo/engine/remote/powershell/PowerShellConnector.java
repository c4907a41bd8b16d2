/*
 * Runs PowerShell commands and file transfers against one remote host on behalf of one Task.
 * Commands go through one executor built in the constructor and carry the environment variables
 * registered for the task's protected entity. Every transfer, archive or delete builds a fresh
 * executor that wraps the shared progress monitor. That monitor is mutable shared state: if
 * setProgressMonitor was not called, the first transfer or archive upload or download creates one
 * sized from its own input, and later calls reuse it. Transfer objects call back into the
 * package-private uploadFile, downloadFile, deleteFile and getFileSize, and failures are rethrown
 * as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.powershell.transfer.AbstractPowerShellTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.CountFilesProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PowerShellConnector implements RemoteConnector {
    private static final Logger log = LogManager.getLogger(PowerShellConnector.class);

    private final PowerShellCredentials credentials;
    private final PowerShellCommandExecutor executor;
    private final Task task;
    /**
     * Stays null until set or first created by transfer, uploadArchive or downloadArchive. After
     * that it is kept, so totals are not recomputed for later batches.
     */
    private DefaultSshProgressMonitor progressMonitor;

    public PowerShellConnector(PowerShellCredentials credentials, Task task) {
        this.credentials = credentials;
        // Used for plain commands, isDirectory and listFiles. It has no progress monitor, unlike
        // the executors from createTransferExecutor.
        this.executor = new PowerShellCommandExecutor(credentials);
        this.task = task;
    }

    public void setProgressMonitor(DefaultSshProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    public void download(AbstractPowerShellTransfer ... transfers) {
        // An empty call gives an empty list: nothing is transferred, though a monitor with a zero
        // total may still be created.
        List<AbstractPowerShellTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.DOWNLOAD);
    }

    public void download(List<AbstractPowerShellTransfer> transferList) {
        transfer(transferList, TransferType.DOWNLOAD);
    }

    public void upload(AbstractPowerShellTransfer ... transfers) {
        List<AbstractPowerShellTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.UPLOAD);
    }

    @Override
    public void upload(List<Transfer> transferList) {
        // Every element is cast before any transfer starts, so a Transfer of another kind fails
        // with ClassCastException and nothing is uploaded.
        transfer(toPowerShellTransfer(transferList), TransferType.UPLOAD);
    }

    public void delete(AbstractPowerShellTransfer ... transfers) {
        List<AbstractPowerShellTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.DELETE);
    }

    public void delete(List<AbstractPowerShellTransfer> transferList) {
        transfer(transferList, TransferType.DELETE);
    }

    @Override
    public ExecResult exec(String cmd) {
        return exec(cmd, null);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout) {
        // Exit codes are checked, error output does not raise CmdExecException, and the command
        // text is logged.
        return execInternal(cmd, timeout, false, true, true);
    }

    public ExecResult execWithoutCommandLogging(String cmd) {
        // Same checks as exec(cmd), but only the host reaches the debug log, never the command
        // text.
        return execInternal(cmd, null, false, true, false);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout, boolean ignoreErrorCodes, boolean ignoreErrorOutput) {
        return execInternal(cmd, timeout, ignoreErrorCodes, ignoreErrorOutput, true);
    }

    /**
     * Shared path for every exec variant: it logs, runs the command with the task's environment
     * variables, optionally rejects error output, and converts IOException to
     * ExternalAPIException.
     */
    private ExecResult execInternal(String cmd, Long timeout, boolean ignoreErrorCodes, boolean ignoreErrorOutput, boolean logCommand) {
        if (logCommand) {
            log.debug("PowerShell: {}", cmd);
        } else {
            log.debug("PowerShell: command logging suppressed for host {}", credentials.getHost());
        }

        try {
            ExecResult result = executor.execute(cmd, listEnvVariables(), timeout, ignoreErrorCodes);
            // Non-empty error output throws only when native operations are enabled and the caller
            // did not ask to ignore it. The full result travels inside CmdExecException.
            if (executor.isNativeOperationsEnabled() && !ignoreErrorOutput && StringUtils.isNotEmpty(result.getError())) {
                throw new CmdExecException(result);
            }

            log.debug("PowerShell: {}", result);
            return result;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Runs the list in order and stops at the first failure; transfers already done are not
     * undone.
     */
    public void transfer(List<AbstractPowerShellTransfer> transferList, TransferType transferType) {
        log.info("Starting transfer");

        try {
            // Sizing runs only when no monitor exists yet. For DOWNLOAD each transfer asks the
            // host for its remote size, one remote call per file. Other types sum the local length
            // of the source path, and File.length gives 0 for a missing path. Example: uploading
            // files of 100 and 250 bytes gives a total of 350.
            if (progressMonitor == null) {
                long totalBytes = 0L;
                for (AbstractPowerShellTransfer transfer : transferList) {
                    totalBytes += transferType == TransferType.DOWNLOAD
                            ? transfer.getRemoteSize(transferType)
                            : new File(transfer.getSource()).length();
                }

                progressMonitor = new DefaultSshProgressMonitor(task, totalBytes, new DataWriterPerformanceMonitor());
            }

            for (AbstractPowerShellTransfer transfer : transferList) {
                if (transferType == TransferType.UPLOAD) {
                    log.info("Uploading: {} -> {}", transfer.getSource(), transfer.getDestination());
                    transfer.upload();
                } else if (transferType == TransferType.DOWNLOAD) {
                    log.info("Downloading: {} -> {}", transfer.getSource(), transfer.getDestination());
                    transfer.download();
                } else if (transferType == TransferType.DELETE) {
                    log.info("Deleting: {}", transfer.getSource());
                    transfer.deleteFile();
                }
                // Called after every successful item whatever the transfer type.
                countOneFileTransferred();
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e, "PowerShell " + transferType + " transfer failed for host " + credentials.getHost());
        }
    }

    public boolean isDirectory(String path) throws IOException {
        ExecResult result = executor.isDirectory(path);
        // Anything other than "true" in any case yields false. For example, "True\r\n" trims to
        // "True" and gives true, while empty output gives false.
        return Boolean.parseBoolean(result.getOutput().trim());
    }

    /**
     * Package-private callback for transfer objects. A new executor is built per call so it wraps
     * the monitor current at that moment.
     */
    ExecResult uploadFile(String source, String destination) throws IOException {
        return createTransferExecutor().upload(source, destination);
    }

    ExecResult uploadFile(String source, String destination, boolean overwrite) throws IOException {
        return createTransferExecutor().upload(source, destination, overwrite);
    }

    public void uploadArchive(String basePath, List<String> paths, String destination) {
        // Defaults: no extraction destination, no extraction, existing files overwritten.
        uploadArchive(basePath, paths, destination, null, false, true);
    }

    public void uploadArchive(String basePath, List<String> paths, String destination, String extractionDestination, boolean extract, boolean overwrite) {
        log.info("Uploading ZIP archive stream: {} paths from {} -> {}", paths.size(), basePath, destination);
        try {
            // The monitor total is the local byte size of everything to be archived, at least 1.
            if (progressMonitor == null) {
                progressMonitor = new DefaultSshProgressMonitor(task, archiveSourceSize(basePath, paths), new DataWriterPerformanceMonitor());
            }
            createTransferExecutor().uploadArchive(basePath, paths, destination, extractionDestination, extract, overwrite);
        } catch (Exception e) {
            throw new ExternalAPIException(e, "PowerShell ZIP archive upload failed for host " + credentials.getHost());
        }
    }

    public void downloadArchive(String basePath, List<String> paths, String destination) {
        log.info("Downloading ZIP archive stream: {} paths from {} -> {}", paths.size(), basePath, destination);
        try {
            if (progressMonitor == null) {
                // The archive size is not known before download, so a new monitor gets a total of
                // 1.
                progressMonitor = new DefaultSshProgressMonitor(task, 1, new DataWriterPerformanceMonitor());
            }
            createTransferExecutor().downloadArchive(basePath, paths, destination);
        } catch (Exception e) {
            throw new ExternalAPIException(e, "PowerShell ZIP archive download failed for host " + credentials.getHost());
        }
    }

    public boolean isNativeOperationsEnabled() {
        return executor.isNativeOperationsEnabled();
    }

    ExecResult downloadFile(String source, String destination) throws IOException {
        return createTransferExecutor().download(source, destination);
    }

    ExecResult deleteFile(String filePath) throws IOException {
        return createTransferExecutor().delete(filePath);
    }

    public void deleteDirectoryContents(String directoryPath) {
        log.info("Deleting contents of remote directory: {}", directoryPath);
        try {
            createTransferExecutor().deleteDirectoryContents(directoryPath);
        } catch (IOException e) {
            // Only IOException is wrapped here; runtime exceptions from the executor pass through
            // unchanged.
            throw new ExternalAPIException(e, "PowerShell directory contents deletion failed for remote path " + directoryPath);
        }
    }

    ExecResult getFileSize(String filePath) throws IOException {
        return createTransferExecutor().getFileSize(filePath);
    }

    public List<String> listFiles(String directoryPath) throws IOException {
        ExecResult result = executor.listFiles(directoryPath);
        // Output is split on any line break (\R matches \r\n, \n or \r), trimmed, and blank lines
        // dropped. Example: "a.txt\r\n\r\nb.txt\r\n" gives [a.txt, b.txt].
        return Arrays.stream(result.getOutput().split("\\R"))
                .map(String::trim)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
    }

    private long archiveSourceSize(String basePath, List<String> paths) throws IOException {
        long total = 0L;
        for (String sourcePath : paths) {
            // Backslashes become slashes and leading slashes are removed so the entry resolves
            // under basePath, not as an absolute path. Example: "\\logs\\a.txt" becomes
            // "logs/a.txt".
            String normalizedPath = sourcePath.replace("\\", "/").replaceFirst("^/+", "");
            java.nio.file.Path path = java.nio.file.Path.of(basePath, normalizedPath);
            if (java.nio.file.Files.isDirectory(path)) {
                // Files.walk holds open directory handles, so the stream is closed by
                // try-with-resources; only regular files add to the total.
                try (java.util.stream.Stream<java.nio.file.Path> stream = java.nio.file.Files.walk(path)) {
                    total += stream.filter(java.nio.file.Files::isRegularFile)
                            .mapToLong(this::fileSize)
                            .sum();
                }
            } else {
                total += java.nio.file.Files.size(path);
            }
        }
        // Clamped to at least 1, so a selection of only empty directories (total 0) still gives
        // the monitor a total of 1.
        return Math.max(total, 1L);
    }

    /**
     * Wraps IOException as unchecked because it is called from a mapToLong lambda, which cannot
     * throw checked exceptions.
     */
    private long fileSize(java.nio.file.Path path) {
        try {
            return java.nio.file.Files.size(path);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to read local file size " + path);
        }
    }

    private void countOneFileTransferred() {
        // Only a CountFilesProgressMonitor is advanced per file; other monitor types are not
        // touched here.
        if (progressMonitor instanceof CountFilesProgressMonitor) {
            final int incrementByOneFileTransferred = 1;
            progressMonitor.count(incrementByOneFileTransferred);
        }
    }

    @Override
    public String getHost(){
        return credentials.getHost();
    }

    private List<AbstractPowerShellTransfer> toPowerShellTransfer(List<Transfer> transferList) {
        return transferList.stream()
                .map(AbstractPowerShellTransfer.class::cast)
                .collect(Collectors.toList());
    }

    private List<EnvVariable> listEnvVariables() {
        // Looked up on every command, so changes to the registered variables take effect on the
        // next call. With no protected entity the command runs with an empty list.
        NameGuidAndType protectedEntity = task.getProtectedEntity();
        if (protectedEntity == null) {
            return List.of();
        }
        return Registry.repo().envVariable().list(protectedEntity.getGuid());
    }

    private PowerShellCommandExecutor createTransferExecutor() {
        // A fresh executor per operation picks up whichever monitor is set at call time, which may
        // still be null if no transfer has created one.
        return new PowerShellCommandExecutor(credentials, new PowerShellToolProgressMonitor(progressMonitor));
    }

    public PowerShellCredentials getCredentials() {
        return credentials;
    }
}
