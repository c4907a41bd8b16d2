/*
 * Yields the GUID of each entity returned by MountedBackupService.listMountedBackups(false, true),
 * calling the service anew on every iterator() call and copying the GUIDs into a list before
 * iterating.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;

import java.util.Iterator;
import java.util.stream.Collectors;

public class Microsoft365BackupCandidates implements Iterable<String> {
	@Override
	public Iterator<String> iterator() {
		return MountedBackupService.listMountedBackups(false,true).stream()
				.map(ICLIPrintableEntity::getGuid)
				.collect(Collectors.toList())
				.iterator();
	}
}
