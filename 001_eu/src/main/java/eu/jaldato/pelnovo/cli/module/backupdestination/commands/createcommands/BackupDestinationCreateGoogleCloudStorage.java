/*
 * Picocli subcommand "gcs" that creates a Google Cloud Storage backup destination from a name, a
 * bucket, the service account key content and an encryption flag, in one service call.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "gcs",
        description = "Create new Google Cloud Storage backup destination @|fg(226) -n <NAME>|@",
        requiredOptionMarker = '*')
public class BackupDestinationCreateGoogleCloudStorage implements Runnable{

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * Required, and this command takes exactly one bucket.
     */
    @Option(names = {"-bn", "--bucket-name"}, required = true, description = "Single bucket name to be used for backups")
    String bucketName;

    /**
     * The key is taken as inline text rather than a file path, so the JSON content itself must be
     * passed on the command line.
     */
    @Option(names = {"-a", "--account-key"}, required = true, description = "Content of your service account key (JSON)")
    String accountKey;

    @Option(names = {"-ee", "--encryption-enable"}, description = "", required = false, defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    @Override
    public void run() {
        // Encryption defaults to NO and is converted with BooleanEnum.getValue before the call.
        BackupDestinationService.createGCS(name, bucketName, accountKey, BooleanEnum.getValue(isEncryptionEnabled));
    }
}
