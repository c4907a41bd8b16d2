/*
 * Gives purge code task cancellation checks and the staging path; create() returns the default
 * implementation.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;

interface Api {

    void checkIfTaskCancelledOrFailed(Task task);

    String getStagingPath();

    static Api create() {

        return new DefaultApi();
    }
}
