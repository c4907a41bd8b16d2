/*
 * Wraps the delete-on-termination records for an instance's volumes in one object that Jackson
 * reads and writes under the key deleteOnTerminationMetadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.List;

public class VolumesMetadata {

  @JsonProperty private List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata;

  /**
   * Delegates the per-volume mapping to DeleteOnTerminationMetadata.from, so a null list gives a
   * wrapper around an immutable empty list rather than a null field.
   */
  public static VolumesMetadata from(List<VolumeAttachedResponse> attachedVolumes) {
    List<DeleteOnTerminationMetadata> volumesMetadataList = DeleteOnTerminationMetadata.from(attachedVolumes);
    return new VolumesMetadata(volumesMetadataList);
  }

  public List<DeleteOnTerminationMetadata> getDeleteOnTerminationMetadata() {
    return deleteOnTerminationMetadata;
  }

  @JsonProperty
  public void setDeleteOnTerminationMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
    this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
  }

  /**
   * Leaves the list null until the setter or Jackson fills it.
   */
  public VolumesMetadata() {
  }

  public VolumesMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
    this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
  }
}
