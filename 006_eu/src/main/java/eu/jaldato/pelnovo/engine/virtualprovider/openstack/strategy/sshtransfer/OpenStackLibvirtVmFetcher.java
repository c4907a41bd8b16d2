/*
 * Reads a libvirt VM definition over SSH through OpenstackSshVmReader, parses the dumped XML into
 * an OpenStackLibvirtVM, and points its qcow2 file disks at the last image of their backing chain.
 * The shouldListByUuid flag, fixed at construction, picks the lookup. By uuid, parse errors
 * propagate; by name, parse errors are logged and give empty, and /dev paths can optionally be
 * turned from mapper form into VG/LV form. A dump with a non-zero return code gives empty in both
 * cases. Each lookup overwrites the stored dump result that getVirshDumpXmlSshResult returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshVmReader;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * The class fetches libvirt VM data.
 */
class OpenStackLibvirtVmFetcher {

    private static final Logger log = LoggerFactory.getLogger(OpenStackLibvirtVmFetcher.class);

    /**
     * This is set on every dumpXml call, so it is null until the first lookup.
     */
    private OpenstackSshVmReader.DumpXmlResult virshDumpXmlSshResult;

    private final OpenstackSshVmReader vmReader;
    private final boolean shouldListByUuid;

    public OpenStackLibvirtVmFetcher(OpenstackSshVmReader vmReader, boolean shouldListByUuid) {
        this.vmReader = vmReader;
        this.shouldListByUuid = shouldListByUuid;
    }

    public Optional<OpenStackLibvirtVM> getLibvirtVMByNameOrUuid(String uuid, String name, boolean convertMapperPaths) throws ParserConfigurationException, SAXException, IOException {
        return getLibvirtVMByNameOrUuid(uuid, name, convertMapperPaths, shouldListByUuid);
    }

    private Optional<OpenStackLibvirtVM> getLibvirtVMByNameOrUuid(String uuid, String name, boolean convertMapperPaths, boolean shouldListByUuid) throws ParserConfigurationException, SAXException, IOException {
        // The uuid branch ignores convertMapperPaths, so disk paths stay as libvirt reports them.
        if (shouldListByUuid) {
            return getLibvirtVMByUuid(uuid);
        } else {
            return getLibvirtVM(name, convertMapperPaths);
        }
    }

    public Optional<OpenStackLibvirtVM> getLibvirtVMByUuid(String uuid) throws ParserConfigurationException, SAXException, IOException {
        var sshResult = dumpXml(uuid);
        if (sshResult.returnCode() != 0) {

            log.error("Can not get libvirt vm cause {}", sshResult.error());
            return Optional.empty();
        }
        OpenStackLibvirtVM vm = new OpenStackLibvirtXMLParser(sshResult.xml()).getVMInfo();
        setBaseQcowDisks(vm);
        return Optional.of(vm);
    }

    public Optional<OpenStackLibvirtVM> getLibvirtVM(final String vmName,
                                                     final boolean convertMapperPaths) {
        var sshResult = dumpXml(vmName);
        if (sshResult.returnCode() != 0) {
            log.error("Can not get libvirt vm cause {}", sshResult.error());
            return Optional.empty();
        }

        final OpenStackLibvirtVM vm;
        try {
           vm = new OpenStackLibvirtXMLParser(sshResult.xml()).getVMInfo();
        } catch (Exception e) {
            log.error("Can not parse vm {} cause {}", vmName, e.getMessage());
            return Optional.empty();
        }

        setBaseQcowDisks(vm);
        if (convertMapperPaths) {
            // Only non-null paths under /dev/ are passed to the conversion, which itself leaves
            // non-mapper paths unchanged.
            vm.getDisks()
                    .stream()
                    .filter(d -> d.getPath() != null)
                    .filter(d -> d.getPath().startsWith("/dev/"))
                    .forEach(d -> d.setPath(OpenStackLibvirtUtil.convertMapperPathToRealPath(d.getPath())));
        }

        return Optional.of(vm);
    }

    private void setBaseQcowDisks(OpenStackLibvirtVM vm) {
        // Only FILE-type disks with the FILE_QEMU_QCOW2 driver are rewritten. Each one costs a
        // backing chain query over SSH and, if the chain is non-empty, a format query.
        vm.getDisks().stream()
                .filter(d -> OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskType.FILE.equals(d.getType()))
                .filter(d -> OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.FILE_QEMU_QCOW2.equals(d.getDriver()))
                .forEach(qcow -> setDiskPropertiesToPropertiesOfBaseQcow(qcow, vm));
    }

    private void setDiskPropertiesToPropertiesOfBaseQcow(final OpenStackLibvirtDiskConfig disk,
                                                         final OpenStackLibvirtVM vm) {
        // The last entry of the backing chain is taken as the base image. For a chain ending in
        // base.qcow2, the disk's path moves there and its format is read from that file; an empty
        // chain leaves the disk unchanged.
        final List<String> backingChain = vmReader.backingChainIfFileIsPresent(disk.getPath(), vm.getName(), vm.getUuid());
        if (!backingChain.isEmpty()) {
            final var baseQcowPath = backingChain.get(backingChain.size() - 1);
            disk.setFormat(vmReader.diskFormat(baseQcowPath));
            disk.setPath(baseQcowPath);
        }
    }

    private OpenstackSshVmReader.DumpXmlResult dumpXml(final String vmNameOrUuid) {
        virshDumpXmlSshResult = vmReader.dumpXml(vmNameOrUuid);
        return virshDumpXmlSshResult;
    }

    public OpenstackSshVmReader.DumpXmlResult getVirshDumpXmlSshResult() {
        return virshDumpXmlSshResult;
    }

    public OpenstackSshVmReader getVmReader() {
        return vmReader;
    }

    public boolean isShouldListByUuid() {
        return shouldListByUuid;
    }
}
