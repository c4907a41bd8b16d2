/*
 * Runs one connectivity test for a task and returns a message describing the result.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface ConnectivityTestStrategy {
    String testConnectivity(final Task task);
}
