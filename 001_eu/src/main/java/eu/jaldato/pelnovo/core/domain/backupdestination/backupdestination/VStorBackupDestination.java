/*
 * A file-system backup destination kind that adds no fields or behavior.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

public class VStorBackupDestination extends FileSystemBackupDestination {
}
