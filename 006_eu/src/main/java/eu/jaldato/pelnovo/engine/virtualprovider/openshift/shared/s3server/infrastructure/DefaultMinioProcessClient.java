/*
 * Runs a single MinIO container through sudo and podman, using a command executor to start,
 * inspect and remove it. Every call looks the container up by one fixed name, so existence,
 * running state and removal all refer to the same container. Start reads the image from node
 * properties, publishes the same port on host and container, passes the credentials as root user
 * and password, and mounts the storage path as the data directory. Readiness combines an exists
 * check, a running-state check and a TCP connect to localhost, and executor IOExceptions are
 * rethrown as the unchecked MinioProcessClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception.MinioProcessClientException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DefaultMinioProcessClient implements MinioProcessClient {

    private final CommandExecutor executor;
    private final NodePropertiesFetcher nodePropertiesFetcher;

    private static final String SUDO = "sudo";
    /**
     * Makes sudo fail rather than wait for a password prompt; of the commands built here, only the
     * remove command uses it.
     */
    private static final String SUDO_NON_INTERACTIVE = "-n";

    private static final String PODMAN = "podman";

    private static final String MINIO_CONTAINER_NAME = "sbr-minio";

    private static final String MINIO_DATA_DIRECTORY = "/data";
    private static final String MINIO_CERTS_DIRECTORY = "/root/.minio/certs";

    private static final String MINIO_ROOT_USER = "MINIO_ROOT_USER";
    private static final String MINIO_ROOT_PASSWORD = "MINIO_ROOT_PASSWORD";

    private static final String SERVER_COMMAND = "server";

    private static final String RUN_COMMAND = "run";

    // Container removal is wrapped in timeout: SIGTERM after STOP_TIMEOUT_VALUE, SIGKILL
    // STOP_KILL_AFTER_VALUE later, and the executor timeout as the last resort.
    private static final String STOP_TIMEOUT_COMMAND = "timeout";
    private static final String STOP_TIMEOUT_VALUE = "30s";
    private static final String STOP_KILL_AFTER_VALUE = "5s";
    /**
     * 40 s leaves 5 s of slack after the 35 s at which timeout sends SIGKILL (30 s to SIGTERM plus
     * 5 s more).
     */
    private static final long STOP_EXECUTOR_TIMEOUT = TimeUnit.SECONDS.toMillis(40);

    @Override
    public void start(String accessKeyId, String secretAccessKey, String storagePath, String certificatePath, int port) {
        try {
            String minioImage = nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_VIRTUALIZATION_S3_IMAGE);
            // For example, port 9000 gives "-p 9000:9000" and storage path /srv/x gives "-v
            // /srv/x:/data:Z"; the Z option asks podman to relabel the mounted directory for
            // SELinux as private to this container.
            List<String> args = List.of(
                    SUDO,
                    PODMAN,
                    RUN_COMMAND,
                    "-d", // detach
                    "--quiet",
                    "--name", MINIO_CONTAINER_NAME,
                    "-p", String.format("%d:%d", port, port),
                    "-e", String.format("%s=%s", MINIO_ROOT_USER, accessKeyId),
                    "-e", String.format("%s=%s", MINIO_ROOT_PASSWORD, secretAccessKey),
                    "-v", String.format("%s:%s:Z", storagePath, MINIO_DATA_DIRECTORY),
                    minioImage,
                    SERVER_COMMAND,
                    MINIO_DATA_DIRECTORY
            );
            executor.exec(args, true, false, false);
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    @Override
    public void stopIfRunning() {
        try {
            // When no container exists, no removal command is run at all.
            if (doesContainerExist()) {
                removeContainer();
            }
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    @Override
    public boolean isRunning(int port) {
        // The podman checks run first and short-circuit, so the socket probe is only tried for a
        // container that exists and reports itself running.
        if (!doesContainerExist() || !isContainerRunning()) {
            return false;
        }
        try (Socket socket = new Socket()) {
            // Waits at most 1000 ms; a refused connection, a timeout or any other IOException is
            // reported as not running, and the socket is closed by try-with-resources.
            socket.connect(new InetSocketAddress("localhost", port), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean doesContainerExist() {
        try {
            List<String> args = List.of(
                    SUDO,
                    PODMAN,
                    "container",
                    "exists",
                    MINIO_CONTAINER_NAME);
            // podman container exists exits with 0 when the container is present; any other exit
            // code, including an error, is read as absent.
            return executor.exec(args, false).getReturnCode() == 0;
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    private void removeContainer() throws IOException {
        executor.exec(buildRemoveContainerCommand(), true, STOP_EXECUTOR_TIMEOUT);
    }

    /**
     * Produces "timeout --kill-after 5s 30s sudo -n podman rm -f <name>"; rm -f also stops a
     * running container before removing it, so no separate stop step is needed.
     */
    static List<String> buildRemoveContainerCommand() {
        return List.of(
                STOP_TIMEOUT_COMMAND,
                "--kill-after", STOP_KILL_AFTER_VALUE,
                STOP_TIMEOUT_VALUE,
                SUDO, SUDO_NON_INTERACTIVE, PODMAN, "rm", "-f", MINIO_CONTAINER_NAME);
    }

    private boolean isContainerRunning() {
        try {
            List<String> args = List.of(
                    SUDO,
                    PODMAN,
                    "inspect",
                    "--format", "{{.State.Running}}",
                    MINIO_CONTAINER_NAME);
            ExecResult result = executor.exec(args, false);
            // Trimming drops surrounding whitespace such as a trailing newline; parseBoolean
            // accepts only "true" in any case, so empty or other output counts as not running.
            return result.getReturnCode() == 0 && Boolean.parseBoolean(result.getOutput().trim());
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    /**
     * Each call builds a new command executor and a new node properties fetcher.
     */
    public static DefaultMinioProcessClient of() {
        CommandExecutor executor = new CommandExecutor();
        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();
        return new DefaultMinioProcessClient(executor, nodePropertiesFetcher);
    }

    private DefaultMinioProcessClient(CommandExecutor executor, NodePropertiesFetcher nodePropertiesFetcher) {
        this.executor = executor;
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
