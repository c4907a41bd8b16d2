/*
 * Defines the picocli subcommand "azure", which gathers name, account, bucket, account key, backup
 * mode and encryption flag and forwards them directly to BackupDestinationService.createAzure. It
 * has no node mixin, so no node GUID is passed.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * The @|fg(226) ...|@ markup is picocli ANSI syntax for colored usage text, and required options
 * are marked with '*'.
 */
@Command(name = "azure", description = "Create new Microsoft Azure backup destination @|fg(226) -n <NAME> -m <MODE> \n -a <ACCOUNT>|@", requiredOptionMarker = '*')
public class BackupDestinationCreateMicrosoftAzure implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    @Option(names = {"-a", "--account"}, description = "Account name: tenant name used by Jaldato Backup & Recovery to log into Microsoft Azure", required = true)
    String accountName;

    @Option(names = {"-b", "--bucket-name"}, description = "Single bucket name to be used for backups", required = true)
    String bucketName;

    @Option(names = {"-ak", "--account-key"}, required = true, description = "Your Azure account key")
    String accountKey;

    /**
     * The mode is the shared AzureBackupMode enum and is passed as the enum itself. SINGLE_BUCKET
     * must name one of its constants for the default to convert.
     */
    @Option(names = {"-m", "--mode"}, required = false, description = "Mode that specifies if backups should be stored in one bucket " +
            "or in separate buckets for each Virtual Environment \n" +
            "Modes: ${COMPLETION-CANDIDATES}", defaultValue = "SINGLE_BUCKET")
    AzureBackupMode mode;

    @Option(names = {"-ee", "--encryption-enable"}, description = "", required = false,
            defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    @Override
    public void run() {
        BackupDestinationService.createAzure(name, accountName, mode, bucketName, accountKey, BooleanEnum.getValue(isEncryptionEnabled));
    }
}
