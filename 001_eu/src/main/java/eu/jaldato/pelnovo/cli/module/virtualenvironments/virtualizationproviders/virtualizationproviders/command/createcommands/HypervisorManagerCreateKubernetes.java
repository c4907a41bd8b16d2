/*
 * Picocli subcommand "kubernetes" that collects an API URL, username, password, access key and an
 * SSH key file path, all required. run turns the URL and the path into strings and calls
 * HypervisorManagerService.createKubernetes with the node GUID from the mixin. Any failure is
 * wrapped in CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.net.URL;
import java.nio.file.Path;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "kubernetes", description = "Create new Kubernetes @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateKubernetes implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    @Option(names = {"-n", "--username"}, required = true)
    String username;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    @Option(names = {"-k", "--access-key"}, required = true)
    String accessKey;

    /**
     * The argument is only converted to a java.nio.file.Path; nothing here opens or checks the
     * file, and run passes its string form on.
     */
    @Option(names = {"-kp", "--ssh-key-path"}, required = true)
    Path sshKeyPath;

    @Override
    public void run() {
        try {
            // The parameter order is URL, username, password, access key, key path, then GUID.
            HypervisorManagerService.createKubernetes(url.toString(), username, password, accessKey, sshKeyPath.toString(), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

}
