/*
 * Collects a set of log directories for the current node into one zip archive in a temporary
 * directory, then sends it through a segmented websocket file transfer. download picks the
 * directories, createAllLogsArchive writes the archive, and WebsocketFileTransfer sends it. The
 * archive file is deleted afterwards whether or not the transfer worked. On any failure a failure
 * command goes to failureReporter and the exception is rethrown wrapped in WebsocketException.
 */
package eu.jaldato.pelnovo.engine.log.download.all;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix;
import eu.jaldato.pelnovo.engine.log.shared.dto.LogDirectory;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.FileTransferClientProvider;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.WebsocketFileTransferClientProvider;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertyFetcher;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertySource;
import eu.jaldato.pelnovo.engine.websocket.WebsocketFileTransfer;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.downloadalllogfiles.DownloadAllLogFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.NonNull;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;

import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.CLOUD_AGENT;
import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.CLOUD_SERVER;
import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.OSAGENT;
import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.OSSERVER;
import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.SYSTEM_INFO;
import static eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix.VMWARE;

@Log4j2
public class AllLogFilesDownloader {

    /**
     * Supplies the node name, which selects the node's own log directory and prefixes the folder
     * names inside the archive; the constructors replace this default and the next one.
     */
    private SessionPropertySource sessionProperty = new SessionPropertyFetcher();

    private FileTransferClientProvider fileTransferClientProvider = new WebsocketFileTransferClientProvider();

    /**
     * Copy buffer of 1 MiB, allocated afresh for every file added to the archive.
     */
    private final int BUFFER_SIZE = 1024 * 1024;

    /**
     * By default failures are sent through the shared server websocket endpoint; only the
     * three-argument constructor replaces this, so the two-argument one keeps it.
     */
    private Consumer<WebsocketCommand> failureReporter = command -> ServerWsClientEndpoint.getInstance().sendCommand(command);

    public AllLogFilesDownloader(SessionPropertySource sessionProperty, FileTransferClientProvider fileTransferClientProvider) {
        this.sessionProperty = sessionProperty;
        this.fileTransferClientProvider = fileTransferClientProvider;
    }

    public AllLogFilesDownloader(SessionPropertySource sessionProperty, FileTransferClientProvider fileTransferClientProvider, Consumer<WebsocketCommand> failureReporter) {
        this.sessionProperty = sessionProperty;
        this.fileTransferClientProvider = fileTransferClientProvider;
        this.failureReporter = failureReporter;
    }

    public AllLogFilesDownloader() {
    }

    /**
     * Builds the archive named commandId inside tempLogDirectoryPath and transfers it in segments
     * of segmentSizeMB; any exception, including one from the transfer, is reported and rethrown
     * as WebsocketException.
     */
    public void download(String commandId, long segmentSizeMB, @NonNull String logDirectoryPath, @NonNull String tempLogDirectoryPath) {
        File archiveFile = null;
        try {
            LogDirectory logDirectory = new LogDirectory(logDirectoryPath);
            List<File> allLogsDirectory = new ArrayList<>();
            String nodeName = sessionProperty.getNodeName();
            allLogsDirectory.add(logDirectory.getPath(nodeName));
            allLogsDirectory.add(logDirectory.getPath(CLOUD_SERVER));
            allLogsDirectory.add(logDirectory.getPath(CLOUD_AGENT));
            allLogsDirectory.add(logDirectory.getPath(OSSERVER));
            allLogsDirectory.add(logDirectory.getPath(OSAGENT));
            allLogsDirectory.add(logDirectory.getPath(VMWARE));
            allLogsDirectory.add(logDirectory.getPath(LogDirectorySuffix.VMWARE_LIB));
            // At most one system-info folder is added: the one inside the node directory if it
            // lists at least one entry, otherwise the shared one if it exists as a directory. For
            // example, an empty node-level folder plus an existing shared folder picks the shared
            // one; if neither qualifies, none is added.
            File nodeSpecificSystemInfo = new File(logDirectory.getPath(nodeName), SYSTEM_INFO.getName());
            File globalSystemInfo = logDirectory.getPath(SYSTEM_INFO);
            // list() returns null when the path is not a directory or cannot be read, and the null
            // check treats that like an empty folder.
            String[] nodeFiles = nodeSpecificSystemInfo.list();
            if (nodeFiles != null && nodeFiles.length > 0) {
                allLogsDirectory.add(nodeSpecificSystemInfo);
            } else if (globalSystemInfo.exists() && globalSystemInfo.isDirectory()) {
                allLogsDirectory.add(globalSystemInfo);
            }
            // Set before archiving, so the finally block also removes a partly written archive
            // when archiving or the transfer fails; it is the same path createAllLogsArchive
            // writes to.
            archiveFile = Paths.get(tempLogDirectoryPath, commandId).toFile();
            createAllLogsArchive(commandId, allLogsDirectory, nodeName, tempLogDirectoryPath);
            WebsocketFileTransfer fileTransfer = new WebsocketFileTransfer(commandId, archiveFile, segmentSizeMB, fileTransferClientProvider);
            fileTransfer.transfer();
        } catch (Exception e) {
            // If reporting itself fails, that failure is attached as suppressed, so the original
            // exception is still the one rethrown.
            try {
                failureReporter.accept(DownloadAllLogFilesCommand.failure(commandId, e));
            } catch (RuntimeException reportingFailure) {
                e.addSuppressed(reportingFailure);
            }
            throw new WebsocketException(e);
        } finally {
            // Runs on success and failure alike; archiveFile is null only when the failure came
            // before the path was computed. A failed delete is only logged, so it cannot hide the
            // outcome.
            if (archiveFile != null) {
                try {
                    Files.deleteIfExists(archiveFile.toPath());
                } catch (IOException cleanupFailure) {
                    log.warn("Failed to remove logs archive for command {}", commandId, cleanupFailure);
                }
            }
        }
    }

    /**
     * Creates the temp directory and any missing parents first; the file filter admits only
     * regular files, so subdirectories are not archived.
     */
    public File createAllLogsArchive(String commandId, List<File> directories, String nodeName, String tempLogDirectoryPath) throws IOException {
        Files.createDirectories(Paths.get(tempLogDirectoryPath));
        File archiveFile = Paths.get(tempLogDirectoryPath, commandId).toFile();
        createArchive(directories, archiveFile, nodeName, FileFilterUtils.fileFileFilter());
        return archiveFile;
    }

    private void createArchive(List<File> sourceDirectories, File targetFile, String nodeName, IOFileFilter fileFilter) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(targetFile))) {
            for (File sourceDirectory : sourceDirectories) {
                zipDirectory(getDirectoryName(sourceDirectory, nodeName), sourceDirectory, zos, fileFilter);
            }
        }
    }

    /**
     * The explicit folder entry makes a missing or empty directory still appear as an empty
     * folder. listFiles() returns null for a missing or unreadable directory, which is then
     * skipped.
     */
    private void zipDirectory(String directoryName, File sourceDirectory, ZipOutputStream zos, IOFileFilter fileFilter) throws IOException {
        zos.putNextEntry(new ZipEntry(directoryName + "/"));
        zos.closeEntry();
        File[] children = sourceDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (fileFilter.accept(child)) {
                    zipFile(child, directoryName + "/" + child.getName(), zos);
                }
            }
        }
    }

    /**
     * Matches on the last path element only, e.g. node "n1" and the cloud-server directory give
     * "n1-cloudserver". The node-level and shared system-info folders both become
     * "<node>-systeminfo", and any other directory keeps its own name.
     */
    private String getDirectoryName(File sourceDirectory, String nodeName) {
        if (CLOUD_SERVER.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-cloudserver";
        } else if (CLOUD_AGENT.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-cloudagent";
        } else if (OSSERVER.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-osserver";
        } else if (OSAGENT.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-osagent";
        } else if (VMWARE.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-vmware";
        } else if (LogDirectorySuffix.VMWARE_LIB.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-vmwarelib";
        } else if (SYSTEM_INFO.getName().equals(sourceDirectory.getName())) {
            return nodeName + "-systeminfo";
        } else {
            return sourceDirectory.getName();
        }
    }

    /**
     * Non-regular or unreadable files are logged and left out rather than failing the whole
     * archive. The entry is not closed here; the next putNextEntry call or closing the stream
     * closes it.
     */
    private void zipFile(File sourceFile, String fileName, ZipOutputStream zos) throws IOException {
        if (!sourceFile.isFile()) {
            log.warn("Could not download file ({}). This is not a file", sourceFile.getAbsolutePath());
        } else if (!sourceFile.canRead()) {
            log.warn("Could not download file ({}). This file is not readable, check if you have permission to read this file", sourceFile.getAbsolutePath());
        } else {
            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                ZipEntry zipEntry = new ZipEntry(fileName);
                zos.putNextEntry(zipEntry);
                byte[] bytes = new byte[BUFFER_SIZE];
                int read;
                // Copies until read returns -1 at end of stream.
                while ((read = fis.read(bytes)) >= 0) {
                    zos.write(bytes, 0, read);
                }
            }
        }
    }
}
