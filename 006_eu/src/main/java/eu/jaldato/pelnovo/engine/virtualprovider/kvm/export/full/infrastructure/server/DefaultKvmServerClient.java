/*
 * Supplies the KVM full-export code with server-side data: the general export path from the node
 * configuration, and backup destinations and VM backup rules looked up by internal ID. Every call
 * goes through the RepositoryRegistry taken from Registry.repo() once, when the instance is built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultKvmServerClient implements KvmServerClient {

    public final RepositoryRegistry repository;

    public DefaultKvmServerClient() {
        // Captured once, so later calls reuse this registry rather than asking Registry again.
        repository = Registry.repo();
    }

    @Override
    public String getGeneralExportPath() {
        return repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
    }

    @Override
    public BackupDestination getBackupDestination(String internalId) {
        return repository.backupDestination().get(internalId);
    }

    @Override
    public VmBackupRule getVmBackupRule(String internalId) {
        return repository.vmBackupRule().get(internalId);
    }

    public static DefaultKvmServerClient of() {
        return new DefaultKvmServerClient();
    }
}
