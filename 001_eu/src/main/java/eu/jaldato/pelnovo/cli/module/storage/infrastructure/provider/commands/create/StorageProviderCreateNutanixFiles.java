/*
 * Creates a Nutanix Files storage provider. It passes the node mixin's identifier and two sets of
 * credentials to the storage service, one for the Prism host and one for the Prism element host.
 * Unlike the other create commands, it passes no provider type. Configuration and security errors
 * are wrapped in one command exception.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Create Nutanix Files storage provider command
 */
@Command(name = "nutanixfiles", description = "Create Nutanix Files/AFS Storage Provider " +
        "@|fg(226) -n <NAME> -h <HOST> -e <PRISM_ELEMENT_HOST> -u <USER> -p <PASSWORD>|@", sortOptions = false)
public class StorageProviderCreateNutanixFiles implements Runnable {

    /**
     * The identifier from this mixin is the first argument to the service, ahead of the
     * credentials.
     */
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    /**
     * All six options are required, so a missing one stops the command during parsing.
     */
    @Option(names = {"-h", "--host"}, required = true, description = "Prism host")
    String host;

    @Option(names = {"-u", "--user"}, required = true, description = "Prism user")
    String user;

    @Option(names = {"-p", "--password"}, required = true, description = "Prism password")
    String password;

    /**
     * The element options use two-letter short names, for example -eh, -eu and -ep, to keep them
     * apart from -h, -u and -p.
     */
    @Option(names = {"-eh", "--element-host"}, required = true, description = "Prism element host")
    String elementHost;

    @Option(names = {"-eu", "--element-user"}, required = true, description = "Prism element user")
    String elementUser;

    @Option(names = {"-ep", "--element-password"}, required = true, description = "Prism element password")
    String elementPassword;

    @Override
    public void run() {
        try {
            // Arguments are passed in a fixed order: identifier, Prism host, user, password, then
            // element host, user and password.
            StorageService.createNutanixFiles(nodeConfigMixin.getGuid(), host, user, password, elementHost, elementUser, elementPassword);
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new CreateStorageProviderException(e);
        }
    }
}
