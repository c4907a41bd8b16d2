/*
 * Lists and describes Ceph RBD images by running the rbd command-line tool through a
 * CommandExecutor. Listing runs rbd ls on the pool and splits the output into image names. It then
 * calls getStorage for each name, which runs rbd info with JSON output and parses the result with
 * Jackson into CephStorageInfo before copying it into a CephStorage. Every command passes the same
 * user, keyring path and config path from CephProperties. IOExceptions from either step are
 * rethrown as the unchecked CephListStoragesForPoolException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.storage.type.api.dto.CephStorageInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.exception.CephListStoragesForPoolException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultCephStorageClient implements CephStorageClient {

    private final CommandExecutor executor;
    private final ObjectMapper objectMapper;
    private final CephProperties properties;

    @Override
    public List<CephStorage> listStoragesForPool(final CephListStoragesForPoolCommand command) {
        try {
            final ExecResult result = executor.exec(
                    Arrays.asList("rbd", "--id", properties.getUser(), "-k", properties.getKeyringPath(), "-c", properties.getConfigPath(), "ls", command.getStoragePoolName()),
                    true
            );
            // Empty entries, such as the one after a trailing newline, are dropped before lookup.
            // Each remaining name starts one more rbd info process, so a pool with n images runs
            // n+1 commands. An exception on any single image ends the whole listing.
            return Arrays.stream(result.getOutput().split("\n")).filter(StringUtils::isNotEmpty).map(storageName -> getStorage(command.getStoragePoolName(), storageName)).toList();
        } catch (final IOException exception) {
            throw new CephListStoragesForPoolException(exception);
        }
    }

    @Override
    public CephStorage getStorage(final String storagePoolName, final String imageName) {
        try {
            final CephStorageInfo storageInfo = getStorageInfo(storagePoolName, imageName);
            return CephStorage.of(storageInfo.getName(), storageInfo.getId(), storageInfo.getSize());
        } catch (final IOException exception) {
            throw new CephListStoragesForPoolException(exception);
        }
    }

    public CephStorageInfo getStorageInfo(final String storagePoolName, final String imageName) throws IOException {
        // The image is addressed as pool/image. For example, pool rbd and image vm1 give rbd/vm1.
        final ExecResult result = executor.exec(
                Arrays.asList("rbd", "--id", properties.getUser(), "-k", properties.getKeyringPath(), "-c", properties.getConfigPath(), "info",
                        String.format("%s/%s", storagePoolName, imageName), "--format", "json"),
                true
        );
        return objectMapper.readValue(result.getOutput(), CephStorageInfo.class);
    }

    /**
     * This factory is the only way to construct the client, because the all-args constructor is
     * private. The mapper ignores unknown JSON fields, so extra keys in rbd info output do not
     * fail parsing.
     */
    public static DefaultCephStorageClient of(final CephProperties properties) {
        return new DefaultCephStorageClient(
                new CommandExecutor(),
                new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES),
                properties
        );
    }
}
