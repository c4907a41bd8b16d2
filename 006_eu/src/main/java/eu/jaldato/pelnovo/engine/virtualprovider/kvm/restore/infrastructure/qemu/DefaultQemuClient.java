/*
 * Finds a disk image's format by running qemu-img info under sudo and reading the "format" field
 * from its JSON output. Each call builds its own executor and mapper, so the client holds no
 * state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.qemu;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.exception.QemuClientException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class DefaultQemuClient implements QemuClient {

    @Override
    public String getFormat(String imagePath) {
        try {
            CommandExecutor executor = new CommandExecutor();
            // JSON output gives a fixed structure to parse, and the image path is passed as a
            // single argument.
            List<String> cmd = List.of("sudo", "qemu-img", "info", imagePath, "--output", "json");
            ExecResult result = executor.exec(cmd, true);
            ObjectMapper mapper = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            TypeReference<HashMap<String, Object>> typeRef = new TypeReference<>() {};
            HashMap<String, Object> qemuImageInfo = mapper.readValue(result.getOutput(), typeRef);
            Object format = qemuImageInfo.get("format");
            // A missing key gives null, which also fails this check; output such as
            // {"format":"qcow2"} returns "qcow2".
            if (!(format instanceof String)) {
                throw new QemuClientException("Could not parse qemu image format");
            }
            return (String) format;
        } catch (IOException e) {
            // JSON read errors surface as the unchecked QemuClientException, with the original
            // exception as cause.
            throw new QemuClientException(e);
        }
    }

    // Public methods

    public static DefaultQemuClient of() {
        return new DefaultQemuClient();
    }

    // Private constructors

    private DefaultQemuClient() {}

}
