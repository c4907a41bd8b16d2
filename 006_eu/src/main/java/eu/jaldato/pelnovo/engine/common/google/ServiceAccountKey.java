package eu.jaldato.pelnovo.engine.common.google;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The part of a Google service account key (JSON) the node reads: the project it belongs to.
 * Other fields of the key are ignored when it is parsed.
 */
@Getter
@Setter
@NoArgsConstructor
public class ServiceAccountKey {

    @JsonProperty("project_id")
    private String projectID;
}
