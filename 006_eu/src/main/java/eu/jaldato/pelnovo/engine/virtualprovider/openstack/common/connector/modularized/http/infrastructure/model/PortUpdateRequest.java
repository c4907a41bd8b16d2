/*
 * Holds the fields for changing an existing port, built through the builder and written by Jackson
 * under snake_case keys; unknown keys are ignored when read back.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

import java.util.List;

/**
 * Fields left unset in the builder stay null and the NON_NULL rule drops them from the JSON, so
 * only the chosen fields are sent.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortUpdateRequest {
   /**
    * The boxed Boolean gives three states: null leaves the key out, while false is sent.
    */
   @JsonProperty("admin_state_up")
   Boolean adminStateUp;
   String description;
   @JsonProperty("dns_domain")
   String dnsDomain;
   @JsonProperty("dns_name")
   String dnsName;
   @JsonProperty("extra_dhcp_opts")
   List<ExtraDhcpOptDetailsResponse> extraDhcpOpts;
   @JsonProperty("numa_affinity_policy")
   String numaAffinityPolicy;
   @JsonProperty("propagate_uplink_status")
   Boolean propagateUplinkStatus;
}
