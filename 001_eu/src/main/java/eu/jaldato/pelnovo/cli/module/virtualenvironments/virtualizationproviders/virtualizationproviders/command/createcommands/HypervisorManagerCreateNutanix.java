/*
 * Picocli subcommand "nutanix" that reads a Prism URL, credentials, three timeouts in minutes and
 * a flag for creating a volume group storage provider. run rejoins the username tokens, converts
 * each timeout to milliseconds and calls HypervisorManagerService.createNutanix with the node GUID
 * from the mixin. Failures are rethrown as CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "nutanix", description = "Create new Nutanix Prism @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateNutanix implements Runnable{
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    /**
     * Defaults to BooleanEnum NO, and BooleanEnum.getValue turns it into the value the service
     * expects, passed as the last argument.
     */
    @Option(names = {"-vg", "--volume-group-storage-provider"}, description = "Create nutanix volume group storage provider", defaultValue = "NO")
    BooleanEnum createNutanixVolumeGroup;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    /**
     * A username may contain spaces: split=" " breaks a quoted value into tokens, and arity 1..*
     * also gathers several unquoted words. For example, -n "svc admin" becomes [svc, admin], which
     * run joins back into "svc admin".
     */
    @Option(names = {"-n", "--username"}, split = " ", arity = "1..*", required = true)
    List<String> username;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * Given in minutes and sent in milliseconds: the default 180 becomes 10,800,000 ms.
     */
    @Option(names = {"-st", "--snapshot-timeout-"}, description = "Timeout for snapshot removal operation (before warning appears) [min]", defaultValue = "180")
    int snapshotRemovalTimeout;

    @Option(names = {"-sc", "--snapshot-creation-"}, description = "Snapshot creation timeout [min]", defaultValue = "5")
    int snapshotCreationTimeout;

    @Option(names = {"-dt", "--disk-timeout-"}, description = "Disk operation timeout [min]", defaultValue = "5")
    int diskTimeout;

    @Override
    public void run() {
        try {
            // TimeUnit.MINUTES.toMillis widens each int to long, so the 5-minute defaults become
            // 300,000 ms. Note that the GUID comes before the volume group flag in this call.
            HypervisorManagerService.createNutanix(url.toString(), StringUtils.join(username, " "), password, TimeUnit.MINUTES.toMillis(snapshotRemovalTimeout),
                    TimeUnit.MINUTES.toMillis(snapshotCreationTimeout), TimeUnit.MINUTES.toMillis(diskTimeout), nodeConfigMixin.getGuid(), BooleanEnum.getValue(createNutanixVolumeGroup));
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }
}
