/*
 * Picocli subcommand that prints the mounted files of one mounted backup, identified by the GUID
 * option inherited from MountedBackupGuids.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupGuids;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "mountedfiles",
    description = "List mounted files",
    sortOptions = false
)
public class MountedBackupListMountedFiles extends MountedBackupGuids implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;

  @Override
  public void run() {
    // Headers are shown only when the option equals YES; because YES is the default, leaving out
    // -h still prints them.
    MountedBackupService.listMountedFile(mountedBackupGuid.getGuid(), headers == BooleanEnum.YES);
  }
}
