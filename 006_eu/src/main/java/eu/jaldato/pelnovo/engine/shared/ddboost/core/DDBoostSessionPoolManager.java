/*
 * Process-wide singleton that opens DDBoost sessions, keeps them in DDBoostActiveSessions keyed by
 * connection id, and tears everything down on disconnect. Building the instance installs the
 * library and takes the API handle from the installer. Session creation also records the library
 * instance reference that disconnect later destroys. reset drops the singleton, so the next
 * getInstance builds and installs again.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostConnector;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostInstaller;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostSessionPool;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

/**
 * Responsible for managing a connections (means DDBoost sessions) to DDBoost storage.
 *
 * Main idea is that a session wrapper should be created once per connection id,
 * and all operations using that connection id should reuse that session.
 */
final class DDBoostSessionPoolManager implements DDBoostSessionPool {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DDBoostSessionPoolManager instance;
    private final Logger log;
    private final DDBoostApi api;
    private final DDBoostInstaller installer;
    private final DDBoostConnector connector;
    private final DDBoostActiveSessions activeSessions;

    /**
     * Null until the first session is created; afterwards it is replaced only when the installer
     * returns something other than -1.
     */
    private DDBoostLibInstanceReference libInstanceReference;

    private final static Object lock = new Object();

    @Override
    public DDBoostSession getOrCreateSession(
            DDBoostConnectionParameters connectionParameters) {
        return performGetOrCreateSession(connectionParameters);
    }

    @Override
    public void closeSessionsForTaskGuid(String taskGuid) {
        log.debug("[DDBoostSessionManager] -> Closing DDBoost connections for task guid: {}", taskGuid);
        activeSessions.closeSessionForTaskGuid(taskGuid, DDBoostSession::closeConnection);
        log.debug("[DDBoostSessionManager] -> Closed DDBoost connections for task guid: {}", taskGuid);
    }

    @Override
    public void disconnect() {
        log.debug("[DDBoostSessionManager] -> Disconnecting DDBoost");

        // Nothing is torn down if no session was ever created or an earlier disconnect already
        // cleared the reference.
        if (libInstanceReference == null || !libInstanceReference.exists()) {
            log.debug("No DDBoost lib instance finalization required");
            return;
        } else if (!activeSessions.isEmpty()) {
            log.warn("DDBoost library instance {} still in use for tasks {}", libInstanceReference.get(), activeSessions.keys());
        }

        // Closes all remaining connections before the library instance is destroyed; each key is
        // removed as it closes, which the live key view tolerates.
        activeSessions.keys().iterator().forEachRemaining(this::closeSessionsForTaskGuid);
        // If either native call here throws, the reference is kept, and a later disconnect repeats
        // the teardown.
        throwOnErrorResult(api.ddp_instance_destroy(libInstanceReference.get()));
        log.debug("[DDBoostSessionPoolManager] -> DDBoost instance closed");
        throwOnErrorResult(api.ddp_shutdown());
        log.info("[DDBoostSessionPoolManager] -> DDBoost module closed");
        libInstanceReference.remove();
    }

    /*
        Synchronized, as otherwise there could be race conditions on activeSessions
        (get -> check if null or empty -> create new if not created yet -> update map)
     */
    private synchronized DDBoostSession performGetOrCreateSession(
            DDBoostConnectionParameters connectionParameters) {

        // The entry is inserted before any session exists, so a failed createSession has to remove
        // it again.
        List<DDBoostSession> sessionList = activeSessions.computeIfAbsent(connectionParameters.connectionId(), taskGuid -> new ArrayList<>());

        // A freshly inserted list is empty; once it is filled, every later call for the same
        // connection id returns that first session.
        if (sessionList.isEmpty()) {
            sessionList.add(createSession(connectionParameters));
        }

        log.debug("[DDBoostSessionManager] -> Session that will be used:  {}", sessionList.get(0));
        return sessionList.get(0);
    }

    private DDBoostSession createSession(DDBoostConnectionParameters connectionParameters) {
        log.debug("[DDBoostSessionManager] -> No session found for connection id {}, creating new session", connectionParameters.connectionId());

        try {
            // Runs after computeIfAbsent, so the new connection id already counts toward the limit.
            activeSessions.checkSessionPoolSize(installer.maxPoolSize());

            // A result of -1 keeps the reference from an earlier session instead of replacing it.
            Integer tempLibInstanceReference = installer.getOrCreateNewInstanceReference(connectionParameters.backupDestinationGuid(),
                    connectionParameters.storageUnit(),
                    connectionParameters.bufferSize());

            if (tempLibInstanceReference != -1) {
                libInstanceReference = DDBoostLibInstanceReference.create(tempLibInstanceReference);
            }

            int connectionReference = connector.connect(api, connectionParameters, libInstanceReference.get());
            return DDBoostSession.createProd(connectionParameters.mountPath(),
                    api,
                    connectionParameters.storageUnit(),
                    libInstanceReference.get(),
                    connectionReference);

        } catch (Exception e) {
            // Drops the entry that computeIfAbsent added, so the failed key neither counts toward
            // the pool limit nor leaves an empty list; the exception is rethrown unchanged.
            activeSessions.remove(connectionParameters.connectionId());
            throw e;
        }

    }

    public static DDBoostSessionPoolManager getInstance(
            Logger logger,
            DDBoostInstaller installer,
            DDBoostConnector connector) {

        logger.debug("[DDBoostSessionManager] -> Getting DDBoostSessionManager instance");

        // The unlocked read skips the lock once the instance is built. The second check stops two
        // threads that both saw null from each building one. The arguments are used only on that
        // first build.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    logger.debug("[DDBoostSessionManager] -> Creating new instance");
                    instance = new DDBoostSessionPoolManager(logger, installer, connector);
                }
            }
        }

        logger.debug("[DDBoostSessionManager] -> Returning DDBoostSessionManager instance");
        return instance;
    }

    private DDBoostSessionPoolManager(Logger logger, DDBoostInstaller installer, DDBoostConnector connector) {
        this.activeSessions = new DDBoostActiveSessions();
        this.log = logger;
        this.installer = installer;
        this.connector = connector;
        // Runs only when the singleton is built, and must come before the API handle is read from
        // the installer.
        installer.install();
        this.api = installer.api();
    }

    public int activeSessions() {
        return activeSessions.countActiveSessions();
    }

    /**
     * Requires an existing entry for the key, since the looked-up list is used directly.
     */
    public int activeSessionsForTaskGuid(String taskGuid) {
        return activeSessions.getSessionsByTaskGuid(taskGuid).size();
    }

    public Integer libInstanceReference() {
        return libInstanceReference.get();
    }

    /**
     * Clears the singleton without disconnecting, so the next getInstance builds and installs a
     * new manager.
     */
    static void reset() {
        instance = null;
    }

}
