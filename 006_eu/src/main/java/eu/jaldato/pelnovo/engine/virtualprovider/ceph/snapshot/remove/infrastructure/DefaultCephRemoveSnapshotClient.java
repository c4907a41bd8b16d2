/*
 * Deletes a Ceph RBD snapshot by running the rbd command-line tool through a CommandExecutor. The
 * tool authenticates with the user, keyring path and config path taken from CephProperties. Any
 * I/O failure surfaces as an unchecked exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.exception.CephRemoveSnapshotException;

import java.io.IOException;
import java.util.Arrays;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultCephRemoveSnapshotClient implements CephRemoveSnapshotClient {
    
    private final CommandExecutor executor;
    private final CephProperties properties;
    
    @Override
    public void removeSnapshot(RemoveCephSnapshotCommand command) {
        try {
            // The target is written as image@snapshot. For example, image "vol1" and snapshot "s1"
            // give "vol1@s1", followed by the --id, -k and -c options.
            executor.exec(Arrays.asList(
                    "rbd",
                    "snap",
                    "rm",
                    String.format("%s@%s", command.getImageName(), command.getSnapshotName()),
                    "--id",
                    properties.getUser(),
                    "-k",
                    properties.getKeyringPath(),
                    "-c",
                    properties.getConfigPath()
            ), true);
        } catch (IOException e) {
            // The checked IOException from the executor is wrapped, so callers of the interface
            // only see an unchecked CephRemoveSnapshotException.
            throw new CephRemoveSnapshotException(e);
        }
    }
    
    /**
     * This is the only way to build the client from outside the class, because the constructor is
     * private. Each call creates a fresh CommandExecutor.
     */
    public static DefaultCephRemoveSnapshotClient of(CephProperties properties) {
        return new DefaultCephRemoveSnapshotClient(new CommandExecutor(), properties);
    }
}
