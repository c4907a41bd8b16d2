/*
 * Picocli subcommand "avamar" that creates an Avamar backup destination from a name, an account
 * string and the path to the MCCLI binary, passed straight to
 * BackupDestinationService.createAvamar.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.nio.file.Path;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "avamar",
        description = "Create new Dell EMC Avamar backup destination @|fg(226) -n <NAME>|@",
        requiredOptionMarker = '*')
public class BackupDestinationCreateAvamar implements Runnable{

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * The account string is passed through unparsed, so the domain/clientName form is not checked
     * here.
     */
    @Option(names = {"-a", "--account"}, required = true, description = "Account data in form of domain/clientName, i.e. clients/avamar-client.corp.example")
    String accountName;

    /**
     * Picocli converts the text to a Path before run, and the service receives it in that form.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "MCCLI binary path")
    Path path;

    @Override
    public void run() {
        // All three options are required, so none of these arguments is null when run executes.
        BackupDestinationService.createAvamar(name, accountName, path);
    }
}
