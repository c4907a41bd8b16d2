/*
 * Answers export-time lookups by passing each call to the static Registry repository: tasks,
 * backup destinations and VM backup rules by id, and the general export path from the node's
 * configuration. It holds no state of its own, so every call returns whatever the registry holds
 * at that moment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultServerClient implements ServerClient {

    @Override
    public Task getTask(final String taskId) {
        return Registry.repo().task().get(taskId);
    }

    @Override
    public String getGeneralExportPath() {
        return Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
    }

    @Override
    public BackupDestination getBackupDestination(final String internalId) {
        return Registry.repo().backupDestination().get(internalId);
    }

    @Override
    public VmBackupRule getVmBackupRule(final String internalId) {
        return Registry.repo().vmBackupRule().get(internalId);
    }

    public static DefaultServerClient of() {
        return new DefaultServerClient();
    }

    private DefaultServerClient() {
    }

}
