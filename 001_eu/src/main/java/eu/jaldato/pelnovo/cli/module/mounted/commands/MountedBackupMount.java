/*
 * "mount" command that collects a backup location, a node, an auto flag, a number of hours and a
 * mount specification, then hands them to AppUserGroupService.mount.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands;

import eu.jaldato.pelnovo.cli.exceptions.MountParametersParsingException;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import org.apache.commons.cli.ParseException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * The @|fg(226) ... |@ part is picocli's markup for ANSI styles. It colours the example usage
 * lines shown in the help description.
 */
@Command(name = "mount", description = "Mount backup according to the MOUNT_SPECIFICATION" + " @|fg(226) \n" +
        "-b <BACKUP_LOCATION_GUID>\n" +
        "-n <NODE_GUID | NODE_NAME>\n" +
        "-a <AUTO> -h <HOURS> -m <MOUNT_SPECIFICATION>|@", sortOptions = false)
public class MountedBackupMount implements Runnable {

    @Option(names = {"-b", "--backup"}, required = true, description = "Backup location GUID" )
    String backupLocation;

    @Option(names = {"-n", "--node"}, required = true, description = "Node GUID or NAME")
    String node;

    @Option(names = {"-a", "--auto"}, required = true, description = "If auto - YES, manual - NO")
    BooleanEnum auto;

    /**
     * Because the field is an int, picocli rejects non-numeric text while parsing, but this class
     * does no range check on the value.
     */
    @Option(names = {"-h", "--hours"}, required = true, description = "Hours to auto unmount")
    int hours;

    @Option(names = {"-m", "--mount"}, required = true, description = "Mount specification")
    String mount;


    @Override
    public void run() {
        try {
            // The auto flag becomes true only when its text equals "YES", ignoring case. The
            // service receives the mount specification before the hours, which is not the order in
            // which the options are declared.
            AppUserGroupService.mount(backupLocation, node, auto.toString().equalsIgnoreCase("YES"), mount, hours);
        } catch (ParseException e) {
            // run cannot throw a checked exception, so the ParseException from the service is
            // wrapped in the CLI's MountParametersParsingException.
            throw new MountParametersParsingException(e);
        }
    }
}
