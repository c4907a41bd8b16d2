/*
 * Abstracts how a Synchronizer is obtained for a timeout and a list of task internal ids.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;

import java.util.List;

public interface SynchronizerProvider {
    Synchronizer get(TimeOut timeOut, List<String> tasksInternalIds);
}
