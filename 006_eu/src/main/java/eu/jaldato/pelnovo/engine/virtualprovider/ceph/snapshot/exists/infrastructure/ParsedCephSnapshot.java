package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Data;

/**
 * One entry of "rbd snap ls --format json", e.g.
 * {"id":4,"name":"s1","size":1073741824,"protected":"false","timestamp":"Tue Jan 10 12:00:00 2023"}.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParsedCephSnapshot {

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("size")
    private Long size;

    @JsonProperty("protected")
    private Boolean secured;

    @JsonProperty("timestamp")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "EEE MMM d HH:mm:ss yyyy", locale = "en")
    private Date timestamp;
}
