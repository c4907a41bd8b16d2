/*
 * Builds the KVM inventory for a hypervisor. It lists virtual machine names through
 * KvmVirtualMachinesClient, loads each machine's details, and turns them into a record plus a list
 * of disks. Disks are grouped by driver and each one is sized on the remote host; file-backed
 * qcow2 disks are also resolved through their backing chain, while network disks skip both
 * queries. The client is the only state and every remote step shares it. The command supplies the
 * hypervisor used for the record and for the netcat sizing setting.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.StorageProviderIsNotSetException;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure.BackingChainQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure.KvmVirtualMachinesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure.RemoteSizeQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineDisksList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;

import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Builder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KvmVirtualMachinesFetcher implements KvmFetchVirtualMachinesUseCase {

    private final static Logger log = LogManager.getLogger(KvmVirtualMachinesFetcher.class);
    private static final String DOMAIN = "Domain-0";
    private static final String KVM_DEV_PREFIX = "/dev/";
    /**
     * Required, since of rejects null; every remote call in this class goes through it.
     */
    private KvmVirtualMachinesClient kvmClient;


    @Override
    public KvmVirtualMachineWrapperList fetch(KvmFetchVirtualMachinesCommand command) {
        try {
            // Machines are processed one after another in the order the client lists them, and any
            // exception escaping a machine stops the whole fetch.
            return KvmVirtualMachineWrapperList.of(
                    kvmClient.getLibvirtVirtualMachinesList()
                            .getAll()
                            .stream()
                            .map(virtualMachineName -> wrapKvmVirtualMachine(virtualMachineName, command))
                            .collect(Collectors.toList())
            );
        } catch (StorageProviderIsNotSetException exception) {
            // This catch must stay before the generic one so a missing storage provider reaches
            // callers unchanged. All other failures, including IllegalStateException from unknown
            // disk type or driver names, are wrapped in ExternalAPIException.
            throw exception;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    private KvmVirtualMachineWrapper wrapKvmVirtualMachine(String libvirtVirtualMachineName,
                                                           KvmFetchVirtualMachinesCommand command) {
        // One remote call per machine, looked up by the name from the listing.
        var virtualMachineDetails = kvmClient.getLibvirtVirtualMachineDetails(libvirtVirtualMachineName);
        if (Objects.isNull(virtualMachineDetails)) {
            log.warn("Failed to fetch VM details for VM: {}", libvirtVirtualMachineName);
            // The null goes into the collected list as is; it is not filtered out here.
            return null;
        }
        // Conversion to the core model happens before the record is built, so an unknown disk type
        // or driver throws here and aborts the fetch.
        var kvmLibvirtVirtualMachine = KvmVirtualMachine.of(virtualMachineDetails);

        var virtualMachineRecord = KvmVirtualMachineRecord.of(command.getHypervisor(), virtualMachineDetails);
        log.debug("\nID: {} \nNAME: {} \nUUID: {} \nDISKS: {}", virtualMachineRecord.getVirtualMachineExternalId(),
                virtualMachineRecord.getVirtualMachineName(),
                virtualMachineRecord.getHypervisorInternalId(),
                virtualMachineDetails.getDisks());

        var virtualMachineDisks = parseVirtualMachineDisks(kvmLibvirtVirtualMachine, command);
        return KvmVirtualMachineWrapper.of(virtualMachineRecord, virtualMachineDisks);
    }

    private KvmVirtualMachineDisksList parseVirtualMachineDisks(KvmVirtualMachine virtualMachine,
                                                                KvmFetchVirtualMachinesCommand command) {
        // Starts empty, and each built disk is appended in driver-group order.
        var kvmVirtualMachineDisksList = KvmVirtualMachineDisksList.ofEmptyList();

        // A fresh TreeMap-backed map is made per machine, so groups from different machines never
        // mix, and disks with an UNSUPPORTED type or driver are dropped with a warning. Keys
        // iterate in enum declaration order. For example, disks vda (FILE_QEMU_QCOW2) and vdb
        // (BLOCK_QEMU_RAW) come out as vdb then vda.
        var driverToDisksMap = KvmDiskConfigurationMap
                .of()
                .driverToDisksMap(virtualMachine.getDisks());

        driverToDisksMap.getAll().forEach(
                (key, value) -> {
                    if (isSupportedDriver(key)) {
                        value.getAll().forEach(
                                // when storage provider is not set on backend vbmr network disks are ignored
                                config -> {
                                    try {
                                        // The catch is scoped to one disk, so a disk raising this
                                        // exception is skipped while the machine's remaining disks
                                        // are still added. Other exceptions abort the whole fetch.
                                        kvmVirtualMachineDisksList.addDisk(createVirtualMachineDisk(virtualMachine, config, command));
                                    } catch (StorageProviderIsNotSetException e) {
                                        log.warn("Network disk ignored due storage provider is not set");
                                    }
                                }
                        );
                    }
                }
        );

        return kvmVirtualMachineDisksList;
    }

    private boolean isSupportedDriver(KvmDiskDriver driver) {
        return driver != KvmDiskDriver.UNSUPPORTED;
    }

    private KvmVirtualMachineDisk createVirtualMachineDisk(KvmVirtualMachine virtualMachine,
                                                           KvmDiskConfiguration config,
                                                           KvmFetchVirtualMachinesCommand command) {
        // Network disks get no remote size or backing-chain query. The source name becomes the
        // path, the device path is the target under /dev/, and the size is null; for example,
        // target vdc gives /dev/vdc.
        if (isNetworkType(config)) {
            return KvmVirtualMachineDisk.of(
                    virtualMachine.getExternalId(), config.getSourceName(), "/dev/" + config.getTarget(), null, config.getTarget()
            );
        }


        // The type is passed as the enum constant name, which is FILE or BLOCK here because
        // network disks returned above. The disk path and the hypervisor's netcat flag are passed
        // with it.
        var remoteSize = kvmClient.getRemoteSize(
                createRemoteSizeQuery(config.getType().name(), config.getPath(), command.getHypervisor().isUseNetcat()));

        // Without a size no disk is built, and this null is what parseVirtualMachineDisks hands to
        // addDisk.
        if (Objects.isNull(remoteSize)) {
            return null;
        }

        String mainFile = null;
        // Only a FILE disk whose driver is FILE_QEMU_QCOW2 is queried. Both checks are needed
        // because type and driver are resolved independently from the libvirt strings.
        if (isFileTypeAndQCow2Driver(config)) {
            mainFile = kvmClient.getBackingChainMainFile(createBackingChainQuery(virtualMachine, config));
        }

        log.debug("VM '{}' (UUID: '{}') -> disk: '{}' ({}), {}", virtualMachine.getName(),
                virtualMachine.getExternalId(), config.getPath(), config.getDriver(), NumberUtil.getReadableFileSize(remoteSize));
        // When the backing-chain query returned a file, that file replaces the configured path in
        // both path fields. Otherwise, including when the query returned null, the configured path
        // is used. Target and size are the same either way.
        return mainFile == null
                ? KvmVirtualMachineDisk.of(virtualMachine.getExternalId(), config.getPath(), config.getPath(), remoteSize, config.getTarget())
                : KvmVirtualMachineDisk.of(virtualMachine.getExternalId(), mainFile, mainFile, remoteSize, config.getTarget());
    }

    private RemoteSizeQuery createRemoteSizeQuery(String type, String source, boolean useNetcat) {
        return RemoteSizeQuery
                .builder()
                .type(type)
                .source(source)
                .useNetcat(useNetcat)
                .build();
    }

    /**
     * Identifies the disk to the client by machine external id, machine name and configured disk
     * path.
     */
    private BackingChainQuery createBackingChainQuery(KvmVirtualMachine virtualMachine,
                                                      KvmDiskConfiguration configuration) {
        return BackingChainQuery
                .builder()
                .virtualMachineExternalId(virtualMachine.getExternalId())
                .virtualMachineName(virtualMachine.getName())
                .diskPath(configuration.getPath())
                .build();
    }

    private boolean isNetworkType(KvmDiskConfiguration configuration) {
        return KvmDiskType.NETWORK.equals(configuration.getType());
    }

    private boolean isFileTypeAndQCow2Driver(KvmDiskConfiguration configuration) {
        return KvmDiskType.FILE.equals(configuration.getType())
                && KvmDiskDriver.FILE_QEMU_QCOW2.equals(configuration.getDriver());
    }

    /**
     * Rejects a null client with NullPointerException, so fetchers created here always hold one.
     */
    public static KvmVirtualMachinesFetcher of(KvmVirtualMachinesClient kvmClient) {
        Objects.requireNonNull(kvmClient, "KvmClient is null");
        return builder().kvmClient(kvmClient).build();
    }

    @Builder
    private KvmVirtualMachinesFetcher(KvmVirtualMachinesClient kvmClient) {
        this.kvmClient = kvmClient;
    }

    private KvmVirtualMachinesFetcher() {
    }
}
