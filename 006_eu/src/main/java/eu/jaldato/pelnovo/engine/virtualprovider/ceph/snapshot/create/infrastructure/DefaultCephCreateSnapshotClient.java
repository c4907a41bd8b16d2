/*
 * Creates a snapshot by running the rbd command-line tool through a command executor. The image
 * and snapshot names come from the command, and the user, keyring path and config path come from
 * the Ceph properties. An IOException from the executor is rethrown as an unchecked
 * CephCreateSnapshotException that keeps the original as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure.exception.CephCreateSnapshotException;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephCreateSnapshotClient implements CephCreateSnapshotClient {

    private final CommandExecutor executor;
    private final CephProperties properties;

    @Override
    public void createSnapshot(CreateCephSnapshotCommand command) {
        try {
            // Each option and its value are separate list elements, so every name travels as one
            // argument. Example: image "rbd/disk1" and snapshot "abc" give rbd snap create --image
            // rbd/disk1 --snap abc, followed by the credential options.
            executor.exec(Arrays.asList("rbd", "snap", "create",
                    "--image", command.getImageName(),
                    "--snap", command.getSnapshotName(),
                    "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(),
                    "-c", properties.getConfigPath()
            ), true);
        } catch (IOException exception) {
            throw new CephCreateSnapshotException(exception);
        }
    }

    public static DefaultCephCreateSnapshotClient of(CephProperties properties) {
        return new DefaultCephCreateSnapshotClient(new CommandExecutor(), properties);
    }

    private DefaultCephCreateSnapshotClient(CommandExecutor executor, CephProperties properties) {
        this.executor = executor;
        this.properties = properties;
    }
}
