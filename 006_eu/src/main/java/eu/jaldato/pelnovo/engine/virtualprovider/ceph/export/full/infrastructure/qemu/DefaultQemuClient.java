/*
 * Reads a disk image's format by running qemu-img info under sudo with JSON output, then parsing
 * that output into QemuImgInfo and returning only its format. of() builds the command executor and
 * a Jackson mapper set to ignore JSON keys that QemuImgInfo does not declare, so extra fields in
 * the qemu-img output do not break parsing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.qemu;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephGetQemuFormatException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class DefaultQemuClient implements QemuClient {

    private final CommandExecutor executor;
    private final ObjectMapper mapper;

    @Override
    public String getDiskFormat(final String filePath) {
        try {
            final List<String> cmd = Arrays.asList("sudo", "qemu-img", "info", filePath, "--output", "json");
            final ExecResult result = executor.exec(cmd, true);
            // Jackson's parse errors are IOException subclasses, so malformed or empty output ends
            // in the unchecked CephGetQemuFormatException instead of a checked exception.
            return mapper.readValue(result.getOutput(), QemuImgInfo.class).getFormat();
        } catch (final IOException exception) {
            throw new CephGetQemuFormatException(exception);
        }
    }

    public static DefaultQemuClient of() {
        final CommandExecutor executor = new CommandExecutor();
        final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new DefaultQemuClient(executor, mapper);
    }

    private DefaultQemuClient(final CommandExecutor executor, final ObjectMapper mapper) {
        this.executor = executor;
        this.mapper = mapper;
    }
}
