/*
 * Picocli command that gathers OS credential fields from the command line and packs them into an
 * OsCredentialCreatorCommand. It hands that command to an OsCredentialCreator wired with an API
 * server client, a file-system reader and a console printer. Picocli fills the option fields
 * before calling run.
 */
package eu.jaldato.pelnovo.cli.module.access.rbac.commands;

import eu.jaldato.pelnovo.core.management.oscredential.create.core.OsCredentialCreator;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation.CliPrinterClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation.FileSystemReadClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation.SbrApiServerClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.usecase.OsCredentialCreatorCommand;

import io.swagger.client.api.CredentialControllerApi;

import java.util.List;
import java.util.Optional;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create credentials")
public class CreateCredentials implements Runnable {
    /**
     * With split on a space and arity 1..*, a name typed as several tokens, e.g. -n my server, is
     * collected as [my, server] and rejoined in run as my server.
     */
    @Option(names = {"-n", "--name"}, required = true, description = "Os credential name", split = " ", arity = "1..*")
    List<String> name;

    @Option(names = {"-u", "--user"}, required = true, description = "Os credential user", split = " ", arity = "1..*")
    List<String> user;

    @Option(names = {"-p", "--password"}, required = true, description = "Os credential password")
    String password;

    @Option(names = {"-skp", "--ssh-key-path"}, description = "Additional options for remote SSH key path")
    String sshKeyPath;

    @Option(names = {"-skf", "--ssh-key-file"}, description = "Additional options for remote SSH key file (absolute path with SSH key)")
    String sshKeyFile;

    /**
     * Picocli expands COMPLETION-CANDIDATES in the help text to the constant names of the enum
     * below and rejects any other value while parsing.
     */
    @Option(names = {"-tt", "--transport-type"}, description = "Additional options for remote PowerShell. \nPowerShellTransportType: ${COMPLETION-CANDIDATES}")
    PowerShellTransportType transportType;

    private enum PowerShellTransportType {
        BASIC,
        PLAINTEXT,
        CERTIFICATE,
        SSL,
        KERBEROS,
        NTLM,
        CREDSSP;
    }

    @Override
    public void run() {
        // An unset transport type stays null rather than becoming text, and a set one is passed as
        // its constant name, e.g. KERBEROS. Omitted SSH key values also arrive as null.
        OsCredentialCreatorCommand creationCommand = OsCredentialCreatorCommand.of(
                String.join(" ", name),
                String.join(" ", user),
                password,
                sshKeyPath,
                sshKeyFile,
                Optional.ofNullable(transportType).map(Enum::name).orElse(null)
        );
        // Each run builds fresh clients, including a new CredentialControllerApi, so no client is
        // shared between invocations.
        OsCredentialCreator credentialCreator = OsCredentialCreator.of(
                SbrApiServerClient.of(new CredentialControllerApi()),
                FileSystemReadClient.of(),
                CliPrinterClient.of()
        );
        credentialCreator.createCredential(creationCommand);
    }
}
