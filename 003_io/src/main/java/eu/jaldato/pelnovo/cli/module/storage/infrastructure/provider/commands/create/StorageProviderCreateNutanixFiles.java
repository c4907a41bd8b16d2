/*
 * Handles the nutanixfiles subcommand. It collects Prism and Prism element hosts and credentials,
 * all required, plus a node GUID from the shared node-config options. It passes them to the
 * storage service to create a Nutanix Files provider.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "nutanixfiles", description = "Create Nutanix Files/AFS Storage Provider @|fg(226) -n <NAME> -h <HOST> -e <PRISM_ELEMENT_HOST> -u <USER> -p <PASSWORD>|@", sortOptions = false)
public class StorageProviderCreateNutanixFiles implements Runnable {

    /**
     * Supplies the node GUID, which is passed first to the service; its options are defined in the
     * mixin.
     */
    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = { "-h", "--host" }, required = true, description = "Prism host")
    String host;

    @CommandLine.Option(names = { "-u", "--user" }, required = true, description = "Prism user")
    String user;

    @CommandLine.Option(names = { "-p", "--password" }, required = true, description = "Prism password")
    String password;

    /**
     * The element options use two-letter short names (-eh, -eu, -ep), which keep them apart from
     * -h, -u and -p for the Prism host itself.
     */
    @CommandLine.Option(names = { "-eh", "--element-host" }, required = true, description = "Prism element host")
    String elementHost;

    @CommandLine.Option(names = { "-eu", "--element-user" }, required = true, description = "Prism element user")
    String elementUser;

    @CommandLine.Option(names = { "-ep", "--element-password" }, required = true, description = "Prism element password")
    String elementPassword;

    @Override
    public void run() {
        try {
            // No provider type is passed here, unlike the other create commands. The arguments
            // follow the order GUID, Prism host and credentials, then element host and
            // credentials.
            StorageService.createNutanixFiles(nodeConfigMixin.getGuid(), host, user, password, elementHost, elementUser, elementPassword);
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new CreateStorageProviderException(e);
        }
    }
}
