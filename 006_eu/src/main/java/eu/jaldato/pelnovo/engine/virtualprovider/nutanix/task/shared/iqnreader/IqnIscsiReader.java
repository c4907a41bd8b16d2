/*
 * Reads the initiator name from an iSCSI initiator file by taking the first line that starts with
 * InitiatorName= and returning the text after it. A missing file, no such line, and a read failure
 * each raise a NutanixExportException with its own error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.LinuxIscsiClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IqnIscsiReader implements IqnReader {
    private static final Logger log = LogManager.getLogger(IqnIscsiReader.class);

    private final Path iqnFile;
    private final IscsiClient iscsiClient;

    public IqnIscsiReader() {
        // The default path is the standard Linux initiator file, in the same format that
        // initInitiatorFile in LinuxIscsiClient writes.
        this.iqnFile = Path.of("/etc/iscsi/initiatorname.iscsi");
        this.iscsiClient = new LinuxIscsiClient();
    }

    @Override
    public String readIQNValue() {
        if (!Files.exists(iqnFile)) {
            throw new NutanixExportException(NutanixExportErrorCode.ISCSI_INITIATOR_FILE_NOT_FOUND);
        }

        // Try-with-resources closes the file stream; lines are trimmed first so leading spaces
        // before the key are tolerated, and spaces around the value are removed.
        try (Stream<String> lines = Files.lines(iqnFile)) {
            return lines
                    .map(String::trim)
                    .filter(line -> line.startsWith("InitiatorName="))
                    .map(line -> line.substring("InitiatorName=".length()).trim())
                    .findFirst()
                    .orElseThrow(() -> new NutanixExportException(NutanixExportErrorCode.COULD_NOT_FIND_IQN_VALUE));
        } catch (IOException e) {
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_READ_IQN_VALUE, e);
        }
    }

    /**
     * Lets callers pass a different file path and client.
     */
    public IqnIscsiReader(Path iqnFile, IscsiClient iscsiClient) {
        this.iqnFile = iqnFile;
        this.iscsiClient = iscsiClient;
    }
}
