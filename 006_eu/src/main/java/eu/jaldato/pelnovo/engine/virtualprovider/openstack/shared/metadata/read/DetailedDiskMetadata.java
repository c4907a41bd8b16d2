/*
 * Carries one flag telling whether a disk's image came from a snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class DetailedDiskMetadata {
    private boolean isImageFromSnapshot;

}
