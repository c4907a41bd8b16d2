/*
 * Picocli subcommand "openstack" that collects Keystone-style settings: URL, credentials, user,
 * domain ID, default project, region, endpoint interface type, an import/export mode and two
 * yes/no flags. run makes one call to HypervisorManagerService.createOpenStack, with the node GUID
 * from the mixin last. Any failure is wrapped in CreateHypervisorManagerException.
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

@Command(name = "openstack", description = "Create new OpenStack Hypervisor Manager @|fg(226) -u <URL | ACCOUNT_ID> -us <USER_NAME> -p <PASSWORD>|@", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateOpenStack implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    @Option(names = {"-un", "--user-name"}, required = true)
    String userName;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * Picocli matches this against ImportExportStrategyEnum. SSH is offered here, unlike the
     * aws-style enums, and run sends the constant name as text.
     */
    @Option(names = {"-m", "--import-export-mode"}, required = true)
    ImportExportStrategyEnum mode;

    /**
     * Region is the only optional string option without a default, so it reaches the service as
     * null when omitted.
     */
    @Option(names = {"-r", "--region"})
    String region;

    /**
     * This uses the swagger model's enum directly, and run passes the enum value itself rather
     * than its name. When the option is omitted, picocli converts "INTERNAL" into that enum.
     */
    @Option(names = {"-i", "--interface-type"}, defaultValue = "INTERNAL")
    HypervisorManagerRequest.EndpointInterfaceTypeEnum interfaceType;

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    @Option(names = {"-us", "--user"}, required = true)
    String user;

    @Option(names = {"-did", "--domain-id"}, required = true)
    String domainId;

    @Option(names = {"-pn", "--project-name"}, required = true, description = "Default project name")
    String defaultProjectName;

    /**
     * Glance download defaults to NO, and domain-scoped authorization defaults to YES. Both are
     * turned into service values by BooleanEnum.getValue.
     */
    @Option(names = {"-d", "--download"}, defaultValue = "NO", description = "Download image from glance")
    BooleanEnum download;

    @Option(names = {"-s", "--domain-scoped"}, defaultValue = "YES", description = "Use domain-scoped-authorization")
    BooleanEnum domainScoped;

    private enum ImportExportStrategyEnum {
        SSH, DISK_ATTACHMENT, CHANGED_BLOCK_TRACKING
    }

    @Override
    public void run() {
        try {
            // The order is positional: URL, mode, userName, password, region, interface type,
            // name, user, domainId, project, download, domainScoped, GUID. Swapping any two
            // strings would compile without error.
            HypervisorManagerService.createOpenStack(url.toString(), mode.toString(), userName, password, region, interfaceType, name, user, domainId, defaultProjectName,   BooleanEnum.getValue(download), BooleanEnum.getValue(domainScoped), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }
}
