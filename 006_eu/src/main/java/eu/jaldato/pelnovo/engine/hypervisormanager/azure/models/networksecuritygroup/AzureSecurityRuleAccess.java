/*
 * Lists the two access values a security rule can have and turns a string into one of them,
 * ignoring letter case.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum AzureSecurityRuleAccess {
	ALLOW("ALLOW"),
	DENY("DENY");

	private final String value;

	/**
	 * "allow" and "Allow" both give ALLOW; any other text throws IllegalArgumentException, and a
	 * null value fails on toUpperCase.
	 */
	public static AzureSecurityRuleAccess fromString(String value) {
		switch (value.toUpperCase()) {
			case "ALLOW":
				return ALLOW;
			case "DENY":
				return DENY;
			default:
				throw new IllegalArgumentException(String.format("Illegal string value for AzureSecurityRuleAccess - %s", value));
		}
	}
}
