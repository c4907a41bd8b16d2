/*
 * Carries one security rule's settings: source and destination given as security group ids,
 * address prefix lists, single prefixes and port ranges, plus priority, protocol, access,
 * direction and description, with read-only getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.Builder;

/**
 * Lombok's builder is the only way shown to fill these fields, since no setters or explicit
 * constructor exist; a field the builder does not set stays null, and priority stays 0.
 */
@Builder
public class AzureNetworkSecurityRule implements Serializable {
	/**
	 * Both a prefix list and a single prefix exist per side, and nothing here checks which of
	 * them, or whether both, are set.
	 */
	private Set<String> destinationApplicationSecurityGroupIds;
	private List<String> destinationAddressPrefixes;
	private String destinationAddressPrefix;
	private String destinationPortRange;
	private Set<String> sourceApplicationSecurityGroupIds;
	private List<String> sourceAddressPrefixes;
	private String sourceAddressPrefix;
	private String sourcePortRange;
	private int priority;
	private AzureSecurityRuleProtocol protocol;
	private AzureSecurityRuleAccess access;
	private AzureSecurityRuleDirection direction;
	private String description;

	public Set<String> getDestinationApplicationSecurityGroupIds() {
		return destinationApplicationSecurityGroupIds;
	}

	public List<String> getDestinationAddressPrefixes() {
		return destinationAddressPrefixes;
	}

	public String getDestinationAddressPrefix() {
		return destinationAddressPrefix;
	}

	public String getDestinationPortRange() {
		return destinationPortRange;
	}

	public Set<String> getSourceApplicationSecurityGroupIds() {
		return sourceApplicationSecurityGroupIds;
	}

	public List<String> getSourceAddressPrefixes() {
		return sourceAddressPrefixes;
	}

	public String getSourceAddressPrefix() {
		return sourceAddressPrefix;
	}

	public String getSourcePortRange() {
		return sourcePortRange;
	}

	public int getPriority() {
		return priority;
	}

	public AzureSecurityRuleProtocol getProtocol() {
		return protocol;
	}

	public AzureSecurityRuleAccess getAccess() {
		return access;
	}

	public AzureSecurityRuleDirection getDirection() {
		return direction;
	}

	public String getDescription() {
		return description;
	}
}
