/*
 * Adapts generic instant-restore settings to the OpenStack interface. Mount id and path pass
 * straight through, restored backup files are wrapped with the OpenStack disk repository, and the
 * restored server's id and file destinations are written back into the settings.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreFilePath;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.OpenstackInstantRestoreFilePath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.OpenstackInstantRestoreSettings;

import java.util.List;
import java.util.stream.Collectors;

public final class OpenstackInstantRestoreSettingsAdapter implements OpenstackInstantRestoreSettings {

    private final InstantRestoreSettings settings;
    private final OpenstackVirtualMachineDiskRepository diskRepository;

    private OpenstackInstantRestoreSettingsAdapter(InstantRestoreSettings settings,
                                                   OpenstackVirtualMachineDiskRepository diskRepository) {
        this.settings = settings;
        this.diskRepository = diskRepository;
    }

    public static OpenstackInstantRestoreSettings of(InstantRestoreSettings settings,
                                                      OpenstackVirtualMachineDiskRepository diskRepository) {
        return new OpenstackInstantRestoreSettingsAdapter(settings, diskRepository);
    }

    @Override
    public String getMountId() {
        return settings.getMountId();
    }

    @Override
    public String getPath() {
        return settings.getPath();
    }

    @Override
    public OpenstackRestoreFiles fetchRestoredBackupFiles() {
        // The restored files are fetched from the settings on each call and wrapped with the disk
        // repository so their disks can be resolved.
        return OpenstackRestoreFilesAdapter.of(settings.fetchRestoredBackupFiles(), diskRepository);
    }

    @Override
    public void updateRestoredInstance(String serverId, List<OpenstackInstantRestoreFilePath> filesDestination) {
        // Each OpenStack path pair is copied field by field into the generic type; the server id
        // is then stored as the restored VM UUID, together with the new list.
        var paths = filesDestination.stream()
                .map(item -> new InstantRestoreFilePath(item.sourcePath(), item.destinationPath()))
                .collect(Collectors.toList());
        settings.setRestoredVmUuid(serverId);
        settings.setFilesDestination(paths);
    }
}
