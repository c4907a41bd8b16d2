/*
 * Receives a cleanup failure left after an OpenShift restore, together with the task it belongs
 * to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception.ResourceCleanupException;

public interface RestoreCleanupFailureReporter {

  void report(Task task, ResourceCleanupException failure);
}
