/*
 * Deletes a Ceph RBD image by running two rbd commands through a CommandExecutor. Both commands
 * authenticate with the user, keyring path and config path taken from CephProperties. Snapshots
 * are purged first, then the image itself is removed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephDeleteStorageClient implements CephDeleteStorageClient {

    private final CommandExecutor executor;
    private final CephProperties properties;

    @Override
    public void deleteStorage(String storageName, String storagePoolName) {
        try {
            // Purge must run first because rbd rm refuses to remove an image that still has
            // snapshots. This call runs, for example, rbd -p pool --id user -k keyring -c conf
            // snap purge name.
            executor.exec(Arrays.asList("rbd", "-p", storagePoolName, "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(), "-c", properties.getConfigPath(), "snap", "purge", storageName), true);
            executor.exec(Arrays.asList("rbd", "-p", storagePoolName, "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(), "-c", properties.getConfigPath(), "rm", storageName), true);
        } catch (IOException e) {
            // An IOException from either command is rethrown unchecked; if the purge fails, the rm
            // command is never attempted.
            throw new RuntimeException(e);
        }
    }

    public static DefaultCephDeleteStorageClient of(CephProperties properties) {
        // Each client built here gets its own new executor.
        CommandExecutor executor = new CommandExecutor();
        return new DefaultCephDeleteStorageClient(executor, properties);
    }

    private DefaultCephDeleteStorageClient(CommandExecutor executor, CephProperties properties) {
        this.executor = executor;
        this.properties = properties;
    }
}
