/*
 * Holds a network security group's id and its rules keyed by string; the constructor keeps the
 * given map itself, and the getter returns that same map.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup;

import java.util.Map;

public class AzureNetworkSecurityGroup {

	private String id;
	private Map<String, AzureNetworkSecurityRule> securityRules;
	
	public String getId() {
		return id;
	}
	
	public Map<String, AzureNetworkSecurityRule> getSecurityRules() {
		return securityRules;
	}

	public AzureNetworkSecurityGroup(String id, Map<String, AzureNetworkSecurityRule> securityRules) {
		this.id = id;
		this.securityRules = securityRules;
	}
}
