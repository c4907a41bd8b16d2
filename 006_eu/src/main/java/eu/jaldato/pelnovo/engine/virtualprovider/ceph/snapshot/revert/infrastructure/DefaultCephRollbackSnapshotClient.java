/*
 * Performs the rollback by running the rbd command-line tool through CommandExecutor. It
 * authenticates with the user, keyring path and config path from CephProperties. An IOException
 * from the executor is rethrown as the unchecked CephRollbackSnapshotException, so callers see no
 * checked exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.exception.CephRollbackSnapshotException;

import java.io.IOException;
import java.util.Arrays;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultCephRollbackSnapshotClient implements CephRollbackSnapshotClient {

    private final CommandExecutor executor;

    private final CephProperties properties;

    @Override
    public void rollbackSnapshot(CephRollbackSnapshotCommand command) {

        try {

            // Example: volume "rbd-pool/disk1" and snapshot "s1" give the argument
            // "rbd-pool/disk1@s1", the image@snapshot form rbd expects for snap rollback.
            executor.exec(Arrays.asList(
                    "rbd",
                    "snap",
                    "rollback",
                    String.format("%s@%s", command.getVolumeName(), command.getSnapshotName()),
                    "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(),
                    "-c", properties.getConfigPath()
            ), true);

        } catch (IOException exception) {

            throw new CephRollbackSnapshotException(exception);
        }
    }

    public static DefaultCephRollbackSnapshotClient of(CephProperties properties) {

        // Each client built here gets its own new CommandExecutor.
        return new DefaultCephRollbackSnapshotClient(new CommandExecutor(), properties);
    }
}
