/*
 * Attaches an OpenStack volume to the proxy VM this node runs on and returns a Disk whose close
 * detaches and removes that volume. attach reads the proxy VM id from the node's self info and
 * treats both null and the literal "NULL" as unset. If the id is unset and a toggle allows it,
 * updateProxyVmUuid finds the id by matching local MAC addresses against server addresses, stores
 * it, and attach reads it again. When the auth-domain autoscan toggle is on and the hypervisor
 * manager's autoscan setting is off, a volume from another project is first moved into the proxy
 * VM's project.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Server;

class DiskAttacher {
    private static final Logger log = LogManager.getLogger(DiskAttacher.class);
    private static final Logger LOGGER = LogManager.getLogger();

    private final ToggleClient toggleClient;
    private final OpenstackClientFactory clientRegistry;
    private final TimeoutPolicy timeoutPolicy;
    private final IProxyVmProvider provider;
    private final OpenStackVolumeManager volumeManager;

    DiskAttacher(ToggleClient toggleClient, OpenstackClientFactory clientRegistry, TimeoutPolicy timeoutPolicy,
                 IProxyVmProvider provider, OpenStackVolumeManager volumeManager) {
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.timeoutPolicy = timeoutPolicy;
        this.provider = provider;
        this.volumeManager = volumeManager;
    }

    @SneakyThrows
    Disk attach(Task task, String volumeUuid, VirtualMachine sourceVm) {
        Optional<String> proxyVmUuid = Optional.ofNullable(clientRegistry.infra().nodeRepository().getSelfInfo().getProxyVmUuid()).stream().filter(e -> !e.equals("NULL")).findFirst();

        // Discovery runs only when the id is absent and the toggle is on; otherwise a missing id
        // goes straight to the exception below.
        if (proxyVmUuid.isEmpty() && toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_UPDATE_MISSING_PROXYID_IN_EXPORT)) {
            log.debug("Proxy VM UUID is missing, trying to set it up...");
            updateProxyVmUuid();
            // updateProxyVmUuid writes to the node repository and returns nothing, so the id is
            // read again here; it can still be empty when no server matched.
            proxyVmUuid = Optional.ofNullable(clientRegistry.infra().nodeRepository().getSelfInfo().getProxyVmUuid()).filter(e -> !e.equals("NULL"));
            log.debug("Proxy VM UUID was found and configured: {}", proxyVmUuid);
        }

        if (proxyVmUuid.isEmpty()) {
            throw new OpenStackDiskAttachmentException("Proxy VM uuid is not set. Please run inventory sync on this particular Node");
        }

        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            VirtualMachine proxyVMData = clientRegistry.infra().repository().getByUuidAndHvmGuid(proxyVmUuid.get(), task.getHypervisorManager().getGuid());

            // The volume is transferred only when the proxy VM and the source VM are in different
            // projects, moving it from the source VM's scope to the proxy VM's scope before the
            // attach.
            if (!proxyVMData.getProject().getGuid().equals(sourceVm.getProject().getGuid())) {
                VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy);
                volumeTransferrer.transfer(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(sourceVm),
                        OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData), List.of(volumeUuid));
            }
        }

        AttachedDisk attachedDisk;
        // Both branches pass volumeUuid for two arguments; the toggle only chooses between the
        // provider's own attach and the DiskOperator singleton.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            attachedDisk = provider.attachDisk(proxyVmUuid.get(), volumeUuid, volumeUuid);
        } else {
            attachedDisk = DiskOperator.getInstance().attachDisk(provider, proxyVmUuid.get(), volumeUuid, volumeUuid);
        }

        LOGGER.info("Attached volume {} to proxy vm at path {}", volumeUuid, attachedDisk.getPartition());
        // The Disk keeps the attached disk's uuid, which close later hands to
        // volumeManager.detachAndRemove.
        return new Disk(attachedDisk.getPartition(), attachedDisk.getUuid(), volumeManager);
    }

    /**
     * Lists all servers and keeps those whose addresses include one of this machine's MAC
     * addresses, compared case-insensitively. Local MACs {a, b} both on server S1 give {S1}, which
     * is stored; a on S1 and b on S2 give two candidates and an exception; no match stores
     * nothing. Every failure, including that one, is rethrown wrapped in OpenStackException.
     */
    private void updateProxyVmUuid() {
        try {
            List<? extends Server> servers = clientRegistry.apiFactory().createServerApi().listAll();
            Set<String> localMacAddresses = ProtectedEntityUtil.getLocalMacAddresses();
            Map<String, String> macAddressToVmMap = new HashMap<>();
            for (Server server : servers) {
                // Servers with no address data are skipped instead of failing the whole scan.
                if (server.getAddresses() == null) continue;
                server.getAddresses().getAddresses().values().stream()
                        .flatMap(Collection::stream)
                        .map(Address::getMacAddr)
                        .filter(Objects::nonNull)
                        .forEach(mac -> localMacAddresses.stream()
                                .filter(localMac -> localMac.equalsIgnoreCase(mac))
                                .forEach(localMac -> macAddressToVmMap.put(localMac, server.getId()))
                        );
            }

            Set<String> possibleVms = localMacAddresses.stream()
                    .map(macAddressToVmMap::get)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());

            if (possibleVms.size() > 1) {
                throw new OpenStackException(String.format("Could not locate VM with Proxy VM (Node) - possible VMs: %s", possibleVms));
            }

            possibleVms.stream()
                    .findFirst()
                    .ifPresent(proxyVmUuid -> clientRegistry.infra().nodeRepository().updateProxyVmUuid(proxyVmUuid));
        } catch (Exception e) {
            throw new OpenStackException("Cannot update missing proxy VM UUID", e);
        }
    }

    /**
     * Closing detaches and removes the volume by its uuid, so a Disk used in try-with-resources
     * releases the volume when the block ends.
     */
    record Disk(String partition, String volumeUuid, OpenStackVolumeManager volumeManager) implements AutoCloseable {

        @Override
        public void close() {
            volumeManager.detachAndRemove(volumeUuid);
        }
    }
}
