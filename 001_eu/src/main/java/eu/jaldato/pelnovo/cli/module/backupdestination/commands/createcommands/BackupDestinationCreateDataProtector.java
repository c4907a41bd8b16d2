/*
 * Picocli subcommand "dp" that creates a Data Protector backup destination from a required name
 * and device name, through BackupDestinationService.createDataprotector.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * The '*' marker flags the required options in help output.
 */
@Command(name = "dp",
        description = "Create new Micro Focus Data Protector backup destination @|fg(226) -n <NAME>|@",
        requiredOptionMarker = '*')
public class BackupDestinationCreateDataProtector implements Runnable{
    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    @Option(names = {"-d", "--device-name"}, required = true, description = "Device name")
    String deviceName;

    @Override
    public void run() {
        // Both fields are required options, so neither is null when they are passed on.
        BackupDestinationService.createDataprotector(name, deviceName);
    }
}
