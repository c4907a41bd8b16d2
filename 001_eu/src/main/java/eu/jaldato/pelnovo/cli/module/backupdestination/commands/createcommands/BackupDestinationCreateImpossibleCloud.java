/*
 * Defines the picocli subcommand "impossible", which gathers every setting of an Impossible Cloud
 * backup destination from command-line options and hands them to the core creator. Picocli fills
 * the annotated fields before it calls run. Run first passes this object and the command spec to
 * CustomFieldValidator. It then flattens the fields into one CreateImpossibleCloudCommand,
 * converting each BooleanEnum through BooleanEnum.getValue and each private enum to its constant
 * name. That command goes to an ImpossibleCloudCreator built from SbrApiServerClient,
 * SbrBrandingClient and CliPrinterClient instances.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.utils.CustomFieldValidator;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.core.ImpossibleCloudCreator;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.CliPrinterClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.SbrApiServerClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.SbrBrandingClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.usecase.CreateImpossibleCloudCommand;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Model;
import picocli.CommandLine.Option;
import picocli.CommandLine.Spec;

/**
 * mixinStandardHelpOptions adds the help and version options, and requiredOptionMarker puts '*'
 * before required options in the usage output.
 */
@Command(
    name = "impossible",
    mixinStandardHelpOptions = true,
    description = "Create new Impossible Cloud backup destination",
    requiredOptionMarker = '*'
)
public class BackupDestinationCreateImpossibleCloud implements Runnable {

    /**
     * This is a list without split, so repeating the option, as in -n a -n b, collects both
     * values, and the list is passed to the command unchanged.
     */
    @Option(names = {"-n", "--name"}, description = "Backup destination name", required = true)
    List<String> name;

    @Option(names = {"-bn", "--bucket-name"}, description = "Bucket name", required = true)
    List<String> bucketName;

    /**
     * Picocli expands ${COMPLETION-CANDIDATES} to the ImpossibleCloudBackupMode constants. The
     * default SINGLE_BUCKET is converted like user input, so it must stay identical to a constant
     * name.
     */
    @Option(names = {"-m", "--mode"}, description = "Mode that specifies if backups should be stored in one bucket " +
            "or in separate buckets for each Virtual Environment \nModes: ${COMPLETION-CANDIDATES}",
            defaultValue = "SINGLE_BUCKET")
    ImpossibleCloudBackupMode mode;

    @Option(names = {"-ak", "--access-key"}, description = "Your Impossible Cloud access key", required = true)
    String accessKey;

    @Option(names = {"-sk", "--secret-key"}, description = "Your Impossible Cloud secret key", required = true)
    String secretKey;

    @Option(names = {"-dbd", "--default-backup-destination"}, description = "Define if new backup destination should be default",
            defaultValue = "NO")
    BooleanEnum defaultBackupDestination;

    /**
     * split = " " breaks each value at spaces, so -d "daily offsite copy" gives three list entries
     * rather than one string.
     */
    @Option(names = {"-d", "--description"}, description = "Info to describe new backup destination", split = " ")
    List<String> description;

    @Option(names = {"-v", "--visibility"}, description = "Define if encryption should be enable", defaultValue = "NO")
    BooleanEnum visibility;

    /**
     * Supplies the node-selection options; only its getGuid result is used, as the node argument
     * of the command.
     */
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-ee", "--encryption-enable"}, description = "Define if encryption should be enable",
            defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    @Option(names = {"-rb", "--record-backup"}, description = "May be required for 3rd party API implementations, " +
            "which record modification time of the objects after it was stored", defaultValue = "NO")
    BooleanEnum recordBackup;

    @Option(names = {"-ps", "--path-style"}, description = "Path style access enabled", defaultValue = "NO")
    BooleanEnum pathStyle;

    @Option(names = {"-rh", "--resolve-hostname"}, description = "Resolve hostname to IP before connecting",
            defaultValue = "NO")
    BooleanEnum resolveHostname;

    @Option(names = {"-p", "--parallel-download"}, description = "Parallel Download enabled",
            defaultValue = "NO")
    BooleanEnum parallelDownload;

    @Option(names = {"-ot", "--object-tagging"}, description = "Object tagging enabled",
            defaultValue = "NO")
    BooleanEnum objectTagging;

    @Option(names = {"-r", "--region"}, description = "Region", required = true)
    String region;

    @Option(names = "--pre-store-command", description = "Execute pre store command", defaultValue = "NO")
    BooleanEnum preAccessCmdExecEnabled;

    /**
     * Picocli does not evaluate jakarta constraints while parsing, so the 1 to 1440 minute bounds
     * are left to the CustomFieldValidator call in run. When the option is omitted, the field
     * stays null, which these constraints accept, and null is passed on.
     */
    @Min(value = 1, message = "The minimum value of pre execution command timeout should be greater then zero")
    @Max(value = 1440, message = "The maximum value of pre execution command timeout shouldn't be greater then 1440")
    @Option(names = "--pre-command-timeout", description = "Pre execution command timeout in minutes")
    Integer preAccessCmdExecTimeout;

    @Option(names = "--pre-access-argument", description = "Pre access command argument", split = " ")
    List<String> preAccessCmdArgs;

    @Option(names = "--post-store-command", description = "Execute post store command", defaultValue = "NO")
    BooleanEnum postAccessCmdExecEnabled;

    /**
     * Uses the same 1 to 1440 minute bounds and the same null handling as the pre-command timeout.
     */
    @Min(value = 1, message = "The minimum value of post execution command timeout should be greater then zero")
    @Max(value = 1440, message = "The maximum value of post execution command timeout shouldn't be greater then 1440")
    @Option(names = "--post-command-timeout", description = "Post execution command timeout in minutes")
    Integer postAccessCmdExecTimeout;

    @Option(names = "--post-access-argument", description = "Post access command argument", split = " ")
    List<String> postAccessCmdArgs;

    /**
     * This is only a flag. The proxy fields below have no defaults and reach the command as null
     * when omitted, whatever this flag's value.
     */
    @Option(names = {"-pc", "--proxy-configuration"}, description = "Proxy configuration enabled",
            defaultValue = "NO")
    BooleanEnum proxyConfiguration;

    @Option(names = {"-pd", "--proxy-domain"}, description = "Proxy Domain")
    String proxyDomain;

    @Option(names = {"-ph", "--proxy-host"}, description = "Proxy Host")
    String proxyHost;

    @Option(names = {"-pn", "--proxy-username"}, description = "Proxy Username")
    String proxyUsername;

    @Option(names = {"-password"}, description = "Proxy Password")
    String proxyPassword;

    @Option(names = {"-pw", "--proxy-workstation"}, description = "Proxy Workstation")
    String proxyWorkstation;

    @Option(names = {"-cp", "--connection-protocol"}, description = "Protocol to use for connection to the proxy. " +
            "\nProtocols: ${COMPLETION-CANDIDATES}", defaultValue = "HTTP")
    ProtocolForConnectionToProxy proxyProtocol;

    /**
     * Only a lower bound is declared, so large port numbers are not rejected here; the field is
     * null when the option is omitted.
     */
    @Min(value = 1, message = "The minimum value of proxy port should be greater then zero")
    @Option(names = {"-port"}, description = "Proxy Port")
    Integer proxyPort;


    @Option(names = {"-am", "--authentication-methods"}, description = "Authentication methods that should be used " +
            "when authenticating against an HTTP proxy, in the order they should be attempted. " +
            "\nMethods: ${COMPLETION-CANDIDATES}", defaultValue = "BASIC")
    ProxyAuthenticationMethod proxyAuthenticationMethod;

    /**
     * Picocli injects the model of this command here, and run hands it to the validator.
     */
    @Spec
    Model.CommandSpec spec;

    @Override
    public void run() {
        // Runs before the command is built, so the field checks see the parsed values ahead of any
        // call to the creator.
        new CustomFieldValidator<>(this).validate(spec);
        // The arguments are positional and many share a type, so swapping two BooleanEnum.getValue
        // results or two lists would still compile; keep the order in step with
        // CreateImpossibleCloudCommand.of. mode, proxyProtocol and proxyAuthenticationMethod all
        // have defaults, so name() always has a value to read.
        CreateImpossibleCloudCommand command = CreateImpossibleCloudCommand.of(name, BooleanEnum.getValue(defaultBackupDestination),
                description, BooleanEnum.getValue(visibility), nodeConfigMixin.getGuid(), mode.name(), accessKey, secretKey,
                bucketName, region, BooleanEnum.getValue(recordBackup), BooleanEnum.getValue(pathStyle), BooleanEnum.getValue(resolveHostname),
                BooleanEnum.getValue(parallelDownload), BooleanEnum.getValue(isEncryptionEnabled), BooleanEnum.getValue(objectTagging),
                BooleanEnum.getValue(preAccessCmdExecEnabled), preAccessCmdExecTimeout, preAccessCmdArgs,
                BooleanEnum.getValue(postAccessCmdExecEnabled), postAccessCmdExecTimeout, postAccessCmdArgs,
                BooleanEnum.getValue(proxyConfiguration), proxyDomain, proxyHost, proxyUsername, proxyPassword, proxyWorkstation,
                proxyProtocol.name(), proxyPort, proxyAuthenticationMethod.name());

        // A new creator and new clients are made on every run, so nothing carries over between
        // invocations.
        ImpossibleCloudCreator.of(SbrApiServerClient.of(), SbrBrandingClient.of(), CliPrinterClient.of()).create(command);
    }

    /**
     * The constant names are what the creator receives through mode.name(), so renaming one
     * changes the value sent.
     */
    private enum ImpossibleCloudBackupMode {
        ONE_BUCKET_PER_VM,
        SINGLE_BUCKET,
        NO_VERSIONING_SINGLE_BUCKET;
    }

    private enum ProtocolForConnectionToProxy {
        HTTP,
        HTTPS
    }

    private enum ProxyAuthenticationMethod {
        BASIC,
        NTLM,
        DIGEST,
        SPNEGO,
        KERBEROS
    }
}
