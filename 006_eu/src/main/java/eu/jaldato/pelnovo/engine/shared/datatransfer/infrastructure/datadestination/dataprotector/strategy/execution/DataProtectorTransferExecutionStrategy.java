/*
 * Sends backup files to the destination in batches: the list is cut into chunks no larger than a
 * limit taken from the API, and each chunk becomes one transfer. A session is registered before
 * the first chunk and deregistered in a finally block, so it ends even when a transfer throws. For
 * each chunk, the writer API gets the batch details (GUIDs, total size and a part number counted
 * from 0) before the transfer engine is called.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.api.DataProtectorTransferExecutionStrategyApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBatchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public final class DataProtectorTransferExecutionStrategy implements TransferExecutionStrategy {

    private final DataProtectorTransferExecutionStrategyApi api;
    private final DataProtectorWriterApi writerApi;

    public static DataProtectorTransferExecutionStrategy create(DataProtectorTransferExecutionStrategyApi api,
                                                                DataProtectorWriterApi writerApi) {
        return new DataProtectorTransferExecutionStrategy(api, writerApi);
    }

    @Override
    public void execute(List<BackupFile> files, BackupDestination backupDestination,
                        DiscontinuedTransferEngine transferEngine) throws DataTransferException {
        // The limit is read before the session is registered, so a failure here leaves no session
        // open.
        int maxElements = api.maxElements(backupDestination, files);
        List<List<BackupFile>> chunked = chunkBackupFilesByMaxElements(files, maxElements);
        api.registerSession();
        try {
            int partNumber = 0;
            for (List<BackupFile> chunkedFiles : chunked) {
                List<String> guidList = chunkedFiles.stream().map(BackupFile::getGuid).toList();
                // All chunk paths, resolved against the destination, go as one comma-joined
                // string, and the first file's GUID names the transfer. Chunks are never empty, so
                // get(0) always finds an element.
                String sourcePath = chunkedFiles.stream().map(file -> file.getPath(backupDestination)).collect(Collectors.joining(","));
                long chunkedFilesSize = chunkedFiles.stream().mapToLong(BackupFile::getSize).sum();
                DataProtectorBatchModel batchModel = DataProtectorBatchModel.create(guidList, chunkedFilesSize,
                        partNumber);
                writerApi.setupBatchDetails(batchModel);
                transferEngine.transfer(guidList.get(0), sourcePath);
                partNumber++;
            }
        } finally {
            api.deregisterSession();
        }
    }

    /**
     * Splits in input order: five files with a limit of 2 give chunks of 2, 2 and 1. A limit of
     * zero or less never equals a size of at least one, so all files land in one chunk. An empty
     * input gives no chunks and therefore no transfers.
     */
    @NotNull
    private static List<List<BackupFile>> chunkBackupFilesByMaxElements(List<BackupFile> files, int maxElements) {
        List<List<BackupFile>> chunked = new ArrayList<>();
        List<BackupFile> currentChunk = new ArrayList<>();

        for (BackupFile file : files) {
            currentChunk.add(file);
            if (currentChunk.size() == maxElements) {
                // A copy is stored because currentChunk is cleared and reused for the next chunk.
                chunked.add(new ArrayList<>(currentChunk));
                currentChunk.clear();
            }
        }

        if (!currentChunk.isEmpty()) {
            chunked.add(new ArrayList<>(currentChunk));
        }
        return chunked;
    }

    private DataProtectorTransferExecutionStrategy(DataProtectorTransferExecutionStrategyApi api,
                                                   DataProtectorWriterApi writerApi) {
        this.api = api;
        this.writerApi = writerApi;
    }
}
