/*
 * Brings a node up in a fixed order. It creates the session file and initializes the base
 * repository, applies proxy settings from environment variables, and takes a single-instance lock
 * on a loopback port. It then blocks until the node is logged in, prepares the repositories, and
 * starts periodic work, websocket tasks, system-info collection, feature-toggle sync and podman
 * cleanup. Each startup failure is logged and ends the process with status 1.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.NodeAuthenticationHandler;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.properties.port.in.SessionPropertyUseCase;
import eu.jaldato.pelnovo.engine.service.NbdService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class NodeStarter {

    private static final Logger log = LogManager.getLogger(NodeStarter.class);

    private static final RepositoryRegistry repository = Registry.repo();
    /**
     * Kept in a static field so the port stays bound for the life of the process, which makes a
     * second daemon on the same port fail to bind.
     */
    private static ServerSocket instanceLockSocket;

    private final SessionPropertyUseCase sessionPropertyService;

    public NodeStarter(SessionPropertyUseCase sessionPropertyService) {
        this.sessionPropertyService = sessionPropertyService;
    }

    private final WebsocketServerStarter websocketServerStarter = new WebsocketServerStarter();
    private final PeriodicActionStarter periodicActionStarter = new PeriodicActionStarter();
    private final PodmanStarter podmanStarter = new PodmanStarter();
    private final FeatureToggleStarter featureToggleStarter = new FeatureToggleStarter();
    private final SystemInfoProvider systemInfoProvider = new SystemInfoProvider();

    public void startNode(String daemonPortStr) {
        try {
            // A null port string selects command-line mode for repository initialization.
            initialize(daemonPortStr == null);
        } catch (IOException | GeneralSecurityException | ConfigurationException ex) {
            log.error("Initialization failure.", ex);
            System.exit(1);
        }
        setProxySettings();
        try {
            // A null or non-numeric port string raises NumberFormatException and ends the process.
            int port = Integer.parseInt(daemonPortStr);
            // The socket binds to loopback with backlog 1 and is only bound here. An IOException
            // is therefore read as another instance already holding the port.
            instanceLockSocket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            log.error("An instance of pelnoVo daemon is already running.", e);
            System.exit(1);
        } catch (final NumberFormatException e) {
            log.error("Failed to parse port number: {}", daemonPortStr);
            System.exit(1);
        }

        // Must precede the repository steps below; this call returns only once the session reports
        // the node as logged in.
        makeSureNodeIsLoggedIn();
        try {
            repository.base().prepareForNode();
            repository.node().updateStateAfterStart();

            NbdService.getInstance();
            // The export path is checked only when the production task manager is enabled. On the
            // other branch, PeriodicActionStarter checks staging space itself.
            if (TaskManagerRouter.createProd().enabled()) {
                checkExportPath();
            }

            periodicActionStarter.schedulePeriodicActions();

            websocketServerStarter.startAsynchronousActions();

            systemInfoProvider.fetchSystemInfo();

            featureToggleStarter.startSynchronization();

            podmanStarter.clearPodmanFolder();

            log.info("pelnoVo Node version: {}", NodeUtil.readVersion());

        } catch (final APIErrorException ex) {
            log.error(ex.getException());
            System.exit(1);
        } catch (final Exception e) {
            log.error(e);
            System.exit(1);
        }

    }

    /**
     * File.getTotalSpace returns 0 when the path names no existing partition. A missing or wrong
     * export path therefore fails startup through the catch in startNode.
     */
    private void checkExportPath() throws IOException {
        final String tmpPath = repository
                .node()
                .getConfig()
                .getGeneralSettings()
                .getGeneralExportPath();
        final File stagingFile = new File(tmpPath);
        final File nodeStagingPath = new File(tmpPath);
        if (nodeStagingPath.getTotalSpace() == 0) {
            throw new IOException("Reported staging space size is 0 - please check 'export path' parameter in the node configuration and if staging space is available");
        }
    }

    /**
     * Copies the lower-case proxy environment variables into JVM networking properties; a
     * malformed value is only logged, and that proxy stays unset. For example,
     * http_proxy=proxy:3128 gives host proxy and port 3128. Without a port, 80 is used for HTTP
     * and 443 for HTTPS.
     */
    private void setProxySettings() {
        final String httpProxy = System.getenv("http_proxy");
        final String httpsProxy = System.getenv("https_proxy");
        final String noProxy = System.getenv("no_proxy");


        if (StringUtils.isNotBlank(httpProxy)) {
            try {
                URL httpProxyUrl = getUrlFromEnvVar("http", httpProxy);
                System.setProperty("http.proxyHost", httpProxyUrl.getHost());
                System.setProperty("http.proxyPort", String.valueOf(httpProxyUrl.getPort() == -1 ? 80 : httpProxyUrl.getPort()));
                log.info("HTTP proxy was set to {}:{}", System.getProperty("http.proxyHost"), System.getProperty("http.proxyPort"));
            } catch (MalformedURLException e) {
                log.warn("Improper http_proxy environment value: {}. HTTP proxy will not be set", httpProxy);
            }
        }
        if (StringUtils.isNotBlank(httpsProxy)) {
            try {
                URL httpsProxyUrl = getUrlFromEnvVar("https", httpsProxy);
                System.setProperty("https.proxyHost", httpsProxyUrl.getHost());
                System.setProperty("https.proxyPort", String.valueOf(httpsProxyUrl.getPort() == -1 ? 443 : httpsProxyUrl.getPort()));
                log.info("HTTPS proxy was set to {}:{}", System.getProperty("https.proxyHost"), System.getProperty("https.proxyPort"));
            } catch (MalformedURLException e) {
                log.warn("Improper https_proxy environment value: {}. HTTPS proxy will not be set", httpsProxy);
            }
        }


        if (StringUtils.isNotBlank(noProxy)) {
            // Builds the pipe-separated list from the comma list, trimming the ends and spaces
            // around commas: " host1, host2 " becomes "host1|host2".
            System.setProperty("http.nonProxyHosts", String.join("|", noProxy.trim().split("\\s*,\\s*")));
            log.info("Hosts with no proxy: {}", System.getProperty("http.nonProxyHosts"));
        }
    }

    private URL getUrlFromEnvVar(String scheme, String envVar) throws MalformedURLException {
        envVar = envVar.trim();

        return (!envVar.startsWith("http://") && !envVar.startsWith("https://")) ? new URL(scheme + "://" + envVar) : new URL(envVar);
    }

    /**
     * Retries authentication every 15 seconds with no limit on attempts. An interrupt sets the
     * interrupt flag again, and the loop continues.
     */
    private void makeSureNodeIsLoggedIn() {
        log.info("Waiting for node to be connected to server... ");
        while (true) {
            NodeAuthenticationHandler.getInstance().run();
            final boolean loggedIn = repository.session().isNodeLoggedIn();
            if (loggedIn) {
                return;
            }
            try {
                Thread.sleep(15000);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                NodeStarter.log.warn("Interrupted");
            }
        }
    }

    /**
     * Creates an empty .session.properties in the working directory if it is missing. A failure to
     * create it is only logged, and repository initialization still runs.
     */
    private static void initialize(boolean isCli) throws IOException, GeneralSecurityException, ConfigurationException {
        final File sessionPropertyFile = new File(".session.properties");
        if (!sessionPropertyFile.exists()) {
            if (!sessionPropertyFile.createNewFile()) {
                log.error("Warning: could not create session file");
            }
        }
        repository.base().init(isCli);
    }

}
