/*
 * Thin wrapper around a ConcurrentHashMap from a key to a list of sessions, used by the pool
 * manager. Counting and pool-limit checks look at keys rather than sessions, so a key with several
 * sessions counts once.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Responsible for keeping track of active ddboost sessions.
 *
 * <br>
 * <br>
 *
 * Backing data structure is concurrent map with:
 * <li>
 *     <ul>Key of type String - taskGuid</ul>
 *     <ul>Value of type List of DDBoostSessions</ul>
 * </li>
 */
class DDBoostActiveSessions {

    private final Map<String, List<DDBoostSession>> activeSessions;

    DDBoostActiveSessions() {
        this.activeSessions = new ConcurrentHashMap<>();
    }

    /**
     * Counts keys, not sessions; an entry holding an empty list still counts as one.
     */
    int countActiveSessions() {
        return activeSessions.size();
    }

    void remove(String taskGuid) {
        activeSessions.remove(taskGuid);
    }

    boolean isEmpty() {
        return activeSessions.isEmpty();
    }

    /**
     * Returns null for a key with no entry.
     */
    List<DDBoostSession> getSessionsByTaskGuid(String taskGuid) {
        return activeSessions.get(taskGuid);
    }

    /**
     * Live view of the map's keys, so later removals show up in it.
     */
    Set<String> keys() {
        return activeSessions.keySet();
    }

    /**
     * Atomic per key on the concurrent map: the function runs at most once for an absent key, and
     * the stored list is returned in either case.
     */
    List<DDBoostSession> computeIfAbsent(String taskGuid, Function<String, List<DDBoostSession>> mappingFunction) {
        return activeSessions.computeIfAbsent(taskGuid, mappingFunction);
    }

    /**
     * Applies the close operation to each session of the key, then removes the entry even if none
     * existed; if the operation throws, the entry stays in the map.
     */
    void closeSessionForTaskGuid(String taskGuid, Consumer<DDBoostSession> sessionCloseOperation) {
        List<DDBoostSession> sessionsByTaskGuid = getSessionsByTaskGuid(taskGuid);

        if (sessionsByTaskGuid != null) {
            sessionsByTaskGuid.forEach(sessionCloseOperation);
        }

        activeSessions.remove(taskGuid);
    }

    /**
     * Fails only when the key count exceeds the limit: with a limit of 2, three keys throw and two
     * keys pass.
     */
    void checkSessionPoolSize(int maxPoolSize) {
        if (activeSessions.size() > maxPoolSize) {
            throw new DDBoostApiException(String.format("[DDBoostSessionManager] -> Cannot create a new DDBoost" +
                    " connection - a limit of simultaneously opened connections of %d has been reached", maxPoolSize));
        }
    }

}
