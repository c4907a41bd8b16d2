/*
 * Picocli subcommand "ddboost" that creates a synthetic file system destination on a DDBoost host.
 * It gathers the host URL, storage unit, comma-separated paths and account credentials, takes a
 * node configuration GUID from the mixin, and forwards all of them in one call to
 * BackupDestinationService.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.net.URL;
import java.nio.file.Path;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "ddboost",
        description = "Create new File System XFS (Synthetic) backup destination @|fg(226) -n <NAME> -ps <PATH>,...,<PATH>, -h <HOST> -u <UNIT_NAME> \n" +
                "-a <ACCOUNT_NAME> -p <PASSWORD>|@")
public class BackupDestinationCreateFileSystemSyntheticDDBoost implements Runnable{

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    @Option(names = {"-h", "--host"}, required = true, description = "")
    URL host;

    @Option(names = {"-u", "--unit-name"}, required = true, description = "Storage Unit Name")
    String unitName;

    /**
     * Split on commas, so "-ps /x,/y" yields two Paths, /x and /y.
     */
    @Option(names = {"-ps", "--paths"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    /**
     * Both the short and the long name of this option are "a" with different dashes, so -a and --a
     * are interchangeable.
     */
    @Option(names = {"-a", "--a"}, description = "Account name", required = true)
    String accountName;

    @Option(names = {"-p", "--password"}, description = "Password", required = true)
    String password;

    @Mixin
    NodeConfigMixin nodeConfigMixin;


    @Override
    public void run() {
        // Every option here except the mixin is required, so only the node configuration GUID may
        // be absent, depending on the mixin.
        BackupDestinationService.createFileSystemSyntheticDDBoost(name, host, unitName, path, accountName, password, nodeConfigMixin.getGuid());
    }
}
