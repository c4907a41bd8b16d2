/*
 * Models a volume retype action as {"os-retype":{"new_type":...,"migration_policy":...}}, with the
 * outer and inner objects each buildable by Lombok or by constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
class VolumeRetypeActionBody {
    /**
     * No inclusion rule is declared here, so whether a null migration policy is written as null or
     * omitted depends on the mapper's settings.
     */
    @JsonProperty("os-retype")
    private OsRetype osRetype;

    public VolumeRetypeActionBody(){}

    public VolumeRetypeActionBody(OsRetype osRetype){
        this.osRetype = osRetype;
    }

    @Getter
    @Builder
    public static class OsRetype {
        @JsonProperty("new_type")
        private String newType;
        @JsonProperty("migration_policy")
        private String migrationPolicy;

        public OsRetype() {
        }

        public OsRetype(String newType, String migrationPolicy) {
            this.newType = newType;
            this.migrationPolicy = migrationPolicy;
        }

    }
}
