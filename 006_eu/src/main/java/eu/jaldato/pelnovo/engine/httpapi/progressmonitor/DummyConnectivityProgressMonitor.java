/*
 * Takes byte counts and discards them, leaving byteCount at 0 and the task untouched while keeping
 * the ExtendedAbstractMonitor type.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public class DummyConnectivityProgressMonitor extends ExtendedAbstractMonitor {
    public DummyConnectivityProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    @Override
    public void updateByteCount(long longByteCount) {

    }

}
