/*
 * Immutable input naming the target volume, the backup file path, and the Ceph storage provider
 * id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class RestoreCephVolumesCommand {
    private final String volumeName;
    private final String filePath;
    private final String storageProviderId;

}
