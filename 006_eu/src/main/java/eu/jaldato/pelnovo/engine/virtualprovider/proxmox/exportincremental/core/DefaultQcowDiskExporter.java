/*
 * Exports a qcow disk incrementally by handing the data work to the incremental-data use case and
 * then measuring what it produced. exportQcowDisks converts the command, runs the read-and-save
 * step, and then asks the size provider for the sizes of the incremental and CBT paths named by
 * the command. It packs those paths and sizes into the result. The sizes are read only after the
 * save step has returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.core.DefaultCreateIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.CreateIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size.FileResourceSizeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size.ResourceSizeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size.ResourceSizeQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcow2DiskResult;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDisksUseCase;

public class DefaultQcowDiskExporter implements ExportQcowDisksUseCase {
    private final CreateIncrementalDataUseCase createIncrementalDataUseCase;
    private final ResourceSizeProvider resourceSizeProvider;

    /**
     * Production wiring turns the task into a task-state config. That config, the fingerprint
     * factory, the known-hosts path and the progress monitor build the incremental-data use case,
     * and sizes come from the file-based size provider.
     */
    public static DefaultQcowDiskExporter toProd(SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
                                                 Task task,
                                                 String sshKnownHostPath,
                                                 ProgressMonitorUseCase progressMonitor) {
        return new DefaultQcowDiskExporter(
                DefaultCreateIncrementalDataUseCase.toProd(sshFingerprintHandlingStrategyFactory, TaskStateProviderConfig.toProd(task), sshKnownHostPath, progressMonitor),
                FileResourceSizeProvider.toProd()
        );
    }

    /**
     * The test factory injects both collaborators directly, so fakes can stand in for the data
     * step and the size lookups.
     */
    public static DefaultQcowDiskExporter toTest(CreateIncrementalDataUseCase CreateIncrementalDataUseCase, ResourceSizeProvider resourceSizeProvider) {
        return new DefaultQcowDiskExporter(CreateIncrementalDataUseCase, resourceSizeProvider);

    }

    private DefaultQcowDiskExporter(CreateIncrementalDataUseCase createIncrementalDataUseCase, ResourceSizeProvider resourceSizeProvider) {
        this.createIncrementalDataUseCase = createIncrementalDataUseCase;
        this.resourceSizeProvider = resourceSizeProvider;
    }

    @Override
    public ExportQcow2DiskResult exportQcowDisks(ExportQcowDiskCommand command) {
        // This runs before the size lookups. If it throws, the exception propagates and no size is
        // read or result built.
        createIncrementalDataUseCase.readAndSaveCbtAndBinaryData(command.toCreateIncrementalDataCommand());

        final String incrementalPath = command.getIncrementalPath();
        // Sizes are held as long, so files past the int range of about 2 GB are still reported
        // correctly.
        final long incrementalSize = resourceSizeProvider.getSize(new ResourceSizeQuery(incrementalPath));
        final String cbtPath = command.getCbtPath();
        final long cbtSize = resourceSizeProvider.getSize(new ResourceSizeQuery(cbtPath));

        return command.toResultForDiffToolBasedBackup(
                incrementalPath,
                incrementalSize,
                cbtPath,
                cbtSize
        );
    }
}
