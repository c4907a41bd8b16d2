/*
 * Runs a snapshot-related command on a VM through the shared remote command executor. It first
 * translates the record's command type into the engine's AccessCmdType by name. Any SSH or API
 * failure surfaces as this module's client exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.CliExecutorClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.exception.OpenStackCreateSnapshotClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.RemoteCliRecord;

public class RemoteCliExecutor implements CliExecutorClient {

    @Override
    public void executeCommand(RemoteCliRecord record) {
        try {
            // Converts through the name string, so each command type the record can carry needs a
            // name that AccessCmdType.fromString accepts.
            AccessCmdType accessCommandType = AccessCmdType.fromString(record.accessCommandType().getName());
            RemoteCommandExecutor.executeCommandOnPe(
                    record.virtualMachineInternalId(),
                    ProtectedEntityType.VM,
                    record.taskInternalId(),
                    record.snapshotInternalId(),
                    accessCommandType);

        } catch (SshExecException | APIErrorException exception) {
            // Only the failure message is passed on, not the original exception object.
            throw OpenStackCreateSnapshotClientException.of(exception.getMessage());
        }
    }

    /**
     * Holds no state, so each call returns a new but interchangeable instance.
     */
    public static RemoteCliExecutor of() {
        return new RemoteCliExecutor();
    }

    private RemoteCliExecutor() {
    }

}
