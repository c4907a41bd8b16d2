/*
 * Picks and builds the import/export strategy for a task whose hypervisor manager is AWS or
 * Zadara. Both branches build the same volume-attachment strategy and differ only in the proxy VM
 * provider they pass in. The proxy VM is the EC2 instance this code runs on, and its id comes from
 * the instance metadata service. Any other hypervisor type is rejected with an
 * IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.importexportstrategy;

import com.amazonaws.util.EC2MetadataUtils;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.ZadaraProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;

public class ImportExportStrategyFactory {

    private final AmazonApiFactory apiFactory;

    private final Task task;

    private final TagOrchestrator tagOrchestrator;

    /**
     * The method reference only runs when the value is read, so apiFactory, task and
     * tagOrchestrator are already set by the constructor by then.
     */
    private final LazyValue<ImportExportStrategy> importExportStrategy = LazyValue.of(this::initialize);

    public ImportExportStrategy create() {
        return importExportStrategy.get();
    }

    /**
     * Calling this directly skips the lazy value and builds a new strategy each time. The timeout
     * is read before the type check, so the task must carry AWS settings even when its type is
     * then rejected.
     */
    public ImportExportStrategy initialize() {
        String proxyVmUuid = EC2MetadataUtils.getInstanceId();
        AmazonApi api = apiFactory.create();
        long volumeActionsTimeout = task.getHypervisorManager().getAwsSettings().getAwsVolumeActionsTimeout();
        if (task.getHypervisorManagerType() == HypervisorManagerType.AWS) {
            AmazonProxyVmProvider proxyVmProvider = new AmazonProxyVmProvider(api, volumeActionsTimeout);
            return AmazonVolumeAttachmentImportExportStrategy.create(api, task, proxyVmUuid, proxyVmProvider, tagOrchestrator);
        }
        if (task.getHypervisorManagerType() == HypervisorManagerType.ZADARA) {
            ZadaraProxyVmProvider proxyVmProvider = new ZadaraProxyVmProvider(api, volumeActionsTimeout);
            return AmazonVolumeAttachmentImportExportStrategy.create(api, task, proxyVmUuid, proxyVmProvider, tagOrchestrator);
        }
        throw new IllegalArgumentException("There is no import export strategy for hypervisor manager type: " + task.getHypervisorManagerType());
    }


    public ImportExportStrategyFactory(AmazonApiFactory apiFactory, Task task, TagOrchestrator tagOrchestrator) {
        this.apiFactory = apiFactory;
        this.task = task;
        this.tagOrchestrator = tagOrchestrator;
    }
}
