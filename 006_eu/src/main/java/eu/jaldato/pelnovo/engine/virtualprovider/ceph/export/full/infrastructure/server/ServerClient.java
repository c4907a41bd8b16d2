/*
 * Abstraction over the server-side lookups the full Ceph export needs: tasks, the node's general
 * export path, backup destinations and VM backup rules.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;

public interface ServerClient {
    Task getTask(String taskId);
    String getGeneralExportPath();
    BackupDestination getBackupDestination(String internalId);
    VmBackupRule getVmBackupRule(String internalId);
}
