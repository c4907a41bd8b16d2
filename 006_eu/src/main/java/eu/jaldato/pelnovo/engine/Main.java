/*
 * Boots the node process and coordinates its shutdown. main registers the BouncyCastle security
 * provider, initializes logging from a SessionPropertyService, then hands the port system property
 * to NodeStarter. stopInstance only raises a shared flag that other code reads through isStopping,
 * while finishStop releases DDBoost connections and running containers, marks the node STOPPED and
 * exits.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.api.enums.NodeState;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiConnectorManager;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerManager;
import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.security.Security;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Main {

    /**
     * Set once by stopInstance and never cleared; AtomicBoolean makes the change visible to every
     * thread calling isStopping.
     */
    private static final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Guards for finishStop: each cleanup step is marked done only after its call returns, so a
     * step that throws is tried again on a later call.
     */
    private static boolean ddBoostConnectionsClosed = false;
    private static boolean containersStopped = false;

    public static void main(String[] args) {
        try {
            Security.addProvider(new BouncyCastleProvider());
            String daemonPortStr = System.getProperty("port");
            SessionPropertyService sessionPropertyService = new SessionPropertyService();
            setupLoggerProperty(sessionPropertyService);
            startNode(daemonPortStr, sessionPropertyService);
        } catch (Exception ex) {
            System.err.println("Fatal error starting pelnoVo Node: " + ex.getMessage());
            System.exit(1);
        }
    }

    private static void startNode(String daemonPortStr, SessionPropertyService sessionPropertyService) {
        NodeStarter nodeStarter = new NodeStarter(sessionPropertyService);
        nodeStarter.startNode(daemonPortStr);
    }

    private static void setupLoggerProperty(SessionPropertyService sessionPropertyService) {
        LoggerInitializer loggerInitializer = new LoggerInitializer(sessionPropertyService);
        loggerInitializer.initializeLogger();
    }

    public static boolean isStopping() {
        return stopping.get();
    }

    public static void stopInstance() {
        stopping.set(true);
    }

    public static synchronized void finishStop() {
        if (!ddBoostConnectionsClosed) {
            DDBoostApiConnectorManager.getInstance().finalizeAllConnectionsAndDDBoostLibInstance();
            ddBoostConnectionsClosed = true;
        }
        if (!containersStopped) {
            OSAgentContainerManager.getInstance().stopRunningContainers();
            containersStopped = true;
        }
        Registry.repo().node().updateState(NodeState.STOPPED);
        System.exit(0);
    }
}
