/*
 * A single shared Runnable that logs the node in. run returns at once if the API is not connected
 * or the node is already logged in. Otherwise it calls loginNode until that returns a non-null
 * response.
 */
package eu.jaldato.pelnovo.core;

import eu.jaldato.pelnovo.core.controller.SessionController;
import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;
import eu.jaldato.pelnovo.core.exception.ExceptionUtil;

public class NodeAuthenticationHandler implements Runnable {

    private final Object mon = new Object();
    private static final NodeAuthenticationHandler INSTANCE = new NodeAuthenticationHandler();

    private NodeAuthenticationHandler() { }

    public static NodeAuthenticationHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Holding the monitor lets only one thread run the login loop at a time.
        synchronized(mon) {
            if (!SessionController.isApiConnected())
                return;

            if (SessionController.isNodeLoggedIn())
                return;

            do {
                try {
                    SessionInfoResponse resp = SessionController.loginNode();
                    if (resp != null)
                        break;
                } catch (Exception ex) {
                    System.out.println(ExceptionUtil.getMessage(ex));
                    try {
                        // After a failed attempt it waits 15 seconds (1000 * 15 ms) and releases
                        // the monitor. A null response without an exception is retried
                        // immediately.
                        mon.wait(1000 * 15);
                    } catch (Exception ex3) {
                        System.out.println(ExceptionUtil.getMessage(ex3));
                    }
                }
            } while (true);
        }
    }
}
