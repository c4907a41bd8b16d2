/*
 * Defines the picocli subcommand that registers a Virtuozzo manager. Picocli fills the endpoint,
 * identity and project options and the node configuration mixin, applying defaults to the three
 * optional ones. Then run turns the two BooleanEnum options into booleans and forwards everything
 * to HypervisorManagerService.createVirtuozzo. Any failure is rethrown as
 * CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import io.swagger.client.model.HypervisorManagerRequest;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "virtuozzo", description = "Create new Virtuozzo @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateVirtuozzo implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Option(names = {"-u","--url"}, required = true)
    URL url;
    @Option(names = {"-r","--region"}, required = true)
    String region;
    /**
     * When -i is omitted, this defaults to the INTERNAL constant of the request model's enum.
     * Picocli converts any given text to that enum type.
     */
    @Option(names = {"-i","--interface-type"}, defaultValue = "INTERNAL")
    HypervisorManagerRequest.EndpointInterfaceTypeEnum interfaceType;
    @Option(names = {"-n","--name"}, required = true)
    String name;
    @Option(names = {"-us","--user"}, required = true)
    String user;
    @Option(names = {"-p","--password"}, required = true)
    String password;
    @Option(names = {"-did","--domain-id"}, required = true)
    String domainId;
    @Option(names = {"-pn","--project-name"}, required = true, description = "Default project name")
    String defaultProjectName;
    @Option(names = {"-d","--download"}, description = "Download image from glance", defaultValue = "NO")
    BooleanEnum isDownloadFromGlace;
    @Option(names = {"-s","--domain-scoped"}, description = "Use domain-scoped-authorization", defaultValue = "YES")
    BooleanEnum domainScoped;

    @Override
    public void run() {
        try {
            // Each BooleanEnum option becomes true only when it equals YES. So with neither flag
            // given, download is false and domain-scoped authorization is true. Note the argument
            // order: interfaceType sits between user and password.
            HypervisorManagerService.createVirtuozzo(url.toString(), region, name, user, interfaceType,
                    password, domainId, defaultProjectName, isDownloadFromGlace==BooleanEnum.YES, domainScoped == BooleanEnum.YES,
                    nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

}
