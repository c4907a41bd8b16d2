/*
 * Reads a libvirt domain's XML over SSH via virsh and parses it into a LibvirtVM, then rewrites
 * its disks. Each qcow2 file disk is pointed at the last image of its backing chain, with that
 * image's format. On request, disk paths under /dev/ are also resolved through LibvirtUtil. Each
 * lookup overwrites the stored virsh result, so getVirshDumpXmlSshResult reflects only the most
 * recent call on this instance.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalResourceException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtVM;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtXMLParser;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LibvirtVmFetcher {

    private static final Logger log = LogManager.getLogger(LibvirtVmFetcher.class);
    /**
     * Result of the last dumpXml call; null until a lookup has run.
     */
    private ExecResult virshDumpXmlSshResult;

    /**
     * Looks up by vm.getName() only. An empty result, whether from no output or a parse failure,
     * becomes an ExternalResourceException.
     */
    public LibvirtVM getLibvirtVMByNameOrUuid(VirtualMachine vm, SshConnector ssh, boolean convertMapperPaths) {
        return getLibvirtVM(vm.getName(), ssh, convertMapperPaths)
                .orElseThrow(() -> new ExternalResourceException(String.format("Cannot find %s", vm.getName())));
    }

    public Optional<LibvirtVM> getLibvirtVM(String vmName, SshConnector ssh, boolean convertMapperPaths) {
        ExecResult sshResult = dumpXml(ssh, vmName);

        // Null or empty virsh output is treated as an unknown domain, not as an error.
        if (sshResult.getOutput() == null || sshResult.getOutput().isEmpty()) {
            return Optional.empty();
        } else {
            LibvirtVM vm;
            try {
                vm = new LibvirtXMLParser(sshResult.getOutput()).getVMInfo();
            } catch (Exception e) {
                log.error("Failed to parse XML of {} with error: {}", vmName, sshResult.getError());
                return Optional.empty();
            }
            // Base-image rewriting runs before path conversion, so a rewritten path that starts
            // with /dev/ is also converted.
            setBaseQcowDisks(vm, ssh);
            // Disks with a null path are skipped. Only paths starting with /dev/ are resolved,
            // each by its own remote call.
            if (convertMapperPaths)
                vm.getDisks().stream()
                        .filter(d -> d.getPath() != null)
                        .filter(d -> d.getPath().startsWith("/dev/"))
                        .forEach(d -> d.setPath(LibvirtUtil.convertMapperPathToRealPath(d.getPath(), ssh)));
            return Optional.of(vm);
        }
    }

    private void setBaseQcowDisks(LibvirtVM vm, SshConnector sshConnector) {
        vm.getDisks().stream()
                  .filter(d -> LibvirtDiskConfig.LibvirtDiskType.FILE.equals(d.getType()))
                  .filter(d -> LibvirtDiskConfig.LibvirtDiskDriver.FILE_QEMU_QCOW2.equals(d.getDriver()))
                  .forEach(qcow -> setDiskPropertiesToPropertiesOfBaseQcow(sshConnector, qcow, vm));
    }

    /**
     * Example: a chain of top.qcow2, mid.qcow2, base.qcow2 sets the disk path to base.qcow2 and
     * its format to what the remote check reports for that file. An empty chain leaves the disk as
     * parsed.
     */
    private void setDiskPropertiesToPropertiesOfBaseQcow(SshConnector ssh, LibvirtDiskConfig disk, LibvirtVM vm){
        List<String> backingChain = QemuUtil.getRemoteQcow2BackingChainIfFileIsPresent(ssh, disk.getPath(), vm.getName(), vm.getUuid());

        if (!backingChain.isEmpty()){
            // the last entry of the chain is the base image
            String baseQcowPath = backingChain.get(backingChain.size()-1);
            disk.setFormat(QemuUtil.checkRemoteDiskFileFormat(ssh, baseQcowPath));
            disk.setPath(baseQcowPath);
        }
    }

    private ExecResult dumpXml(SshConnector ssh, String vmNameOrUuid){
        this.virshDumpXmlSshResult = VirshExecutor.of(ssh).dumpXml(vmNameOrUuid, true, true);
        return this.virshDumpXmlSshResult;
    }

    public ExecResult getVirshDumpXmlSshResult() {
        return virshDumpXmlSshResult;
    }
}
