/*
 * Picocli subcommand "openshift" that gathers a cluster URL, optional credentials or access key,
 * the OADP project name, storage class names and a trust-certificates flag. run calls
 * HypervisorManagerService.createOpenshift once, with the node GUID from the mixin as the first
 * argument. Failures are wrapped in CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.net.URL;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "openshift", description = "Create new Red Hat OpenShift @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateOpenShift implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    /**
     * Username, password and access key are all optional to picocli. The either-or rule in the
     * descriptions is not checked here, so whatever is given, or null, reaches the service.
     */
    @Option(names = {"-n", "--username"}, description = "OpenShift username (not required if access key provided)")
    String username;

    @Option(names = {"-p", "--password"}, description = "OpenShift password (not required if access key provided)")
    String password;

    @Option(names = {"-ak", "--access-key"}, description = "OpenShift access key (not required if username and password provided)")
    String accessKey;

    @Option(names = {"-o", "--oadp-project-name"}, required = true)
    String oadp;

    /**
     * Several names may follow -scn. run joins them with single spaces, for example [fast, slow]
     * becomes "fast slow". If the option is omitted the list stays null, and StringUtils.join then
     * yields null.
     */
    @Option(names = {"-scn", "--storage-class-name"}, description = "Storage class name for OADP", arity = "1..*")
    List<String> storageClassName;

    /**
     * Defaults to NO, and BooleanEnum.getValue converts it for the service.
     */
    @Option(names = {"-c", "--certificates"}, description = "Trust certificates", defaultValue = "NO")
    BooleanEnum certificates;

    @Override
    public void run() {
        try {
            // The GUID comes first here, unlike the sibling commands, which pass it near the end.
            HypervisorManagerService.createOpenshift(nodeConfigMixin.getGuid(), url.toString(), username, password, accessKey, oadp, StringUtils.join(storageClassName, " "),
                    BooleanEnum.getValue(certificates));
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }
}
