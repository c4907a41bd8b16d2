/*
 * Lists the backup locations of one user by passing the user mixin's GUID and the header choice to
 * BackupLocationService.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.usercommands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "locations",
        description = "List backup locations of microsoft 365 user")
public class Microsoft365UserListBackupLocations implements Runnable {

    @Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    /**
     * Defaults to YES if the flag is absent. BooleanEnum.getValue converts the enum into the value
     * that listBackupLocationByEntity takes as its headers argument.
     */
    @Option(names = {"-h", "--headers"},
            defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupLocationService.listBackupLocationByEntity(microsoft365UserMixin.getGuid(),
                BooleanEnum.getValue(headers));
    }

}
