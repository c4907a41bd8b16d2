/*
 * Prepares local files and folders and downloads files over SSH. createFile and createDirectory
 * work on the local file system and wrap I/O failures in KvmFileException. transfer first makes
 * every source file readable by all users through a sudo chmod on the SSH connection, then
 * downloads the whole list. A failed download is sorted by its message into a permission error,
 * which names the SSH user and hypervisor, or a general transfer error. The SSH connector is the
 * only state, and it is shared by the chmod and the download.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file;

import eu.jaldato.pelnovo.engine.exception.CannotTransferFilesException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.exception.KvmFileException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.exception.TransferFilesFailedException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmFileClient implements KvmFileClient {
    private static final Logger log = LogManager.getLogger(DefaultKvmFileClient.class);
    /**
     * One connector, given to of(), used both for the chmod command and for the download of each
     * transfer.
     */
    private final SshConnector sshConnector;

    @Override
    public void createFile(String filePath) {
        try {
            // Any old file is removed first, so the result is always a new empty file rather than
            // a kept one.
            Files.deleteIfExists(Paths.get(filePath));
            File diskFile = new File(filePath);
            // createNewFile returns false only when the path already exists, which after the
            // delete means something recreated it in between.
            boolean successfullyCreated = diskFile.createNewFile();
            if (!successfullyCreated) {
                throw new KvmFileException("Could not create file. File already exists");
            }
        } catch (IOException e) {
            throw new KvmFileException(e);
        }
    }

    @Override
    public void createFile(String filePath, String fileContent) {
        try {
            // Deleting first means the new content never mixes with old bytes; the string is
            // written as UTF-8.
            Files.deleteIfExists(Paths.get(filePath));
            FileUtils.writeStringToFile(new File(filePath), fileContent, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new KvmFileException(e);
        }
    }

    @Override
    public void createDirectory(String directoryPath) {
        // An existing path returns at once with no error; Files.createDirectories below also
        // creates any missing parent folders.
        if (new File(directoryPath).exists()) {
            return;
        }
        try {
            Files.createDirectories(Paths.get(directoryPath));
        } catch (Exception e) {
            throw new KvmFileException("Could not create directory: " + directoryPath, e);
        }
    }

    @Override
    public void transfer(KvmTransferFilesCommand command) {
        // The connector's progress monitor is reset here on each transfer, rather than any monitor
        // from an earlier use being kept.
        this.sshConnector.setProgressMonitor(null);
        // Runs before the download so the SSH user can read the source files; a failure here is
        // only logged, so the download is still tried.
        addReadPermissionsToAllFiles(command.getTransfers());
        try {
            sshConnector.download(command.getTransfers());
        } catch (Exception e) {
            // Sorting is by message text only: a cause whose message contains "permission denied"
            // in any case gives the user-facing permission error, and every other failure,
            // including one with a null message, gives TransferFilesFailedException.
            if (isPermissionDeniedException(e)) {
                String message = String.format("Cannot transfer file. Probably you should configure ssh user (%s) " +
                                "to have permissions to download file (disk images, metadata etc.) in hypervisor %s(%s)",
                        command.getUser(), command.getHypervisorName(), command.getInternalHypervisorId());
                throw new CannotTransferFilesException(message, e);
            } else {
                throw new TransferFilesFailedException(e.getMessage(), e);
            }
        }
    }

    private void addReadPermissionsToAllFiles(List<AbstractSshTransfer> transfers) {
        // An empty list sends no chmod at all, which avoids running chmod with no file arguments.
        if (transfers.isEmpty()) {
            return;
        }
        try {
            // All source paths go into one command, each quoted, so two files /a and /b give: sudo
            // chmod a+r '/a' '/b'.
            final String files = transfers.stream()
                    .map(ast -> shellQuote(ast.getFrom().getAbsolutePath()))
                    .collect(Collectors.joining(" "));
            chmodReadPermissionForAllUsers(files);
        } catch (Exception e) {
            log.warn("Cannot set permissions for files", e);
        }
    }

    private boolean isPermissionDeniedException(Exception exception) {
        // A null message counts as not a permission error, so toLowerCase is never called on null.
        if (exception.getMessage() == null) {
            return false;
        }
        return exception.getMessage()
                .toLowerCase()
                .contains("permission denied");
    }

    private void chmodReadPermissionForAllUsers(String files) {
        sshConnector.exec(String.format("sudo chmod a+r %s", files));
    }

    // Wraps the value in single quotes so the remote shell takes it as one literal argument
    private static String shellQuote(String value) {
        // Each inner quote becomes '\'' so it closes the quote, adds an escaped quote and reopens;
        // it's becomes 'it'\''s'. A null value becomes the text null, quoted.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static DefaultKvmFileClient of(SshConnector sshConnector) {
        return new DefaultKvmFileClient(sshConnector);
    }

    private DefaultKvmFileClient(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }
}
