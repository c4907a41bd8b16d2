/*
 * Assembles an ExportStrategy for one task from an Azure client factory and API. It builds the
 * metadata exporter, proxy VM provider, disk attachment export factory and allocated resource
 * manager that the strategy needs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.exportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AzureAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentDataExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmProvider;

public class ExportStrategyFactory {
    private final Task task;
    private final AzureClientFactory clientFactory;
    private final AzureApi azureApi;
    /**
     * The method reference is only taken here, not invoked. prepareExportStrategy reads task,
     * clientFactory and azureApi, which the constructor assigns after field initializers run, so
     * the supplier must not be evaluated before construction ends.
     */
    private final LazyValue<ExportStrategy> exportStrategy = LazyValue.of(this::prepareExportStrategy);

    public ExportStrategy create() {
        return exportStrategy.get();
    }

    /**
     * The metadata exporter takes the task's backup type, so whether the task is FULL decides the
     * format of the metadata file the strategy writes.
     */
    private ExportStrategy prepareExportStrategy() {
        MetadataExporter metadataExporter = new MetadataExporter(clientFactory, azureApi, task.getBackupType());
        ProxyVmProvider proxyVmProvider = new ProxyVmProvider(clientFactory);
        DiskAttachmentDataExportStrategyFactory diskAttachmentDataExportFactory = new DiskAttachmentDataExportStrategyFactory(task);
        AzureAllocatedResourceManager azureAllocatedResourceManager = new AzureAllocatedResourceManager(azureApi);
        return new ExportStrategy(task, azureApi, clientFactory, metadataExporter, proxyVmProvider, diskAttachmentDataExportFactory, azureAllocatedResourceManager);
    }

    public ExportStrategyFactory(Task task, AzureClientFactory clientFactory, AzureApi azureApi) {
        this.task = task;
        this.clientFactory = clientFactory;
        this.azureApi = azureApi;
    }
}
