/*
 * Lists the protocols a security rule may name and parses a string into one of them, ignoring
 * letter case.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum AzureSecurityRuleProtocol {
	TCP("TCP"),
	UDP("UDP"),
	ICMP("ICMP"),
	ESP("ESP"),
	/**
	 * The wildcard constant's value is "*", not its name, so getValue and name differ only here.
	 */
	ASTERISK("*"),
	AH("AH");

	private final String value;

	public static AzureSecurityRuleProtocol fromString(String value) {
		switch (value.toUpperCase()) {
			case "TCP":
				return TCP;
			case "UDP":
				return UDP;
			case "ICMP":
				return ICMP;
			case "ESP":
				return ESP;
			// Uppercasing leaves "*" unchanged, so the wildcard matches exactly as written.
			case "*":
				return ASTERISK;
			case "AH":
				return AH;
			default:
				throw new IllegalArgumentException(String.format("Illegal string value for AzureSecurityRuleProtocol - %s", value));
		}
	}
}
