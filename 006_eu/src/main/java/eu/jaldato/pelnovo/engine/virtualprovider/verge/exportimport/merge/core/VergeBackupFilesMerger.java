/*
 * Applies an incremental disk image onto its full image in place, using the incremental file's CBT
 * sidecar to find where each changed block belongs. The command supplies both backup file ids and
 * a map from ids to restored file paths. Once mergeFiles returns, the full file holds the merged
 * disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.core;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.usecase.VergeMergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.usecase.VergeMergeBackupFilesUseCase;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class VergeBackupFilesMerger implements VergeMergeBackupFilesUseCase {
    @Override
    public void mergeFiles(VergeMergeBackupFilesCommand command) {
        Map<String, String> restoredFiles = command.getRestoredFiles();

        String fullBackupFileId = command.getFullBackupFileId();
        String incBackupFileId = command.getIncBackupFileId();
        String filePathFull = restoredFiles.get(fullBackupFileId);
        String filePathInc = restoredFiles.get(incBackupFileId);

        // The CBT data is read from a file next to the incremental image, named by adding .cbt to
        // its path.
        String filePathCbt = filePathInc + ".cbt";
        CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, filePathCbt);
        // The records are sorted by offset because the incremental file is consumed front to back.
        // For example, records (4096, 512) and (0, 1024) are reordered so offset 0 takes the first
        // 1024 bytes and offset 4096 takes the next 512.
        List<CbtRecord> incCbtRecords = cbtFile.getCbtRecords().stream()
                .sorted(Comparator.comparingLong(CbtRecord::getOffset))
                .toList();

        // Changed blocks are read one after another from the incremental file and written into the full file at their offsets
        try (
                RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
                RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)
        ) {
            for (CbtRecord cbtRecord : incCbtRecords) {
                raff.seek(cbtRecord.getOffset());
                byte[] buffer = new byte[cbtRecord.getLength()];
                // readFully throws EOFException when the incremental file ends early, and the
                // catch below wraps it as COULD_NOT_MERGE_CBT_FILES.
                rafi.readFully(buffer);
                raff.write(buffer);
            }
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_MERGE_CBT_FILES, e);
        }
    }


    public static VergeBackupFilesMerger of() {
        return new VergeBackupFilesMerger();
    }

    private VergeBackupFilesMerger() { }
}
