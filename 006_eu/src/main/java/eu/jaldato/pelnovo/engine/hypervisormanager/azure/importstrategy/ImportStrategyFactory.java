/*
 * Builds the Azure import strategy and everything it needs from one task, deferring the work
 * through LazyValue until create() is called. A single VmImportSettings derived from the task is
 * shared by the DiskImporter and the ImportStrategy, so both read the same restore options. The
 * proxy VM provider and the allocated-resource manager are created only for the DiskImporter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AzureAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmProvider;

public class ImportStrategyFactory {
    private final Task task;
    private final AzureClientFactory clientFactory;
    private final AzureApi azureApi;

    /**
     * Holds the strategy built by prepareImportStrategy; create() returns whatever this lazy value
     * yields.
     */
    private final LazyValue<ImportStrategy> importStrategy = LazyValue.of(this::prepareImportStrategy);

    public ImportStrategy create() {
        return importStrategy.get();
    }

    private ImportStrategy prepareImportStrategy() {
        ProxyVmProvider proxyVmProvider = new ProxyVmProvider(clientFactory);
        VmImportSettings importSettings = VmImportSettings.of(task);
        AzureAllocatedResourceManager allocatedResourceManager = new AzureAllocatedResourceManager(azureApi);
        DiskImporter diskImporter = new DiskImporter(clientFactory, azureApi, proxyVmProvider, allocatedResourceManager, importSettings);
        return new ImportStrategy(task, azureApi, clientFactory, importSettings, diskImporter);
    }

    public ImportStrategyFactory(Task task, AzureClientFactory clientFactory, AzureApi azureApi) {
        this.task = task;
        this.clientFactory = clientFactory;
        this.azureApi = azureApi;
    }
}
