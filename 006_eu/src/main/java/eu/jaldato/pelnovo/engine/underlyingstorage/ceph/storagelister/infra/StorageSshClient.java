/*
 * Implements StorageClient by running the rbd command line through an ICommandExecutor,
 * authenticating every call with the same user id, keyring file and config file. Listing parses
 * the plain-text output line by line. Reading info asks rbd for JSON and maps it onto
 * CephStorageInfo with the supplied ObjectMapper.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.infra;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.storage.type.api.dto.CephStorageInfo;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

public class StorageSshClient implements StorageClient {

    private final ICommandExecutor executor;

    private final String user;

    private final File keyring;

    private final File config;

    private static final String FORMAT_FLAG = "--format";

    private static final String IMAGE_FORMAT = "%s/%s";

    private final ObjectMapper objectMapper;

    @Override
    @SneakyThrows
    public List<String> listStorageId(String storagePoolName) {
        List<String> params = Arrays.asList("rbd", "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(),
                "ls", storagePoolName);
        ExecResult result = executor.exec(params, true);
        // Each output line is one image name; empty strings from split, such as the single one
        // produced by empty output, are filtered out, so an empty pool yields an empty list.
        return Arrays.stream(result.getOutput().split("\n"))
                .filter(StringUtils::isNotEmpty)
                .toList();
    }

    @Override
    @SneakyThrows
    public CephStorageInfo fetchStorageInfo(String storagePoolName, String imageName) {
        // The image is addressed as pool/image, so pool rbd and image disk1 give rbd/disk1, and
        // --format json makes the output parseable below.
        List<String> params = Arrays.asList("rbd", "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(),
                "info", String.format(IMAGE_FORMAT, storagePoolName, imageName), FORMAT_FLAG, "json");
        ExecResult result = executor.exec(params, true);
        // A JSON parse failure surfaces here as a Jackson exception rather than a
        // CmdExecException, so StorageLister's missing-image check does not catch it.
        return objectMapper.readValue(result.getOutput(), CephStorageInfo.class);
    }

    public static StorageSshClient of(ICommandExecutor executor, String user, File keyring, File config, ObjectMapper objectMapper) {
        return new StorageSshClient(executor, user, keyring, config, objectMapper);
    }

    private StorageSshClient(ICommandExecutor executor, String user, File keyring, File config, ObjectMapper objectMapper) {
        this.executor = executor;
        this.user = user;
        this.keyring = keyring;
        this.config = config;
        this.objectMapper = objectMapper;
    }

}
