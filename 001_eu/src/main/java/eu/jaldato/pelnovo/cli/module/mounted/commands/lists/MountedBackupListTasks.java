/*
 * Picocli subcommand that prints the tasks linked to one mounted backup, selected through the GUID
 * option inherited from MountedBackupGuids.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupGuids;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "tasks",
    description = "List tasks related to the mounted backup @|fg(226) -mg <GUID> |@",
    sortOptions = false
)
public class MountedBackupListTasks extends MountedBackupGuids implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;

  @Override
  public void run() {
    // The boolean passed on is true only for YES, the default, so headers are printed unless the
    // user explicitly asks for NO.
    MountedBackupService.listTasks(mountedBackupGuid.getGuid(), headers == BooleanEnum.YES);
  }
}
