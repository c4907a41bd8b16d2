package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs PowerShell commands and file operations on a remote Windows host through the WinRM helper
 * script (LegacyPowerShellCommandExecutor). Archives are built on the node (upload) or with
 * Compress-Archive on the host (download) and moved as one file.
 */
public class PowerShellCommandExecutor {

    private static final Logger log = LogManager.getLogger(PowerShellCommandExecutor.class);
    private static final Path TMP_PATH = Path.of(NewNodePathRouter.createProd().createTmpFolderPath());

    private final LegacyPowerShellCommandExecutor executor;
    private final PowerShellToolProgressMonitor progressMonitor;

    public PowerShellCommandExecutor(PowerShellCredentials credentials) {
        this(credentials, null);
    }

    PowerShellCommandExecutor(PowerShellCredentials credentials, PowerShellToolProgressMonitor progressMonitor) {
        this.executor = new LegacyPowerShellCommandExecutor(credentials);
        this.progressMonitor = progressMonitor;
    }

    boolean isNativeOperationsEnabled() {
        return NativeRemoteWindowsOperationsRouter.createProd().isEnabled();
    }

    public ExecResult execute(String command, List<EnvVariable> envVariables) throws IOException {
        return executor.execute(command, envVariables, null);
    }

    /**
     * With ignoreErrorCodes a non-zero exit code is returned in the result instead of thrown.
     */
    ExecResult execute(String command, List<EnvVariable> envVariables, Long timeout, boolean ignoreErrorCodes) throws IOException {
        try {
            return executor.execute(command, envVariables, timeout);
        } catch (CmdExecException e) {
            if (ignoreErrorCodes) {
                return e.getResult();
            }
            throw e;
        }
    }

    ExecResult isDirectory(String path) throws IOException {
        return executor.isDirectory(path);
    }

    ExecResult listFiles(String directoryPath) throws IOException {
        return executor.listFiles(directoryPath);
    }

    ExecResult upload(String source, String destination) throws IOException {
        return executor.upload(source, destination);
    }

    /**
     * Without overwrite, a file already present at the destination is kept and nothing is sent.
     */
    ExecResult upload(String source, String destination, boolean overwrite) throws IOException {
        if (!overwrite) {
            ExecResult exists = executor.execute("Test-Path -LiteralPath " + quote(destination), null, null);
            if (Boolean.parseBoolean(exists.getOutput().trim())) {
                log.info("Remote file {} exists and overwrite is off, skipping upload", destination);
                return exists;
            }
        }
        return executor.upload(source, destination);
    }

    ExecResult download(String source, String destination) throws IOException {
        return executor.download(source, destination);
    }

    ExecResult delete(String filePath) throws IOException {
        return executor.delete(filePath);
    }

    ExecResult deleteDirectoryContents(String directoryPath) throws IOException {
        return executor.deleteDirectoryContents(directoryPath);
    }

    ExecResult getFileSize(String filePath) throws IOException {
        return executor.getFileSize(filePath);
    }

    /**
     * Zips the paths (relative to basePath) on the node, uploads the archive to destination and,
     * when asked, expands it on the host into extractionDestination.
     */
    void uploadArchive(String basePath, List<String> paths, String destination, String extractionDestination,
                       boolean extract, boolean overwrite) throws IOException {
        Files.createDirectories(TMP_PATH);
        Path archive = Files.createTempFile(TMP_PATH, "powershell-upload-", ".zip");
        try {
            zip(Path.of(basePath), paths, archive);
            executor.upload(archive.toString(), destination);
            if (extract) {
                executor.execute("Expand-Archive -LiteralPath " + quote(destination) + " -DestinationPath " + quote(extractionDestination)
                        + (overwrite ? " -Force" : ""), null, null);
            }
        } finally {
            Files.deleteIfExists(archive);
        }
    }

    /**
     * Compresses the paths (relative to basePath) on the host into a temporary archive, downloads
     * it to the local destination and removes it from the host.
     */
    void downloadArchive(String basePath, List<String> paths, String destination) throws IOException {
        String remoteArchive = executor.execute("[System.IO.Path]::GetTempPath()", null, null).getOutput().trim()
                + "pelnovo-" + UUID.randomUUID() + ".zip";
        String sources = paths.stream()
                .map(path -> quote(basePath.endsWith("\\") ? basePath + path : basePath + "\\" + path))
                .collect(Collectors.joining(","));
        try {
            executor.execute("Compress-Archive -LiteralPath " + sources + " -DestinationPath " + quote(remoteArchive), null, null);
            executor.download(remoteArchive, destination);
        } finally {
            executor.delete(remoteArchive);
        }
    }

    private static void zip(Path basePath, List<String> paths, Path archive) throws IOException {
        try (OutputStream out = Files.newOutputStream(archive); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String relative : paths) {
                Path file = basePath.resolve(relative);
                if (Files.isDirectory(file)) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(relative.replace('\\', '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
    }

    private static String quote(String value) {
        return "'" + value.replace("'", "''") + "'";
    }
}
