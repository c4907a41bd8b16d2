/*
 * Builds the export-side InstanceBackup for one VM backup run, and lists a VM's Glance image
 * disks, by reading the engine's stored data. An adapter is bound at construction to one vm,
 * legacy backup, task and hypervisor manager, and of() is the only way to get one. The constructor
 * turns the repository registry into an InstanceBackupFactory and keeps the disk repository
 * handle. create() maps the hypervisor manager's OpenStack settings, has the factory build the
 * backup, and then fills the backup's disk list from stored disk records. listImagesByInstance
 * reads only OPENSTACK_GLANCE disk records and turns each one into image inventory data.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageInventoryData;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class InstanceBackupRepositoryAdapter implements InstanceBackupRepository {
    private static final Logger log = LogManager.getLogger(InstanceBackupRepositoryAdapter.class);

    /**
     * Built once per adapter and reused by every create() call.
     */
    private final InstanceBackupFactory factory;
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;
    private final VirtualMachine vm;
    private final Backup legacyBackup;
    private final Task task;
    private final HypervisorManager hvManager;

    private InstanceBackupRepositoryAdapter(
            RepositoryRegistry repositories,
            FileSystem fileSystem,
            ToggleClient toggleClient,
            VirtualMachine vm,
            Backup legacyBackup,
            Task task,
            HypervisorManager hvManager,
            OpenStackServerApi serverApi
    ) {
        // The registry is read right after this check, so a null registry fails here with a clear
        // message instead of inside the factory call. The other arguments are stored without
        // checks.
        Objects.requireNonNull(repositories, "Repositories are required");
        // The factory gets the node, backup destination and VM repositories from the registry,
        // plus the file system, toggle client and server API passed in.
        this.factory = new InstanceBackupFactory(
                repositories.node(),
                repositories.backupDestination(),
                fileSystem,
                toggleClient,
                repositories.virtualMachine(),
                serverApi
        );
        this.virtualMachineDiskRepository = repositories.virtualMachineDisk();
        this.vm = vm;
        this.legacyBackup = legacyBackup;
        this.task = task;
        this.hvManager = hvManager;
    }

    /**
     * This is the only public way to build the adapter. Arguments go to the constructor unchanged.
     */
    public static InstanceBackupRepositoryAdapter of(
            RepositoryRegistry repositories,
            FileSystem fileSystem,
            ToggleClient toggleClient,
            VirtualMachine vm,
            Backup legacyBackup,
            Task task,
            HypervisorManager hvManager,
            OpenStackServerApi serverApi
    ) {
        return new InstanceBackupRepositoryAdapter(repositories, fileSystem, toggleClient, vm, legacyBackup, task, hvManager, serverApi);
    }

    @Override
    public InstanceBackup create() {
        // The settings are read from hvManager on every create() call, not cached, so each backup
        // is built with the manager's current settings.
        OpenstackSettings openstackSettings = OpenstackSettingsMapper.map(hvManager.getOpenStackSettings());
        boolean downloadImageFromGlance = openstackSettings.isDownloadImageFromGlance();
        log.info("isDownloadImageFromGlance : {}", downloadImageFromGlance);

        InstanceBackup instanceBackup = factory.create(vm, legacyBackup, task, openstackSettings);

        // Disks are looked up by the guid of the instance id that the factory produced. Each
        // stored record is appended in the order the repository returns them. The Cinder flag is
        // true only for OPENSTACK_CINDER, so Glance and any other type are added as non-Cinder. An
        // empty result leaves the disk list as the factory built it.
        virtualMachineDiskRepository.list(instanceBackup.instanceId().guid())
                .forEach(disk -> instanceBackup.disks().addDisk(
                        disk.getUuid(),
                        disk.getGuid(),
                        disk.getName(),
                        disk.getSize(),
                        disk.isPresent(),
                        disk.isExcludedFromBackup(),
                        disk.getType() == VirtualMachineDiskType.OPENSTACK_CINDER,
                        disk.getVolumeType()
                ));

        return instanceBackup;
    }

    @Override
    public List<ImageInventoryData> listImagesByInstance(InstanceId instanceId) {
        // A null id is rejected before the log line, which dereferences it.
        Objects.requireNonNull(instanceId, "Instance ID is required");
        log.info("Fetching images as vm disk in server id: {}", instanceId.uuid());
        // The lookup uses the guid; the uuid is only logged. Each record becomes
        // ImageInventoryData holding ImageId(uuid, guid) and the presence and exclusion flags.
        // Stream.toList gives an unmodifiable list, which is empty when there are no Glance disks.
        return virtualMachineDiskRepository.getByVmAndType(instanceId.guid(), VirtualMachineDiskType.OPENSTACK_GLANCE)
                .stream()
                .map(disk -> new ImageInventoryData(
                        new ImageId(disk.getUuid(), disk.getGuid()),
                        disk.isPresent(),
                        disk.isExcludedFromBackup()
                ))
                .toList();
    }
}
