/*
 * Implements the inventory client on top of one VirshExecutor. The details, size and backing-chain
 * calls each pass that executor's SSH connector on to their helpers. Listing parses virsh output
 * and drops the Domain-0 entry. Details go through a LibvirtVmFetcher and are mapped into use-case
 * models. Size lookups choose an LVM or file SSH transfer from the query's disk type.
 * Backing-chain lookups ask QemuUtil for the remote qcow2 chain. Instances can only come from
 * of(), because the constructor and the builder are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtVM;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.VirshOutputParser;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.fetcher.LibvirtVmFetcher;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtDiskConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtVirtualMachineNamesList;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
@Getter
public class KvmVirtualMachinesClientImplementation implements KvmVirtualMachinesClient {

    private static final Logger log = LogManager.getLogger(KvmVirtualMachinesClientImplementation.class);

    /**
     * Name that the listing removes; the match is exact and case-sensitive, so a differently cased
     * name would stay in the list.
     */
    private static final String DOMAIN = "Domain-0"; // hypervisor
    /**
     * Both type names are compared case-insensitively against RemoteSizeQuery.type in
     * getDownloadType, so "block" or "File" also match.
     */
    private static final String BLOCK_DISK_TYPE = "BLOCK";
    private static final String FILE_DISK_TYPE = "FILE";

    private VirshExecutor virshExecutor;

    @Override
    public LibvirtVirtualMachineNamesList getLibvirtVirtualMachinesList() {
        // Runs listVms(false) and parses its raw output into LibvirtVM entries. It then removes
        // Domain-0 and keeps only the names, in parsed order.
        return LibvirtVirtualMachineNamesList.of(VirshOutputParser.parseVmList(virshExecutor
                .listVms(false)
                .getOutput())
                .stream()
                .filter(this::isNotEqualDomain)
                .map(LibvirtVM::getName)
                .collect(Collectors.toList()));
    }

    private boolean isNotEqualDomain(LibvirtVM libvirtVirtualMachine) {
        return !libvirtVirtualMachine.getName().equals(DOMAIN);
    }

    @Override
    public LibvirtVirtualMachine getLibvirtVirtualMachineDetails(String virtualMachineName) {
        // Builds a new fetcher on each call and runs it over the executor's SSH connector.
        Optional<LibvirtVM> libvirtVm =
                new LibvirtVmFetcher()
                        .getLibvirtVM(virtualMachineName,
                                      virshExecutor.getSshConnector(),
                                      false);

        // An unknown machine gives null rather than an empty Optional, so callers must null-check
        // the result.
        return libvirtVm.map(this::mapToKvmLibvirtVirtualMachine).orElse(null);
    }

    private LibvirtVirtualMachine mapToKvmLibvirtVirtualMachine(LibvirtVM libvirtVM) {
        // The libvirt id becomes internalId and the UUID becomes externalId, and every disk is
        // mapped in turn by mapToKvmLibvirtDiskConfiguration.
        return LibvirtVirtualMachine.builder()
                .internalId(libvirtVM.getId())
                .externalId(libvirtVM.getUuid())
                .name(libvirtVM.getName())
                .state(libvirtVM.getState())
                .disks(libvirtVM.getDisks().stream().map(this::mapToKvmLibvirtDiskConfiguration).collect(Collectors.toList()))
                .build();
    }

    private LibvirtDiskConfiguration mapToKvmLibvirtDiskConfiguration(LibvirtDiskConfig config) {
        // Enum type and driver are flattened to their name() strings, and only the source's name
        // is kept.
        return LibvirtDiskConfiguration.builder()
                .path(config.getPath())
                .sourceName(config.getSource().getName())
                .target(config.getTarget())
                .type(config.getType().name())
                .driver(config.getDriver().name())
                .build();
    }

    @Override
    public Long getRemoteSize(RemoteSizeQuery query) {
        AbstractSshTransfer sshTransfer = getDownloadType(query);

        // Null here means the query type was neither BLOCK nor FILE, so no size can be read.
        if (Objects.isNull(sshTransfer)) {
            return null;
        }

        try {
            // The transfer is created without a connection, so it must receive the executor's SSH
            // connector before getRemoteSize is called.
            sshTransfer.setSshConnector(virshExecutor.getSshConnector());
            return sshTransfer.getRemoteSize();
        } catch (SshCopyException e) {
            // An SSH copy failure is logged as a warning, with the exception itself only at trace
            // level. The caller gets null, the same result as for an unknown type.
            log.warn("Failed to get file size: {}", e.getMessage());
            log.trace(e);
            return null;
        }
    }

    private AbstractSshTransfer getDownloadType(RemoteSizeQuery query) {
        // Both transfer constructors receive the source as both of their first two arguments. For
        // example, type "block" with source /dev/vg/disk gives an SshLvmTransfer.
        if (query.getType().equalsIgnoreCase(BLOCK_DISK_TYPE)) {
            return new SshLvmTransfer(query.getSource(),
                                      query.getSource(),
                                      query.isUseNetcat());
        } else if (query.getType().equalsIgnoreCase(FILE_DISK_TYPE)) {
            return new SshFileTransfer(query.getSource(),
                                       query.getSource(),
                                       query.isUseNetcat());
        } else {
            return null;
        }
    }

    @Override
    public String getBackingChainMainFile(BackingChainQuery query) {
        // Fetches the qcow2 backing chain of the disk on the remote host; an empty chain yields
        // null. For a chain [a, b, c] the result is c.
        List<String> backingChain = QemuUtil.getRemoteQcow2BackingChainIfFileIsPresent(virshExecutor.getSshConnector(),
                                                                                       query.getDiskPath(),
                                                                                       query.getVirtualMachineName(),
                                                                                       query.getVirtualMachineExternalId());

        // the last element of the chain is taken as the main file
        return !backingChain.isEmpty() ? backingChain.get(backingChain.size() -1) : null;
    }

    public static KvmVirtualMachinesClientImplementation of(VirshExecutor virshExecutor) {
        // A null executor fails here at once with a NullPointerException, instead of failing on
        // first use.
        Objects.requireNonNull(virshExecutor, "VirshExecutor is null");

        return KvmVirtualMachinesClientImplementation.builder()
                .virshExecutor(virshExecutor)
                .build();
    }

}
