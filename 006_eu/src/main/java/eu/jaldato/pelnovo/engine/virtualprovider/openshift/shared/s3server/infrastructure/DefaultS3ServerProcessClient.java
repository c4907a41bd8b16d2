/*
 * Starts, stops and probes the s3-gw server process that serves the storage path over TLS on a
 * local port. start() launches the binary directly with ProcessBuilder and returns the Process to
 * the caller. stopIfRunning() instead goes through the CommandExecutor and a sudo shell, killing
 * whatever listens on the port rather than a tracked process. isRunning() only checks that
 * something accepts TCP connections on localhost at that port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception.S3ServerProcessClientException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.List;

public class DefaultS3ServerProcessClient implements S3ServerProcessClient {
    private static final String S3_GW_DIRECTORY_NAME = "s3-gw";
    private static final String S3_GW_FILE_NAME = "s3-gw";
    private static final String SERVER_COMMAND = "server";
    private static final String ADDRESS_OPTION = "--address";
    private static final String CERT_FILE_OPTION = "--cert-file";
    private static final String KEY_FILE_OPTION = "--key-file";

    private final CommandExecutor executor;

    @Override
    public Process start(String storagePath, int port, S3ServerCertificate certificate) {
        try {
            String nodePath = NewNodePathRouter.createProd().createByToggle();
            // The binary is expected at <nodePath>/s3-gw/s3-gw, where nodePath comes from
            // NewNodePathRouter.
            String s3gwPath = Paths.get(nodePath, S3_GW_DIRECTORY_NAME, S3_GW_FILE_NAME).toString();
            // Each argument is a separate element, so no shell is involved and paths with spaces
            // need no quoting. Example: port 9000 gives --address :9000.
            var processBuilder =  new ProcessBuilder(
                s3gwPath,
                SERVER_COMMAND,
                storagePath,
                ADDRESS_OPTION,
                String.format(":%d", port),
                CERT_FILE_OPTION,
                certificate.getCertificate(),
                KEY_FILE_OPTION,
                certificate.getPrivateKey()
            );

            // stdout and stderr stay as pipes attached to the returned Process, so reading them is
            // left to the caller.
            return processBuilder.start();
        } catch (IOException e) {
            throw new S3ServerProcessClientException(e);
        }
    }

    @Override
    public void stopIfRunning(int port) {
        try {
            // lsof -t prints only the PIDs of processes listening on the TCP port, and kill -9
            // ends them at once with no chance to clean up. When nothing listens, kill receives no
            // PID.
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("kill -9 $(lsof -t -i TCP:%s -sTCP:LISTEN)", port)));
        } catch (IOException e) {
            throw new S3ServerProcessClientException(e);
        }
    }

    @Override
    public boolean isRunning(int port) {
        try (var socket = new Socket()) {
            // The 1000 ms timeout bounds the check. A refused or timed-out connection both give
            // false, and try-with-resources closes the socket right after a successful connect.
            socket.connect(new InetSocketAddress("localhost", port), 1000);
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    public static DefaultS3ServerProcessClient of() {
        var executor = new CommandExecutor();
        return new DefaultS3ServerProcessClient(executor);
    }

    private DefaultS3ServerProcessClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
