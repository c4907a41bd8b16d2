/*
 * Picocli subcommand "amazon" that creates an Amazon S3 or S3-compatible backup destination.
 * Picocli fills the fields from the options, then run makes one call to
 * BackupDestinationService.createAmazonS3. On the way, YES/NO options go through
 * BooleanEnum.getValue, the proxy protocol becomes its constant name, and the chosen proxy
 * authentication methods become a list of names.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.List;
import java.util.stream.Collectors;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * The @|...|@ markup colours the usage hint in help output, requiredOptionMarker puts '*' beside
 * required options, and mixinStandardHelpOptions adds the built-in help and version options.
 */
@Command(name = "amazon",
        description = "Create new Amazon S3 / S3-compatible backup destination @|fg(226) -n <NAME> -m <MODE> \n" +
                " -b <BUCKET_NAME>|@",
        requiredOptionMarker = '*',
        mixinStandardHelpOptions = true
)
public class BackupDestinationCreateAmazonS3 implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * Not required, so bucketName is null when -b is omitted.
     */
    @Option(names = {"-b", "--bucket-name"}, description = "Bucket name")
    String bucketName;

    /**
     * ${COMPLETION-CANDIDATES} expands in help to the constants of AmazonS3BackupMode. When -m is
     * absent, SINGLE_BUCKET is used.
     */
    @Option(names = {"-m", "--mode"}, description = "Mode that specifies if backups should be stored in one bucket or in separate buckets " +
            "for each Virtual Environment \nModes: ${COMPLETION-CANDIDATES}", defaultValue = "SINGLE_BUCKET")
    AmazonS3BackupMode mode;

    @Option(names = {"-a", "--access-key"}, description = "Your S3 access key", required = true)
    String accessKey;

    @Option(names = {"-s", "--secret-key"}, description = "Your S3 secret key", required = true)
    String secretKey;

    @Option(names = {"-ee", "--encryption-enable"}, description = "", defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    @Option(names = {"-rb", "--record-backup"},
            description = "May be required for 3rd party S3 API implementations, which record modification time of the objects after it was stored (unlike Amazon S3)",
            defaultValue = "NO")
    BooleanEnum recordBackup;

    @Option(names = {"-ps", "--path-style"}, description = "Path style access enabled", defaultValue = "NO")
    BooleanEnum pathStyle;

    @Option(names = {"-rh", "--resolve-hostname"}, description = "Resolve hostname to IP before connecting", defaultValue = "NO")
    BooleanEnum resolveHostname;

    @Option(names = {"-pd", "--parallel-download"}, description = "Parallel Download enabled", defaultValue = "NO")
    BooleanEnum parallelDownload;

    @Option(names = {"-ot", "--object-tagging"}, description = "Object tagging enabled", defaultValue = "NO")
    BooleanEnum objectTagging;

    /**
     * This and the following optional text options default to the literal string "NO". When they
     * are omitted, the text "NO" is what the service receives.
     */
    @Option(names = {"-au", "--api-url"}, description = "API URL (optional)", defaultValue = "NO")
    String apiUrl;

    @Option(names = {"-r", "--region"}, description = "Region (optional)", defaultValue = "NO")
    String region;

    @Option(names = {"-pc", "--proxy-configuration"}, description = "Proxy configuration enabled", defaultValue = "NO")
    BooleanEnum proxyConfiguration;
    @Option(names = {"-d", "--proxy-domain"}, description = "Proxy Domain", defaultValue = "NO")
    String proxyDomain;
    @Option(names = {"-h", "--proxy-host"}, description = "Proxy Host", defaultValue = "NO")
    String proxyHost;
    @Option(names = {"-pn", "--proxy-username"}, description = "Proxy Username", defaultValue = "NO")
    String proxyUsername;
    @Option(names = {"-p", "--proxy-password"}, description = "Proxy Password", defaultValue = "NO")
    String proxyPassword;
    @Option(names = {"-w", "--proxy-workstation"}, description = "Proxy Workstation", defaultValue = "NO")
    String proxyWorkstation;
    /**
     * Picocli matches the value to a constant of ProtocolForConnectionToProxy and defaults to
     * HTTP. run passes protocol.toString(), which for these constants is the constant name.
     */
    @Option(names = {"-cp", "--connection-protocol"}, description = "Protocol to use for connection to the proxy", defaultValue = "HTTP")
    ProtocolForConnectionToProxy protocol;
    /**
     * A primitive int with no default, so it is 0 when -pp is omitted.
     */
    @Option(names = {"-pp", "--proxy-port"}, description = "Proxy Workstation")
    int proxyPort;
    /**
     * Picocli splits the value on commas and converts each piece to a ProxyAuthenticationMethod,
     * keeping the order given. When the option is absent, the list holds only BASIC.
     */
    @Option(names = {"-am", "--authentication-methods"}, description = "Authentication methods that should be used when authenticating against an HTTP proxy, in the order they should be attempted", defaultValue = "BASIC", split = ",")
    List<ProxyAuthenticationMethod> authenticationMethod;

    @Override
    public void run() {
        // Argument order must match the service signature exactly, since many neighbouring
        // parameters share a type. The authentication list is mapped with Enum::name, so "-am
        // NTLM,BASIC" reaches the service as ["NTLM", "BASIC"].
        BackupDestinationService.createAmazonS3(name, bucketName, mode, accessKey, secretKey,
                BooleanEnum.getValue(isEncryptionEnabled), BooleanEnum.getValue(recordBackup), BooleanEnum.getValue(pathStyle),
                BooleanEnum.getValue(resolveHostname), BooleanEnum.getValue(parallelDownload), BooleanEnum.getValue(objectTagging), apiUrl, region,
                BooleanEnum.getValue(proxyConfiguration), proxyDomain, proxyHost, proxyUsername, proxyPassword, proxyWorkstation,
                protocol.toString(), proxyPort, authenticationMethod.stream().map(Enum::name).collect(Collectors.toList()));
    }

    /**
     * The only values -cp accepts; picocli rejects anything else before run.
     */
    private enum ProtocolForConnectionToProxy {
        HTTP,
        HTTPS;
    }

    /**
     * The only values -am accepts; each comma-separated entry must match one of these five
     * constants.
     */
    private enum ProxyAuthenticationMethod {
        BASIC,
        NTLM,
        DIGEST,
        SPNEGO,
        KERBEROS;
    }

}
