/*
 * Runs as an ITask that imports one tape into its tape library through a TapeManagerConnector
 * built from the task's tape manager. run starts the task, reloads the tape and then its library
 * from the repository by guid, calls importTape, and finishes the task as FINISHED. Any Throwable
 * on the way finishes the task as FAILED instead.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerConnector;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Task that imports a tape into its tape library using TapeManager software.
 */
public class ImportTapeTask implements ITask {

    private static final Logger log = LogManager.getLogger(ImportTapeTask.class);
    /**
     * Reassigned to finishTask's result on failure; finishTask returns the same instance it was
     * given.
     */
    private Task task;
    private TapeManager tapeManager;
    private TapeManagerConnector tapeManagerConnector;

    /**
     * Package-private, so instances are created only from this package.
     */
    ImportTapeTask(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            startTask(task);
            tapeManager = this.task.getTapeManager();
            tapeManagerConnector = new TapeManagerConnector(tapeManager);
            // The tape and then its library are reloaded by guid instead of being taken from the
            // task, so the import works on the stored library of the stored tape.
            Tape tape = Registry.repo().tape().base().get(this.task.getTape().getGuid());
            TapeLibrary tapeLibrary = Registry.repo().tape().library().get(tape.getTapeLibrary().getGuid());
            tapeManagerConnector.importTape(this.task, tapeLibrary, tape);
            // A null message leaves the status info unchanged.
            finishTask(this.task, TaskState.FINISHED, null);
        } catch (Throwable e) {
            // When the throwable has a cause, the cause's message is logged first; finishTask then
            // logs the throwable again under its own prefix.
            Optional.ofNullable(e.getCause()).map(Throwable::getMessage).ifPresent(msg -> log.error(msg, e));
            this.task = finishTask(this.task, TaskState.FAILED, e, "Import Tape task failed: ");
        }
    }

    @Override
    public String getName() {
        return "import tape";
    }

    @Override
    public String toString() {
        // Produces, for example, "[guid] import tape".
        return "[" + task.getGuid() + "] " + getName();
    }
}
