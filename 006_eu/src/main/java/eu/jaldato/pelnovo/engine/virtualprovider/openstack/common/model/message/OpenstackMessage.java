/*
 * Holds one OpenStack message as read from JSON, mapping each snake_case property onto a
 * same-meaning camelCase field that callers read through getters. Jackson builds the object by
 * calling the no-argument constructor and then the annotated setters, and any property absent from
 * the input stays null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Skipping unknown properties lets a payload carrying extra fields still deserialize instead of
 * failing on the first one this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenstackMessage {
    @JsonProperty("id")
    private String id;

    @JsonProperty("event_id")
    private String eventId;

    @JsonProperty("user_message")
    private String userMessage;

    @JsonProperty("message_level")
    private String messageLevel;

    /**
     * The timestamp is kept as the raw JSON string, so no date parsing happens here and any format
     * or time-zone handling is left to the reader.
     */
    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("resource_type")
    private String resourceType;

    @JsonProperty("resource_uuid")
    private String resourceUuid;

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getMessageLevel() {
        return messageLevel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }

    /**
     * Each setter carries the same JSON name as its field, so Jackson binds a property to one
     * logical member whether it goes through the field or the setter.
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("event_id")
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("user_message")
    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    @JsonProperty("message_level")
    public void setMessageLevel(String messageLevel) {
        this.messageLevel = messageLevel;
    }

    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("resource_type")
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @JsonProperty("resource_uuid")
    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
    }
}
