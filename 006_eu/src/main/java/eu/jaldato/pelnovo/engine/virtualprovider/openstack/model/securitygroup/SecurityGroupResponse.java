/*
 * Jackson model of a Neutron security group read under the security_group root name, which can
 * also be built from an openstack4j SecurityGroup. Both constructors are private, so instances
 * come only from Jackson or the builder. SecurityGroupRecord.of turns it into a record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

@Builder(toBuilder = true)
@JsonRootName("security_group")
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class SecurityGroupResponse {
	@JsonProperty("id")
	private String externalId;

	@JsonProperty("name")
	private String name;

	/**
	 * Neutron's tenant_id key is stored as the project's external id.
	 */
	@JsonProperty("tenant_id")
	private String projectExternalId;

	@JsonProperty("description")
	private String description;

	@JsonProperty("security_group_rules")
	private List<SecurityGroupRuleResponse> rules;

	/**
	 * Excluded from JSON, so an instance created by Jackson keeps false.
	 */
	@JsonIgnore
	private boolean neutronInstance;

	/**
	 * Only the id is normalized through ExternalId.of(...).value(); the other fields are copied as
	 * they are. Each rule is wrapped by SecurityGroupRuleResponse.of in list order.
	 */
	public static SecurityGroupResponse of(SecurityGroup securityGroup) {
		NeutronSecurityGroup neutronSg = (NeutronSecurityGroup) securityGroup;
		return securityGroup == null ? null : SecurityGroupResponse.builder()
				.externalId(ExternalId.of(securityGroup.getId()).value())
				.name(neutronSg.getName())
				.projectExternalId(securityGroup.getTenantId())
				.description(securityGroup.getDescription())
				.rules(securityGroup.getRules().stream().map(SecurityGroupRuleResponse::of).toList())
				.neutronInstance(securityGroup instanceof NeutronSecurityGroup)
				.build();
	}
}
