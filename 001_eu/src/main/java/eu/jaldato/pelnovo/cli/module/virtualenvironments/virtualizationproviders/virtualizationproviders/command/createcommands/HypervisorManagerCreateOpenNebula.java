/*
 * Picocli subcommand "opennebula" that takes a URL, a username and a password. It passes them with
 * the node GUID from NodeConfigMixin to HypervisorManagerService.createOpenNebula in one call, and
 * wraps any failure in CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "opennebula", description = "Create new Open Nebula", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateOpenNebula implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    /**
     * The value is parsed into java.net.URL, so picocli rejects malformed input before run.
     */
    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    @Option(names = {"-n", "--username"}, required = true)
    String username;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    @Override
    public void run() {
        try {
            // The URL is turned back into text because the service takes strings.
            HypervisorManagerService.createOpenNebula(url.toString(), username, password, nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }
}
