/*
 * Restores a volume's contents from a tar archive by running one shell command inside a helper pod
 * through the Kubernetes exec API. restoreVolumeFromFile builds the command with getCommand, which
 * passes values through quote, then opens an exec session in the pod's namespace and in the
 * container that shares the pod's name. Standard error streams into the error log, and standard
 * output is logged once the command completes. A non-zero exit, or a read or close failure,
 * becomes an unchecked client exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure.exception.RestoreVolumeFromTarClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.LoggingOutputStream;

import io.fabric8.kubernetes.client.dsl.ExecWatch;
import io.fabric8.kubernetes.client.dsl.NonNamespaceOperation;
import io.fabric8.kubernetes.client.dsl.PodResource;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultRestoreVolumeFromTarClient implements RestoreVolumeFromTarClient {

    private static final Logger log = LogManager.getLogger(DefaultRestoreVolumeFromTarClient.class);

    /**
     * The archive is looked up relative to this directory, so the command changes into it before
     * testing for and extracting the archive.
     */
    private static final String PLUGIN_FILES_DIRECTORY = "/opt/jaldato/files";
    private static final String TAR_FILE_NAME = "disk.tar";

    private final ResourceClient client;

    @Override
    public void restoreVolumeFromFile(SidePod sidePod, String volumeClaimId) {
        String command = getCommand(volumeClaimId);

        // Both resources close when the block exits, the exec session first and then the error
        // stream, even when an exception is thrown.
        try (
                LoggingOutputStream errorStream = new LoggingOutputStream(log, Level.ERROR);
                ExecWatch exec = ((PodResource) ((NonNamespaceOperation) client.pods()
                        .inNamespace(sidePod.getNamespace()))
                        .withName(sidePod.getName()))
                        .inContainer(sidePod.getName())
                        .redirectingOutput()
                        .writingError(errorStream)
                        .exec("sh", "-c", command)
        ) {
            // Reads until the remote process closes stdout, so the command has finished before the
            // exit code is fetched.
            byte[] output = exec.getOutput().readAllBytes();

            // Stdout is decoded with the platform default charset and trimmed. It ends with the
            // echo line, which runs only if every earlier step succeeded.
            log.info(new String(output).trim());

            Integer exitCode = exec.exitCode().join();
            // A null exit code also fails this check, so an unknown status counts as a failure.
            if (!Integer.valueOf(0).equals(exitCode)) {
                throw new IOException("Restore command exited with status " + exitCode);
            }
        } catch (IOException e) {
            throw new RestoreVolumeFromTarClientException(e);
        }
    }

    // Clears the volume mount and extracts the backup archive into it
    private String getCommand(String volumeClaimId) {
        String mountPath = String.format("/mnt/%s", volumeClaimId);

        final List<String> commands = List.of(
                String.format("cd %s", PLUGIN_FILES_DIRECTORY),
                String.format("test -f %s", TAR_FILE_NAME),
                String.format("rm -rf %s/*", quote(mountPath)),
                String.format("tar -xf %s -C %s", TAR_FILE_NAME, quote(mountPath)),
                String.format("echo %s", quote("Restored filesystem volume " + volumeClaimId))
        );

        // With '&&' each step runs only if the one before it succeeded.
        return String.join(" && ", commands);
    }

    // Wraps a value in single quotes so the shell treats it literally
    private static String quote(String value) {
        // Each embedded quote closes the string, adds an escaped quote and reopens it, so a'b
        // becomes 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public static RestoreVolumeFromTarClient of(ResourceClient client) {
        return new DefaultRestoreVolumeFromTarClient(client);
    }

    private DefaultRestoreVolumeFromTarClient(ResourceClient client) {
        this.client = client;
    }

}
