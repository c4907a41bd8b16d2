/*
 * Immutable pair of image name and snapshot name, which DefaultCephRemoveSnapshotClient joins as
 * image@snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class RemoveCephSnapshotCommand {
    
    private final String imageName;
    private final String snapshotName;
    
}
