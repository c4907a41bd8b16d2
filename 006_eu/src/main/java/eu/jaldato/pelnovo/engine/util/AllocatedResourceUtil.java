/*
 * Counts failed attempts to remove an allocated-resource entry. Once the count would reach three,
 * it deletes the entry from the registry repository; otherwise it stores the incremented count.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AllocatedResourceUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    private static final int MAX_REMOVAL_ATTEMPTS = 3;

    private AllocatedResourceUtil() {
    }

    public static void deleteIfEnoughAttemptsWereMade(AllocatedResource allocatedResource) {
        LOGGER.debug("Attempting to remove allocated resource entry {}", allocatedResource);
        // Starting from zero stored attempts, the first and second calls store 1 and 2, and the
        // third computes 3 and deletes the entry instead of storing it.
        int currentAttempt = allocatedResource.getRemovalAttempts() + 1;

        if (currentAttempt >= MAX_REMOVAL_ATTEMPTS) {
            LOGGER.debug("Reached max number of attempts = {} - deleting entry", MAX_REMOVAL_ATTEMPTS);
            Registry.repo().allocatedResource().delete(allocatedResource.getGuid());
            return;
        }

        LOGGER.debug("Max number of attempts not reached, updating the entry with the current number of attempts = {}", currentAttempt);
        allocatedResource.setRemovalAttempts(currentAttempt);
        Registry.repo().allocatedResource().update(allocatedResource);
    }

}
