/*
 * Immutable input for the changed-files use case. It holds the task, the storage and two
 * snapshots, last and current. It is built only through of() and read through getters.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public class AfsGetChangedFilesCommand {

    private final Task task;
    private final Storage storage;
    /**
     * Both snapshots are stored as given; nothing here checks them for null or for order.
     */
    private final ProtectedEntitySnapshot lastSnapshot;
    private final ProtectedEntitySnapshot currentSnapshot;

    public static AfsGetChangedFilesCommand of(
            Task task,
            Storage storage,
            ProtectedEntitySnapshot lastSnapshot,
            ProtectedEntitySnapshot currentSnapshot) {

        // No argument is validated, so a null passes straight through to the use case.
        return new AfsGetChangedFilesCommand(task, storage, lastSnapshot, currentSnapshot);
    }

    public Task getTask() {
        return task;
    }

    public Storage getStorage() {
        return storage;
    }

    public ProtectedEntitySnapshot getLastSnapshot() {
        return lastSnapshot;
    }

    public ProtectedEntitySnapshot getCurrentSnapshot() {
        return currentSnapshot;
    }

    private AfsGetChangedFilesCommand(
            Task task,
            Storage storage,
            ProtectedEntitySnapshot lastSnapshot,
            ProtectedEntitySnapshot currentSnapshot) {

        this.task = task;
        this.storage = storage;
        this.lastSnapshot = lastSnapshot;
        this.currentSnapshot = currentSnapshot;
    }
}
