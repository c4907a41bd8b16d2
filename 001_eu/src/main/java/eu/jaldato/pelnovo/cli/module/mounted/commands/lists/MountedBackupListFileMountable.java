/*
 * Picocli subcommand that prints the files of one mounted backup that can be mounted in iSCSI
 * mode; the backup is chosen by the GUID option inherited from MountedBackupGuids.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupGuids;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "iscsi",
    description = "List files for selected backup, that can be mounted using iSCSI mode. "
        + "@|fg(226) -mg <GUID> |@",
    sortOptions = false
)
public class MountedBackupListFileMountable extends MountedBackupGuids implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;

  @Override
  public void run() {
    // The GUID is read from the inherited field, and headers are printed only for YES, which is
    // the default when -h is omitted.
    MountedBackupService.listIscsiMountableFiles(mountedBackupGuid.getGuid(), headers == BooleanEnum.YES);
  }
}
