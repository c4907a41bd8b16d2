/*
 * Sets backup progress values for a node configuration from five optional options, all forwarded
 * with the GUID in one NodeConfigurationService.setBackupProgress call. Each numeric option
 * defaults to -1 and keep defaults to NO, so a call that gives only the GUID still passes a full
 * argument list, and an omitted option reaches the service as -1 or NO.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "progress",
        description = "Backup progress values")
public class NodeConfigurationSetBackupProgress implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    /**
     * The value is in seconds, as its description says; picocli parses the text as a long, so a
     * non-numeric value fails parsing before run.
     */
    @Option(names = {"-mx", "-maximum-allowed"}, required = false, defaultValue = "-1",
            description = "Maximum time difference between the timestamp of a backup in SBR and " +
                    "the backup destination in order to match the local version of the backup with remote one [s]")
    long maximumAllowed;
    @Option(names = {"-k", "-keep"}, required = false, defaultValue = "NO",
            description = "Keep the last backup locally")
    BooleanEnum keepBackup;
    /**
     * The gigabyte and percentage thresholds are separate options, and both are forwarded even
     * when only one is given; for example, -mg 20 alone sends 20 and -1.
     */
    @Option(names = {"-mg", "-min-gigabyte"}, required = false, defaultValue = "-1",
            description = "The amount of storage space left in order to force a node to wait before starting another task [GiB]")
    long minFreeSpace;
    @Option(names = {"-mp", "-min-percentage"}, required = false, defaultValue = "-1",
            description = "The amount of storage space left in order to force a node to wait before starting another task [percent]")
    long minPercentage;
    @Option(names = {"-d", "-dynamically"}, required = false, defaultValue = "-1",
            description = "The setting forces a shift of a disk slot number that the node reads/writes from when the disk-attachment method is used-currently.")
    int dynamicallyAttached;

    @Override
    public void run() {
        // keepBackup is passed as the BooleanEnum constant itself; the list and default commands
        // convert theirs with BooleanEnum.getValue first, but this call does not.
        NodeConfigurationService.setBackupProgress(nodeConfigMixin.getGuid(),
                                                    maximumAllowed,
                                                    keepBackup,
                                                    minFreeSpace,
                                                    minPercentage,
                                                    dynamicallyAttached);
    }
}
