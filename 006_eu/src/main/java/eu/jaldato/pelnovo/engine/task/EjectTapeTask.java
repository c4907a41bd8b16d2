/*
 * Ejects one tape through the tape manager named on the task. run loads the tape, then the tape's
 * library, and an optional target location from the repository. It passes all of them to a
 * connector built for the task's tape manager and marks the task FINISHED, while any Throwable
 * marks it FAILED instead.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerConnector;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EjectTapeTask implements ITask {

    private static final Logger log = LogManager.getLogger(EjectTapeTask.class);
    private Task task;
    private TapeManager tapeManager;
    private TapeManagerConnector tapeManagerConnector;

    EjectTapeTask(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            startTask(task);
            // The connector is built from the tape manager reference carried on the task, not from
            // a record reloaded by GUID.
            tapeManager = task.getTapeManager();
            this.tapeManagerConnector = new TapeManagerConnector(tapeManager);
            Tape tape = Registry.repo().tape().base().get(task.getTape().getGuid());
            TapeLibrary tapeLibrary = Registry.repo().tape().library().get(tape.getTapeLibrary().getGuid());
            TapeLocation tapeLocation = fetchTapeLocation();
            tapeManagerConnector.ejectTape(task, tapeLibrary, tape, tapeLocation);
            finishTask(task, TaskState.FINISHED, null);
        } catch (Throwable e) {
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> log.error(msg, e));
            task = finishTask(task, TaskState.FAILED, e, "Eject Tape task failed: ");
        }
    }

    /**
     * A task without a location yields null, which is passed on to ejectTape as it is.
     */
    private TapeLocation fetchTapeLocation() {
        if (task.getTapeLocation() == null) {
            return null;
        }
        return Registry.repo().tape().location().get(task.getTapeLocation().getGuid());
    }

    @Override
    public String getName() {
        return "eject tape";
    }

    @Override
    public String toString() {
        return "[" + this.task.getGuid() + "] " + this.getName();
    }
}
