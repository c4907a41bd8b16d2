/*
 * Builds a ready-to-use connector to the plugin running in a side pod, trying up to three
 * addresses in turn. It first calls the node IP and service port. If that fails and the command
 * has a host, it calls the route host, and if that also fails and a load balancer IP is
 * configured, it retries the route host with a handler that maps the host to that IP. Each attempt
 * builds fresh HTTP clients, waits for the plugin to answer, applies hash settings when enabled,
 * and closes any connector it built if it fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.datamanager.hash.HashCalculationRouter;
import eu.jaldato.pelnovo.engine.util.SwaggerClientUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.core.CheckSidePodForErrorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckSidePodForErrorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.core.DefaultRouteHostClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.usecase.RouteHostClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.exception.OpenShiftPluginException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.DefaultOpenShiftPluginExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.DefaultOpenShiftPluginImportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.DefaultOpenShiftPluginPingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.DefaultOpenShiftPluginSettingsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.DefaultOpenShiftPluginStagingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.HypervisorApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.HypervisorRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginSettingsClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import jakarta.ws.rs.client.Client;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateOpenShiftPluginConnectorService implements CreateOpenShiftPluginConnectorUseCase {
    private static final Logger log = LogManager.getLogger(CreateOpenShiftPluginConnectorService.class);
    /**
     * Collaborators are fixed at construction: the ResourceClient factory builds production ones,
     * and the other factory takes them as given.
     */
    private final HypervisorApiClient hypervisorApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final CheckSidePodForErrorUseCase checkSidePodForErrorUseCase;
    private final RouteHostClient routeHostClient;
    private final HashCalculationRouter hashCalculationRouter;

    /**
     * The hypervisor is fetched once and shared by every attempt. With a blank host there is no
     * route to fall back to, so a failure on the service URL propagates as
     * OpenShiftPluginException. Otherwise any exception from the first attempt is logged and the
     * route path is taken.
     */
    @Override
    public OpenShiftPluginConnector create(CreateOpenShiftPluginConnectorCommand command) {
        Hypervisor hypervisor = getHypervisor(command);
        String url = getServiceUrl(command);
        if (StringUtils.isBlank(command.getHost())) {
            return createConnector(command, hypervisor, url, null);
        } else {
            try {
                return createConnector(command, hypervisor, url, null);
            } catch (Exception exception) {
                log.warn("Failed to connect to plugin using address {}", url);
                return createUsingRoute(command, hypervisor);
            }
        }
    }

    private OpenShiftPluginConnector createUsingRoute(
            CreateOpenShiftPluginConnectorCommand command,
            Hypervisor hypervisor) {
        // The lookup only feeds the log; an unresolvable host is logged and the route attempt
        // still goes ahead.
        resolveAndLogRouteHost(command);
        String url = getRouteUrl(command);

        try {
            return createConnector(command, hypervisor, url, null);
        } catch (Exception exception) {
            log.warn("Failed to connect to plugin using address {}", url);
            // Last resort: map the route host to the configured load balancer IP
            String loadBalancerIp = getLoadBalancerIp();
            // A null or blank property means there is no last resort, and the route failure is
            // rethrown unchanged.
            if (StringUtils.isNotBlank(loadBalancerIp)) {
                log.warn("Will add host {} with IP {} to /etc/hosts in attempt to connect to plugin", command.getHost(), loadBalancerIp);
                // The handler's beforeCreation adds the host-to-IP mapping through routeHostClient
                // and its afterRemoval removes it again; the connector receives it along with the
                // route URL.
                PluginConnectorHandler handler = getHostsHandler(command.getHost(), loadBalancerIp);
                return createConnector(command, hypervisor, url, handler);
            } else {
                throw exception;
            }
        }
    }

    /**
     * Read fresh on each call through a new NodePropertiesFetcher.
     */
    private String getLoadBalancerIp() {
        return new NodePropertiesFetcher().getProperty(NodeProperty.OPENSHIFT_ROUTE_LOAD_BALANCER_IP);
    }

    /**
     * One attempt against one URL. An HTTP client, an ApiClient with url as base path, five plugin
     * clients sharing that ApiClient, and the side pod identity from the command are assembled
     * into a connector, which is then waited on and configured. A null handler means no host
     * mapping.
     */
    private OpenShiftPluginConnector createConnector(CreateOpenShiftPluginConnectorCommand command, Hypervisor hypervisor, String url, PluginConnectorHandler handler) {
        // Declared outside the try so the catch can close a connector that was built but then
        // failed to become ready or be configured; a failure before it exists leaves nothing to
        // close.
        DefaultOpenShiftPluginConnector connector = null;
        try {
            Client httpClient = SwaggerClientUtil.getHttpClient(hypervisor, command.getTask(), url);
            ApiClient apiClient = new ApiClient().setHttpClient(httpClient).setBasePath(url);
            DefaultOpenShiftPluginPingClient pingClient = DefaultOpenShiftPluginPingClient.of(apiClient);
            DefaultOpenShiftPluginExportClient exportClient =
                    DefaultOpenShiftPluginExportClient.of(apiClient, command.getTask(), hypervisor);
            DefaultOpenShiftPluginImportClient importClient =
                    DefaultOpenShiftPluginImportClient.of(apiClient, command.getTask(), hypervisor);
            DefaultOpenShiftPluginStagingClient stagingClient = DefaultOpenShiftPluginStagingClient.of(apiClient);
            DefaultOpenShiftPluginSettingsClient settingsClient = DefaultOpenShiftPluginSettingsClient.of(apiClient);
            SidePod sidePod = SidePod.of(command.getSidePodNamespace(), command.getSidePodName());
            connector = DefaultOpenShiftPluginConnector.of(
                    pingClient, exportClient, importClient, stagingClient, settingsClient, checkSidePodForErrorUseCase, handler, sidePod);
            // Readiness is awaited before any settings call; if the wait throws, the catch closes
            // this connector.
            waitForPluginToBeReady(connector);
            adjustSettings(connector);
            return connector;
        } catch (Exception e) {
            if (connector != null) {
                connector.close();
            }
            // Every failure, including one already of this type, is wrapped again, and create and
            // createUsingRoute catch it to move on to the next address.
            throw new OpenShiftPluginException(e);
        }
    }

    /**
     * Looked up by node IP and the GUID of the task's hypervisor manager.
     */
    private Hypervisor getHypervisor(CreateOpenShiftPluginConnectorCommand command) {
        return hypervisorApiClient.get(command.getNodeIp(), command.getTask().getHypervisorManager().getGuid());
    }

    private String getServiceUrl(CreateOpenShiftPluginConnectorCommand command) {
        try {
            return new URL("http", command.getNodeIp(), command.getServicePort(), "").toString();
        } catch (MalformedURLException e) {
            throw new OpenShiftPluginException(e);
        }
    }

    private String getRouteUrl(CreateOpenShiftPluginConnectorCommand command) {
        try {
            return new URL("http", command.getHost(), "").toString();
        } catch (MalformedURLException e) {
            throw new OpenShiftPluginException(e);
        }
    }

    private void resolveAndLogRouteHost(CreateOpenShiftPluginConnectorCommand command) {
        try {
            InetAddress address = InetAddress.getByName(command.getHost());
            log.info("Will try to connect to route host {} resolved to address {}", command.getHost(), address.getHostAddress());
        } catch (UnknownHostException e) {
            log.warn("Failed to resolve route host {}", command.getHost());
        }
    }

    /**
     * Polls connector.isReady, passing 180000 ms (3 minutes) as the limit and 5000 ms (5 seconds)
     * as the interval.
     */
    private void waitForPluginToBeReady(DefaultOpenShiftPluginConnector connector) {
        waitForResourceUseCase.wait(
                WaitForResourceCommand.of(
                        connector::isReady,
                        TimeUnit.MINUTES.toMillis(3),
                        TimeUnit.SECONDS.toMillis(5),
                        "Waiting for plugin to be ready"));
    }

    /**
     * Runs only when hash calculation routing is enabled. The two steps fail independently, each
     * logging a warning, so a connector is returned even if neither setting applies.
     */
    private void adjustSettings(DefaultOpenShiftPluginConnector connector) {
        if (hashCalculationRouter.isEnabled()) {
            enableMultithread(connector);
            setThreadCount(connector);
        }
    }

    /**
     * Turns on the feature toggle id supplied by the router; a settings-client failure is logged,
     * not thrown.
     */
    private void enableMultithread(DefaultOpenShiftPluginConnector connector) {
        try {
            String featureToggleId = hashCalculationRouter.getFeatureToggleId();
            connector.enableFeatureToggle(featureToggleId);
        } catch (OpenShiftPluginSettingsClientException exception) {
            log.warn("Failed to enable multithreading for sidepod");
        }
    }

    /**
     * The node property is parsed as a decimal int, so "4" sets four threads. Integer.parseInt
     * also throws NumberFormatException for a null value, so a null property takes the same
     * warning path.
     */
    private void setThreadCount(DefaultOpenShiftPluginConnector connector) {
        try {
            NodePropertiesFetcher fetcher = new NodePropertiesFetcher();
            String threads = fetcher.getProperty(NodeProperty.CBT_HASH_CALCULATION_THREADS);
            // Settings-client failures and a non-numeric property value are caught around this call.
            int threadCount = Integer.parseInt(threads);
            connector.setThreadCount(threadCount);
        } catch (OpenShiftPluginSettingsClientException | NumberFormatException exception) {
            log.warn("Failed to set thread count for sidepod");
        }
    }

    /**
     * The anonymous handler keeps host and IP, so the host that afterRemoval removes is the one
     * beforeCreation added.
     */
    private PluginConnectorHandler getHostsHandler(String host, String loadBalancerIp) {
        return new PluginConnectorHandler() {
            @Override
            public void beforeCreation() {
                routeHostClient.add(host, loadBalancerIp);
            }

            @Override
            public void afterRemoval() {
                routeHostClient.remove(host);
            }
        };
    }

    /**
     * Production wiring: the side pod checker and the route host client use the given
     * ResourceClient, while the hypervisor API, the waiter and the hash router are built without
     * it.
     */
    public static CreateOpenShiftPluginConnectorService of(ResourceClient client) {
        HypervisorRestApi hypervisorApiClient = HypervisorRestApi.of();
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        CheckSidePodForErrorService checkSidePodForErrorUseCase = CheckSidePodForErrorService.of(client);
        DefaultRouteHostClient routeHostClient = DefaultRouteHostClient.of(client);
        HashCalculationRouter hashCalculationRouter = HashCalculationRouter.createProd();
        return new CreateOpenShiftPluginConnectorService(hypervisorApiClient, waitForResourceUseCase, checkSidePodForErrorUseCase, routeHostClient, hashCalculationRouter);
    }

    /**
     * Takes all five collaborators as given, with no defaults.
     */
    public static CreateOpenShiftPluginConnectorService of(
            HypervisorApiClient hypervisorApiClient,
            WaitForResourceUseCase waitForResourceUseCase,
            CheckSidePodForErrorUseCase checkSidePodForErrorUseCase,
            RouteHostClient routeHostClient,
            HashCalculationRouter hashCalculationRouter) {
        return new CreateOpenShiftPluginConnectorService(hypervisorApiClient, waitForResourceUseCase, checkSidePodForErrorUseCase, routeHostClient, hashCalculationRouter);
    }

    private CreateOpenShiftPluginConnectorService(
            HypervisorApiClient hypervisorApiClient,
            WaitForResourceUseCase waitForResourceUseCase,
            CheckSidePodForErrorUseCase checkSidePodForErrorUseCase,
            RouteHostClient routeHostClient,
            HashCalculationRouter hashCalculationRouter) {
        this.hypervisorApiClient = hypervisorApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.checkSidePodForErrorUseCase = checkSidePodForErrorUseCase;
        this.routeHostClient = routeHostClient;
        this.hashCalculationRouter = hashCalculationRouter;
    }
}
