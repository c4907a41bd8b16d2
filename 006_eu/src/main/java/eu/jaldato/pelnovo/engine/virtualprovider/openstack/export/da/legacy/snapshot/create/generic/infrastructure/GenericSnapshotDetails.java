/*
 * Holds a generic snapshot's JSON "id" as externalId and its raw "status" string, with no
 * accessors declared here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GenericSnapshotDetails {
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("status")
    private String status;
}
