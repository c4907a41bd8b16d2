/*
 * Lists the inbound and outbound rule directions and maps a string to one of them, ignoring letter
 * case.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum AzureSecurityRuleDirection {
	INBOUND("INBOUND"),
	OUTBOUND("OUTBOUND");

	private final String value;

	/**
	 * For example "outbound" is uppercased and gives OUTBOUND; unknown text throws
	 * IllegalArgumentException, and null fails on toUpperCase with a NullPointerException.
	 */
	public static AzureSecurityRuleDirection fromString(String value) {
		switch (value.toUpperCase()) {
			case "INBOUND":
				return INBOUND;
			case "OUTBOUND":
				return OUTBOUND;
			default:
				throw new IllegalArgumentException(String.format("Illegal string value for AzureSecurityRuleDirection - %s", value));
		}
	}
}
