/*
 * Writes backup files to the tapes of a tape pool through a tape manager client, restores them,
 * and keeps a repository record (chunk) for every piece written. save purges removable chunks at
 * the end of each tape, checks the pool's total free space, then streams each file as one or more
 * chunks, moving across the tapes locked by the task when space runs out. restore groups chunks by
 * tape, reads each tape in file-index order after checking its identity, verifies MD5 checksums
 * and joins multi-part files by part number. The destination's current tape is shared state:
 * chooseNewCurrentTape sets it and saveFileOnTape reads it. Initialization erases and labels new
 * tapes and sets aside cleaning and read-only ones.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import dev.failsafe.Failsafe;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeDescriptionResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeType;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.TapeChunkQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeDriveContentsClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeUploadFileCommand;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.SimpleProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerClientFactory;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapePoolBackupProvider extends BackupProvider<TapePoolBackupDestination> implements IBackupProvider {

    private static final Logger log = LogManager.getLogger(TapePoolBackupProvider.class);
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.TAPE;
    /**
     * Space held back on every tape. It is subtracted from the reported free space before a chunk
     * is sized.
     */
    private static final long TAPE_OVERHEAD = BinaryByteUnitCalculator.MEBIBYTE.toBytes(50);
    /**
     * 1 GiB minus 50 MiB, i.e. 1073741824 - 52428800 = 1021313024 bytes (974 MiB). A tape needs at
     * least this much free to be picked as the new current tape when a file starts. Later parts
     * need only the smaller of this and the bytes still to write.
     */
    private static final long MINIMAL_TAPE_FREE_SPACE = BinaryByteUnitCalculator.GIBIBYTE.toBytes(1) - TAPE_OVERHEAD;
    /**
     * Margin a whole file must fit under on a tape. A tape with no more than TAPE_OVERHEAD plus
     * this margin free counts as full.
     */
    private static final long TAPE_CHUNK_OVERHEAD = BinaryByteUnitCalculator.MEBIBYTE.toBytes(1); // 1 MiB
    private final BackupProviderUtil util;
    /**
     * Built once in the constructor from the tape manager's URL, guid and secret key. Each
     * operation refreshes its token before making calls.
     */
    private final TapeManagerClientFactory client;
    private final TapeLibrary tapeLibrary;
    /**
     * Field initializers run after the super constructor returns, so this is already set when the
     * constructor body uses it.
     */
    private final RepositoryRegistry repository = Registry.repo();
    private final CompressionType compressionType;

    /**
     * Looks up the task's drive in the repository inside a Failsafe retry policy from
     * FailSafeUtil. Every attempt resolves the drive guid again, so a task reloaded between
     * attempts can supply a drive that was attached in the meantime.
     */
    private TapeDrive getTapeDrive(Task task) {
        return Failsafe.with(FailSafeUtil.getRetryPolicy(10, 2, "Couldn't find tape drive").build())
                .get(() -> repository.tape().drive().get(refreshTaskIfNeededAndGetTapeDriveGuid(task)));
    }

    /**
     * Returns the task reloaded from the repository when it has no drive attached; otherwise
     * returns the given task unchanged.
     */
    @Deprecated(forRemoval = true)
    private Task refreshTaskIfNeeded(Task task) {
        if (task.getTapeDrive() == null) {
            return repository.task().get(task.getGuid());
        }
        return task;
    }

    /**
     * Prefers the drive already on the task object. If there is none, it asks the repository,
     * either for the drive guid alone or by reloading the whole task. Which of the two depends on
     * whether the production task controller router reports itself enabled.
     */
    private String refreshTaskIfNeededAndGetTapeDriveGuid(Task task) {
        if (task.getTapeDrive() != null) {
            return task.getTapeDrive().getGuid();
        }
        return TaskControllerRouter.createProd().enabled()
                ? repository.task().getTapeDriveGuid(task.getGuid())
                : repository.task().get(task.getGuid()).getTapeDrive().getGuid();
    }


    /**
     * Loads the tape pool destination by guid, then the tape manager record and its secret key to
     * build the client. The library is loaded from the repository by the guid stored on the
     * destination.
     */
    public TapePoolBackupProvider(String guid) {
        // Uses Registry.repo() directly because the repository field is not yet initialized while
        // the super constructor runs.
        super(Registry.repo().backupDestination().getTapePoolBackupDestination(guid));
        TapeManager tapeManager = repository.tape().manager().get(backupDestination.getTapeManager().getGuid());
        String secretKey = repository.tape().manager().getSecretKey(tapeManager.getGuid());
        this.client = new TapeManagerClientFactory(tapeManager.getUrl(), tapeManager.getGuid(), secretKey);
        util = new BackupProviderUtil();
        this.compressionType = backupDestination.getCompressionType();
        this.tapeLibrary = repository.tape().library().get(backupDestination.getTapeLibrary().getGuid());
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        // Only files with at least one PRESENT chunk count as stored. They are grouped by storage
        // path into a sorted TreeMap whose values are backup times truncated to millisecond Dates.
        // Example: two versions of one path, both with present chunks, give one key with two
        // dates. A version whose chunks are all TO_REMOVE is left out.
        return files.getFiles().stream()
                .filter(backupFile -> !repository.tape().chunk().listBy(TapeChunkQueryParams.builder()
                                .backupFile(backupFile.getGuid())
                                .status(TapeChunkStatus.PRESENT)
                                .build()
                        ).isEmpty())
                .collect(Collectors.groupingBy(
                        bf -> bf.getStorageContainerWithPath(backupDestination).getPath(),
                        TreeMap::new,
                        Collectors.mapping(bf -> new Date(bf.getBackupTime().toInstant().toEpochMilli()), Collectors.toList())
                ));
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_NAME.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_NAME;
    }

    @Override
    public void save(List<BackupFile> backupFiles, Task task, boolean offline) {
        // The token is refreshed first because every later step may call the tape manager.
        client.refreshToken();
        // Purging runs before the space check and before any tape is chosen.
        deleteExpiredTapeChunks();
        // Throws before anything is written when the whole batch exceeds the summed free space of
        // the pool's ready, initialized tapes.
        validateSpaceOnTapePool(backupFiles);
        TapeDrive tapeDrive = getTapeDrive(task);
        log.debug("Selected tape drive: {}", tapeDrive.getName());
        // The result is only logged, because each file chooses its tape again below. The call
        // still sets a current tape if needed, and it fails early when no locked tape qualifies.
        Tape destinationTape = chooseDestinationTape(task);
        log.debug("First selected tape to save backup: {}", destinationTape.getName());
        // One monitor is shared by all files, so progress adds up across the whole batch.
        final TapeProgressMonitor progressMonitor = new TapeProgressMonitor(backupFiles, task, new DataWriterPerformanceMonitor());
        // Files are written one after another in list order. Each file reuses the current tape
        // while it stays ready and locked by this task.
        backupFiles.forEach(backupFile -> saveFile(task, progressMonitor, backupFile, chooseDestinationTape(task), tapeDrive));
    }

    private void validateSpaceOnTapePool(List<BackupFile> backupFiles) {
        // Example: files of 3 GiB and 2 GiB total 5 GiB. Against 4 GiB free on the pool this
        // throws TapeManagerException.
        long totalBackupSize = backupFiles.stream().mapToLong(BackupFile::getSize).sum();
        Long freeSpaceOnTapePool = getCurrentFreeSpace();
        if (totalBackupSize > freeSpaceOnTapePool) {
            throw new TapeManagerException("Not enough free space on tape pool");
        }
    }

    /**
     * Keeps the current tape only if it still exists in the repository, is ready to use and is
     * among this task's locked tapes. Otherwise it takes the first locked tape with at least
     * MINIMAL_TAPE_FREE_SPACE free. A kept tape may have little space left; saveFile checks that.
     */
    private Tape chooseDestinationTape(Task task) {
        Optional<Tape> currentTape = getCurrentTape();
        // Throws when the task holds no lock or the lock has no tapes, even if a usable current
        // tape is set.
        List<Tape> tapesLockedByThisTask = getTapesLockedByThisTask(task);
        boolean isCurrentTapeLockedByThisTask = isCurrentTapeLockedByThisTask(currentTape, tapesLockedByThisTask);

        if (!currentTape.isEmpty() && currentTape.get().isReadyToUse() && isCurrentTapeLockedByThisTask) {
            return currentTape.get();
        }
        return chooseNewCurrentTape(MINIMAL_TAPE_FREE_SPACE, task);
    }

    /**
     * Compares by guid because the current tape and the locked tapes come from separate lookups
     * and are different objects.
     */
    private boolean isCurrentTapeLockedByThisTask(Optional<Tape> currentTape, List<Tape> tapesLockedByThisTask) {
        if (currentTape.isEmpty()) {
            return false;
        }
        return tapesLockedByThisTask.stream().anyMatch(t -> t.getGuid().equals(currentTape.get().getGuid()));
    }

    /**
     * One input stream is opened for the whole file and handed to every chunk upload, so each part
     * continues from where the previous one stopped. Parts are numbered from 1.
     */
    private void saveFile(Task task, TapeProgressMonitor progressMonitor, BackupFile backupFile, Tape destinationTape, TapeDrive tapeDrive) {
        log.debug("Saving file {} on Tape Manager", backupFile.getPath(backupDestination));
        String path = backupFile.getPath(backupDestination);
        File file = new File(path);
        try (FileInputStream fis = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(fis);
             ProgressInputStream inputStream = new ProgressInputStream(bis, progressMonitor)) {
            int filePart = 1;
            // Counts the bytes still to be written; each chunk's size is subtracted from it.
            long fileSize = Files.size(file.toPath());
            do {
                // A tape with no more than TAPE_OVERHEAD plus TAPE_CHUNK_OVERHEAD free counts as
                // full. The replacement only needs room for what is left of the file, up to
                // MINIMAL_TAPE_FREE_SPACE.
                if ((destinationTape.getFreeSpace() - TAPE_OVERHEAD - TAPE_CHUNK_OVERHEAD) <= 0) {
                    destinationTape = chooseNewCurrentTape(Math.min(MINIMAL_TAPE_FREE_SPACE, fileSize), task);
                }
                // Example: 10 GiB free, 25 GiB file. The chunk is 10 GiB minus 50 MiB, leaving 15
                // GiB plus 50 MiB. A new tape with at least 974 MiB free is then chosen for the
                // next part.
                Long tapeChunkSize = calculateTapeChunkSize(destinationTape, fileSize);
                fileSize -= tapeChunkSize;
                log.info("Sending file part {} of {} size to Tape Manager", filePart, tapeChunkSize);

                // Each call records its own chunk with this part number and the next file index on
                // the destination tape.
                saveFileOnTape(task, backupFile, destinationTape, tapeDrive, file.getName(), inputStream, tapeChunkSize, filePart);
                log.debug("Saving file on tape completed.");
                if (fileSize > 0) {
                    // The lock list is fetched again and the first locked tape with enough free
                    // space becomes the current tape for the rest of the file.
                    destinationTape = chooseNewCurrentTape(Math.min(MINIMAL_TAPE_FREE_SPACE, fileSize), task);
                }
                filePart++;
                log.debug("current file part: {}", filePart);
            } while (fileSize > 0);
        } catch (IOException e) {
            // Failures opening, sizing or reading the file are wrapped, which aborts the rest of
            // the batch.
            throw new TapeManagerException("Failed to save file on Tape Manager", e);
        }
    }

    /**
     * The rest of the file goes whole onto the tape only if the usable space (free minus
     * TAPE_OVERHEAD) is more than the rest plus 1 MiB. Otherwise the chunk fills the usable space.
     * Example: 2 GiB usable and 1 GiB left returns 1 GiB; 1 GiB usable and 3 GiB left returns 1
     * GiB.
     */
    private Long calculateTapeChunkSize(Tape tape, Long fileSize) {
        long freeSpaceOnCurrentTape = tape.getFreeSpace() - TAPE_OVERHEAD;
        log.info("Free space on current tape ({}): {}. File size is: {} ", tape.getName(), freeSpaceOnCurrentTape, fileSize);
        if (freeSpaceOnCurrentTape > fileSize + TAPE_CHUNK_OVERHEAD) {
            return fileSize;
        } else {
            return freeSpaceOnCurrentTape;
        }
    }

    private void saveFileOnTape(Task task, BackupFile backupFile, Tape destinationTape, TapeDrive tapeDrive, String fileName,
                                InputStream inputStream, long bytesToTransfer, int filePart) {
        // Checked before each chunk, so a cancelled or failed task stops between parts.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // The upload command fills this digest while it streams. Its hex form becomes the chunk
        // checksum that restore compares against.
        MessageDigest messageDigest = DigestUtils.getMd5Digest();

        // New chunks are numbered one past the tape's highest recorded file index, so they come
        // after everything already on it.
        int fileNumber = fetchHighWaterMark(destinationTape) + 1;

        OffsetDateTime currentTimeInMillis = OffsetDateTime.now();
        // Set again for every part, so a multi-part file keeps the time of its last part.
        backupFile.setBackupTime(this.backupDestination, currentTimeInMillis);

        // The cipher follows the destination's encryption flag at write time and is stored on the
        // backup file, which restore later reads back.
        TapeCipherType encryptionType = CipherFactory.getEncryptionType(backupDestination.isEncryptionEnabled());
        backupFile.setEncryptionType(encryptionType.toString());

        // This is the destination's current tape. The choosing methods set it to the tape being
        // written before this call.
        NameAndGuid currentTape = backupDestination.getCurrentTape();

        TapeDriveContentsClient contentsApi = client.contentsApi(task);
        log.info("Reading tape info for tape {} in drive {} before saving file on tape", currentTape != null ? currentTape.getName() : "null", tapeDrive.getName());
        LoadedTapeResponse loadedTape = contentsApi.getTapeInfo(tapeLibrary, tapeDrive, currentTape.getName());

        // The read-only flag is saved to the repository before throwing. The throw ends this save,
        // leaving later parts and files unwritten.
        if (Boolean.TRUE.equals(loadedTape.isReadOnly())) {
            repository.tape().base().updateReadOnly(currentTape.getGuid(), true);
            throw new TapeManagerException(String.format("Tape %s is read only and cannot be initialized", currentTape.getName()));
        }

        TapeUploadFileCommand uploadCommand = new TapeUploadFileCommand(tapeLibrary, tapeDrive, destinationTape, fileName, bytesToTransfer,
                inputStream, fileNumber, compressionType, messageDigest, backupFile, encryptionType);
        // The chunk stores the size the upload reports, not the requested bytesToTransfer.
        long uploadedSize = contentsApi.uploadFile(uploadCommand);
        // Optional.get() throws when empty, so the task must carry a backup rule.
        updateBackupFileAndLocationAfterFull(backupFile, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
        // The chunk record is created only after the upload returns, so a failed upload leaves no
        // PRESENT chunk for this part.
        createTapeChunk(backupFile, destinationTape, uploadedSize, fileNumber, filePart, Hex.encodeHexString(messageDigest.digest()));
    }

    private void deleteExpiredTapeChunks() {
        // Runs over every tape of this destination, whatever its state.
        repository.tape().base().listBy(backupDestination.getGuid())
                .forEach(this::deleteLeadingExpiredTapeChunks);
    }

    /**
     * Sorts by descending file index and stops at the first chunk not marked TO_REMOVE, so only
     * the tail of the tape is deleted. Example: indices 1 PRESENT, 2 and 3 TO_REMOVE deletes 3 and
     * 2. If 3 were PRESENT, nothing would be deleted.
     */
    private void deleteLeadingExpiredTapeChunks(Tape tape) {
        Set<TapeChunk> chunksToRemove = repository.tape().chunk().listBy(TapeChunkQueryParams.builder().tape(tape.getGuid()).build())
                .stream()
                .sorted(Comparator.comparingInt(TapeChunk::getFileIndex).reversed())
                .takeWhile(tapeChunk -> tapeChunk.getStatus().equals(TapeChunkStatus.TO_REMOVE))
                .collect(Collectors.toSet());
        log.info("Deleting {} tape chunks located on tape {}: {}", chunksToRemove.size(), tape.getName(), chunksToRemove);
        // A failed delete is only logged as a warning. Remaining chunks of that tape are skipped,
        // but later tapes are still processed and save goes on.
        try {
            chunksToRemove.forEach(tapeChunk -> repository.tape().chunk().delete(tapeChunk));
        } catch (Exception e) {
            log.warn(e.getMessage());
        }
    }

    private int fetchHighWaterMark(Tape tape) {
        return repository.tape().base().getHighWaterMark(tape.getGuid());
    }

    /**
     * Empty when the destination has no current tape or the repository returns nothing for its
     * guid.
     */
    private Optional<Tape> getCurrentTape() {
        if (backupDestination.getCurrentTape() == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(repository.tape().base().get(this.backupDestination.getCurrentTape().getGuid()));
    }

    private void createTapeChunk(BackupFile backupFile, Tape tape, long uploadedSize, int fileNumber, int filePart, String checksum) {
        // Links the chunk to this provider's location of the backup file. PRESENT status makes the
        // version visible to fetchRemoteFileVersions and eligible for removeVersions.
        repository.tape().chunk().create(TapeChunk.builder()
                .backupFileLocation(getBackupFileLocation(this, backupFile).getNameAndGuid())
                .tape(tape.getNameAndGuid())
                .checksum(checksum)
                .effectiveSize(uploadedSize)
                .fileIndex(fileNumber)
                .filePart(filePart)
                .status(TapeChunkStatus.PRESENT)
                .build());
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }


    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> backupFileGuidToBackupMap, String restorePath, Task task) {
        client.refreshToken();
        TapeDrive tapeDrive = getTapeDrive(task);

        // Collectors.toMap throws IllegalStateException if files holds the same guid twice.
        Map<String, BackupFile> backupFileGuidToBackupFile = files.stream().collect(Collectors.toMap(BackupFile::getGuid, Function.identity()));
        // Every chunk of every requested file, whatever its status.
        Map<String, List<TapeChunk>> backupFileToTapeChunks = files.stream().collect(Collectors.toMap(BackupFile::getGuid, bf -> repository.tape().chunk().listBy(bf)));
        Map<String, String> tapeChunkGuidToBackupFileGuid = mapTapeChunkToBackupFile(backupFileToTapeChunks);
        // Grouping by tape lets each tape be read in one pass. The key relies on NameAndGuid
        // equality.
        Map<NameAndGuid, List<TapeChunk>> tapeToTapeChunks = backupFileToTapeChunks.values().stream().flatMap(Collection::stream).collect(Collectors.groupingBy(TapeChunk::getTape));
        Map<String, String> backupFileToRestorePath = files.stream()
                .collect(Collectors.toMap(BackupFile::getGuid, backupFile ->
                        util.getBackupFileName(restorePath, protectedEntity, backupFileGuidToBackupMap.get(backupFile.getGuid()), backupFile, task)));

        // Each tape's chunks are downloaded in ascending file index, one tape after another. A
        // file spread over several tapes has its parts collected here from different groups and
        // regrouped by file guid.
        Map<String, List<RestoredTapeChunk>> backupFileGuidToRestoredTapeChunks = tapeToTapeChunks.values().stream()
                .map(List::stream)
                .map(stream -> stream.sorted(Comparator.comparingInt(TapeChunk::getFileIndex)))
                .flatMap(tapeChunks -> tapeChunks.map(tapeChunk ->
                        downloadTapeChunk(progressMonitor, tapeDrive, tapeChunk, backupFileToRestorePath.get(tapeChunkGuidToBackupFileGuid.get(tapeChunk.getGuid())),
                                tapeChunkGuidToBackupFileGuid.get(tapeChunk.getGuid())))
                )
                .collect(Collectors.groupingBy(restoredTapeChunk -> tapeChunkGuidToBackupFileGuid.get(restoredTapeChunk.getTapeChunk().getGuid())));
        // Files without any chunk are missing from the result. Because the map is keyed by
        // restored path, two files restoring to the same path would make toMap throw.
        Map<String, BackupFile> restoredBackupFiles = backupFileGuidToRestoredTapeChunks.entrySet().stream()
                .map(entry -> restoreBackupFilesFromTape(entry.getValue(), backupFileGuidToBackupFile.get(entry.getKey())))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // Only export tasks release their tape locks here.
        if (task.getType() == TaskType.EXPORT) {
            FilesRestoreUtils.finalizeTapeLocksIfExists(task, protectedEntity);
        }
        return restoredBackupFiles;
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files,
                                                         ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap,
                                                         String restorePath, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    private Map<String, String> mapTapeChunkToBackupFile(Map<String, List<TapeChunk>> backupFileToTapeChunks) {
        // Turns the per-file chunk lists into a lookup from chunk guid back to its file guid, used
        // to place downloads and to regroup them by file.
        HashMap<String, String> tapeChunkGuidToBackupFileGuid = new HashMap<>();
        backupFileToTapeChunks.forEach((backupFile, tapeChunks) -> tapeChunks.forEach(tapeChunk ->
                tapeChunkGuidToBackupFileGuid.put(tapeChunk.getGuid(), backupFile)));
        return tapeChunkGuidToBackupFileGuid;
    }

    private RestoredTapeChunk downloadTapeChunk(ProgressMonitor progressMonitor, TapeDrive tapeDrive, TapeChunk tapeChunk,
                                                String backupFileRestorePath, String backupFileGuid) {
        TaskUtil.checkIfTaskCancelledOrFailed(progressMonitor.getTask());
        // Part 1 goes to the target path itself and part n to the path plus ".n". Example:
        // "a.img", "a.img.2", "a.img.3".
        String fileRestorePath = backupFileRestorePath + (tapeChunk.getFilePart() == 1 ? "" : "." + tapeChunk.getFilePart());
        FileUtil.makeParentDirsIfNecessary(Paths.get(fileRestorePath));
        // The drive must hold the chunk's tape before reading. The check is retried through a
        // FailSafeUtil policy while the wrong tape is reported.
        Failsafe.with(FailSafeUtil.getRetryPolicy(30, 2, "Tape validation failed").build())
                .run(() -> validateTape(tapeChunk.getTape(), tapeDrive, progressMonitor.getTask()));
        MessageDigest messageDigest = DigestUtils.getMd5Digest();
        log.debug("Downloading chunk {} to {}", tapeChunk.getFilePart(), fileRestorePath);
        // Compression is taken from the destination at restore time, not from the backup file.
        CompressionType compressionType = backupDestination.getCompressionType();
        BackupFile backupFile = repository.backupFile().get(backupFileGuid);
        // Decryption follows the encryption type that save recorded on the backup file.
        TapeCipherType cipherType = TapeCipherType.valueOfOrDefault(backupFile.getEncryptionType());
        File file = new File(fileRestorePath);
        TapeDownloadFileCommand downloadCommand = new TapeDownloadFileCommand(
                tapeLibrary, tapeDrive, tapeChunk.getTape(), tapeChunk, file, progressMonitor, messageDigest,
                compressionType, backupFile, cipherType);
        client.contentsApi(progressMonitor.getTask()).downloadFile(downloadCommand);
        // Truncation runs before checksum validation, so the checksum still comes from the digest
        // built during download.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.TRUNCATE_TAPE_RESTORED_FILES)) {
            RestoredDiskFileTruncator.truncateIfOversized(file, backupFile);
        }
        validateFile(tapeChunk, file, Hex.encodeHexString(messageDigest.digest()));
        return new RestoredTapeChunk(tapeChunk, file.toPath());
    }

    private void validateTape(NameAndGuid tape, TapeDrive tapeDrive, Task task) {
        // Reads the description on the loaded tape. initializeTape writes such a description when
        // a tape is prepared.
        TapeDescriptionResponse tapeDescription = client.contentsApi(task)
                .readDescription(tapeLibrary.getUuid(), tapeDrive.getUuid(), tape.getName());
        // StringUtils.equals handles a null tape id by reporting a mismatch instead of throwing.
        if (!StringUtils.equals(tapeDescription.getTapeId(), tape.getGuid())) {
            throw new TapeManagerException(String.format("Tape ID [%s] does not match with requested tape [%s]", tapeDescription.getTapeId(), tape.getGuid()));
        }
    }

    /**
     * Compares the hex MD5 built while downloading with the checksum stored for the chunk when it
     * was written.
     */
    private void validateFile(TapeChunk tapeChunk, File file, String checksum) {
        // the MD5 of no data is also accepted
        if (!(checksum.equals(tapeChunk.getChecksum())) && !checksum.equals(Hex.encodeHexString(DigestUtils.getMd5Digest().digest()))) {
            throw new TapeManagerException(String.format("Checksum of file [%s] does not match", file.getName()));
        }
    }

    private Map.Entry<String, BackupFile> restoreBackupFilesFromTape(List<RestoredTapeChunk> restoredTapeChunks, BackupFile backupFile) {
        // Records this restore time and saves the file record, for single-part and multi-part
        // files alike.
        backupFile.getRestoresTime().add(OffsetDateTime.now());
        String fileRestorePath;
        if (restoredTapeChunks.size() > 1) {
            fileRestorePath = mergeTapeChunks(restoredTapeChunks);
        } else {
            fileRestorePath = restoredTapeChunks.get(0).getRestoredFilePath().toString();
        }
        repository.backupFile().update(backupFile);

        return Map.entry(fileRestorePath, backupFile);
    }

    private String mergeTapeChunks(List<RestoredTapeChunk> restoredTapeChunks) {
        // Parts arrive in tape order, not part order, so they are sorted first. Example: parts 2,
        // 1, 3 give part 1 as the target, then 2 and 3 are appended.
        List<RestoredTapeChunk> sortedTapeChunks = restoredTapeChunks.stream()
                .sorted(Comparator.comparingInt(restoredTapeChunk -> restoredTapeChunk.getTapeChunk().getFilePart()))
                .collect(Collectors.toList());
        String fileRestorePath = sortedTapeChunks.get(0).getRestoredFilePath().toString();
        mergeRestoredFiles(sortedTapeChunks.subList(1, sortedTapeChunks.size()), fileRestorePath);
        return fileRestorePath;
    }

    private void mergeRestoredFiles(List<RestoredTapeChunk> sortedTapeChunks, String fileRestorePath) {
        log.debug("Merging restored tape chunks {} to {}", sortedTapeChunks, fileRestorePath);
        // Opened in append mode so the data of part 1 already in the target file is kept.
        try (FileOutputStream outputStream = new FileOutputStream(fileRestorePath, true)) {
            for (RestoredTapeChunk restoredTapeChunk : sortedTapeChunks) {
                try (FileInputStream inputStream = new FileInputStream(restoredTapeChunk.getRestoredFilePath().toFile())) {
                    inputStream.transferTo(outputStream);
                }
                // Each part file is deleted once its bytes have been appended, leaving only the
                // merged file.
                Files.delete(restoredTapeChunk.getRestoredFilePath());
            }
        } catch (IOException e) {
            throw new TapeManagerException("Failed to merge restored files", e);
        }
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        // Selects versions of the path with a backup time on this destination that matches a
        // requested date to the millisecond. Their PRESENT chunks are marked TO_REMOVE; actual
        // deletion waits for a later save to purge tape tails.
        repository.backupFile().listBackupFilesByPath(path).stream()
                .filter(bf -> bf.getBackupTime(this.backupDestination) != null)
                .filter(backupFile -> versionsToRemove.contains(new Date(backupFile.getBackupTime(this.backupDestination).toInstant().toEpochMilli())))
                .flatMap(backupFile -> repository.tape().chunk().listBy(backupFile).stream())
                .filter(tapeChunk -> tapeChunk.getStatus().equals(TapeChunkStatus.PRESENT))
                .forEach(tapeChunk -> repository.tape().chunk().updateStatus(tapeChunk, TapeChunkStatus.TO_REMOVE));
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public BackupDestination getBackupDestination() {
        return this.backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void initializeBackupDestination(Task task) {
        // Refreshes the token, resolves the drive and lists the tapes that are ready to use but
        // not yet initialized.
        client.refreshToken();
        TapeDrive tapeDrive = getTapeDrive(task);
        List<Tape> uninitializedTapes = repository.tape().base().listReadyToUseAndUninitializedTapes(backupDestination.getGuid());
        if (uninitializedTapes.isEmpty()) {
            return;
        }
        // The total is the number of tapes, and each handled tape, whatever its outcome, adds one
        // step.
        SimpleProgressMonitor progressMonitor = new SimpleProgressMonitor(uninitializedTapes.size(), task);

        uninitializedTapes.forEach(tape -> {
            // Checked before each tape, so cancelling stops between tapes and never during an
            // erase.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            initializeTape(tape, tapeDrive, progressMonitor, task);
        });
    }

    @Override
    public void finalizeForTask(Task task) {
        // Acts only for destination initialization tasks. Any end state other than FINISHED marks
        // the initialization as failed.
        if (task.getType() != TaskType.BACKUP_DESTINATION_INIT) {
            return;
        }
        if (task.getState() == TaskState.FINISHED) {
            repository.backupDestination().finishBackupDestinationInitialization(backupDestination.getGuid());
        } else {
            repository.backupDestination().failBackupDestinationInitialization(backupDestination.getGuid());
        }
    }

    /**
     * Takes the first tape, in lock order, with at least minSpace free, or throws when none
     * qualifies. The choice is set on the in-memory destination and saved to the repository so
     * later reads of the current tape agree.
     */
    private Tape chooseNewCurrentTape(Long minSpace, Task task) {
        log.info("Choosing new current tape");
        List<Tape> lockedTapes = getTapesLockedByThisTask(task);
        log.debug("Number of tapes locked by task: {}", lockedTapes.size());

        Tape newCandidate = lockedTapes.stream()
                .filter(tape -> tape.getFreeSpace() >= minSpace)
                .findFirst()
                .orElseThrow(() -> new TapeManagerException("No available tapes"));

        backupDestination.setCurrentTape(newCandidate.getNameAndGuid());
        repository.backupDestination().updateCurrentTape(backupDestination, newCandidate.getNameAndGuid());
        log.info("New current tape {} ({})", newCandidate.getName(), newCandidate.getGuid());
        return newCandidate;
    }

    private List<Tape> getTapesLockedByThisTask(Task task) {
        // Looks up locks by task guid only.
        List<TapeLock> tapeLocks = repository.tape().lock().list(null, null, task.getGuid());
        if (tapeLocks == null || CollectionUtils.isEmpty(tapeLocks)) {
            throw new TapeManagerException("No tape locks exist for this task.");
        }
        // Only the first lock's tapes are used.
        List<Tape> lockedTapes = tapeLocks.get(0).getTapes();

        if (CollectionUtils.isEmpty(lockedTapes)) {
            throw new TapeManagerException("No tapes locked by this task");
        }
        return lockedTapes;
    }

    /**
     * Order matters. Cleaning and read-only tapes are recorded without erasing. Other tapes are
     * erased, get a description, and are then marked initialized. A tape whose erase fails for
     * another reason throws before any repository update, so it stays uninitialized.
     */
    public void initializeTape(Tape tape, TapeDrive tapeDrive, SimpleProgressMonitor progressMonitor, Task task) {
        log.debug("Initializing tape {} ({})", tape.getName(), tape.getGuid());
        TapeDriveContentsClient contentApi = client.contentsApi(task);
        LoadedTapeResponse loadedTape = contentApi.getTapeInfo(tapeLibrary, tapeDrive, tape);
        if (loadedTape.getType() == TapeType.CLEANING) {
            setCleaningTape(tape, progressMonitor, loadedTape);
            return;
        }
        if (Boolean.TRUE.equals(loadedTape.isReadOnly())) {
            setReadOnlyTape(tape, progressMonitor, loadedTape);
            return;
        }
        try {
            contentApi.eraseTapeContent(tapeLibrary, tapeDrive, tape);
        } catch (APIErrorException e) {
            // a write-protected tape detected by the erase error is marked read only
            if (e.getMessage().contains("The tape is write-protected")) {
                setReadOnlyTape(tape, progressMonitor, loadedTape);
                return;
            } else {
                throw e;
            }
        }
        // Writes the description whose tape id validateTape later requires to equal the tape guid.
        contentApi.createDescription(tapeLibrary, tapeDrive, tape);

        repository.tape().base().initializeTape(tape.getGuid(), loadedTape);
        progressMonitor.incrementValue();
    }

    private void setCleaningTape(Tape tape, SimpleProgressMonitor progressMonitor, LoadedTapeResponse loadedTape) {
        log.warn("Tape {} ({}) is cleaning type. It will be detached from backup destination", tape.getName(), tape.getGuid());
        // Recorded through the same initialization call without any erase.
        repository.tape().base().initializeTape(tape.getGuid(), loadedTape);
        progressMonitor.incrementValue();
    }

    private void setReadOnlyTape(Tape tape, SimpleProgressMonitor progressMonitor, LoadedTapeResponse loadedTape) {
        // The flag is set on the in-memory tape and passed as true to the repository update.
        tape.setReadOnly(true);
        log.warn("Tape {} is read only and cannot be initialized.", tape.getName());
        progressMonitor.incrementValue();
        repository.tape().base().initializeTape(tape.getGuid(), loadedTape, true);
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // Fully qualified because the tape manager client's TapeType is imported under the same
        // simple name. Sums total space of initialized regular tapes, whether or not they are
        // ready to use.
        eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams query = eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams.builder()
                .backupDestination(backupDestination.getGuid())
                .initialized(true)
                .type(eu.jaldato.pelnovo.engine.api.enums.TapeType.REGULAR)
                .build();
        return repository.tape().base().listBy(query).stream()
                .mapToLong(Tape::getTotalSpace).sum();
    }

    @Override
    public Long getTotalUsedSpace(Task task) {
        // Same filter as getTotalAvailableSpace, summing used space instead.
        eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams query = eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams.builder()
                .backupDestination(backupDestination.getGuid())
                .initialized(true)
                .type(eu.jaldato.pelnovo.engine.api.enums.TapeType.REGULAR)
                .build();
        return repository.tape().base().listBy(query).stream()
                .mapToLong(Tape::getUsedSpace).sum();
    }

    public Long getCurrentFreeSpace() {
        // Unlike the totals above, only ready-to-use initialized tapes count. This is the figure
        // save checks a batch against.
        return repository.tape().base().listReadyToUseAndInitializedTapes(backupDestination.getGuid()).stream()
                .mapToLong(Tape::getFreeSpace).sum();
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        // Marks every chunk of the entity's backups on this destination TO_REMOVE. The tape space
        // is freed only when a later save purges tape tails.
        Registry.repo().backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid()).stream()
                .flatMap(backup -> repository.tape().chunk().listBy(TapeChunkQueryParams.builder().backup(backup.getGuid()).build()).stream())
                .forEach(tapeChunk -> repository.tape().chunk().updateStatus(tapeChunk, TapeChunkStatus.TO_REMOVE));
    }


    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        try {
            client.refreshToken();
            log.debug("Checking tape library connectivity");
            client.librariesApi().getLibrary(this.tapeLibrary);
            if (task.getType() != TaskType.EXPORT) {
                log.debug("Checking tape drive connectivity");
                client.drivesApi().getDrive(this.tapeLibrary, getTapeDrive(task));
            }
            log.debug("Checking taps connectivity");
            List<TapeResponse> tapes = client.tapesApi().listTapes(this.tapeLibrary);
            validateIfEveryTapeHasConnectionToManager(tapes);
            log.debug("Finished checking Tape Pool connectivity");
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
        }
    }

    private void validateIfEveryTapeHasConnectionToManager(List<TapeResponse> tapes) {
        // Matches by tape name. Example: local ready tapes A and B against a manager list holding
        // only A reports B as missing.
        List<Tape> localTapes = repository.tape().base().listBy(this.backupDestination.getGuid());
        List<String> tapePoolsMissingInTapeManager = localTapes.stream()
                .filter(Tape::isReadyToUse)
                .map(Tape::getName)
                .filter(tape -> !tapes.stream().map(TapeResponse::getName)
                        .toList()
                        .contains(tape)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(tapePoolsMissingInTapeManager)) {
            throw new ExternalAPIException(String.format("The following Tape Pools are missing in the Tape Manager: %s",
                    String.join(", ", tapePoolsMissingInTapeManager)));
        }
    }

    public CompressionType getCompressionType() {
        return this.compressionType;
    }
}
