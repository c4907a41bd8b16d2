/*
 * Single shared Runnable that logs this node in to the server when the API is connected but the
 * node is not logged in. Callers such as APIErrorException invoke run directly, and the monitor
 * makes concurrent callers take turns. Whoever enters after a successful login sees the node
 * logged in and returns at once.
 */
package eu.jaldato.pelnovo.engine.api;

import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;
import eu.jaldato.pelnovo.engine.api.repository.SessionRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NodeAuthenticationHandler implements Runnable {
    
    private static final Logger log = LogManager.getLogger(NodeAuthenticationHandler.class);

    private static final SessionRepository sessionRepository = Registry.repo().session();

    /**
     * Private monitor object, so outside code cannot lock on it or wake the wait below.
     */
    private final Object mon = new Object();

    private static final NodeAuthenticationHandler INSTANCE = new NodeAuthenticationHandler();

    private NodeAuthenticationHandler(){ }

    public static NodeAuthenticationHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void run()
    {
        synchronized(mon) {

            // Both checks are made after taking the lock, so a thread that waited for another
            // login returns here without logging in again.
            if(!sessionRepository.isApiConnected()) return;
            if(sessionRepository.isNodeLoggedIn()) return;

            // Retries with no limit. A null response or an exception waits before the next attempt,
            // and an interrupt ends the loop.
            while(true)
            {
                try {

                    log.info("Trying to log in to server...");
                    SessionInfoResponse resp = sessionRepository.loginNode();
                    // Any non-null response counts as success; a null response leads to the wait
                    // and another attempt.
                    if(resp != null)
                        return;
                }
                catch(Exception ex)
                {
                    log.error(ExceptionUtil.getMessage(ex));
                }

                try {
                    // wait releases mon for up to 15 s between attempts, so another thread may
                    // enter run during that time.
                    mon.wait(15000);
                }
                catch(InterruptedException ex2) 
                {
                    log.error(ExceptionUtil.getMessage(ex2));
                    Thread.currentThread().interrupt();
                    return;
                }
            }

        }
    }

}
