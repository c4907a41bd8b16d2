/*
 * Holds the status of one asynchronous task as read by Jackson from a JSON envelope whose task
 * fields sit under a "data" object. unpackData copies that nested object onto the top-level
 * fields, so callers read everything directly from this instance. The query helpers then search
 * those lists: completion details give a recovery point id, affected entities give a volume group
 * id or a filtered sublist, and the error fields give one combined message. isValid and isEmpty
 * both depend only on whether extId was filled.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixTaskStatusResponse implements NutanixResponse {

    private String extId;
    private String operation;
    private String operationDescription;
    private String createdTime;
    private String startedTime;
    private String completedTime;
    private Integer progressPercentage;
    private String status;
    private List<String> clusterExtIds;
    private List<AffectedEntity> entitiesAffected;
    private List<CompletionDetail> completionDetails;
    private List<SubTask> subTasks;
    private OwnerRef ownedBy;
    private List<AppMessage> errorMessages;
    private String legacyErrorMessage;

    /**
     * Matches the detail name case-insensitively and returns the value of the first match. It
     * returns null when the list is null or nothing matches. A null name never matches, because
     * the literal is the receiver of equalsIgnoreCase.
     */
    public String getRecoveryPointExtId() {
        if (completionDetails == null) return null;

        return completionDetails.stream()
                .filter(c -> "recoveryPointExtId".equalsIgnoreCase(c.getName()))
                .map(CompletionDetail::getValue)
                .findFirst()
                .orElse(null);
    }

    @JsonIgnore
    public String getCreatedVolumeGroupExtId(String vgName) {
        // Tries an exact, case-insensitive name match first, then falls back to the first entity
        // whose rel is the volume-group type. Example: with entities [{name "vg1", extId null, rel
        // volume-group}, {name "x", extId "A", rel volume-group}] and vgName "VG1", the name match
        // has a null extId and is dropped. The fallback then returns "A".
        if (entitiesAffected == null || entitiesAffected.isEmpty()) return null;

        if (vgName != null && !vgName.isBlank()) {
            String byName = entitiesAffected.stream()
                    .filter(e -> e.getName() != null && e.getName().equalsIgnoreCase(vgName))
                    .map(AffectedEntity::getExtId)
                    .filter(Objects::nonNull)
                    .findFirst()
                    .orElse(null);
            if (byName != null) return byName;
        }

        // Fallback: найти первый EntityReference с rel "volumes:config:volume-group"
        return entitiesAffected.stream()
                .filter(e -> "volumes:config:volume-group".equalsIgnoreCase(e.getRel()))
                .map(AffectedEntity::getExtId)
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
    }

    /**
     * Always returns a new mutable list, which is empty when no entity matches. typeName must be
     * non-null whenever the list has entries, because it is the receiver of equalsIgnoreCase.
     */
    public List<AffectedEntity> getAffectedEntitiesByType(String typeName) {
        if (this.entitiesAffected == null) return new ArrayList<>();
        return this.entitiesAffected.stream()
                .filter(e -> typeName.equalsIgnoreCase(e.getRel()))
                .collect(Collectors.toList());
    }

    /**
     * Jackson calls this private setter for the "data" key. It overwrites every field, including
     * with nulls from the node. The lists are assigned by reference, so they are shared with the
     * DataNode rather than copied.
     */
    @JsonProperty("data")
    private void unpackData(DataNode d) {
        if (d == null) return;
        this.extId = d.extId;
        this.operation = d.operation;
        this.operationDescription = d.operationDescription;
        this.createdTime = d.createdTime;
        this.startedTime = d.startedTime;
        this.completedTime = d.completedTime;
        this.progressPercentage = d.progressPercentage;
        this.status = d.status;
        this.clusterExtIds = d.clusterExtIds;
        this.entitiesAffected = d.entitiesAffected;
        this.completionDetails = d.completionDetails;
        this.subTasks = d.subTasks;
        this.ownedBy = d.ownedBy;
        this.errorMessages = d.errorMessages;
        this.legacyErrorMessage = d.legacyErrorMessage;
    }

    /**
     * This method and isEmpty are exact opposites. Both depend only on extId being set, whether
     * from "data" or from a top-level key.
     */
    @Override
    public boolean isValid() {
        return this.extId != null;
    }

    @Override
    public boolean isEmpty() {
        return this.extId == null;
    }

    /**
     * A non-blank legacy message takes priority. Otherwise the non-null messages are joined, so
     * ["a", null, "b"] gives "a; b". If every message is null, the result is an empty string, not
     * null.
     */
    @JsonIgnore
    public String getBestErrorMessage() {
        if (legacyErrorMessage != null && !legacyErrorMessage.isBlank()) return legacyErrorMessage;
        if (errorMessages != null && !errorMessages.isEmpty()) {
            return errorMessages.stream()
                    .map(AppMessage::getMessage)
                    .filter(Objects::nonNull)
                    .collect(Collectors.joining("; "));
        }
        return null;
    }

    /**
     * Used only as the deserialization target of the "data" key. It mirrors the outer fields
     * one-to-one, so a field added here must also be copied in unpackData.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    @NoArgsConstructor
    private static class DataNode {
        private String extId;
        private String operation;
        private String operationDescription;
        private String createdTime;
        private String startedTime;
        private String completedTime;
        private Integer progressPercentage;
        private String status;
        private List<String> clusterExtIds;
        private List<AffectedEntity> entitiesAffected;
        private List<CompletionDetail> completionDetails;
        private List<SubTask> subTasks;
        private OwnerRef ownedBy;
        private List<AppMessage> errorMessages;
        private String legacyErrorMessage;
    }

    // ================= COMPLETION DETAIL =================
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CompletionDetail {
        private String name; // e.g. "recoveryPointExtId"
        private String value;
    }

    // ================= AFFECTED ENTITY =================
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AffectedEntity {
        private String extId;
        private String name;
        private String rel; // тип ресурса (например "volumes:config:volume-group")
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SubTask {
        private String extId;
        private String href;
        private String rel;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OwnerRef {
        private String extId;
        private String name;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AppMessage {
        /**
         * Binds the JSON key "$objectType", which cannot be expressed as a Java field name.
         */
        @JsonProperty("$objectType")
        private String objectType;
        private String message;
        private String severity;
        private String code;
        private String locale;
        private String errorGroup;
        /**
         * Binds the JSON key "$reserved" to the nested Reserved holder.
         */
        @JsonProperty("$reserved")
        private Reserved reserved;

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Reserved {
            @JsonProperty("$fv")
            private String fv;
        }
    }
}
