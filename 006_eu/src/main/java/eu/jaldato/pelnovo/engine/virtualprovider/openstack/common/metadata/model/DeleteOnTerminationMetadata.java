/*
 * Holds a volume id and its delete-on-termination flag, mapped from attached-volume responses by
 * from and exchanged with JSON under the keys id and delete_on_termination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteOnTerminationMetadata {

  @JsonProperty private String id;
  @JsonProperty("delete_on_termination") private boolean deleteOnTermination;

  @Override
  public String toString() {
    // A null id is left out of the text because of omitNullValues, while the flag is always
    // present since a primitive boolean is never null.
    return MoreObjects.toStringHelper(getClass())
        .omitNullValues()
        .add("id", id)
        .add("delete_on_termination", deleteOnTermination)
        .toString();
  }

  /**
   * Returns one record per element, in input order, on a new mutable list; a null argument instead
   * yields Collections.emptyList(), which is immutable, so callers must not add to that result.
   */
  public static List<DeleteOnTerminationMetadata> from(List<VolumeAttachedResponse> attachedVolumes) {
    if (attachedVolumes != null) {
      List<DeleteOnTerminationMetadata> resources = new ArrayList<>();
      for (VolumeAttachedResponse volume : attachedVolumes) {
        DeleteOnTerminationMetadata resource = new DeleteOnTerminationMetadata();
        resource.setId(volume.getId());
        resource.setDeleteOnTermination(volume.isDeleteOnTermination());
        resources.add(resource);
      }
      return resources;
    } else {
      return Collections.emptyList();
    }
  }

  public String getId() {
    return id;
  }

  public boolean isDeleteOnTermination() {
    return deleteOnTermination;
  }

  @JsonProperty
  public void setId(String id) {
    this.id = id;
  }

  @JsonProperty("delete_on_termination")
  public void setDeleteOnTermination(boolean deleteOnTermination) {
    this.deleteOnTermination = deleteOnTermination;
  }
}
