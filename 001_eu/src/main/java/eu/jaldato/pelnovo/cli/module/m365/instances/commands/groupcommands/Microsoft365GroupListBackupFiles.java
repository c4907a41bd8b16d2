/*
 * Lists the backup files recorded for one Microsoft 365 group, which is identified by the GUID
 * from the group mixin. The headers option passes through BooleanEnum.getValue before the backup
 * file service receives it.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.groupcommands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365GroupMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupFileService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "files", description = "List backup locations of microsoft 365 group")
public class Microsoft365GroupListBackupFiles implements Runnable {
    @Mixin
    Microsoft365GroupMixin microsoft365GroupMixin;
    /**
     * Picocli maps the default text YES to the enum constant of that name, so headers is set even
     * when the option is omitted.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupFileService.listBackupFilesByEntity(microsoft365GroupMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
