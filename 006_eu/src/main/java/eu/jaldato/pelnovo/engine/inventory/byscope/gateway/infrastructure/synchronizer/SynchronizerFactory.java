/*
 * Default SynchronizerProvider: each call hands the timeout and task internal ids straight to
 * SingleElementQueueSynchronizer.of.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;

import java.util.List;

public class SynchronizerFactory implements SynchronizerProvider {
    @Override
    public Synchronizer get(TimeOut timeOut, List<String> tasksInternalIds) {
        return SingleElementQueueSynchronizer.of(timeOut, tasksInternalIds);
    }
}
