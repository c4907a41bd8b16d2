/*
 * Mounts a storage share onto a local path by running an external mount command, picking the NFS
 * or SMB strategy from a path. attachStorage derives the remote path and host, asks the
 * implementation for the command through getAttachCommand, and then executes it. Each
 * implementation supplies that command and its own detachStorage.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;

public interface AfsMount {

    /**
     * Only a path containing the exact uppercase text NFS gets the NFS mount; anything else,
     * including lowercase nfs, falls back to SMB.
     */
    static AfsMount create(String path) {
        if (path.contains("NFS")) {
            return new AfsNfsMount();
        } else
            return new AfsSmbMount();
    }

    /**
     * SneakyThrows lets the checked URISyntaxException and IOException escape without a throws
     * clause.
     */
    @SneakyThrows
    default void attachStorage(AfsMountSettings settings) {
        String storagePath = getStoragePath(settings);
        String host;
        try {
            // On a malformed URI the error is logged and rethrown, so no mount is attempted.
            host = new URI(settings.getStorageProvider().getFullHost()).getHost();
        } catch (URISyntaxException e) {
            LogManager.getLogger().error(e);
            throw e;
        }
        List<String> cmd = getAttachCommand(settings, storagePath, host);
        LogManager.getLogger().info("Mounting storage {} (path: {}:/{}) to {} ", settings.getStorage().getName(),
                host, storagePath, settings.getDestinationMountPath());
        try {
            CommandExecutor commandExecutor = new CommandExecutor();
            commandExecutor.exec(cmd, true);
        } catch (IOException e) {
            LogManager.getLogger().error(e);
            throw e;
        }

    }

    private String getStoragePath(AfsMountSettings settings) {
        // Keeps only the text after the last slash, so /vol/share1 with snapshot daily becomes
        // share1/.snapshot/daily; a path with no slash is kept whole.
        String storagePath = settings.getStorage().getPath()
                .substring(settings.getStorage().getPath().lastIndexOf("/") + 1);
        if (settings.getMountTargetSnapshotName() != null) {
            storagePath = storagePath + "/.snapshot/" + settings.getMountTargetSnapshotName();
        }
        return storagePath;
    }

    void detachStorage(String mountPath);

    List<String> getAttachCommand(AfsMountSettings settings, String storagePath, String host);


}
