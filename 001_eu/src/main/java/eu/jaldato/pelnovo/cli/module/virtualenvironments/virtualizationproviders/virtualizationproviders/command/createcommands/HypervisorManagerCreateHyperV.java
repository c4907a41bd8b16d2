/*
 * Picocli subcommand "hyperv-m" that reads a manager URL, a password, an infrastructure type and a
 * disk-parallelism count. It passes them with the node GUID to
 * HypervisorManagerService.createHyperv. Unlike most sibling commands it takes no username option.
 * Errors come back wrapped in CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "hyperv-m", description = "Create new Microsoft Hyper-V / Azure Stack HCI Manager @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateHyperV implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    @Option(names = {"-i", "--infrastructure"}, required = true)
    Infrastructure infrastructure;

    /**
     * When the option is omitted, picocli converts the default "2" to the int 2. The same number
     * means threads per disk on export and concurrent disks on import.
     */
    @Option(names = {"-no", "--number-of-disk-"}, defaultValue = "2",
            description = "Export - number of simultaneous export threads per disk, Import - number of simultaneous imported disks")
    int numberOfDisk;

    @Override
    public void run() {
        try {
            // The infrastructure type is sent as its constant name, and numberOfDisk goes as a raw
            // int.
            HypervisorManagerService.createHyperv(url.toString(), password, infrastructure.toString(), numberOfDisk, nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

    /**
     * Picocli accepts only these constant names for --infrastructure, for example
     * FAILOVER_CLUSTER.
     */
    private enum Infrastructure {
        FAILOVER_CLUSTER, SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER
    }
}
