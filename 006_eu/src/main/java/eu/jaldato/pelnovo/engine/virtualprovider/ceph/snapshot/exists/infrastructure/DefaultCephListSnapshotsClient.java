/*
 * Lists an image's snapshots by running the rbd command-line tool and parsing its JSON output. The
 * command gets its user, config path and keyring path from CephProperties. Jackson reads the
 * output as an array of ParsedCephSnapshot, and each entry is turned into a CephSnapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.exception.CephListSnapshotsException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class DefaultCephListSnapshotsClient implements CephListSnapshotsClient {

    private final CommandExecutor executor;
    private final ObjectMapper objectMapper;
    private final CephProperties properties;

    /**
     * JsonProcessingException is a subclass of IOException, so both process failures and bad JSON
     * end up wrapped in CephListSnapshotsException.
     */
    @Override
    public CephSnapshotList listSnapshots(String imageName) {
        try {
            final ExecResult snapshotsFromRbd = rbdFindSnapshotsByImageName(imageName);

            return mapToCephSnapshotList(snapshotsFromRbd);
        } catch (IOException exception) {
            throw new CephListSnapshotsException(exception);
        }
    }

    @NotNull
    private CephSnapshotList mapToCephSnapshotList(ExecResult snapshotsFromRbdResult) throws JsonProcessingException {
        return CephSnapshotList.of(mapToCephSnapshot(snapshotsFromRbdResult));
    }

    @NotNull
    private List<CephSnapshot> mapToCephSnapshot(ExecResult result) throws JsonProcessingException {
        // The output must be a JSON array; an empty array "[]" yields an empty list rather than
        // EMPTY.
        return Stream.of(objectMapper.readValue(result.getOutput(), ParsedCephSnapshot[].class))
                .map(CephSnapshot::of)
                .collect(Collectors.toList());
    }

    private ExecResult rbdFindSnapshotsByImageName(String imageName) throws IOException {
        return executor.exec(rbdCommandToFindSnapshots(imageName), true);
    }

    @NotNull
    private List<String> rbdCommandToFindSnapshots(String imageName) {
        // Arguments are passed as separate list items, not as one shell string, so the image name
        // is handed to rbd as a single argument.
        return Arrays.asList("rbd", "--id", properties.getUser(), "-c", properties.getConfigPath(), "-k", properties.getKeyringPath(), "snap", "ls", imageName, "--format", "json");
    }

    public static DefaultCephListSnapshotsClient of(CephProperties properties) {
        final CommandExecutor executor = new CommandExecutor();
        // Unknown JSON fields in the rbd output are ignored instead of causing a parse failure.
        final ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        return new DefaultCephListSnapshotsClient(executor, objectMapper, properties);
    }

    private DefaultCephListSnapshotsClient(CommandExecutor executor, ObjectMapper objectMapper, CephProperties properties) {
        this.executor = executor;
        this.objectMapper = objectMapper;
        this.properties = properties;
    }
}
