/*
 * Handles the filesystem subcommand, creating a file-system storage provider whose only input is a
 * name.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "filesystem", description = "Create File System Storage Provider @|fg(226) <NAME>|@", sortOptions = false)
public class StorageProviderCreateFileSystem implements Runnable {

    /**
     * This is a positional parameter, not an option, so the name follows the subcommand without a
     * flag.
     */
    @CommandLine.Parameters
    String name;

    @Override
    public void run() {
        try {
            StorageService.createFileSystem(StorageProviderType.FILE_SYSTEM, name);
        } catch (GeneralSecurityException | ConfigurationException e) {
            // Checked failures are wrapped in an unchecked exception so they can leave run().
            throw new CreateStorageProviderException(e);
        }
    }
}
