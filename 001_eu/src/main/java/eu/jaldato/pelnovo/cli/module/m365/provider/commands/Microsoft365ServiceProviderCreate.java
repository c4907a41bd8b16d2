/*
 * "create" command that builds a new Microsoft 365 service provider from a name, a tenant ID and a
 * node GUID from NodeConfigMixin. Client credentials are optional.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create a new microsoft 365 service provider", sortOptions = false)
public class Microsoft365ServiceProviderCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    @Option(names = {"-t", "--tenant"}, required = true, description = "Tenant ID")
    String tenantID;

    /**
     * Unlike in add-app, both credentials are optional here. When they are left out, the fields
     * stay null and are passed to create as null.
     */
    @Option(names = {"-id", "--client-id"}, required = false, description = "Client ID")
    String clientId;

    @Option(names = {"-cs", "--client-secret"}, required = false, description = "Client secret")
    String clientSecret;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // The argument order is name, tenant, node GUID and then the two credentials. The node
        // GUID comes from the mixin, not from an option declared in this class.
        Microsoft365ProviderService.create(name, tenantID, nodeConfigMixin.getGuid(), clientId, clientSecret);
    }
}
