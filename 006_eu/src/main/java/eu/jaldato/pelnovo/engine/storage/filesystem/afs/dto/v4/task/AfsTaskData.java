/*
 * Holds one task record as a JSON-mapped bean. Jackson fills it through the no-argument
 * constructor and setters, reading each field under the key named in its JsonProperty, and the
 * builder lets code assemble one directly. Null fields are left out when the object is written
 * back to JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AfsTaskData {
    /**
     * Each field keeps its JSON key through JsonProperty, so renaming a Java field does not change
     * the key it maps to; the empty accessor prefix leaves field names unstripped when Lombok
     * makes accessors.
     */
    @Accessors(prefix = "")
    @JsonProperty("extId")
    private String extId;

    @Accessors(prefix = "")
    @JsonProperty("operation")
    private String operation;

    @Accessors(prefix = "")
    @JsonProperty("operationDescription")
    private String operationDescription;

    /**
     * Typed as Object, so Jackson keeps any JSON value that arrives here, turning a nested object
     * into a map rather than a fixed type.
     */
    @Accessors(prefix = "")
    @JsonProperty("parentTask")
    private Object parentTask;

    /**
     * Times stay as the raw strings received, and nothing here parses or checks their format.
     */
    @Accessors(prefix = "")
    @JsonProperty("createdTime")
    private String createdTime;

    @Accessors(prefix = "")
    @JsonProperty("startedTime")
    private String startedTime;

    @Accessors(prefix = "")
    @JsonProperty("completedTime")
    private String completedTime;

    @Accessors(prefix = "")
    @JsonProperty("status")
    private AfsTaskStatus status;

    @Accessors(prefix = "")
    @JsonProperty("progressPercentage")
    private Integer progressPercentage;

    @Accessors(prefix = "")
    @JsonProperty("entitiesAffected")
    private List<Object> entitiesAffected;

    @Accessors(prefix = "")
    @JsonProperty("subTasks")
    private List<Object> subTasks;

    @Accessors(prefix = "")
    @JsonProperty("subSteps")
    private List<Object> subSteps;

    /**
     * A wrapper Boolean rather than a primitive, so an absent key stays null and is omitted on
     * output instead of being written as false.
     */
    @Accessors(prefix = "")
    @JsonProperty("isCancelable")
    private Boolean isCancelable;

    @Accessors(prefix = "")
    @JsonProperty("ownedBy")
    private Object ownedBy;

    @Accessors(prefix = "")
    @JsonProperty("completionDetails")
    private List<Object> completionDetails;

    @Accessors(prefix = "")
    @JsonProperty("errorMessages")
    private List<Object> errorMessages;

    @Accessors(prefix = "")
    @JsonProperty("legacyErrorMessage")
    private String legacyErrorMessage;

    @Accessors(prefix = "")
    @JsonProperty("warnings")
    private List<Object> warnings;

    @Accessors(prefix = "")
    @JsonProperty("lastUpdatedTime")
    private String lastUpdatedTime;

    @Accessors(prefix = "")
    @JsonProperty("clusterExtIds")
    private List<String> clusterExtIds;

    @Accessors(prefix = "")
    @JsonProperty("rootTask")
    private Object rootTask;

    @Accessors(prefix = "")
    @JsonProperty("isBackgroundTask")
    private Boolean isBackgroundTask;

    @Accessors(prefix = "")
    @JsonProperty("numberOfSubtasks")
    private Integer numberOfSubtasks;

    @Accessors(prefix = "")
    @JsonProperty("numberOfEntitiesAffected")
    private Integer numberOfEntitiesAffected;
}
