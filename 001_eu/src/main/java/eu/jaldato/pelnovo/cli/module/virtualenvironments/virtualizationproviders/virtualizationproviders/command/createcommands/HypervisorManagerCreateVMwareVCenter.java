/*
 * Defines the picocli subcommand that registers a VMware vCenter manager. It collects the URL,
 * credentials and tag category, plus a node configuration GUID from the mixin, and forwards them
 * to HypervisorManagerService.createVMware. Any failure is rethrown as
 * CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "vmware-m", description = "Create new VMware vSphere/ESXi (Manager) @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateVMwareVCenter implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Option(names = {"-u","--url"}, required = true)
    URL url;
    @Option(names = {"-n","--username"}, required = true)
    String username;
    @Option(names = {"-p","--password"}, required = true)
    String password;
    /**
     * Picocli marks this option required, so run always receives a value. That value may be an
     * empty string if the user passes one, and it is forwarded to the service as-is.
     */
    @Option(names = {"-t","--tag"}, required = true, description = "Tag category (If this field is empty, will download tags from all categories)")
    String tag;

    @Override
    public void run() {
        try {
            HypervisorManagerService.createVMware(url.toString(), username, password, tag, nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

}
