/*
 * Contract for state checks on a held task or on a given one.
 */
package eu.jaldato.pelnovo.engine.task.observer;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface TaskObserver {

    void check();

    void check(Task task);
}
