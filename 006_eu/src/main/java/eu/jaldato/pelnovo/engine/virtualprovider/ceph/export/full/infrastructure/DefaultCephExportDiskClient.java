/*
 * Implements the export client by running the rbd command-line tool through a command executor.
 * Every call authenticates with the user, keyring path and config path taken from the Ceph
 * properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephExportDiskException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephFetchDiskSizeException;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephExportDiskClient implements CephExportDiskClient {

    private final CommandExecutor executor;
    private final ObjectMapper objectMapper;
    private final CephProperties properties;

    @Override
    public void exportDisk(CephExportDiskCommand command) {
        try {
            // Runs rbd export with the pool given via -p and writes the image spec to the given
            // file path; the spec already carries the pool and any snapshot.
            executor.exec(Arrays.asList("rbd",
                    "-p", command.getStoragePoolName(),
                    "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(),
                    "-c", properties.getConfigPath(),
                    "export", command.getSnapshotName(), command.getExportFilePath()), true);
        } catch (IOException exception) {
            // The checked IOException is wrapped in an unchecked exception, so the interface needs
            // no throws clause.
            throw new CephExportDiskException(exception);
        }
    }

    @Override
    public long getImageSize(String imageName) {
        try {
            ExecResult result = executor.exec(Arrays.asList("rbd", "info", imageName,
                    "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(),
                    "-c", properties.getConfigPath(),
                    "--format", "json"), true);
            // rbd info prints JSON, which is mapped onto CephDisk, and only its size is returned.
            // A JSON parse error is also an IOException and is wrapped below.
            return objectMapper.readValue(result.getOutput(), CephDisk.class).getSize();
        } catch (IOException exception) {
            throw new CephFetchDiskSizeException(exception);
        }
    }

    public static DefaultCephExportDiskClient of(CephProperties properties) {
        CommandExecutor executor = new CommandExecutor();
        // Unknown properties are ignored, so extra fields in the rbd info output do not break
        // mapping to CephDisk.
        ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        return new DefaultCephExportDiskClient(executor, objectMapper, properties);
    }

    private DefaultCephExportDiskClient(CommandExecutor executor, ObjectMapper objectMapper, CephProperties properties) {
        this.executor = executor;
        this.objectMapper = objectMapper;
        this.properties = properties;
    }
}
