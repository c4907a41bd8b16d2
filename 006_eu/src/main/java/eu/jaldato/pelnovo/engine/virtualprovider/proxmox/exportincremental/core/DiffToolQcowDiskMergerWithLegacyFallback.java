/*
 * Merges qcow disk incrementals with one of two mergers, chosen per command. Incremental files
 * flagged as xdelta3 go to the xdelta merger, and all others go to the diff-tool merger. Exactly
 * one merger runs per call. toProd builds both mergers from the command executor, xdelta3 commands
 * and task-state config, while toTest takes any two implementations so the routing can be tested
 * on its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.util.commands.IXDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.legacy.LegacyXdeltaQcowDiskMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDisksUseCase;

public class DiffToolQcowDiskMergerWithLegacyFallback implements MergeQcowDisksUseCase {
    MergeQcowDisksUseCase diffToolQcowMerge;
    MergeQcowDisksUseCase legacyXdeltaQcowMerge;

    @Override
    public void mergeQcowDisks(MergeQcowDiskCommand command) {
        // The choice is made per command rather than per instance, so a single instance can merge
        // a mix of xdelta3 incrementals and diff-tool incrementals.
        if(command.isIncrementalFileXdelta3File()) {
            legacyXdeltaQcowMerge.mergeQcowDisks(command);
        } else {
            diffToolQcowMerge.mergeQcowDisks(command);
        }
    }

    public static DiffToolQcowDiskMergerWithLegacyFallback toProd(ICommandExecutor commandExecutor,
                                                                  IXDelta3Commands xDelta3Commands,
                                                                  TaskStateProviderConfig taskStateProviderConfig){
        return new DiffToolQcowDiskMergerWithLegacyFallback(
                DiffToolQcowDiskMerger.toProd(taskStateProviderConfig),
                LegacyXdeltaQcowDiskMerger.toProd(commandExecutor, xDelta3Commands)
        );
    }

    public static DiffToolQcowDiskMergerWithLegacyFallback toTest(MergeQcowDisksUseCase diffToolQcowMerge,
                                                                  MergeQcowDisksUseCase legacyXdeltaQcowMerge) {
        return new DiffToolQcowDiskMergerWithLegacyFallback(diffToolQcowMerge, legacyXdeltaQcowMerge);
    }

    /**
     * Arguments are stored in the order diff-tool first, then xdelta. Swapping them at a call site
     * would send each command to the wrong merger.
     */
    private DiffToolQcowDiskMergerWithLegacyFallback(MergeQcowDisksUseCase diffToolQcowMerge, MergeQcowDisksUseCase legacyXdeltaQcowMerge){
        this.diffToolQcowMerge = diffToolQcowMerge;
        this.legacyXdeltaQcowMerge = legacyXdeltaQcowMerge;
    }
}
