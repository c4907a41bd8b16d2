/*
 * Picocli subcommand "isp" that creates an IBM Spectrum Protect backup destination. It collects
 * node and class names, the dsm.opt path, progress refresh rates and a password, takes the server
 * time zone from a mixin, and hands everything to BackupDestinationService.createISP.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.TimezonesMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.nio.file.Path;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "isp",
        description = "Create new IBM Spectrum Protect backup destination @|fg(226) -n <NAME>|@",
        requiredOptionMarker = '*')
public class BackupDestinationCreateISP implements Runnable{
    @Option(names = {"-n", "--name"}, description = "Backup destination name", required = true)
    String name;

    @Option(names = {"-nn", "--node-name"}, description = "Name of the node in IBM Spectrum Protect server to be saved", required = true)
    String nodeName;

    /**
     * Optional with no default, so className is null when -m is omitted.
     */
    @Option(names = {"-m", "--class-name"}, description = "Management class name")
    String className;

    /**
     * When -dp is omitted, this fixed default path is converted to a Path and used.
     */
    @Option(names = {"-dp", "--dsm-path"}, description = "Path to the dsm.opt configuration file on the node", defaultValue = "/opt/tivoli/tsm/client/api/bin64/dsm.opt")
    Path dsmPath;

    /**
     * Defaults to 20. Per the description, the value is how many times progress is reported across
     * one backup, so 20 means 20 updates over the backup size.
     */
    @Option(names = {"-rb", "--refresh-backup"}, description = "How often should progress be updated during backup - x times - per backup size", defaultValue = "20")
    int refreshRateBackup;

    /**
     * Same meaning and default as -rb, but applied to restores.
     */
    @Option(names = {"-rr", "--refresh-restore"}, description = "How often should progress be updated during restore - x times - per backup size", defaultValue = "20")
    int refreshRateRestore;

    @Option(names = {"-p", "--password"}, description = "Password" ,required = true)
    String password;

    /**
     * The field name says time zone, and its getGuid() result is what the service receives as the
     * server time zone argument.
     */
    @Mixin
    TimezonesMixin serverTimeZone;

    @Override
    public void run() {
        // The password is passed last, after the time zone, so the argument order differs from the
        // order of the fields.
        BackupDestinationService.createISP(name, nodeName, className, dsmPath, refreshRateBackup, refreshRateRestore,
                serverTimeZone.getGuid(), password);
    }
}
