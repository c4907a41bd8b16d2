/*
 * Defines the JSON request body for creating a NAS service: a name, a recipe, a top-level hash
 * field and a nested answers object. Lombok generates getters, setters, constructors and a builder
 * for both classes, and Jackson maps each field to the exact key in its JsonProperty annotation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * NON_NULL drops any field left unset in the builder from the JSON instead of sending it as null,
 * and ignoreUnknown lets deserialization skip keys that have no field here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VergeCreateNasServiceRequest {
    private String name;
    private String recipe;
    /**
     * Jackson writes this literal key, mixed case included, so renaming the Java field leaves the
     * wire name unchanged.
     */
    @JsonProperty("YB_ADMIN_PASSWORD_hash")
    private String ybAdminPasswordHash;
    /**
     * Serialized as a nested object under the key "answers".
     */
    private Answers answers;

    /**
     * Every field is a boxed type, so a null answer is left out of the output rather than sent as
     * zero or false.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class Answers {
        @JsonProperty("YB_CPU_CORES")
        private Integer ybCpuCores;
        @JsonProperty("YB_RAM")
        private Integer ybRam;
        @JsonProperty("YB_HOSTNAME")
        private String ybHostname;
        @JsonProperty("YB_DOMAINNAME")
        private String ybDomainname;
        @JsonProperty("YB_ADDC")
        private Boolean ybAddc;
        @JsonProperty("YB_TIMEZONE")
        private String ybTimezone;
        @JsonProperty("YB_NTP")
        private String ybNtp;
        @JsonProperty("YB_RSYSLOG_SERVER")
        private String ybRsyslogServer;
        @JsonProperty("YB_RSYSLOG_TEMPLATE")
        private String ybRsyslogTemplate;
        @JsonProperty("API_VM_GET")
        private String apiVmGet;
        @JsonProperty("API_SET_AD_DOMAIN")
        private String apiSetAdDomain;
        @JsonProperty("API_SET_AD_WORKGROUP")
        private String apiSetAdWorkgroup;
        @JsonProperty("API_SET_AD_PASS")
        private String apiSetAdPass;
        @JsonProperty("API_SET_PDC")
        private String apiSetPdc;
        @JsonProperty("API_CREATE_SYSLOGS")
        private String apiCreateSyslogs;
        @JsonProperty("API_CREATE_SYSVOL")
        private String apiCreateSysvol;
        @JsonProperty("API_CREATE_SYSVOL_SHARE")
        private String apiCreateSysvolShare;
        @JsonProperty("API_CREATE_NETLOGON_SHARE")
        private String apiCreateNetlogonShare;
        /**
         * The interface keys have a fixed 1 in their names, and the class has fields for that
         * single index only.
         */
        @JsonProperty("YB_NIC_1")
        private String ybNic1;
        @JsonProperty("YB_NIC_1_IP_TYPE")
        private String ybNic1IpType;
        @JsonProperty("YB_NIC_1_NAME")
        private String ybNic1Name;
        @JsonProperty("YB_NIC_1_GATEWAY")
        private String ybNic1Gateway;
        @JsonProperty("YB_NIC_1_IP_ADDR")
        private String ybNic1IpAddress;
        @JsonProperty("YB_DRIVE_os_NONPERSISTENT")
        private Boolean ybDriveOsNonpersistent;
    }
}
