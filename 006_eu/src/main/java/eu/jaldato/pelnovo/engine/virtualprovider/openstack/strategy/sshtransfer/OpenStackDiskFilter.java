/*
 * Classifies the libvirt disk configs of OpenStack VMs as Cinder, Nova, ephemeral or swap by
 * delegating to four type-specific filters. It also keeps only disks that can be exported via
 * libvirt. The Cinder check works from a set of volume UUIDs fixed at construction. The three
 * factories build that set from sync wrappers' disks, from the volumes attached to one server, or
 * from every volume the volume API lists. mapTo stamps type and support onto a VM disk.
 * filterSupportedDisksToExportViaLibvirt later drops disks whose VM disk is missing or marked
 * unsupported.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackVirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class OpenStackDiskFilter implements OpenStackLibvirtDiskFilter {

    private static final Logger log = LogManager.getLogger(OpenStackDiskFilter.class);
    private final OpenStackNovaOpenstackDiskFilter novaDiskFilter;
    private final OpenStackEphemeralOpenstackDiskFilter ephemeralDiskFilter;
    private final OpenStackCinderOpenstackDiskFilter cinderDiskFilter;
    private final OpenStackSwapOpenstackDiskFilter swapDiskFilter;

    private final OpenstackSettings openstackSettings;

    public OpenStackDiskFilter(Set<String> cinderUuidList, OpenstackSettings openstackSettings) {
        this.novaDiskFilter = new OpenStackNovaOpenstackDiskFilter();
        this.ephemeralDiskFilter = new OpenStackEphemeralOpenstackDiskFilter();
        // The Cinder filter is the only one given state: the UUID set chosen by the factory.
        this.cinderDiskFilter = new OpenStackCinderOpenstackDiskFilter(cinderUuidList);
        this.swapDiskFilter = new OpenStackSwapOpenstackDiskFilter();
        this.openstackSettings= openstackSettings;
    }

    @Override
    public boolean isCinderVolume(OpenStackLibvirtDiskConfig config) {
        return cinderDiskFilter.isCinderVolume(config);
    }

    @Override
    public boolean isNovaVolume(OpenStackLibvirtDiskConfig config) {
        return novaDiskFilter.isNova(config);
    }

    @Override
    public boolean isEphemeralVolume(OpenStackLibvirtDiskConfig config) {
        return ephemeralDiskFilter.isEphemeral(config);
    }

    @Override
    public boolean isSwapVolume(OpenStackLibvirtDiskConfig config) {
        return swapDiskFilter.isSwap(config);
    }

    @Override
    public List<OpenStackLibvirtDisk> filterSupportedDisksToExportViaLibvirt(List<OpenStackLibvirtDisk> disks) {
        // Builds a new list; the input list is not changed.
        return disks.stream().filter(this::isDiskSupported).collect(Collectors.toList());
    }

    public boolean isDiskSupported(OpenStackLibvirtDisk disk) {
        // getVmDisk also copies the config target into the disk's device path as a side effect.
        OpenstackVirtualMachineDisk vmDisk = disk.getVmDisk();
        if(vmDisk == null) {
            log.warn("Disk is not supported - {}", getInfo(disk));
            return false;
        }
        return vmDisk.isSupported();
    }

    private String getInfo(OpenStackLibvirtDisk disk) {
        OpenStackLibvirtDiskConfig config = disk.getConfig();
        // Yields null when the config is missing, so the warning then logs "null".
        if (config != null)
            return disk.getConfig().toString();
        else
            return null;
    }

    public static OpenStackDiskFilter of(Set<OpenstackVirtualMachineSyncWrapper> cinderDisks, OpenstackSettings openstackSettings) {
        return new OpenStackDiskFilter(mapToDiskUuidList(cinderDisks), openstackSettings);
    }

    @Override
    public OpenstackVirtualMachineDisk mapTo(OpenStackLibvirtDiskConfig config, OpenstackVirtualMachineDisk disk) {
        if(disk == null) {
            log.debug("Disk null for {}", config);
            return null;
        }
        // The checks run in a fixed order: Nova, then ephemeral, then swap, and the first match
        // wins. Cinder is not tested here, so a config that matches none of the three returns
        // null.
        if (isNovaVolume(config)) {
            return mapToNova(disk);
        }
        if (isEphemeralVolume(config)) {
            return mapToEphemeral(disk);
        }
        if (isSwapVolume(config)) {
            return mapToSwap(disk);
        }
        return null;
    }

    private OpenstackVirtualMachineDisk mapToEphemeral(OpenstackVirtualMachineDisk disk) {
        return OpenStackMapper.setTypeAndSupport(disk, VirtualMachineDiskType.OPENSTACK_EPHEMERAL);
    }

    private OpenstackVirtualMachineDisk mapToNova(OpenstackVirtualMachineDisk disk) {
        // Nova disks are always bootable. With Glance image download enabled, the supported flag
        // is cleared after setTypeAndSupport, so it ends up false whatever that call set.
        // isDiskSupported then drops the disk.
        OpenStackMapper.setTypeAndSupport(disk, VirtualMachineDiskType.OPENSTACK_NOVA);
        disk.setBootable(true);
        if (openstackSettings.isDownloadImageFromGlance()) {
            disk.setSupported(false);
        }
        return disk;
    }

    private OpenstackVirtualMachineDisk mapToSwap(OpenstackVirtualMachineDisk disk) {
        return OpenStackMapper.setTypeAndSupport(disk, VirtualMachineDiskType.OPENSTACK_SWAP);
    }

    /**
     * The server is fetched by VM uuid before isPresent is checked, so the remote call happens
     * even for an absent VM.
     */
    public static OpenStackDiskFilter of(OpenstackSettings openstackSettings, OpenStackApiFactory openStackApi, OpenstackVirtualMachine vm) {
        ServerResponse server = openStackApi.createServerApi().fetch(vm.getUuid());
        if (vm.isPresent() && server != null) {
            log.debug("Create openstack disk filter - one virtual machine with guid {}", vm.getGuid());
            // The attached-volume ids become the Cinder UUID set for this one VM.
            HashSet<String> uuidCinderList = new HashSet<>(server.getOsExtendedVolumesAttached());
            log.debug("Cinder uuid list: {}", uuidCinderList);
            return new OpenStackDiskFilter(uuidCinderList, openstackSettings);
        } else
            log.debug("Create openstack disk filter - server with uuid {} is not present", vm.getUuid());
        // Reached when the VM is not present or the server fetch returned null; the Cinder UUID
        // set is then empty.
        return new OpenStackDiskFilter(Collections.emptySet(), openstackSettings);
    }

    public static OpenStackDiskFilter of(OpenstackSettings openstackSettings, OpenStackApiFactory openStackApi) {
        Set<String> uuidCinderList = fetchCinderUuids(openStackApi);
        return new OpenStackDiskFilter(uuidCinderList, openstackSettings);
    }

    /**
     * Collects the id of every volume returned by listAll; equal ids collapse into one entry.
     */
    private static Set<String> fetchCinderUuids(OpenStackApiFactory openStackApi) {
        return openStackApi.createVolumeApi().listAll().stream()
                .map(Volume::getId)
                .collect(Collectors.toSet());
    }

    /**
     * Flattens the disk lists of all wrappers into one set of disk UUIDs, so a UUID shared by
     * several wrappers appears once.
     */
    private static Set<String> mapToDiskUuidList(Set<OpenstackVirtualMachineSyncWrapper> cinderDisks) {
        return cinderDisks.stream()
                .flatMap(virtualMachine -> virtualMachine.getDiskList().stream())
                .map(OpenstackVirtualMachineDisk::getUuid)
                .collect(Collectors.toSet());
    }

}
