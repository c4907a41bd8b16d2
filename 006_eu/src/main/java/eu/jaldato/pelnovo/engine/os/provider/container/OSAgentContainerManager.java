/*
 * Runs OS Agent containers through a ContainerClient and tracks each started one as a
 * ContainerData in a shared thread-safe list, which the lookup methods search. One shared instance
 * exists. getInstance builds it lazily with the production client and settings, and initTest
 * replaces it with a supplied client and logger. startContainer picks an unused name, starts the
 * container and records it. It then follows the container's logs in the background, edits the
 * agent's properties file through exec, and registers the agent with its login and password.
 * stopContainer and stopRunningContainers stop containers and drop them from the list.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OSAgentContainerManager {
    public static final String MOUNTED_PATH_IN_CONTAINER = "/data";
    private static final String CONTAINER_NAME_PREFIX = "osagent";
    private static final String SERVER_URL = "https://host.containers.internal:15900";

    /**
     * Set by initTest or lazily by getInstance. A later initTest call replaces whatever instance
     * is already there, including a production one.
     */
    private static volatile OSAgentContainerManager INSTANCE;

    private final ContainerClient podmanClient;
    private final Logger logger;
    private final OSAgentContainerSettings settings;
    /**
     * Copy-on-write, so lookups and the stop loop can iterate while containers are added or
     * removed. An entry is added only after the runtime returns an id, and removed only after its
     * stop call returns.
     */
    private final List<ContainerData> runningContainers = new CopyOnWriteArrayList<>();

    private OSAgentContainerManager(ContainerClient podmanClient, Logger logger, OSAgentContainerSettings settings) {
        this.podmanClient = podmanClient;
        this.logger = logger;
        this.settings = settings;
    }

    public static synchronized void initTest(ContainerClient podmanClient, Logger logger) {
        initTest(podmanClient, logger, OSAgentContainerSettings.defaults());
    }

    public static synchronized void initTest(
            ContainerClient podmanClient,
            Logger logger,
            OSAgentContainerSettings settings
    ) {
        INSTANCE = new OSAgentContainerManager(podmanClient, logger, settings);
    }

    public static synchronized OSAgentContainerManager getInstance() {
        if (INSTANCE == null) {
            initProd();
        }
        return INSTANCE;
    }

    private static synchronized void initProd() {
        var logger = LogManager.getLogger();
        var processOutputMonitor = new ProcessOutputMonitor(logger);
        var podmanClient = new PodmanContainerClient(new CommandExecutor(processOutputMonitor));
        INSTANCE = new OSAgentContainerManager(podmanClient, logger, OSAgentContainerSettings.createProd());
    }

    public List<String> getRunningContainers() {
        return runningContainers.stream()
                .map(ContainerData::getContainerId)
                .toList();
    }

    /**
     * Returns the id reported by the runtime. The entry must be added to runningContainers before
     * the exec helpers and register run, because each of them throws IllegalStateException for an
     * id that isn't tracked.
     */
    public String startContainer(String mountPath) throws IOException {
        var uniqueName = getUniqueName();

        logger.info("Starting OS Agent container '{}'", uniqueName);

        var containerId = podmanClient.startContainer(
                settings.imageName(),
                uniqueName,
                mountPath,
                MOUNTED_PATH_IN_CONTAINER,
                settings.debugSshPort()
        );

        logger.info("OS Agent container '{}' started. Id: '{}'", uniqueName, containerId);

        var containerData = ContainerData.Create(containerId);
        runningContainers.add(containerData);

        // Runs on the common pool because following logs blocks until the log stream ends. A
        // failure here is only logged and never reaches the caller.
        CompletableFuture.runAsync(() -> {
            try {
                podmanClient.monitorLogs(containerId);
            } catch (IOException e) {
                logger.error("Error occurred when monitoring logs for container '{}'\n{}", uniqueName, e);
            }
        });

        setAgentLogsToConsole(containerData.getContainerId());
        // The agent's log level is raised to DEBUG only when this manager's own logger is at debug
        // level.
        if (logger.isDebugEnabled()) {
            setAgentLogsToDebug(containerData.getContainerId());
        }

        register(containerData.getContainerId(), containerData.getLogin(), containerData.getPassword());

        return containerData.getContainerId();
    }

    public void stopContainer(String containerId) throws IOException {
        logger.info("Stoping OS Agent container with Id: '{}'", containerId);
        podmanClient.stopContainer(containerId);
        // Reached only if the stop call returns normally, so a container whose stop failed stays
        // tracked.
        runningContainers.removeIf(w -> w.getContainerId().equals(containerId));
    }

    public void stopRunningContainers() {
        // Iterates a snapshot of ids, so removals made by stopContainer don't disturb the loop. A
        // failure for one container is logged, and the remaining containers are still stopped.
        for (var containerId: getRunningContainers()) {
            try {
                stopContainer(containerId);
            } catch (IOException e) {
                logger.error("Can't stop OS Agent container with id: {}", containerId);
            }
        }
    }

    public Optional<ContainerData> getContainerDataByLogin(String login, String password) {
        return runningContainers.stream()
                .filter(w -> w.getLogin().equals(login) && w.getPassword().equals(password))
                .findFirst();
    }

    public Optional<ContainerData> getContainerDataById(String containerId, String secret) {
        return runningContainers.stream()
                .filter(w -> w.getContainerId().equals(containerId) && w.getSecret().equals(secret))
                .findFirst();
    }

    public void sendChangedFilesToContainer(String containerId, String changedFiles) throws IOException {
        // changedFiles is used as the host-side source path, and the file always lands at the same
        // fixed path inside the container.
        podmanClient.copyFile(containerId, changedFiles, "/tmp/changedfiles.json");
    }

    private void register(String containerId, String login, String password) throws IOException {
        var containerExists = runningContainers.stream().anyMatch(w -> w.getContainerId().equals(containerId));
        if (!containerExists) {
            throw new IllegalStateException(containerId + " is not running");
        }

        // exec splits the command on single spaces, so login and password must not contain spaces
        // or they become extra arguments.
        var registerCommand = String.format("./sbr-osagent -r %s %s %s", login, SERVER_URL, password);
        podmanClient.exec(containerId, registerCommand);
    }

    private String getUniqueName() throws IOException {
        var containerNames = podmanClient.getContainerNames();
        var uniqueName = "";
        do {
            // For example, the prefix plus the first eight UUID characters gives a name like
            // osagent-1a2b3c4d. It retries while that name is among all containers, including
            // stopped ones, which are listed once before the loop.
            uniqueName = String.format("%s-%s", CONTAINER_NAME_PREFIX, UUID.randomUUID().toString().substring(0, 8));
        } while (containerNames.contains(uniqueName));

        return uniqueName;
    }

    private void setAgentLogsToDebug(String containerId) throws IOException {
        var containerExists = runningContainers.stream().anyMatch(w -> w.getContainerId().equals(containerId));
        if (!containerExists) {
            throw new IllegalStateException(containerId + " is not running");
        }

        // The sed expression contains no spaces, so it stays a single argument after exec splits
        // the command. The properties file path is relative to the container's working directory.
        var changeLogToDebug = "sed -i s/^osagent\\.logs\\.Level=.*/osagent.logs.Level=DEBUG/ osagent.properties";
        podmanClient.exec(containerId, "sed -i s/^osagent\\.logs\\.Level=.*/osagent.logs.Level=DEBUG/ osagent.properties");
    }

    private void setAgentLogsToConsole(String containerId) throws IOException {
        var containerExists = runningContainers.stream().anyMatch(w -> w.getContainerId().equals(containerId));
        if (!containerExists) {
            throw new IllegalStateException(containerId + " is not running");
        }

        // Sets the Console key to true. Like the debug change, this requires the container to be
        // tracked first.
        var changeLogToConsole = "sed -i s/^osagent\\.logs\\.Console=.*/osagent\\.logs\\.Console=true/ osagent.properties";
        podmanClient.exec(containerId, "sed -i s/^osagent\\.logs\\.Console=.*/osagent\\.logs\\.Console=true/ osagent.properties");
    }

}
