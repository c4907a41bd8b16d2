/*
 * Lists storage pools by running the ceph command-line tool and parsing its JSON output. Each call
 * runs osd lspools with the user, keyring and config paths from the properties. It reads the
 * output as a list of records and turns each record into a validated CephStoragePool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure.exception.CephListStoragePoolsException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class DefaultCephListStoragePoolsClient implements CephListStoragePoolsClient {
    private final CommandExecutor executor;
    private final ObjectMapper objectMapper;
    private final CephProperties properties;

    @Override
    public List<CephStoragePool> listStoragePools() {
        try {
            // The timeout argument is fifteen minutes given in milliseconds: 15 × 60000 = 900000.
            ExecResult result = executor.exec(Arrays.asList("ceph",
                            "--id", properties.getUser(),
                            "-k", properties.getKeyringPath(),
                            "-c", properties.getConfigPath(),
                            "osd", "lspools",
                            "--format", "json"),
                    true,
                    TimeUnit.MINUTES.toMillis(15));

            // A record with a blank id or name makes CephStoragePool.of throw
            // IllegalArgumentException, which is not an IOException, so it escapes unwrapped and
            // fails the whole listing.
            return objectMapper.readValue(result.getOutput(), new TypeReference<List<CephStoragePoolListRecord>>() {})
                    .stream()
                    .map(record -> CephStoragePool.of(record.getId(), record.getName()))
                    .collect(Collectors.toList());
        } catch (IOException exception) {
            // Any IOException, including Jackson's parse errors, is rethrown as
            // CephListStoragePoolsException.
            throw new CephListStoragePoolsException(exception);
        }
    }

    public static DefaultCephListStoragePoolsClient of(CephProperties properties) {
        CommandExecutor executor = new CommandExecutor();
        // Ignoring unknown properties lets entries carry JSON fields beyond poolnum and poolname
        // without failing the parse.
        ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new DefaultCephListStoragePoolsClient(executor, objectMapper, properties);
    }

    private DefaultCephListStoragePoolsClient(CommandExecutor executor,
                                              ObjectMapper objectMapper,
                                              CephProperties properties) {
        this.executor = executor;
        this.objectMapper = objectMapper;
        this.properties = properties;
    }
}
