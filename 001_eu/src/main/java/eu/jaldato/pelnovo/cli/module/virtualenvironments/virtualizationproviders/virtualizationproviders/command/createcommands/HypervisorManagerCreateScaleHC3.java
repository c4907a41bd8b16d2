/*
 * Defines the picocli subcommand that registers a Scale Computing HC3 manager. Picocli fills the
 * fields from the command line and the node configuration mixin. Then run passes them as strings
 * to HypervisorManagerService.createScale. Any exception from that call is rethrown wrapped in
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

@Command(name = "scale", description = "Create new Scale Computing HC3 @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateScaleHC3 implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Option(names = {"-u","--url"}, required = true)
    URL url;
    @Option(names = {"-n","--username"}, required = true)
    String username;
    @Option(names = {"-p","--password"}, required = true)
    String password;
    /**
     * Picocli accepts only the constant names of the enum below. Then toString in run sends that
     * same name to the service, for example DISK_ATTACHMENT.
     */
    @Option(names = {"-m","--mode"}, required = true, description = "Choose import/export mode")
    ImportExportStrategyEnum mode;

    @Override
    public void run() {
        try {
            HypervisorManagerService.createScale(url.toString(), username, password, mode.toString(), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

    private enum ImportExportStrategyEnum {
        EXPORT_STORAGE_REPO,
        DISK_ATTACHMENT
    }

}
