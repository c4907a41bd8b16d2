/*
 * Picocli subcommand that prints the file systems of one mounted backup, identified by the GUID
 * option inherited from MountedBackupGuids.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupGuids;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "files",
    description = "List file systems",
    sortOptions = false
)
public class MountedBackupListFile extends MountedBackupGuids implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;

  @Override
  public void run() {
    // The header flag is true only when the option is YES, which is also the default, so headers
    // appear unless the user passes NO.
    MountedBackupService.listFileSystems(mountedBackupGuid.getGuid(), headers == BooleanEnum.YES);
  }
}
