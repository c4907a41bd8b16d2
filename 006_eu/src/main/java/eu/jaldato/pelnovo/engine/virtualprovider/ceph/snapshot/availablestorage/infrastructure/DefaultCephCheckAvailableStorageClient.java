/*
 * Gets cluster usage and a pool's replica count by running the ceph command-line tool and parsing
 * its JSON output with Jackson. Each call authenticates with the user, keyring and config path
 * from CephProperties. Any IOException raised inside the try blocks is rethrown as
 * CephCheckAvailableStorageException. The mapper ignores unknown JSON fields, so output keys that
 * the model classes do not declare are dropped rather than failing the read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.exception.CephCheckAvailableStorageException;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephCheckAvailableStorageClient implements CephCheckAvailableStorageClient {

    private final CommandExecutor executor;

    private final ObjectMapper objectMapper;

    private final CephProperties properties;

    @Override
    public CephStats getStats() {
        try {
            // Runs ceph df with JSON output; its top-level keys bind to CephStats fields by their
            // default names.
            ExecResult exec = this.executor.exec(Arrays.asList("ceph", "--id", this.properties.getUser(), "-k", this.properties.getKeyringPath(), "-c", this.properties.getConfigPath(), "df", "--format", "json"), true);
            return this.objectMapper.readValue(exec.getOutput(), CephStats.class);
        } catch (IOException exception) {
            throw new CephCheckAvailableStorageException(exception);
        }
    }

    @Override
    public long getOsdPoolSize(String storagePoolName) {
        try {
            // Asks only for the size attribute of the named pool, with the pool name passed as its
            // own argument.
            ExecResult exec = this.executor.exec(Arrays.asList("ceph", "--id", this.properties.getUser(), "-k", this.properties.getKeyringPath(), "-c", this.properties.getConfigPath(), "osd", "pool", "get", storagePoolName, "size", "--format", "json"), true);
            return this.objectMapper.readValue(exec.getOutput(), OsdInfo.class).getSize();
        } catch (IOException exception) {
            throw new CephCheckAvailableStorageException(exception);
        }
    }

    public static DefaultCephCheckAvailableStorageClient of(CephProperties properties) {
        CommandExecutor executor = new CommandExecutor();
        // Without this, any field in the Ceph output that is missing from the model classes would
        // make readValue throw.
        ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new DefaultCephCheckAvailableStorageClient(executor, objectMapper, properties);
    }

    private DefaultCephCheckAvailableStorageClient(CommandExecutor executor, ObjectMapper objectMapper, CephProperties properties) {
        this.executor = executor;
        this.objectMapper = objectMapper;
        this.properties = properties;
    }
}
