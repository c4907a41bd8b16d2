/*
 * Merges qcow disk incrementals by converting the command into a merge-incremental command and
 * passing it to the kernel merge use case, with no logic of its own. toProd builds that use case
 * from a task-state config, and toTest accepts any implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core;

import eu.jaldato.pelnovo.engine.kernel.delta.core.DefaultMergeIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.MergeIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDisksUseCase;

public class DiffToolQcowDiskMerger implements MergeQcowDisksUseCase {
    private MergeIncrementalDataUseCase mergeIncrementalDataUseCase;

    public static DiffToolQcowDiskMerger toProd(TaskStateProviderConfig taskStateProviderConfig){
        return new DiffToolQcowDiskMerger(DefaultMergeIncrementalDataUseCase.toProd(taskStateProviderConfig));
    }

    /**
     * The test factory lets a fake merge use case receive the converted command.
     */
    public static DiffToolQcowDiskMerger toTest(MergeIncrementalDataUseCase mergeIncrementalDataUseCase){
        return new DiffToolQcowDiskMerger(mergeIncrementalDataUseCase);
    }

    private DiffToolQcowDiskMerger(MergeIncrementalDataUseCase mergeIncrementalDataUseCase){
        this.mergeIncrementalDataUseCase = mergeIncrementalDataUseCase;
    }

    @Override
    public void mergeQcowDisks(MergeQcowDiskCommand command) {
        // Any exception from the merge use case reaches the caller unchanged.
        mergeIncrementalDataUseCase.mergeIncremental(command.toMergeIncrementalCommand());
    }
}
