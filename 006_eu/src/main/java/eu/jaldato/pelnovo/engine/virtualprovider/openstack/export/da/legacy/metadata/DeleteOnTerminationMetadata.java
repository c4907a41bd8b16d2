/*
 * Carries a volume ID and its delete-on-termination flag, which Jackson maps to "id" and
 * "delete_on_termination", and builds these entries from attached-volume responses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteOnTerminationMetadata {

    @JsonProperty
    private String id;

    @JsonProperty("delete_on_termination")
    private boolean deleteOnTermination;

    @Override
    public String toString() {
        // omitNullValues drops a null id, but the boolean flag is always printed.
        return MoreObjects.toStringHelper(getClass())
                .omitNullValues()
                .add("id", id)
                .add("delete_on_termination", deleteOnTermination)
                .toString();
    }

    /**
     * Null input gives an immutable empty list; otherwise it returns a new mutable list with one
     * entry per attached volume, in input order.
     */
    public static List<DeleteOnTerminationMetadata> from(List<VolumeAttachedResponse> attachedVolumes) {
        if (attachedVolumes != null) {
            List<DeleteOnTerminationMetadata> resources = new ArrayList<>();
            for (VolumeAttachedResponse volume:
                 attachedVolumes) {
                DeleteOnTerminationMetadata resource = new DeleteOnTerminationMetadata();
                resource.setId(volume.getId());
                resource.setDeleteOnTermination(volume.isDeleteOnTermination());
                resources.add(resource);
            }
            return resources;
        }else {
            return Collections.emptyList();
        }
    }

    /**
     * Jackson uses this no-argument constructor together with the annotated setters to
     * deserialize.
     */
    public DeleteOnTerminationMetadata() {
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
