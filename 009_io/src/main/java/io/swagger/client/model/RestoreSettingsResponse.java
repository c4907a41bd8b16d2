/*
 * Groups three nullable sections (network, storage and advanced) into one object that Jackson maps
 * to the JSON keys networkSection, storageSection and advancedSection. Each section can be set by
 * a chaining method that returns this or by a setter, and read by a getter; nothing is validated
 * or copied. equals, hashCode and toString all cover the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RestoreSettingsResponse {

	@JsonProperty("networkSection")
	private NetworkSection networkSection = null;

	@JsonProperty("storageSection")
	private StorageSection storageSection = null;

	@JsonProperty("advancedSection")
	private AdvancedSection advancedSection = null;

	/**
	 * Stores the reference as given and returns this; e.g. new
	 * RestoreSettingsResponse().networkSection(n).storageSection(s) leaves advancedSection null.
	 */
	public RestoreSettingsResponse networkSection(NetworkSection networkSection) {
		this.networkSection = networkSection;
		return this;
	}

	/**
	 * Get networkSection
	 * 
	 * @return networkSection
	 **/
	@Schema(description = "")
	public NetworkSection getNetworkSection() {
		return networkSection;
	}

	public void setNetworkSection(NetworkSection networkSection) {
		this.networkSection = networkSection;
	}

	public RestoreSettingsResponse storageSection(StorageSection storageSection) {
		this.storageSection = storageSection;
		return this;
	}

	/**
	 * Get storageSection
	 * 
	 * @return storageSection
	 **/
	@Schema(description = "")
	public StorageSection getStorageSection() {
		return storageSection;
	}

	public void setStorageSection(StorageSection storageSection) {
		this.storageSection = storageSection;
	}

	public RestoreSettingsResponse advancedSection(AdvancedSection advancedSection) {
		this.advancedSection = advancedSection;
		return this;
	}

	/**
	 * Get advancedSection
	 * 
	 * @return advancedSection
	 **/
	@Schema(description = "")
	public AdvancedSection getAdvancedSection() {
		return advancedSection;
	}

	public void setAdvancedSection(AdvancedSection advancedSection) {
		this.advancedSection = advancedSection;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RestoreSettingsResponse restoreSettingsResponse = (RestoreSettingsResponse) o;
		// Compares section by section with Objects.equals, so two responses with all three
		// sections null are equal.
		return Objects.equals(this.networkSection, restoreSettingsResponse.networkSection)
				&& Objects.equals(this.storageSection, restoreSettingsResponse.storageSection)
				&& Objects.equals(this.advancedSection, restoreSettingsResponse.advancedSection);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, which keeps equal responses on equal hashes.
		return Objects.hash(networkSection, storageSection, advancedSection);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RestoreSettingsResponse {\n");

		sb.append("    networkSection: ").append(toIndentedString(networkSection)).append("\n");
		sb.append("    storageSection: ").append(toIndentedString(storageSection)).append("\n");
		sb.append("    advancedSection: ").append(toIndentedString(advancedSection)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null section prints as the word null.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so that a section's multi-line
		// toString nests under its label.
		return o.toString().replace("\n", "\n    ");
	}

}
