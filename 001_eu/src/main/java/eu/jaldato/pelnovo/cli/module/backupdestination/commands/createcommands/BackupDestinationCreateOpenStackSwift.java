/*
 * Defines the picocli subcommand "openstack", which reads OpenStack Swift connection,
 * authentication, segmenting, compression and threading options and passes them in a single call
 * to BackupDestinationService.createOpenStackSwift. Run converts only the host URL, to a string,
 * and the encryption flag, through BooleanEnum.getValue. The enum options are handed on as enums
 * and the numeric ones as plain ints.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.core.enums.SwiftUsedUrlType;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "openstack", description = "Create new OpenStack Swift backup destination @|fg(226) -n <NAME> -u <URL>|@", requiredOptionMarker = '*')
public class BackupDestinationCreateOpenStackSwift implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * Typed as java.net.URL, so picocli rejects a malformed address during parsing; run sends it
     * on in its toString form.
     */
    @Option(names = {"-h", "--host"}, required = true, description = "v2 URL pointing to authentication service")
    URL path;

    @Option(names = {"-e", "--endpoint"}, required = false, description = "Endpoint interface type",
            defaultValue = "PUBLIC")
    SwiftUsedUrlType endpointInterface;

    @Option(names = {"-u", "--username"}, required = true, description = "Username:tenant formatted username used by to log into OpenStack Swift")
    String username;

    @Option(names = {"-p", "--password"}, required = true, description = "")
    String password;

    @Option(names = {"-a", "--authentication-method"}, required = false, description = "",
            defaultValue = "BASIC")
    SwiftAuthMethod authMethod;

    /**
     * Passed as a plain int with no range check; defaults to 5 when the option is absent.
     */
    @Option(names = {"-sn", "--segment-number"}, required = false, description = "Object name format to address all segments (i.e. 6 implies maximum of 99999 segments for an object)",
            defaultValue = "5")
    int segmentNumber;

    /**
     * No bounds are checked here, and the default of 200 applies when the option is omitted.
     */
    @Option(names = {"-ss", "--segment-size"}, required = false, description = "Size of data segment into which data is being fragmented when sending to Swift [MiB]",
            defaultValue = "200")
    int segmentSize;

    @Option(names = {"-c", "--compression-type"}, required = false, description = "",
            defaultValue = "DISABLED")
    CompressionType compressionType;

    /**
     * There is no default, so the region reaches the service as null when omitted.
     */
    @Option(names = {"-r", "--region"}, required = false, description = "")
    String region;

    @Option(names = {"-ns", "--name-service"}, required = false, description = "Name of Swift service intended to by used",
            defaultValue = "swift")
    String serviceName;

    /**
     * The default of 4 is passed as a plain int with no lower bound, so 0 or negative values reach
     * the service unchanged.
     */
    @Option(names = {"-nt", "--number-of-threads"}, required = false, description = "Number of threads to be used", defaultValue = "4")
    int numberOfThreads;

    @Option(names = {"-ee", "--encryption-enable"}, description = "", required = false,
            defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    @Override
    public void run() {
        BackupDestinationService.createOpenStackSwift(name, path.toString(), endpointInterface, username, password, authMethod, segmentNumber, segmentSize, compressionType, region, serviceName, numberOfThreads, BooleanEnum.getValue(isEncryptionEnabled));
    }
}
