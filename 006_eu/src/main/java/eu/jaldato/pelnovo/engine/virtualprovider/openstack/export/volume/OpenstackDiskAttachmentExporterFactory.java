/*
 * Builds the AttachedVolumeExporter that backs up OpenStack volumes by attaching them to a proxy
 * VM, together with the DiskExportStrategyRouter that decides how disk data is read. The create
 * overloads narrow down in steps: the shortest supplies EngineTransferApi.unsupported() as the
 * transfer API, the next derives the export mode from the task, and the longest builds the router
 * for that mode and hands it to createExporter. Feature toggles choose the CBT strategy
 * implementation and whether Ceph and Pure storage strategies join a per-disk router.
 * Collaborators come from the OpenstackInfra bundle, the API factory or the toggle client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCBTExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.OpenStackParallelCbtDiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.SingleThreadDiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApiProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph.CephBlockSizeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph.CephDiskExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure.PureDiskExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class OpenstackDiskAttachmentExporterFactory {

    private OpenstackDiskAttachmentExporterFactory() {
    }

    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient, OpenstackClientRegistry clientRegistry, OpenstackInfra infra) {
        // Callers without a transfer destination get EngineTransferApi.unsupported(); the export
        // mode is then read from the task by the next overload.
        return create(apiFactory, task, toggleClient, clientRegistry, infra, EngineTransferApi.unsupported());
    }

    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient, OpenstackClientRegistry clientRegistry, OpenstackInfra infra,
                                                EngineTransferApi transferApi) {
        // The mode is derived from the task here, so a caller that already knows the mode can skip
        // this lookup by using the overload that accepts it.
        VmExportImportMode vmExportImportMode = ExportImportUtils.getVmExportImportMode(task);
        return create(apiFactory, task, toggleClient, clientRegistry, infra, transferApi, vmExportImportMode);
    }

    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient, OpenstackClientRegistry clientRegistry, OpenstackInfra infra,
                                                EngineTransferApi transferApi, VmExportImportMode vmExportImportMode) {
        // The router is finished before the exporter is built because the exporter receives it as
        // a ready collaborator; the volume attacher is built separately inside createExporter.
        DiskExportStrategyRouter strategyRouter = createStrategyRouter(vmExportImportMode, apiFactory, task, toggleClient, infra);
        return createExporter(apiFactory, task, toggleClient, clientRegistry, infra, strategyRouter, transferApi);
    }

    public static DiskExportStrategyRouter createStrategyRouter(VmExportImportMode vmExportImportMode, OpenStackApiFactory apiFactory,
                                                                Task task, ToggleClient toggleClient, OpenstackInfra infra) {
        // Only two modes are accepted; any other value, including null (both == checks fail), ends
        // in OpenStackConfigurationException.
        if (vmExportImportMode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING)
            return createCbtStrategyRouter(apiFactory, task, toggleClient, infra);
        // Plain disk attachment always exports through Ceph, with a snapshot manager created just
        // for that strategy.
        if (vmExportImportMode == VmExportImportMode.DISK_ATTACHMENT)
            return DiskExportStrategyRouter.fixed(
                    createCephExportStrategy(apiFactory.createSnapshotManager(), task, toggleClient, infra)
            );

        throw new OpenStackConfigurationException("Unknown disk attachment export mode");
    }

    private static DiskExportStrategyRouter createCbtStrategyRouter(OpenStackApiFactory apiFactory, Task task, ToggleClient toggleClient,
                                                                    OpenstackInfra infra
    ) {
        // The CBT strategy is built before the toggle check because both branches use it: alone in
        // a fixed router, or as one candidate in the per-disk router.
        DiskAttachmentCBTExportStrategy cbtExportStrategy = selectCBTExportStrategy(task, toggleClient,infra);

        // With Pure integration switched off, no Ceph or Pure strategy, resolver or readiness
        // checker is built, and the fixed router holds only the CBT strategy.
        if (toggleClient.isDisabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION)) {
            return DiskExportStrategyRouter.fixed(cbtExportStrategy);
        }

        // One snapshot manager is created here and shared by the Ceph and Pure strategies, unlike
        // the DISK_ATTACHMENT path, which builds its own.
        OpenStackSnapshotManager snapshotManager =  apiFactory.createSnapshotManager();
        // List.of gives an immutable list in Ceph-then-Pure order; this same list instance goes to
        // the resolver, the readiness checker and the router.
        List<OpenstackStorageProviderDiskExportStrategy> storageProviderDiskExportStrategies = List.of(
                createCephExportStrategy( snapshotManager, task, toggleClient, infra),
                new PureDiskExportStrategy(snapshotManager, task,
                        infra.virtualMachineDiskRepository(), infra.storageProvider(), pureApiProvider(infra), infra.fileOperations()
                )
        );

        // The resolver receives every candidate strategy plus the snapshot requirement repository;
        // the readiness checker and the router are both given this same resolver instance.
        DiskAttachmentExportStrategyResolver exportStrategyResolver = new DiskAttachmentExportStrategyResolver(
                infra.snapshotRequirementRepository(), cbtExportStrategy, storageProviderDiskExportStrategies
        );

        // The readiness checker sees the same strategies and resolver, plus the backup file,
        // backup and disk repositories.
        IncrementalReadinessChecker incrementalReadinessChecker = new IncrementalReadinessChecker(
                cbtExportStrategy, storageProviderDiskExportStrategies, exportStrategyResolver,
                infra.backupFileRepository(), infra.backupRepository(),
                infra.virtualMachineDiskRepository()
        );

        return DiskExportStrategyRouter.perDisk(cbtExportStrategy, storageProviderDiskExportStrategies, exportStrategyResolver, incrementalReadinessChecker);
    }

    private static DiskAttachmentCBTExportStrategy selectCBTExportStrategy(Task task, ToggleClient toggleClient,
                                                                           OpenstackInfra infra ) {
        // The same OPENSTACK_NEW_VOLUME_ATTACHER toggle also makes OpenstackVolumeAttacher take
        // disk slot leases and attach through the proxy VM provider, so flipping it changes the
        // CBT implementation and the attach path together. The parallel variant gets a connector
        // factory and the disk repository; the single-thread one gets a single connector.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER))
            return new OpenStackParallelCbtDiskAttachmentExportStrategy(
                    infra.cbtDatabaseConnectorFactory(), task, infra.virtualMachineDiskRepository()
            );

        return new SingleThreadDiskAttachmentCbtExportStrategy(infra.cbtDatabaseConnector(), task);
    }

    private static CephDiskExportStrategy createCephExportStrategy(OpenStackSnapshotManager snapshotManager, Task task,
                                                                   ToggleClient toggleClient, OpenstackInfra infra ) {
        // The block size is looked up from node configuration through CephBlockSizeProvider each
        // time a Ceph strategy is built.
        return new CephDiskExportStrategy(snapshotManager, task,
                cephOperations(infra),
                infra.virtualMachineRepository(), infra.virtualMachineDiskRepository(),
                infra.storageProvider(), toggleClient,
                CephBlockSizeProvider.getBlockSizeInBytes(infra.nodeConfiguration()), infra.fileOperations(),
                infra.dataWriterFactory());
    }


    public static AttachedVolumeExporter createExporter(OpenStackApiFactory apiFactory, Task task,
                                                        ToggleClient toggleClient, OpenstackClientRegistry clientRegistry,
                                                        OpenstackInfra infra,
                                                        DiskExportStrategyRouter strategyRouter, EngineTransferApi transferApi) {
        // Each exporter gets a fresh default timeout policy; it reaches the volume attacher, which
        // passes it to the VolumeTransferrer for cross-project transfers.
        DefaultVolumeRemoveTimeoutPolicy timeoutPolicy = new DefaultVolumeRemoveTimeoutPolicy();

        // One volume manager is shared by the proxy VM provider and the attacher; the attacher
        // hands it to each AttachedVolume so that closing the volume detaches and removes it.
        OpenStackVolumeManager volumeManager = apiFactory.createVolumeManager();
        OpenStackProxyVmProvider provider = new OpenStackProxyVmProvider(apiFactory, task, infra.allocatedResourceRepository(),
                infra.virtualMachineRepository(), infra.scsiOperations(), volumeManager,
                infra.diskOperations());

         // Constructing the attacher resolves the process-wide disk slot limiter, so the first
         // call in a process reads max.attached.disks from node configuration and fails here if
         // that value is not a positive integer.
         OpenstackVolumeAttacher volumeAttacher = new OpenstackVolumeAttacher(toggleClient, clientRegistry,
                 timeoutPolicy, provider, infra.diskOperations(), volumeManager, infra.threadOps(),
                 infra.nodeConfiguration(), infra.commandExecutor());

        return new AttachedVolumeExporter(strategyRouter, task, transferApi, volumeAttacher, toggleClient,
                infra.diskOperations(), infra.fileOperations(), apiFactory);
    }

    /**
     * Takes its toggle client from infra.toggleClient(), not from the toggleClient passed to the
     * factory methods.
     */
    private static OpenStackCephOperations cephOperations(OpenstackInfra infra) {
        return new OpenStackCephOperations(infra.virtualMachineRepository(),
                infra.virtualMachineDiskRepository(), infra.hypervisorStorageRepository(),
                infra.storageProvider(),
                infra.commandExecutor(), infra.cephDeviceConnectorFactory(),
                infra.cephIncrementalOperations(), infra.nodeConfiguration(),
                infra.fileOperations(), infra.toggleClient());
    }

    /**
     * Pure API access is built from the hypervisor storage repository, storage provider and Pure
     * HTTP client factory; only the per-disk CBT router uses it.
     */
    private static OpenStackPureApiProvider pureApiProvider(OpenstackInfra infra) {
        return new OpenStackPureApiProvider(infra.hypervisorStorageRepository(),
                infra.storageProvider(), infra.pureHttpClientFactory());
    }
}
