/*
 * Picocli subcommand that prints every mounted backup; it needs no GUID, so it does not extend
 * MountedBackupGuids.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "backups",
    description = "List mounted backups",
    sortOptions = false
)
public class MountedBackupListMountedBackups implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;

  @Override
  public void run() {
    // Converts the header option through BooleanEnum.getValue rather than comparing it with YES,
    // and always passes false as the second argument.
    MountedBackupService.listMountedBackups(BooleanEnum.getValue(headers), false);
  }

}
