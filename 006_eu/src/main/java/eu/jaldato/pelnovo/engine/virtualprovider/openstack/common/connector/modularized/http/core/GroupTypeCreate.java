package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

/**
 * Body of a Cinder group type creation: {"group_type": {"name": ..., "description": ...,
 * "is_public": ...}}.
 */
@Getter
public class GroupTypeCreate {

    @JsonProperty("group_type")
    private final GroupType groupType;

    public GroupTypeCreate(String name, String description, boolean isPublic) {
        this.groupType = new GroupType(name, description, isPublic);
    }

    @Getter
    static class GroupType {
        @JsonProperty("name")
        private final String name;
        @JsonProperty("description")
        private final String description;
        @JsonProperty("is_public")
        private final boolean isPublic;

        GroupType(String name, String description, boolean isPublic) {
            this.name = name;
            this.description = description;
            this.isPublic = isPublic;
        }
    }
}
