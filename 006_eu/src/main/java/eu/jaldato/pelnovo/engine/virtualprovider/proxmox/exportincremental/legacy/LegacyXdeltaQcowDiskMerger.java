/*
 * Restores a disk by applying an xdelta3 incremental file to its full backup. mergeQcowDisks
 * rejects any incremental that is not XDELTA3_INC. It then writes the patched image to a separate
 * merged path, and only after that succeeds does it move the merged file over the full backup file
 * with mv. Both steps run through the injected command executor and are judged only by a zero exit
 * code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.legacy;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.util.commands.IXDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core.exception.MergeQcowDiskException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDisksUseCase;

import java.io.IOException;
import java.util.Arrays;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyXdeltaQcowDiskMerger implements MergeQcowDisksUseCase {
    private static final Logger log = LogManager.getLogger(LegacyXdeltaQcowDiskMerger.class);
    private final ICommandExecutor commandExecutor;
    private final IXDelta3Commands xDelta3Commands;

    @Override
    @SneakyThrows
    public void mergeQcowDisks(MergeQcowDiskCommand command) {
        // Formats other than XDELTA3_INC fail before any path lookup or command runs.
        if (!command.isIncrementalFileXdelta3File()) {
            throw new MergeQcowDiskException("Cannot restore this backup - this backup format is not supported");
        }
        log.debug("Merging incremental backup using old approach - using xdelta3");
        // @SneakyThrows lets the IOException from a failed step escape unchecked, without
        // wrapping.
        oldXdeltaBackupMerge(command.getFullPath(), command.getIncrementalPath(), command.getMergedFullPathForXdelta());
    }

    private void oldXdeltaBackupMerge(String fullPath, String incPath, String mergedFullPath) throws IOException {
        // Writing to a separate file leaves the full backup intact if applying the diff fails.
        if (!mergeFullWithIncToSeparateMergedFile(fullPath, incPath, mergedFullPath)) {
            throw new IOException("Failed to merge full with incremental file.");
        }
        // The mv runs only after a successful apply, so the merged image replaces the full path;
        // for example, disk.qcow2.merged is renamed to disk.qcow2.
        if (!replaceFullBackupFileWithMergedFile(fullPath, mergedFullPath)) {
            throw new IOException("Failed to replace full backup file with merged file.");
        }
    }

    public boolean mergeFullWithIncToSeparateMergedFile(String fullPath, String incPath, String mergedFullPath) throws IOException {
        log.debug("XDELTA3 - Applying diff: fullPath {}, incPath {}, mergedFullPath {}", fullPath, incPath, mergedFullPath);
        ExecResult execResult = commandExecutor.exec(xDelta3Commands.applyDiff(fullPath, incPath, mergedFullPath), false);
        log.debug("XDELTA3 - Finished applying diff");
        // Any non-zero exit code counts as failure; the command output is not inspected.
        return execResult.getReturnCode() == 0;
    }

    public boolean replaceFullBackupFileWithMergedFile(String fullPath, String mergedFullPath) throws IOException {
        ExecResult execResult = commandExecutor.exec(Arrays.asList("mv", mergedFullPath, fullPath), false);
        return execResult.getReturnCode() == 0;
    }

    public static LegacyXdeltaQcowDiskMerger toProd(ICommandExecutor commandExecutor, IXDelta3Commands xDelta3Commands) {
        return new LegacyXdeltaQcowDiskMerger(commandExecutor, xDelta3Commands);
    }

    private LegacyXdeltaQcowDiskMerger(ICommandExecutor commandExecutor, IXDelta3Commands xDelta3Commands) {
        this.commandExecutor = commandExecutor;
        this.xDelta3Commands = xDelta3Commands;
    }
}
