/*
 * Attaches an OpenStack volume to the proxy VM recorded for this node and returns a closeable
 * handle to it. attach first reads the proxy VM uuid from the node's own registry entry. When a
 * feature toggle and a hypervisor-manager setting allow it, attach moves the volume into the proxy
 * VM's project. It then attaches the volume through one of two routes chosen by another toggle.
 * The returned Disk carries the partition path, and its close calls detachAndRemove on the volume,
 * so callers open it in try-with-resources.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.OpenstackNewVolumeAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.volume.transfer.VolumeTransferrer;

import java.util.List;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Lombok builds a package-private constructor over the five final collaborators, so only code in
 * this package can create an attacher; it has no mutable state.
 */
@SuppressWarnings("ClassCanBeRecord")
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class DiskAttacher {

    private static final Logger LOGGER = LogManager.getLogger();

    private final ToggleClient toggleClient;

    private final OpenstackClientRegistry clientRegistry;

    private final TimeoutPolicy timeoutPolicy;

    private final IProxyVmProvider provider;

    private final OpenStackVolumeManager volumeManager;

    @SneakyThrows
    Disk attach(
        final Task task,
        final String volumeUuid,
        final VirtualMachine sourceVm
    ) {
        // Both a null uuid and the literal string "NULL" count as unset here and give an empty
        // Optional.
        final Optional<String> proxyVmUuid = Optional
            .ofNullable(Registry.repo().node().getSelfInfo().getProxyVmUuid())
            .stream()
            .filter(uuid -> !uuid.equals("NULL"))
            .findFirst();
        // Fails before any transfer or attach, so nothing has to be undone when the uuid is
        // missing.
        if (proxyVmUuid.isEmpty()) {
            throw new OpenStackDiskAttachmentException("Proxy VM uuid is not set. Please run inventory sync on this particular Node");
        }

        // move the volume to the proxy VM's project when it lives in a different one
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            // This lookup runs only when the autoscan toggle is on and the task's hypervisor
            // manager has autoscan of auth domains switched off; the proxy VM record is found by
            // its uuid and the manager's guid.
            final VirtualMachine proxyVMData = Registry.repo().virtualMachine().getByUuidAndHvmGuid(proxyVmUuid.get(), task.getHypervisorManager().getGuid());

            // Equal project guids mean the proxy VM can already reach the volume, so the transfer
            // is skipped.
            if (!proxyVMData.getProject().getGuid().equals(sourceVm.getProject().getGuid())) {
                // The transferrer is created per call, with a source scope from the protected VM
                // and a target scope from the proxy VM; only this one volume is moved.
                final VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy);
                volumeTransferrer.transfer(
                    OpenStackClientFactoryUseCase.ClientScope.scopeFrom(sourceVm),
                    OpenStackClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData),
                    List.of(volumeUuid)
                );
            }
        }
        final AttachedDisk attachedDisk;
        // createByToggle picks the route. Both routes pass the volume uuid as each of their last
        // two arguments.
        if (OpenstackNewVolumeAttacher.createProd().createByToggle()) {
            attachedDisk = provider.attachDisk(proxyVmUuid.get(), volumeUuid, volumeUuid);
        } else {
            attachedDisk = DiskOperator.getInstance().attachDisk(provider, proxyVmUuid.get(),
                volumeUuid, volumeUuid
            );
        }
        LOGGER.info("Attached volume {} to proxy vm at path {}", volumeUuid, attachedDisk.getPartition());
        // The handle takes its uuid from the attach result, not from the volumeUuid argument; that
        // is the id that close() will hand to detachAndRemove.
        return new Disk(attachedDisk.getPartition(), attachedDisk.getUuid(), volumeManager);
    }

    /**
     * close() passes the volume uuid to detachAndRemove on the shared volume manager; callers must
     * close every Disk they get.
     */
    record Disk(String partition, String volumeUuid, OpenStackVolumeManager volumeManager) implements AutoCloseable {

        @Override
        public void close() {
            volumeManager.detachAndRemove(volumeUuid);
        }
    }
}
