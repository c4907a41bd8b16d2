/*
 * Contract for a pool that returns or opens DDBoost sessions for given connection parameters,
 * closes the sessions of one task and disconnects.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public interface DDBoostSessionPool {
    DDBoostSession getOrCreateSession(DDBoostConnectionParameters connectionParameters);
    void closeSessionsForTaskGuid(String taskGuid);
    void disconnect();

    /**
     * Shared by implementers: zero means success, and any other code throws a DDBoostApiException
     * carrying it.
     */
    default void throwOnErrorResult(int result) {
        if (result != 0) {
            throw new DDBoostApiException(result);
        }
    }
}
