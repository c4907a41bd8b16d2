package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One changed extent as "rbd diff --format json" lists it: offset and length in bytes, and
 * whether data exists there (false for a discarded range).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephDiff {

    @JsonProperty("offset")
    private long offset;

    @JsonProperty("length")
    private long length;

    @JsonProperty("exists")
    private String exists;
}
