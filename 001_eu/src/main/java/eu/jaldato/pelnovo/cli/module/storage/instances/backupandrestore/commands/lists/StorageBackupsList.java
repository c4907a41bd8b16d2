/*
 * Lists backups with no mixin or id to narrow the result; the headers setting is its only option.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "backup", description = "Backups list")
public class StorageBackupsList implements Runnable {

	@Option(names = {"-h", "--headers"}, defaultValue = "YES")
	BooleanEnum headers;

	@Override
	public void run() {
		// Only the converted headers value reaches the service, so any choice of which backups to
		// show is made there.
		StorageService.listBackups(BooleanEnum.getValue(headers));
	}
}
