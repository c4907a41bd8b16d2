/*
 * Attaches one OpenStack volume to the proxy VM, first moving it into the proxy VM's project when
 * the backup requires a cross-project transfer. With OPENSTACK_NEW_VOLUME_ATTACHER on, a slot is
 * taken from the global disk slot limiter and the attach goes through the proxy VM provider; with
 * it off, no slot is taken and the attach goes through disk operations. The returned
 * AttachedVolume owns the slot lease: closing it detaches and removes the volume, then frees the
 * slot. If anything fails before that record exists, the lease is released here instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackProxyVmOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceNova;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProxyInstance;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class OpenstackVolumeAttacher {
    private static final Logger LOGGER = LogManager.getLogger();

    private final ToggleClient toggleClient;
    private final OpenstackClientRegistry clientRegistry;
    private final TimeoutPolicy timeoutPolicy;
    private final OpenstackProxyVmOperations provider;
    private final OpenstackDiskOperations diskOperations;
    private final OpenStackVolumeManager volumeManager;
    private final ThreadOps threadOps;
    /**
     * The process-wide limiter, so every attacher in the process draws from one semaphore.
     */
    private final OpenstackProxyVmDiskSlotLimiter diskSlotLimiter;
    private final OpenstackCommandExecutor commandExecutor;

    OpenstackVolumeAttacher(ToggleClient toggleClient, OpenstackClientRegistry clientRegistry,
                                   TimeoutPolicy timeoutPolicy, OpenstackProxyVmOperations provider,
                                   OpenstackDiskOperations diskOperations, OpenStackVolumeManager volumeManager,
                                   ThreadOps threadOps, OpenstackNodeConfiguration nodeConfiguration,
                                   OpenstackCommandExecutor commandExecutor) {
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.timeoutPolicy = timeoutPolicy;
        this.provider = provider;
        this.diskOperations = diskOperations;
        this.volumeManager = volumeManager;
        this.threadOps = threadOps;
        this.diskSlotLimiter = OpenstackProxyVmDiskSlotLimiter.global(nodeConfiguration);
        this.commandExecutor = commandExecutor;
    }

    /**
     * Lombok's SneakyThrows lets the checked IOException, InterruptedException and
     * TimeoutException from acquiring, transferring and attaching escape without a throws clause.
     */
    @SneakyThrows
    AttachedVolume prepareAndAttach(String volumeUuid, InstanceBackup instanceBackup) {
        // Acquired outside the try: if acquiring throws or is interrupted there is no lease to
        // release. It can block until another AttachedVolume is closed.
        OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease = acquireSlotIfNeeded();
        try {
            // The transfer runs before the attach, moving the volume from the source instance's
            // project to the proxy instance's project.
            if (instanceBackup.requiresCrossProjectVolumeTransfer()) {
                transferVolumesToTargetProject(volumeUuid, instanceBackup.sourceInstance(), instanceBackup.proxyInstance());
            }

            OpenstackAttachedDisk disk = attach(volumeUuid, instanceBackup.proxyInstance());

            LOGGER.info("Attached volume {} to proxy vm at path {}", volumeUuid, disk.partition());

            // The record's volumeUuid comes from the attached disk, not from the argument, and
            // that is the uuid close later detaches and removes.
            return new AttachedVolume(disk.partition(), disk.uuid(), volumeManager, slotLease);
        } catch (Exception e) {
            if (slotLease != null) {
                slotLease.close();
            }
            // Rethrows the original exception unchanged, checked ones included.
            throw e;
        }
    }

    private OpenstackAttachedDisk attach(String volumeUuid, ProxyInstance proxyInstance) throws TimeoutException, InterruptedException, IOException {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER))
            return provider.attachDisk(proxyInstance.uuid(), volumeUuid, volumeUuid);

        return diskOperations.attachDisk(provider, proxyInstance.uuid(), volumeUuid, volumeUuid);
    }

    private void transferVolumesToTargetProject(String volumeUuid, InstanceNova sourceInstance, ProxyInstance proxyInstance) {
        // A new transferrer is made per call and given a one-element volume list.
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy, threadOps, toggleClient);
        volumeTransferrer.transfer(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(sourceInstance.project()),
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(proxyInstance.project()), List.of(volumeUuid));
    }

    /**
     * Returns null when the toggle is off; both the catch in prepareAndAttach and
     * AttachedVolume.close check for null.
     */
    private OpenstackProxyVmDiskSlotLimiter.SlotLease acquireSlotIfNeeded() throws IOException, InterruptedException {
        OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease = null;
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER))
            slotLease = diskSlotLimiter.acquire(commandExecutor);
        return slotLease;
    }

    record AttachedVolume(String devicePath, String volumeUuid, OpenStackVolumeManager volumeManager, OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease) implements AutoCloseable {
        @Override
        public void close() {
            try {
                volumeManager.detachAndRemove(volumeUuid);
            } finally {
                if (slotLease != null) {
                    slotLease.close();
                }
            }
        }
    }
}
