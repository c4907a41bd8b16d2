/*
 * Applies to a freshly created OpenStack instance the restored disk data that must be written
 * after the instance exists. It picks the storage devices flagged for post-creation transfer,
 * stops the instance, and finds its hypervisor in the registry. Over SSH it reads the instance's
 * libvirt disk configs, pairs each cinder volume with the disk whose serial equals the volume id,
 * and uploads the restored file to that disk's destination path. Then it starts the instance
 * again. The stop, transfer and start steps run strictly in that order, and an exception in any
 * step ends the sequence there.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigProxy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigsFetcher;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.QCow2RawSshTransfer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Uses the task both to find the hypervisor manager's guid and to build the SSH connector, and
 * uses the server API for the stop and start calls.
 */
public class SshTransferImporterAfterInstanceCreation
        implements CinderVolumeImporterAfterInstanceCreation {

    private static final Logger log =
            LogManager.getLogger(SshTransferImporterAfterInstanceCreation.class);

    /**
     * Both waits pass TimeUnit.MINUTES, so each instance state change may take up to 5 minutes
     * before the server API gives up.
     */
    private static final int TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES = 5;
    private static final int TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES = 5;

    private final Task task;
    private final OpenStackServerApi serverApi;

    public SshTransferImporterAfterInstanceCreation(Task task, OpenStackApiFactory apiFactory) {
        this.task = task;
        // The server API is created once here and reused for both the stop and the start call.
        this.serverApi = apiFactory.createServerApi();
    }

    @Override
    public void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) {

        // When no device is flagged, the method returns before the instance is touched, so it is
        // neither stopped nor restarted.
        if (fetchDisksToTransferAfterInstanceCreation(disksToRestore).size() == 0) {
            log.info("No cinder volumes in filesystem backend storage to import");
            return;
        }

        // The instance is stopped before any upload so the disk files are not written while the
        // guest is using them.
        stopInstanceAndWaitUntilIsStopped(instance);

        try {
            transferDataViaSshForFilesystemDisks(disksToRestore, instance);
        } catch (ParserConfigurationException | IOException | SAXException e) {
            log.error("Filesystem disk import failed", e);
            throw new OpenStackException("Filesystem disk import failed", e);
        }

        // Runs only after every upload has returned normally.
        startInstanceAndWaitUntilIsActive(instance);
    }

    /**
     * Builds one transfer per matched device and hands them all to a single upload call on one SSH
     * connection to the hypervisor.
     */
    private void transferDataViaSshForFilesystemDisks(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {

        Hypervisor hypervisor = fetchHypervisor(instance);
        DefaultSshConnector sshConnector = getSshConnector(instance);

        List<OpenstackStorageDevice> openstackStorageDevices = matchLibvirtDiskConfig(sshConnector, disksToRestore, instance);
        List<AbstractSshTransfer> disksToUpload = createTransfers(openstackStorageDevices, sshConnector);

        log.info("Uploading VM cinder disks located in filesystem as backend storage: {}", instance.getName());
        // The uploaded files get the hypervisor's configured VM owner and group, or "qemu" for
        // either one that is blank.
        sshConnector.upload(disksToUpload, fetchQemuUser(hypervisor.getVmOwner()), fetchQemuGroup(hypervisor.getVmOwningGroup()));
    }

    private String fetchQemuGroup(String vmOwningGroup) {
        // For example, " libvirt " becomes "libvirt", while null, "" or "  " become "qemu".
        return StringUtils.isNotBlank(vmOwningGroup) ? vmOwningGroup.trim() : "qemu";
    }

    private String fetchQemuUser(String vmOwner) {
        return StringUtils.isNotBlank(vmOwner) ? vmOwner.trim() : "qemu";
    }

    private List<AbstractSshTransfer> createTransfers(List<OpenstackStorageDevice> openstackStorageDevices, DefaultSshConnector sshConnector) {
        return openstackStorageDevices.stream().map(storage -> createTransfer(storage, sshConnector)).collect(Collectors.toList());
    }

    /**
     * Copies from the local restore path of the backup file to the path that libvirt reports for
     * the matched disk, using the same connector as the listing.
     */
    private AbstractSshTransfer createTransfer(OpenstackStorageDevice openstackStorageDevice, DefaultSshConnector sshConnector) {
        String sourcePath = openstackStorageDevice.getRestoredBackupFile().getRestorePath();
        String destinationPath = openstackStorageDevice.getLibvirtDiskConfigProxy().getDestinationPath();

        QCow2RawSshTransfer qCow2SshTransfer = new QCow2RawSshTransfer(sourcePath, destinationPath);
        qCow2SshTransfer.setSshConnector(sshConnector);

        return qCow2SshTransfer;
    }

    /**
     * Filters the devices again here, so only flagged devices are matched and uploaded; an
     * unflagged device is never looked up in libvirt.
     */
    private List<OpenstackStorageDevice> matchLibvirtDiskConfig(DefaultSshConnector sshConnector, List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        List<OpenstackStorageDevice> disksToTransfer = fetchDisksToTransferAfterInstanceCreation(disksToRestore);
        List<OpenStackLibvirtDiskConfigProxy> diskConfigs = fetchDiskFromLibvirt(sshConnector, instance);

        return match(disksToTransfer, diskConfigs);
    }

    private List<OpenstackStorageDevice> match(List<OpenstackStorageDevice> disksToTransfer, List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {
        return disksToTransfer.stream().map(diskToTransfer -> match(diskToTransfer, libvirtDiskConfigProxies)).collect(Collectors.toList());
    }

    /**
     * Pairs a device with the libvirt disk whose serial equals the cinder volume id. For example,
     * volume id "abc" matches a disk with serial "abc". Disks with a null serial are skipped, the
     * first match wins when several share a serial, and having no match at all throws
     * OpenStackException.
     */
    private OpenstackStorageDevice match(OpenstackStorageDevice diskToTransfer, List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {
        String volumeUuid = diskToTransfer.getVolume().getId();

        Optional<OpenStackLibvirtDiskConfigProxy> config =
                libvirtDiskConfigProxies.stream()
                        .filter(configDisk -> Objects.nonNull(configDisk.getSerial()))
                        .filter(configDisk -> configDisk.getSerial().equals(volumeUuid))
                        .findFirst();
        if (config.isEmpty())
            throw new OpenStackException("Cannot match cinder volume with libvirt disk - cinder volume uuid " + volumeUuid);

        // Returns a new device built from the original device and the matched config; the device
        // in the input list is not changed.
        return new OpenstackStorageDevice(diskToTransfer, config.get());
    }

    private DefaultSshConnector getSshConnector(ServerResponse instance) {
        Hypervisor hypervisor = fetchHypervisor(instance);
        return DefaultSshConnector.fromHypervisor(hypervisor, task);
    }

    /**
     * Looks up the hypervisor by the instance's hypervisor hostname together with the guid of the
     * task's hypervisor manager, and throws OpenStackException if the registry has no such entry.
     */
    private Hypervisor fetchHypervisor(ServerResponse instance) {
        String hvHostname = instance.getHypervisorHostname();
        String hvmGuid = task.getHypervisorManager().getGuid();

        return (Hypervisor) Registry.repo().hypervisor().get(hvHostname, hvmGuid).orElseThrow(() ->
                new OpenStackException("Cannot fetch hypervisor by hostname: " + hvHostname + " and " + hvmGuid));
    }

    private List<OpenStackLibvirtDiskConfigProxy> fetchDiskFromLibvirt(DefaultSshConnector sshConnector, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        OpenStackLibvirtDiskConfigsFetcher libvirtVmFetcher = new OpenStackLibvirtDiskConfigsFetcher();
        // Reads the disk configs of the domain named by the instance's external id over the given
        // SSH connection.
        return libvirtVmFetcher.listVmDiskConfigProxys(instance.getExternalId(), sshConnector);
    }

    private void startInstanceAndWaitUntilIsActive(ServerResponse instance) {
        serverApi.startServerAndWaitUntilIsActive(
                instance,
                TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES,
                TimeUnit.MINUTES
        );
    }

    private void stopInstanceAndWaitUntilIsStopped(ServerResponse instance) {
        serverApi.stopServerAndWaitUntilIsStopped(
                instance,
                TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES,
                TimeUnit.MINUTES
        );
    }

    /**
     * Keeps only the devices whose transfer-after-creation flag is set; the list may be empty.
     */
    private List<OpenstackStorageDevice> fetchDisksToTransferAfterInstanceCreation(List<OpenstackStorageDevice> disksToRestore) {
        return disksToRestore.stream()
                .filter(OpenstackStorageDevice::isTransferDataAfterInstanceCreation)
                .collect(Collectors.toList());
    }
}
