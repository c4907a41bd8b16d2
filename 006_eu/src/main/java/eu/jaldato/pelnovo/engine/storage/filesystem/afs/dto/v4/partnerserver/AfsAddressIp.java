/*
 * Holds an IP address and its prefix length under the JSON keys "value" and "prefixLength", each
 * left out of the output when null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsAddressIp {

    @JsonProperty("value")
    private String value;
    /**
     * This is a string, not a number, so Jackson accepts any text here without a numeric check.
     */
    @JsonProperty("prefixLength")
    private String prefixLength;
}
