/*
 * Contract for checking task state, against a held task or a given one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface TaskObserver {

    void check();

    void check(Task task);

}
