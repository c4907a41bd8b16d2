/*
 * Restores the volumes flagged for transfer after instance creation by writing their restored
 * backup files straight into the instance's disk files over SSH. The flow stops the instance,
 * reads the libvirt disk configs through an SSH connection to the instance's hypervisor host, and
 * pairs each flagged volume with the libvirt disk whose serial equals the volume id. It then
 * builds one transfer per pair, uploads them under a resolved owner and group, and starts the
 * instance again. The stop must come before the upload and the start after it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.QCow2RawSshTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshConnection;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshVmReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigProxy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigsFetcher;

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

public class SshTransferImporterAfterInstanceCreation implements CinderVolumeImporterAfterInstanceCreation {

    private static final Logger log = LogManager.getLogger(SshTransferImporterAfterInstanceCreation.class);
    /**
     * Both waits are passed to the server API in minutes; what happens when a wait runs out is
     * decided there.
     */
    private static final int TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES = 5;
    private static final int TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES = 5;

    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenStackServerApi serverApi;
    private final OpenstackHypervisorRepository hypervisorRepository;

    public SshTransferImporterAfterInstanceCreation(OpenstackRestoreTaskOperations restoreTask, OpenStackServerApi serverApi, OpenstackHypervisorRepository hypervisorRepository) {
        this.restoreTask = restoreTask;
        this.serverApi = serverApi;
        this.hypervisorRepository = hypervisorRepository;
    }

    /*
     VM should be stopped before changing the disk files
     After uploading data to backend storage via ssh VM is started again
    */
    @Override
    public void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) {
        // Returning here skips the stop/start cycle, so an instance with no flagged volumes is
        // never stopped.
        if (fetchDisksToTransferAfterInstanceCreation(disksToRestore).isEmpty()) {
            log.info("No cinder volumes in filesystem backend storage to import");
            return;
        }

        stopInstanceAndWaitUntilIsStopped(instance);

        // A parser, IO or SAX failure is wrapped in an OpenStackException and skips the start step
        // below, so the instance stays stopped after a failed import.
        try {
            transferDataViaSshForFilesystemDisks(disksToRestore, instance);
        } catch (ParserConfigurationException | IOException | SAXException e) {
            log.error("Filesystem disk import failed", e);
            throw new OpenStackException("Filesystem disk import failed", e);
        }

        startInstanceAndWaitUntilIsActive(instance);
    }

    /**
     * The hypervisor is looked up here and again inside getSshConnection; each call does its own
     * repository lookup.
     */
    private void transferDataViaSshForFilesystemDisks(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        OpenstackHypervisor hypervisor = fetchHypervisor(instance);
        OpenstackSshConnection connection = getSshConnection(instance);
        SshConnector sshConnector = connection.connector();

        List<SshOpenstackStorageDevice> openstackStorageDevicesWithConfig = matchLibvirtDiskConfig(connection.vmReader(), disksToRestore, instance);
        List<AbstractSshTransfer> disksToUpload = createTransfers(openstackStorageDevicesWithConfig, sshConnector);

        log.info("Uploading VM cinder disks located in filesystem as backend storage: {}", instance.getName());
        // Owner and group fall back to "qemu" when the hypervisor record leaves them blank.
        sshConnector.upload(disksToUpload, fetchQemuUser(hypervisor.getVmOwner()), fetchQemuGroup(hypervisor.getVmOwningGroup()));
    }

    /**
     * Null, empty or whitespace-only input gives "qemu"; otherwise the value is trimmed, e.g. "
     * kvm " gives "kvm".
     */
    private String fetchQemuGroup(String vmOwningGroup) {
        return StringUtils.isNotBlank(vmOwningGroup) ? vmOwningGroup.trim() : "qemu";
    }

    /**
     * Same rule as the group: blank gives "qemu", otherwise e.g. " nova " gives "nova".
     */
    private String fetchQemuUser(String vmOwner) {
        return StringUtils.isNotBlank(vmOwner) ? vmOwner.trim() : "qemu";
    }


    /**
     * One transfer per matched device, in the order of the matched list.
     */
    private List<AbstractSshTransfer> createTransfers(List<SshOpenstackStorageDevice> openstackStorageDevices, SshConnector sshConnector) {
        return openstackStorageDevices.stream()
                .map(storage -> createTransfer(storage, sshConnector))
                .collect(Collectors.toList());
    }

    private AbstractSshTransfer createTransfer(SshOpenstackStorageDevice openstackStorageDevice, SshConnector sshConnector) {
        // The source is the local restore path of the backup file, and the destination is the disk
        // path that libvirt reports for the matched disk.
        String sourcePath = openstackStorageDevice.getStorageDevice().getRestoredBackupFile().restorePath();
        String destinationPath = openstackStorageDevice.getLibvirtDiskConfigProxy().getDestinationPath();
        QCow2RawSshTransfer qCow2SshTransfer = new QCow2RawSshTransfer(sourcePath, destinationPath);
        // Each transfer is given the shared connector of this import, so all uploads go over the
        // one connection.
        qCow2SshTransfer.setSshConnector(sshConnector);
        return qCow2SshTransfer;
    }

    /*
    Libvirt file is available at compute node
    */
    private List<SshOpenstackStorageDevice> matchLibvirtDiskConfig(OpenstackSshVmReader vmReader, List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        // The flagged filter is applied again here, so disks not flagged for transfer never need a
        // libvirt match.
        List<OpenstackStorageDevice> disksToTransfer = fetchDisksToTransferAfterInstanceCreation(disksToRestore);
        List<OpenStackLibvirtDiskConfigProxy> diskConfigs = fetchDiskFromLibvirt(vmReader, instance);
        return match(disksToTransfer, diskConfigs);
    }

    /**
     * Fails as a whole if any single flagged volume has no match, since the exception escapes the
     * stream.
     */
    private List<SshOpenstackStorageDevice> match(List<OpenstackStorageDevice> disksToTransfer, List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {
        return disksToTransfer.stream()
                .map(diskToTransfer -> match(diskToTransfer, libvirtDiskConfigProxies))
                .collect(Collectors.toList());
    }

    private SshOpenstackStorageDevice match(OpenstackStorageDevice diskToTransfer, List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {
        String volumeUuid = diskToTransfer.getVolume().getId();
        // Disks with a null serial are skipped. If several disks share the serial, the first in
        // libvirt order wins; e.g. volume "a1" matches the disk with serial "a1" and ignores the
        // others.
        Optional<OpenStackLibvirtDiskConfigProxy> config = libvirtDiskConfigProxies.stream()
                .filter(configDisk -> Objects.nonNull(configDisk.getSerial()))
                .filter(configDisk -> configDisk.getSerial().equals(volumeUuid))
                .findFirst();
        if (config.isEmpty()) {
            throw new OpenStackException("Cannot match cinder volume with libvirt disk - cinder volume uuid " + volumeUuid);
        }
        return new SshOpenstackStorageDevice(diskToTransfer, config.get());
    }

    private OpenstackSshConnection getSshConnection(ServerResponse instance) {
        return restoreTask.getSshConnection(fetchHypervisor(instance));
    }

    /**
     * The hypervisor is keyed by the instance's hypervisor hostname together with the guid of the
     * hypervisor manager in the restore context. No record raises OpenStackException naming both
     * values.
     */
    private OpenstackHypervisor fetchHypervisor(ServerResponse instance) {
        String hvHostname = instance.getHypervisorHostname();
        String hvmGuid = restoreTask.context().hypervisorManager().getGuid();
        return hypervisorRepository.get(hvHostname, hvmGuid).orElseThrow(() -> new OpenStackException("Cannot fetch hypervisor by hostname: " + hvHostname + " and " +  hvmGuid));
    }

    private List<OpenStackLibvirtDiskConfigProxy> fetchDiskFromLibvirt(OpenstackSshVmReader vmReader, ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        // A new fetcher is created for each call; the disk configs are listed by the instance's
        // external id through the given VM reader.
        OpenStackLibvirtDiskConfigsFetcher libvirtVmFetcher = new OpenStackLibvirtDiskConfigsFetcher();
        return libvirtVmFetcher.listVmDiskConfigProxys(instance.getExternalId(), vmReader);
    }

    private void startInstanceAndWaitUntilIsActive(ServerResponse instance) {
        serverApi.startServerAndWaitUntilIsActive(instance, TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES, TimeUnit.MINUTES);
    }

    private void stopInstanceAndWaitUntilIsStopped(ServerResponse instance) {
        serverApi.stopServerAndWaitUntilIsStopped(instance, TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES, TimeUnit.MINUTES);
    }

    /**
     * Keeps only devices whose isTransferDataAfterInstanceCreation flag is set, preserving order;
     * an empty input gives an empty list.
     */
    private List<OpenstackStorageDevice> fetchDisksToTransferAfterInstanceCreation(List<OpenstackStorageDevice> disksToRestore) {
        return disksToRestore.stream().filter(OpenstackStorageDevice::isTransferDataAfterInstanceCreation).collect(Collectors.toList());
    }
}
