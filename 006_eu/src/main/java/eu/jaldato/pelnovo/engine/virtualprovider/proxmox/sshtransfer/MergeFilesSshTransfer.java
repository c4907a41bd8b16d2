/*
 * Merges a full backup disk file with an incremental one, after first resizing the restored full
 * file to the disk size read from a restored VM config. merge looks up the full file's restored
 * path by its guid and scans the config reader for a line that names the disk and holds a size=
 * entry. It hands the parsed byte size to the size adjuster and only then builds the qcow merge
 * command. Lines are consumed as they are read, so each reader serves a single lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.util.commands.IXDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDisksUseCase;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

public class MergeFilesSshTransfer {

    private final ICommandExecutor commandExecutor;
    private final IXDelta3Commands xDelta3Commands;
    private final FileSizeAdjuster fileSizeAdjuster;
    private final ConfigDiskSizeParser diskSizeParser;
    private final MergeQcowDisksUseCase mergeQcowDisksUseCase;

    public MergeFilesSshTransfer(IXDelta3Commands xDelta3Commands, ICommandExecutor commandExecutor,
                                 FileSizeAdjuster fileSizeAdjuster, MergeQcowDisksUseCase mergeQcowDisksUseCase) {
        this.commandExecutor = commandExecutor;
        this.xDelta3Commands = xDelta3Commands;
        this.fileSizeAdjuster = fileSizeAdjuster;
        this.diskSizeParser = new ConfigDiskSizeParser();
        this.mergeQcowDisksUseCase = mergeQcowDisksUseCase;
    }

    /**
     * restoredFiles maps a backup file guid to its restored local path. If resizing fails or no
     * config line matches, an IOException is thrown before any merge command is built.
     */
    public void merge(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles, BufferedReader reader) throws IOException {
        String fullPath = restoredFiles.get(bff.getGuid());
        if (!adjustSizeForSparsifiedFiles(fullPath, bff.getVmDisk().getName(), reader)) {
            throw new IOException("Failed to adjust size for sparsified files.");
        }
        MergeQcowDiskCommand mergeCommand = new MergeQcowDiskCommand(bff.getGuid(), bfi.getGuid(), bfi.getFormat(), restoredFiles);
        mergeQcowDisksUseCase.mergeQcowDisks(mergeCommand);
    }

    /**
     * Stops at the first qualifying line and returns that adjustment's result. It returns false
     * when the reader runs out without a match or a read throws, so later matching lines are never
     * tried.
     */
    public boolean adjustSizeForSparsifiedFiles(String filePath, String diskName, BufferedReader reader) {
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Matching is by substring, but the disk name must not be followed by a further
                // name character, so a longer disk name with the same prefix does not qualify.
                if (containsDiskName(line, diskName) && line.contains("size=")) {
                    Long size = diskSizeParser.getSizeFromLineInBytes(line);
                    return fileSizeAdjuster.adjustFileSize(filePath, size);
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only the character after a match is checked, not the one before. For diskName "scsi0", the
     * text "scsi01:" is rejected because '1' follows, while "scsi0: local:...,size=32G" is
     * accepted because ':' follows.
     */
    private static boolean containsDiskName(String line, String diskName) {
        int from = 0;
        int idx;
        while ((idx = line.indexOf(diskName, from)) >= 0) {
            int end = idx + diskName.length();
            if (end == line.length()) {
                return true;
            }
            char next = line.charAt(end);
            if (!Character.isLetterOrDigit(next) && next != '-' && next != '_') {
                return true;
            }
            // Advancing by one rather than past the whole match lets the search find a valid
            // occurrence that starts inside a rejected one.
            from = idx + 1;
        }
        return false;
    }
}
