/*
 * Serializes to {"os-retype":{"new_type":...,"migration_policy":...}} using the snake_case names
 * on the fields. For example, newType "fast" with migrationPolicy "on-demand" gives
 * {"os-retype":{"new_type":"fast","migration_policy":"on-demand"}}. There is no NON_NULL rule, so
 * a default ObjectMapper writes a missing policy as null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * Represents the body structure for volume retype actions with Builder support.
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
class VolumeRetypeActionBody {

    @JsonProperty("os-retype")
    private OsRetype osRetype;

    public OsRetype getOsRetype() {
        return osRetype;
    }

    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class OsRetype {
        @JsonProperty("new_type")
        private String newType;

        @JsonProperty("migration_policy")
        private String migrationPolicy;

        public String getNewType() {
            return newType;
        }

        public String getMigrationPolicy() {
            return migrationPolicy;
        }
    }

}
