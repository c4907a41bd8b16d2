/*
 * Reads a task reply from the Nutanix API. Jackson passes the "data" and "metadata" objects to
 * private setters, which copy the task id and the first link's href into flat fields. Unknown
 * fields are ignored at each level. Validity depends on the task id alone, so isValid and isEmpty
 * always return opposite values and a missing href has no effect on either.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixTaskResponse implements NutanixResponse {
    private String taskExtId;
    private String taskHref;

    // Takes the task id out of the "data" envelope of the response
    @JsonProperty("data")
    private void unpackData(TaskReference data) {
        // A null data object leaves taskExtId null, which makes the response invalid.
        if (data != null) {
            this.taskExtId = data.getExtId();
        }
    }

    // Takes the first link of the "metadata" envelope as the task href
    @JsonProperty("metadata")
    private void unpackMetadata(ApiResponseMetadata metadata) {
        // An absent, null or empty links list leaves taskHref null instead of failing.
        if (metadata != null && metadata.getLinks() != null && !metadata.getLinks().isEmpty()) {
            this.taskHref = metadata.getLinks().get(0).getHref();
        }
    }

    @Override
    public boolean isValid() {
        return taskExtId != null;
    }

    @Override
    public boolean isEmpty() {
        return taskExtId == null;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaskReference {
        private String extId;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApiResponseMetadata {
        private List<ApiLink> links;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApiLink {
        private String href;
    }
}
