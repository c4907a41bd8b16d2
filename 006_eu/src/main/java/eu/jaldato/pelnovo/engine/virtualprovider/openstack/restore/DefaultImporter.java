/*
 * Restores a backed-up VM into an OpenStack project. start authorizes the connector against the
 * target project and builds the volume deploy facade and the import workflow. It then produces the
 * import files, either by converting the restored files or by mapping them directly. The disks are
 * size-checked and wrapped in an ImportContext, and the workflow runs on that context. The task
 * observer, connector and API client are shared by every step the importer builds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.conversion.converter.core.ConversionFacade;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionCommand;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionResult;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.transfer.TransferDataUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.InstanceDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.VolumeDeployFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.RouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.IOFileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.core.ImageDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer.TaskCancellationObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v.ConvertedFileAdapter;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

public class DefaultImporter {

    private final TaskObserver taskObserver;
    private final OpenstackConnectorProvider openstackConnector;
    private final ImporterApiClient apiClient;
    private final ConvertedFileAdapter convertedFileAdapter;
    private final ConversionUseCase conversionUseCase;
    private final ToggleClient toggleClient;

    /**
     * Production factory; the same REST client instance serves both the importer and its
     * converted-file adapter.
     */
    public static DefaultImporter of(Task task, OpenstackConnectorProvider openstackConnector, ToggleClient toggleClient) {
        ImporterRestClient apiClient = new ImporterRestClient();
        ConvertedFileAdapter convertToOpenstack = ConvertedFileAdapter.create(task, openstackConnector, apiClient);
        return new DefaultImporter(new TaskCancellationObserver(task), openstackConnector, apiClient, convertToOpenstack, ConversionFacade.create(), toggleClient);
    }

    /**
     * Test factory that accepts a test observer and API client; the adapter is created with a null
     * task.
     */
    static DefaultImporter forTest(TaskObserver taskObserver,
                                   OpenstackConnectorProvider openstackConnector,
                                   ImporterApiClient apiClient,
                                   RouterProvider routerProvider,
                                   ToggleClient toggleClient) {
        ConvertedFileAdapter vmwareToOpenstack = ConvertedFileAdapter.create(null, openstackConnector, apiClient);
        return new DefaultImporter(taskObserver, openstackConnector, apiClient, vmwareToOpenstack, ConversionFacade.create(), toggleClient);
    }

    /**
     * Order matters here. The connector is authorized to the target project before any step is
     * built or any connector call is made, including the volume type listing in
     * getStandardImportFiles.
     */
    public ImportContext start(NameGuidAndType vmNameGuidAndType,
                               List<RestoredBackupFile> restoredFiles,
                               Task task) throws IOException {
        Project targetProject = apiClient.getProjectByInternalId(task.getRestoreProjectInternalId());
        String password = apiClient.getPassword(task.getAuthenticationDomainInternalId());
        openstackConnector.authorizeToProject(targetProject, password);

        VolumeDeployFacade volumeManager = getVolumeDeployStep(task, restoredFiles);
        ImportWorkflow importWorkflow = getImportWorkflow(volumeManager, taskObserver, task);
        List<ImportFile> importFiles;
        // Conversion tasks take their import files from the conversion result; all other tasks map
        // the restored files directly.
        if (ConversionCommonValidator.create(task).isConversionTask()) {
            ConversionResult conversionResult = conversionUseCase.convert(ConversionCommand.of(restoredFiles, task));
            importFiles = convertedFileAdapter.getImportFiles(conversionResult);
        } else {
            importFiles = getStandardImportFiles(restoredFiles, task);
        }
        // Runs after the files are chosen and before the context is built, so a bad disk size
        // stops the import before the workflow starts.
        validateDiskSize(importFiles);
        ImportContext context = ImportContext.of(importFiles, vmNameGuidAndType,
                new NameGuidAndExternalId(targetProject.getName(), targetProject.getGuid(), targetProject.getUuid()));
        // The workflow receives the fresh context and returns the context it produces.
        return importWorkflow.run(context);

    }

    /**
     * Checks only files flagged as disks; metadata and other file types pass whatever their size.
     */
    private void validateDiskSize(List<ImportFile> importFiles) {
        importFiles.stream()
                .filter(ImportFile::isDisk)
                .forEach(disk -> {
                    // A null, 0 or negative size throws IllegalArgumentException; a size of 1 or
                    // more passes.
                    if (disk.getSize() == null || disk.getSize() < 1) {
                        throw new IllegalArgumentException(String.format("Found disk with size 0. Please provide a valid disk size. Disk ID: %s [%s]", disk.getTargetName(), disk.getSourceDiskGuid()));
                    }
                });
    }

    /**
     * TransferDataUtil is built from the restored files and the task. The observer and connector
     * are the importer's own instances.
     */
    private VolumeDeployFacade getVolumeDeployStep(Task task, List<RestoredBackupFile> restoredFiles) {
        return VolumeDeployFacade.of(taskObserver, openstackConnector, task, apiClient, TransferDataUtil.of(restoredFiles, task), new IOFileProvider(), new CommandExecutor());
    }

    /**
     * The workflow runs the volume deploy facade, a fresh image deploy step and an instance deploy
     * step, all over the same connector.
     */
    private ImportWorkflow getImportWorkflow(VolumeDeployFacade volumeDeployStep, TaskObserver taskObserver, Task task) {
        return ImportWorkflow.of(task, taskObserver, volumeDeployStep, new ImageDeployStep(openstackConnector), InstanceDeployStep.create(openstackConnector, apiClient, task, toggleClient));
    }

    /**
     * Maps restored backup files to import files using the task files, the restore zone name and
     * the ids of every volume type the connector lists.
     */
    private List<ImportFile> getStandardImportFiles(List<RestoredBackupFile> restoredFiles, Task task) {
        List<String> volumeTypeIds = openstackConnector.volumeTypeList().stream()
                .map(VolumeTypeResponse::getExternalId)
                .collect(Collectors.toList());
        HypervisorCluster zone = apiClient.getHvClusterByExternalId(task.getRestoreClusterId());
        // The zone is looked up by the task's restore cluster id; no match throws, naming that id.
        if (zone == null) {
            throw new IllegalArgumentException("Zone not found for restore cluster ID: " + task.getRestoreClusterId());
        }
        List<ImportFile> importFiles = new ImportFileMapper(apiClient).map(restoredFiles, task.getTaskFiles(),
                zone.getName(), volumeTypeIds);
        return importFiles;
    }

    /**
     * Only reachable through of and forTest, which supply every collaborator.
     */
    private DefaultImporter(TaskObserver taskObserver,
                            OpenstackConnectorProvider openstackConnector,
                            ImporterApiClient apiClient,
                            ConvertedFileAdapter convertedFileAdapter,
                            ConversionUseCase conversionUseCase,
                            ToggleClient toggleClient) {
        this.taskObserver = taskObserver;
        this.openstackConnector = openstackConnector;
        this.apiClient = apiClient;
        this.convertedFileAdapter = convertedFileAdapter;
        this.conversionUseCase = conversionUseCase;
        this.toggleClient = toggleClient;
    }
}
