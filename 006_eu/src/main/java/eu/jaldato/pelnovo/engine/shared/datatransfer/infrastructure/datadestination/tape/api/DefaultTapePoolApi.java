/*
 * Tracks which tape drive and which tape a task writes to in a tape pool backup destination. It
 * picks tapes only from those locked by the task and records each choice on the destination and in
 * the repository. The drive is looked up under a retry policy. The current tape is kept or
 * replaced by prepareDestinationTape, then switched per file when space runs short or after a
 * save. Chunk sizes are cut to the tape's remaining room, and trailing chunks marked for removal
 * are deleted.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.dto.TapeChunkQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerClientFactory;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;

public final class DefaultTapePoolApi implements TapePoolApi {

    /**
     * 50 MiB held back from a tape's free space when sizing chunks.
     */
    private final static long TAPE_OVERHEAD = BinaryByteUnitCalculator.MEBIBYTE.toBytes(50L);
    /**
     * Minimum free space a tape needs to be picked: 1 GiB less 50 MiB, i.e. 974 MiB (1,021,313,024
     * bytes); it also caps the size asked for when switching tapes.
     */
    private final static long MINIMAL_TAPE_FREE_SPACE = BinaryByteUnitCalculator.GIBIBYTE.toBytes(1L) - TAPE_OVERHEAD;
    /**
     * 1 MiB margin per chunk, used both in the tape switch test and in the chunk size test.
     */
    private final static long TAPE_CHUNK_OVERHEAD = BinaryByteUnitCalculator.MEBIBYTE.toBytes(1L);

    private final TapeManagerClientFactory client;
    private final TapePoolBackupDestination backupDestination;
    private final Task task;
    private final RepositoryRegistry repo;

    /**
     * Both stay null until setupTapeDrive and prepareDestinationTape run; methods that read tape,
     * such as calculateTapeChunkSize, need prepareDestinationTape called first.
     */
    private TapeDrive tapeDrive;
    private Tape tape;

    public static TapePoolApi create(TapeManagerClientFactory factory, TapePoolBackupDestination backupDestination, Task task) {
        return new DefaultTapePoolApi(factory, backupDestination, task, Registry.repo());
    }

    @Override
    public void refreshToken() {
        client.refreshToken();
    }

    @Override
    public void setupTapeDrive() {
        // The drive lookup, task refresh included, is repeated on each retry attempt under the
        // policy from FailSafeUtil; the untyped Failsafe result is cast back to TapeDrive.
        tapeDrive = (TapeDrive)
                Failsafe.with(
                        FailSafeUtil.getRetryPolicy(10L, 2, "Couldn't find tape drive").build(),
                        new RetryPolicy[0]
                ).get(() -> repo.tape().drive().get(refreshTaskIfNeededAndGetTapeDriveGuid(task)));
    }

    @Override
    public void prepareDestinationTape() {
        Optional<Tape> currentTape = getCurrentTape();
        List<Tape> tapesLockedByThisTask = getTapesLockedByThisTask(task);

        boolean isCurrentTapeLockedByThisTask = isCurrentTapeLockedByThisTask(currentTape, tapesLockedByThisTask);

        // Keeps the recorded tape only when it still exists, is ready and is among this task's
        // locked tapes; otherwise it picks the first locked tape with at least 974 MiB free.
        if (currentTape.isEmpty() || !currentTape.get().isReadyToUse() || !isCurrentTapeLockedByThisTask) {
            tape = chooseNewCurrentTape(MINIMAL_TAPE_FREE_SPACE);
            return;
        }
        tape = currentTape.get();
    }

    @Override
    public void chooseNewTapeIfNotEnoughSpace(long fileSize) {
        // Capping at the minimum means a 10 GiB file needs only 974 MiB free to stay on this tape,
        // while a 100 MiB file needs just 100 MiB.
        long size = Math.min(MINIMAL_TAPE_FREE_SPACE, fileSize);
        // Switches tapes when the free space, less the 1 MiB chunk overhead, cannot hold that size.
        if (tape.getFreeSpace() - TAPE_CHUNK_OVERHEAD < size) {
            tape = chooseNewCurrentTape(size);
        }
    }

    @Override
    public void chooseNewTapeAfterSave(long fileSize) {
        long size = Math.min(MINIMAL_TAPE_FREE_SPACE, fileSize);
        // Switches unconditionally; the new pick may be the same tape if it is the first locked
        // tape with enough room.
        tape = chooseNewCurrentTape(size);
    }

    @Override
    public long calculateTapeChunkSize(long fileSize) {
        // Example: 2000 MiB free leaves 1950 MiB, so a 500 MiB file fits (1950 > 501) and is
        // returned whole, while a 3000 MiB file gets a 1950 MiB chunk.
        long freeSpaceOnCurrentTape = tape.getFreeSpace() - TAPE_OVERHEAD;
        if (freeSpaceOnCurrentTape > fileSize + TAPE_CHUNK_OVERHEAD) {
            return fileSize;
        }
        return freeSpaceOnCurrentTape;
    }

    @Override
    public void deleteExpiredChunks() {
        repo.tape().base().listBy(backupDestination.getGuid())
                .forEach(this::deleteLeadingExpiredTapeChunks);
    }

    @Override
    public Tape currentTape() {
        return tape;
    }

    @Override
    public TapeDrive currentTapeDrive() {
        return tapeDrive;
    }

    private Tape chooseNewCurrentTape(Long minSpace) {
        List<Tape> lockedTapes = getTapesLockedByThisTask(task);

        // Takes the first match in the lock's list order, so earlier tapes in that list are
        // preferred; throws when no locked tape has minSpace free.
        Tape newCandidate = lockedTapes.stream()
                .filter(tape -> tape.getFreeSpace() >= minSpace)
                .findFirst()
                .orElseThrow(() -> new TapeManagerException("No available tapes"));

        // Updates both the in-memory destination and the stored one, so a later getCurrentTape
        // call resolves to this tape.
        backupDestination.setCurrentTape(newCandidate.getNameAndGuid());
        repo.backupDestination().updateCurrentTape(backupDestination, newCandidate.getNameAndGuid());
        return newCandidate;
    }

    private boolean isCurrentTapeLockedByThisTask(Optional<Tape> currentTape, List<Tape> tapesLockedByThisTask) {
        if (currentTape.isEmpty()) {
            return false;
        }

        return tapesLockedByThisTask.stream()
                .anyMatch(t -> t.getGuid().equals(currentTape.get().getGuid()));
    }

    private List<Tape> getTapesLockedByThisTask(Task task) {
        // Only the first lock returned for the task is consulted; no lock, or a lock with no
        // tapes, ends the operation with TapeManagerException.
        List<TapeLock> tapeLocks = repo.tape().lock().list(null, null, task.getGuid());
        if (tapeLocks == null || CollectionUtils.isEmpty(tapeLocks)) {
            throw new TapeManagerException("No tape locks exist for this task.");
        }

        var lockedTapes = tapeLocks.get(0).getTapes();
        if (CollectionUtils.isEmpty(lockedTapes)) {
            throw new TapeManagerException("No tapes locked by this task");
        }
        return lockedTapes;
    }

    private Optional<Tape> getCurrentTape() {
        // Empty when the destination names no tape or the repository returns no tape for its GUID.
        if (backupDestination.getCurrentTape() == null) return Optional.empty();

        return Optional.ofNullable(repo.tape().base().get(
                backupDestination.getCurrentTape().getGuid()));
    }

    @Deprecated(forRemoval = true)
    private Task refreshTaskIfNeeded(Task task) {
        if (task.getTapeDrive() == null) {
            return repo.task().get(task.getGuid());
        }
        return task;
    }

    private String refreshTaskIfNeededAndGetTapeDriveGuid(Task task) {
        // Uses the drive on the task object when set; otherwise reads it from the repository,
        // fetching only the drive GUID when the router is enabled and the whole task otherwise.
        if (task.getTapeDrive() != null) return task.getTapeDrive().getGuid();
        return TaskControllerRouter.createProd().enabled() ?
                    repo.task().getTapeDriveGuid(task.getGuid()) : repo.task().get(task.getGuid()).getTapeDrive().getGuid();
    }

    /**
     * Walks the tape's chunks from the highest file index down and deletes them while their status
     * is TO_REMOVE, stopping at the first other status; e.g. indexes 5 and 4 TO_REMOVE with 3 not
     * deletes 5 and 4 only.
     */
    private void deleteLeadingExpiredTapeChunks(Tape tape) {
        repo.tape().chunk()
                .listBy(TapeChunkQueryParams.builder().tape(tape.getGuid()).build())
                .stream()
                .sorted(Comparator.comparingInt(TapeChunk::getFileIndex).reversed())
                .takeWhile(tapeChunk -> tapeChunk.getStatus().equals(TapeChunkStatus.TO_REMOVE))
                .forEach(tapeChunk -> repo.tape().chunk().delete(tapeChunk));
    }

    /**
     * Private; instances come from create, which supplies the registry's repository.
     */
    private DefaultTapePoolApi(
            TapeManagerClientFactory client,
            TapePoolBackupDestination backupDestination,
            Task task,
            RepositoryRegistry repo
    ) {
        this.client = client;
        this.backupDestination = backupDestination;
        this.task = task;
        this.repo = repo;
    }

}
