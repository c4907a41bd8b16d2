/*
 * Runs the rbd command-line tool through CommandExecutor to map and unmap block devices and to
 * read snapshot diffs as JSON. Each method builds an argument list and wraps any IOException in
 * CephExportDiskException. Map and diff pass the user id, keyring and config path from
 * CephProperties; unmap does not. Instances come only from of(), which supplies a lenient
 * ObjectMapper and a new executor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.exception.CephExportDiskException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DefaultCephExportDiskClient implements CephExportDiskClient {

    private final CephProperties properties;
    private final ObjectMapper objectMapper;
    private final CommandExecutor executor;

    @Override
    public String connectToRbdDevice(String volumeName) {
        try {
            // rbd device map is run with sudo, and its output is taken as the path of the mapped
            // device.
            ExecResult result = executor.exec(Arrays.asList(
                            "sudo", "rbd", "device", "map",
                            volumeName,
                            "--id", properties.getUser(),
                            "-k", properties.getKeyringPath(),
                            "-c", properties.getConfigPath()
                    ),
                    true);

            // chomp drops one trailing line break from the printed path, so callers get a bare
            // device path they can open or later pass to disconnectFromRbdDevice.
            return StringUtils.chomp(result.getOutput());
        } catch (IOException exception) {
            throw new CephExportDiskException(exception);
        }
    }

    @Override
    public void disconnectFromRbdDevice(String targetMountPath) {
        try {
            // Takes the device path returned by connectToRbdDevice. Any output is ignored, so only
            // an IOException signals failure here.
            executor.exec(Arrays.asList(
                            "sudo", "rbd", "device", "unmap",
                            targetMountPath
                    ),
                    true);
        } catch (IOException exception) {
            throw new CephExportDiskException(exception);
        }
    }

    @Override
    public List<CephDiff> fetchSnapshotDiffs(String snapshotName, String currentSnapshotDate) {
        try {
            // --from-snap limits the listing to extents changed since snapshotName, and
            // currentSnapshotDate is the positional image spec compared against it. --format json
            // makes the output parseable below.
            ExecResult result = executor.exec(Arrays.asList("rbd", "diff", "--from-snap",
                            snapshotName,
                            currentSnapshotDate,
                            "--id", properties.getUser(),
                            "-k", properties.getKeyringPath(),
                            "-c", properties.getConfigPath(),
                            "--format", "json"
                    ),
                    true);

            // The output is read as a JSON array of CephDiff. readValue with a JavaType returns an
            // untyped value, hence the cast on the return.
            var diffs = objectMapper.readValue(result.getOutput(),
                    TypeFactory.defaultInstance().constructCollectionType(List.class, CephDiff.class));

            return (List<CephDiff>) diffs;
        } catch (IOException exception) {
            throw new CephExportDiskException(exception);
        }
    }

    public static DefaultCephExportDiskClient of(CephProperties properties) {
        // Fields in the rbd JSON that CephDiff does not map are ignored instead of failing the
        // whole parse.
        var objectMapper = new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        var executor = new CommandExecutor();
        return new DefaultCephExportDiskClient(properties, objectMapper, executor);
    }

    /**
     * Private, so of() is the only way to build a client outside this class.
     */
    private DefaultCephExportDiskClient(CephProperties properties, ObjectMapper objectMapper, CommandExecutor executor) {
        this.properties = properties;
        this.objectMapper = objectMapper;
        this.executor = executor;
    }
}
