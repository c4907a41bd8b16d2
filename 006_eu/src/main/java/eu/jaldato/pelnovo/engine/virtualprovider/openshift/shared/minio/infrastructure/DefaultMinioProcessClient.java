/*
 * Starts, stops and checks a local MinIO server process. start launches the minio binary found
 * under the node path, with the storage path as its argument and the credentials as environment
 * variables, and hands the running Process to the caller. stopIfRunning force-kills by port
 * through a sudo shell command run by the executor, and isRunning only tests whether a TCP connect
 * to that port on localhost succeeds. The executor is used only for stopping.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.kernel.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.exception.MinioProcessClientException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.List;

import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@SuppressWarnings("SpellCheckingInspection")
@RequiredArgsConstructor(access = PRIVATE)
public class DefaultMinioProcessClient implements MinioProcessClient {
    private static final String MINIO_ROOT_USER = "MINIO_ROOT_USER";
    private static final String MINIO_ROOT_PASSWORD = "MINIO_ROOT_PASSWORD";
    private static final String MINIO_DIRECTORY_NAME = "minio";
    private static final String MINIO_FILE_NAME = "minio";
    private static final String SERVER_COMMAND = "server";
    private final CommandExecutor executor;

    @Override
    public Process start(String accessKeyId, String secretAccessKey, String storagePath) {
        try {
            // The binary path is built as nodePath/minio/minio, with the node path chosen by the
            // router.
            var nodePath = NewNodePathRouter.createProd().createByToggle();
            var minioPath = Paths.get(nodePath, MINIO_DIRECTORY_NAME, MINIO_FILE_NAME).toString();
            var processBuilder = new ProcessBuilder(minioPath, SERVER_COMMAND, storagePath);
            // The environment map starts as a copy of this JVM's environment, so the credentials
            // reach only the child process.
            processBuilder.environment().put(MINIO_ROOT_USER, accessKeyId);
            processBuilder.environment().put(MINIO_ROOT_PASSWORD, secretAccessKey);
            // Throws IOException if the binary is missing or not executable; that case becomes
            // MinioProcessClientException.
            return processBuilder.start();
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    // Kills whatever process is listening on the given port
    @Override
    public void stopIfRunning(int port) {
        try {
            // lsof -t prints only the PIDs using the port and kill -9 ends them without a chance
            // to clean up; %d formats the int, so nothing but digits enters the shell string.
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("kill -9 $(lsof -t -i :%d)", port)));
        } catch (IOException e) {
            throw new MinioProcessClientException(e);
        }
    }

    @Override
    public boolean isRunning(int port) {
        try (var socket = new Socket()) {
            // Waits at most 1000 ms; a refused or timed-out connection means false, and any
            // listener on the port counts as running.
            socket.connect(new InetSocketAddress("localhost", port), 1000);
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    public static DefaultMinioProcessClient of() {
        var executor = new CommandExecutor();
        return new DefaultMinioProcessClient(executor);
    }
}
