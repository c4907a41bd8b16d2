/*
 * Turns attached-volume responses into small records of a volume id and whether the volume is
 * deleted on termination. The JSON key delete_on_termination is used both for the field and for
 * its setter, so records read and write under the same name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteOnTerminationMetadata {

    @JsonProperty
    private String id;

    /**
     * The Java name is camel case, but the JSON key is the snake-case name, matching the annotated
     * setter below.
     */
    @JsonProperty("delete_on_termination")
    private boolean deleteOnTermination;

    @Override
    public String toString() {
        // Only id can be left out by omitNullValues, because the boolean is never null.
        return MoreObjects.toStringHelper(this.getClass())
                .omitNullValues()
                .add("id", id)
                .add("delete_on_termination", deleteOnTermination)
                .toString();
    }

    /**
     * Builds one record per attached volume, in list order, copying the id and the delete flag.
     * For example, two volumes give a list of two records in the same order.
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
        }
        // Null input gives an empty, unmodifiable list instead of null, so callers can loop over
        // the result without a null check.
        return Collections.emptyList();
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

    @JsonProperty(value = "delete_on_termination")
    public void setDeleteOnTermination(boolean deleteOnTermination) {
        this.deleteOnTermination = deleteOnTermination;
    }
}
