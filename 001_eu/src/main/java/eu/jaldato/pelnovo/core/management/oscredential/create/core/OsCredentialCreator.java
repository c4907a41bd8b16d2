/*
 * Creates an OS credential. It optionally reads an SSH key file and turns its text into a Base64
 * data URI. It then sends the assembled request through the API client and hands the saved result
 * to the view client for printing. The three clients are set once through the static factory or
 * the builder and are only read afterwards. Reading the key always comes before saving, so a
 * missing or unreadable key file stops the run before any request is sent.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.core;

import eu.jaldato.pelnovo.core.management.oscredential.create.core.exception.IncorrectSshKeyFilePathException;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ApiServerClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ReadClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ViewClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialRequestRecord;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.type.PowerShellTransportType;
import eu.jaldato.pelnovo.core.management.oscredential.create.usecase.OsCredentialCreateUseCase;
import eu.jaldato.pelnovo.core.management.oscredential.create.usecase.OsCredentialCreatorCommand;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

import org.apache.logging.log4j.util.Strings;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OsCredentialCreator implements OsCredentialCreateUseCase {

    private final ApiServerClient apiServerClient;
    private final ReadClient readClient;
    private final ViewClient viewClient;

    @Override
    public void createCredential(OsCredentialCreatorCommand command) {
        // Yields null when the command has no key file path; the request then carries no key
        // content.
        var sshKey = getSshKey(command);

        var savedCredential = apiServerClient.saveCredential(createCredentialRequestRecord(command, sshKey));

        viewClient.printDetails(savedCredential);
    }

    private String getSshKey(OsCredentialCreatorCommand command) {
        String result = null;
        var sshKeyFilePath = command.getSshKeyFile();

        if (Strings.isNotBlank(sshKeyFilePath)) {
            // The existence check runs before the MIME lookup and the read, so a bad path fails
            // with IncorrectSshKeyFilePathException rather than an I/O error from the read client.
            checkIfFileExist(sshKeyFilePath);

            var mimeType = readClient.getMimeType(sshKeyFilePath);
            var sshKey = encodeSshKey(readClient.readSshKey(sshKeyFilePath));
            // Example: a file holding the single line "abc" reads as "abc\n", encodes to
            // "YWJjCg==", and with MIME type text/plain gives "data:text/plain;base64,YWJjCg==".
            result = prepareValidSshKey(mimeType, sshKey);
        }
        return result;
    }


    private void checkIfFileExist(String sshKeyFile) {
        if (!readClient.isFileExists(sshKeyFile)) {
            throw IncorrectSshKeyFilePathException.of("Impossible to create os credential - provided ssh key file does not exist");
        }
    }

    private String encodeSshKey(String sshKey) {
        // Encodes the UTF-8 bytes with the standard Base64 alphabet and padding; the basic encoder
        // inserts no line breaks.
        return Base64.getEncoder().encodeToString(sshKey.getBytes(StandardCharsets.UTF_8));
    }

    // Builds a data URI carrying the Base64-encoded key
    private String prepareValidSshKey(String mimeType, String encodedSshKey) {
        return "data:" + mimeType + ";base64," + encodedSshKey;
    }

    private CredentialRequestRecord createCredentialRequestRecord(OsCredentialCreatorCommand command, String sshKey) {
        return CredentialRequestRecord.builder()
                .name(command.getName())
                .user(command.getUser())
                .password(command.getPassword())
                .sshKeyPath(command.getSshKeyPath())
                .sshKey(sshKey)
                .powerShellTransportType(PowerShellTransportType.fromString(command.getPowerShellTransportType()))
                .build();
    }

    /**
     * Static factory that wires all three clients through the Lombok-generated builder.
     */
    public static OsCredentialCreator of(ApiServerClient apiServerClient, ReadClient readClient, ViewClient viewClient) {
        return builder()
                .apiServerClient(apiServerClient)
                .readClient(readClient)
                .viewClient(viewClient)
                .build();
    }
}
