/*
 * Reads a list reply, which holds the matched volume group entities, the API version and the
 * paging metadata.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

import java.util.List;

@Getter
public class ListVGResponseV3 {

    @JsonProperty("entities")
    private List<ListVGEntity> entities;
    @JsonProperty("api_version")
    private String apiVersion;
    @JsonProperty("metadata")
    private ListVGMetadata metadata;
}
