/*
 * Reads the reply to a create-NAS-service call. It exposes the new vm and vmservice identifiers
 * inside response, along with the checks VergeResponse asks for. Unknown JSON fields are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VergeCreateNasServiceResponse implements VergeResponse {

    private String location;
    private String dbpath;
    @JsonProperty("$row")
    private Integer row;
    @JsonProperty("$key")
    private String key;
    private ResponseData response;


    /**
     * Valid only when the nested response exists and names a vm. A reply with a response but no vm
     * is neither valid nor empty.
     */
    @Override
    public boolean isValid() {
        return response != null && response.getVm() != null;
    }

    /**
     * A create reply holds one record, so it is never reported as duplicated.
     */
    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return response == null;
    }


    @Data
    @AllArgsConstructor
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResponseData {
        private String vm;
        private String vmservice;
    }

}
