/*
 * Checks Ceph connectivity by running the ceph CLI "df" command with JSON output through a
 * CommandExecutor. The user, config path and keyring path come from CephProperties. The command's
 * output is not read, so only whether exec completes matters. An IOException is wrapped in the
 * unchecked CephConnectivityException. Instances come only from of, which creates a new executor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure.exception.CephConnectivityException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultCephCheckConnectivityClient implements CephCheckConnectivityClient {

    /**
     * 30 seconds, expressed in milliseconds for exec.
     */
    private final static long TIMEOUT = TimeUnit.SECONDS.toMillis(30);

    private final CommandExecutor executor;
    private final CephProperties properties;

    @Override
    public void checkConnectivity() {
        try {
            // Each option and its value are separate list elements, so the arguments reach the
            // process as given and are not split by a shell.
            var cmd = List.of("ceph",
                    "--id", properties.getUser(),
                    "-c", properties.getConfigPath(),
                    "-k", properties.getKeyringPath(),
                    "df",
                    "--format", "json"
            );
            executor.exec(
                    cmd,
                    true,
                    true,
                    TIMEOUT
            );
        } catch (IOException exception) {
            // Only IOException is caught and wrapped; any runtime exception thrown by exec passes
            // up unchanged.
            throw new CephConnectivityException(exception);
        }
    }

    public static DefaultCephCheckConnectivityClient of(CephProperties properties) {
        var executor = new CommandExecutor();
        return new DefaultCephCheckConnectivityClient(executor, properties);
    }
}
