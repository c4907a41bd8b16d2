/*
 * Builds the AttachedVolumeTransferExporter for a task, choosing its disk export strategy from the
 * task's export mode. CBT mode wraps the CBT strategy in a router together with Ceph and Pure
 * strategies, unless the Pure integration toggle is disabled, in which case CBT is used alone.
 * Plain disk-attachment mode uses only a Ceph strategy, and any other mode throws. In the routed
 * setup the resolver, validator and router all share one CBT strategy and one provider list, and
 * the two provider strategies share one snapshot manager. Every path ends in createExporter, which
 * adds the proxy VM provider and timeout policy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;

public class OpenstackDiskAttachmentExporterFactory {
    public static AttachedVolumeTransferExporter create(OpenStackApiFactory apiFactory, Task task,
                                                        ToggleClient toggleClient, OpenstackClientFactory clientFactory) {
        // Convenience overload that passes a null TransferApi through to the exporter.
        return create(apiFactory, task, toggleClient, clientFactory, null);
    }

    public static AttachedVolumeTransferExporter create(OpenStackApiFactory apiFactory, Task task,
                                                        ToggleClient toggleClient, OpenstackClientFactory clientFactory,
                                                        TransferApi transferApi) {
        // The export mode is read from the task and decides the whole wiring below.
        VmExportImportMode exportMode = ExportImportUtils.getVmExportImportMode(task);
        if (exportMode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING) {
            return createCbtDiskAttachmentExporter(apiFactory, task, toggleClient, clientFactory, transferApi);
        } else if (exportMode == VmExportImportMode.DISK_ATTACHMENT) {
            return createCephDiskAttachmentExporter(apiFactory, task, toggleClient, clientFactory, transferApi);
        } else {
            // Any other mode, including a null mode, ends in OpenStackConfigurationException.
            throw new OpenStackConfigurationException("Unknown disk attachment export mode");
        }
    }

    private static AttachedVolumeTransferExporter createCbtDiskAttachmentExporter(OpenStackApiFactory apiFactory, Task task,
                                                                                  ToggleClient toggleClient,
                                                                                  OpenstackClientFactory clientFactory,
                                                                                  TransferApi transferApi) {
        DiskAttachmentCbtExportStrategy cbtExportStrategy = new DiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
        // With the toggle disabled, the CBT strategy itself becomes the exporter's strategy, with
        // no router, resolver or provider strategies.
        if (toggleClient.isDisabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION)) {
            return createExporter(apiFactory, task, toggleClient, clientFactory, cbtExportStrategy, transferApi);
        }

        // One snapshot manager is created and shared by both provider strategies.
        OpenStackSnapshotManager snapshotManager = apiFactory.createSnapshotManager();
        // Order matters, because merge resolution takes the first strategy whose storage type
        // matches, so Ceph is tried before Pure.
        List<OpenstackStorageProviderDiskExportStrategy> storageProviderExportStrategies = List.of(
                new DiskAttachmentCephExportStrategy(snapshotManager, task, apiFactory,
                        DiskAttachmentCephConfigurationValidator.getCephBlockSizeInKib()),
                new DiskAttachmentPureExportStrategy(snapshotManager, task, apiFactory)
        );
        // The resolver, validator and router get the same CBT strategy and list, so they all work
        // from the same set of strategies.
        DiskAttachmentExportStrategyResolver exportStrategyResolver = new DiskAttachmentExportStrategyResolver(
                apiFactory.snapshotRequirementRepository(),
                task,
                cbtExportStrategy,
                storageProviderExportStrategies
        );
        DiskAttachmentIncrementalValidator incrementalValidator = new DiskAttachmentIncrementalValidator(
                cbtExportStrategy,
                storageProviderExportStrategies,
                exportStrategyResolver,
                apiFactory.backupFileRepository(),
                apiFactory.backupRepository(),
                apiFactory.virtualMachineDiskRepository()
        );
        OpenstackDiskAttachmentExportStrategyRouter exportStrategy = new OpenstackDiskAttachmentExportStrategyRouter(
                cbtExportStrategy,
                storageProviderExportStrategies,
                exportStrategyResolver,
                incrementalValidator
        );

        return createExporter(apiFactory, task, toggleClient, clientFactory, exportStrategy, transferApi);
    }

    private static AttachedVolumeTransferExporter createCephDiskAttachmentExporter(OpenStackApiFactory apiFactory, Task task,
                                                                                   ToggleClient toggleClient,
                                                                                   OpenstackClientFactory clientFactory,
                                                                                   TransferApi transferApi) {
        // Outside CBT mode a lone Ceph strategy is passed straight to the exporter, with no
        // routing.
        DiskAttachmentCephExportStrategy cephExportStrategy = new DiskAttachmentCephExportStrategy(
                apiFactory.createSnapshotManager(),
                task,
                apiFactory,
                DiskAttachmentCephConfigurationValidator.getCephBlockSizeInKib()
        );
        return createExporter(apiFactory, task, toggleClient, clientFactory, cephExportStrategy, transferApi);
    }

    private static AttachedVolumeTransferExporter createExporter(OpenStackApiFactory apiFactory, Task task,
                                                                ToggleClient toggleClient,
                                                                OpenstackClientFactory clientFactory,
                                                                DiskAttachmentExportStrategy exportStrategy,
                                                                TransferApi transferApi) {
        // Each exporter gets a fresh proxy VM provider and the default volume removal timeout
        // policy.
        return new AttachedVolumeTransferExporter(
                apiFactory,
                new OpenStackProxyVmProvider(apiFactory, task),
                exportStrategy,
                task,
                toggleClient,
                clientFactory,
                new DefaultVolumeRemoveTimeoutPolicy(),
                transferApi
        );
    }

    /**
     * Private constructor keeps this a static-only factory.
     */
    private OpenstackDiskAttachmentExporterFactory() {
    }
}
