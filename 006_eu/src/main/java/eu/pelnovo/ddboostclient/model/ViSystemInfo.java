/*
 * Holds one JSON record describing a virtual infrastructure: counts, version strings, capacity
 * usage blocks, links and power actions. Gson maps each field by its SerializedName key. Values
 * come in three ways: plain setters, chaining methods that return this, or the add...Item methods,
 * which build a list on first use. Getters return the stored references unchanged. equals,
 * hashCode and toString all walk the same fifteen fields in the same order, so a field added to
 * one of them must also be added to the other two.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Swagger annotations here and on the getters only describe the model for API documentation;
 * serialization is driven solely by the Gson SerializedName keys on the fields.
 */
@ApiModel(description = "Virtual Infrastructure information")

public class ViSystemInfo {
	/**
	 * The JSON key is snake_case while the field is camelCase, so renaming the Java field is
	 * harmless but editing the annotation string breaks mapping to the wire format. Counts are
	 * boxed Integer starting at null, so a key absent from the JSON stays null, and unboxing it
	 * into an int throws NullPointerException.
	 */
	@SerializedName("total_providers")
	private Integer totalProviders = null;

	@SerializedName("version")
	private String version = null;

	@SerializedName("serial_num")
	private String serialNum = null;

	/**
	 * Nested model: its own equals, hashCode and toString are reached through this class's
	 * methods.
	 */
	@SerializedName("min_requirements")
	private MinReqInfo minRequirements = null;

	/**
	 * No setter checks maxNodes against totalNodes, so nothing prevents totalNodes from being
	 * larger.
	 */
	@SerializedName("max_nodes")
	private Integer maxNodes = null;

	@SerializedName("total_nodes")
	private Integer totalNodes = null;

	@SerializedName("vserver_version")
	private String vserverVersion = null;

	@SerializedName("vserver_features")
	private VcenterFeatureInfo vserverFeatures = null;

	@SerializedName("total_config_networks")
	private Integer totalConfigNetworks = null;

	/**
	 * The four usage fields share the UsageInfo type but are independent instances; setting one
	 * never touches the others.
	 */
	@SerializedName("vcpu_info")
	private UsageInfo vcpuInfo = null;

	@SerializedName("memory_info")
	private UsageInfo memoryInfo = null;

	@SerializedName("blade_info")
	private UsageInfo bladeInfo = null;

	@SerializedName("storage_info")
	private UsageInfo storageInfo = null;

	/**
	 * Stays null until link(), setLink or the first addLinkItem call, so callers iterating
	 * getLink() must check for null.
	 */
	@SerializedName("link")
	private List<RestLinkRep> link = null;

	@SerializedName("power_action_info")
	private List<PowerActionInfo> powerActionInfo = null;

	/**
	 * The chaining form allows one expression such as new
	 * ViSystemInfo().totalProviders(2).maxNodes(8), with each call returning the same instance.
	 */
	public ViSystemInfo totalProviders(Integer totalProviders) {
		this.totalProviders = totalProviders;
		return this;
	}


	/**
	 * Get totalProviders
	 * 
	 * @return totalProviders
	 **/
	@ApiModelProperty(value = "")
	public Integer getTotalProviders() {
		return totalProviders;
	}

	/**
	 * The bean-style setter does the same assignment as the chaining method but returns nothing.
	 */
	public void setTotalProviders(Integer totalProviders) {
		this.totalProviders = totalProviders;
	}

	public ViSystemInfo version(String version) {
		this.version = version;
		return this;
	}


	/**
	 * Get version
	 * 
	 * @return version
	 **/
	@ApiModelProperty(value = "")
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public ViSystemInfo serialNum(String serialNum) {
		this.serialNum = serialNum;
		return this;
	}


	/**
	 * Get serialNum
	 * 
	 * @return serialNum
	 **/
	@ApiModelProperty(value = "")
	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public ViSystemInfo minRequirements(MinReqInfo minRequirements) {
		this.minRequirements = minRequirements;
		return this;
	}


	/**
	 * Get minRequirements
	 * 
	 * @return minRequirements
	 **/
	@ApiModelProperty(value = "")
	public MinReqInfo getMinRequirements() {
		return minRequirements;
	}

	public void setMinRequirements(MinReqInfo minRequirements) {
		this.minRequirements = minRequirements;
	}

	public ViSystemInfo maxNodes(Integer maxNodes) {
		this.maxNodes = maxNodes;
		return this;
	}


	/**
	 * Get maxNodes
	 * 
	 * @return maxNodes
	 **/
	@ApiModelProperty(value = "")
	public Integer getMaxNodes() {
		return maxNodes;
	}

	public void setMaxNodes(Integer maxNodes) {
		this.maxNodes = maxNodes;
	}

	public ViSystemInfo totalNodes(Integer totalNodes) {
		this.totalNodes = totalNodes;
		return this;
	}


	/**
	 * Get totalNodes
	 * 
	 * @return totalNodes
	 **/
	@ApiModelProperty(value = "")
	public Integer getTotalNodes() {
		return totalNodes;
	}

	public void setTotalNodes(Integer totalNodes) {
		this.totalNodes = totalNodes;
	}

	public ViSystemInfo vserverVersion(String vserverVersion) {
		this.vserverVersion = vserverVersion;
		return this;
	}


	/**
	 * Get vserverVersion
	 * 
	 * @return vserverVersion
	 **/
	@ApiModelProperty(value = "")
	public String getVserverVersion() {
		return vserverVersion;
	}

	public void setVserverVersion(String vserverVersion) {
		this.vserverVersion = vserverVersion;
	}

	public ViSystemInfo vserverFeatures(VcenterFeatureInfo vserverFeatures) {
		this.vserverFeatures = vserverFeatures;
		return this;
	}


	/**
	 * Get vserverFeatures
	 * 
	 * @return vserverFeatures
	 **/
	@ApiModelProperty(value = "")
	public VcenterFeatureInfo getVserverFeatures() {
		return vserverFeatures;
	}

	public void setVserverFeatures(VcenterFeatureInfo vserverFeatures) {
		this.vserverFeatures = vserverFeatures;
	}

	public ViSystemInfo totalConfigNetworks(Integer totalConfigNetworks) {
		this.totalConfigNetworks = totalConfigNetworks;
		return this;
	}


	/**
	 * Get totalConfigNetworks
	 * 
	 * @return totalConfigNetworks
	 **/
	@ApiModelProperty(value = "")
	public Integer getTotalConfigNetworks() {
		return totalConfigNetworks;
	}

	public void setTotalConfigNetworks(Integer totalConfigNetworks) {
		this.totalConfigNetworks = totalConfigNetworks;
	}

	public ViSystemInfo vcpuInfo(UsageInfo vcpuInfo) {
		this.vcpuInfo = vcpuInfo;
		return this;
	}


	/**
	 * Get vcpuInfo
	 * 
	 * @return vcpuInfo
	 **/
	@ApiModelProperty(value = "")
	public UsageInfo getVcpuInfo() {
		return vcpuInfo;
	}

	public void setVcpuInfo(UsageInfo vcpuInfo) {
		this.vcpuInfo = vcpuInfo;
	}

	public ViSystemInfo memoryInfo(UsageInfo memoryInfo) {
		this.memoryInfo = memoryInfo;
		return this;
	}


	/**
	 * Get memoryInfo
	 * 
	 * @return memoryInfo
	 **/
	@ApiModelProperty(value = "")
	public UsageInfo getMemoryInfo() {
		return memoryInfo;
	}

	public void setMemoryInfo(UsageInfo memoryInfo) {
		this.memoryInfo = memoryInfo;
	}

	public ViSystemInfo bladeInfo(UsageInfo bladeInfo) {
		this.bladeInfo = bladeInfo;
		return this;
	}


	/**
	 * Get bladeInfo
	 * 
	 * @return bladeInfo
	 **/
	@ApiModelProperty(value = "")
	public UsageInfo getBladeInfo() {
		return bladeInfo;
	}

	public void setBladeInfo(UsageInfo bladeInfo) {
		this.bladeInfo = bladeInfo;
	}

	public ViSystemInfo storageInfo(UsageInfo storageInfo) {
		this.storageInfo = storageInfo;
		return this;
	}


	/**
	 * Get storageInfo
	 * 
	 * @return storageInfo
	 **/
	@ApiModelProperty(value = "")
	public UsageInfo getStorageInfo() {
		return storageInfo;
	}

	public void setStorageInfo(UsageInfo storageInfo) {
		this.storageInfo = storageInfo;
	}

	public ViSystemInfo link(List<RestLinkRep> link) {
		this.link = link;
		return this;
	}

	/**
	 * Creates an ArrayList only when the list is still null, so the first call yields a
	 * one-element list. If a caller installed a fixed-size or unmodifiable list through link() or
	 * setLink, add throws UnsupportedOperationException instead. Null items are accepted as-is.
	 */
	public ViSystemInfo addLinkItem(RestLinkRep linkItem) {
		if (this.link == null) {
			this.link = new ArrayList<RestLinkRep>();
		}
		this.link.add(linkItem);
		return this;
	}


	/**
	 * Get link
	 * 
	 * @return link
	 **/
	@ApiModelProperty(value = "")
	public List<RestLinkRep> getLink() {
		// Returns the internal list itself, so changes made through it alter this object's equals
		// and hashCode results.
		return link;
	}

	public void setLink(List<RestLinkRep> link) {
		this.link = link;
	}

	public ViSystemInfo powerActionInfo(List<PowerActionInfo> powerActionInfo) {
		this.powerActionInfo = powerActionInfo;
		return this;
	}

	/**
	 * Same lazy creation as addLinkItem: a null list becomes a new ArrayList before the item is
	 * appended.
	 */
	public ViSystemInfo addPowerActionInfoItem(PowerActionInfo powerActionInfoItem) {
		if (this.powerActionInfo == null) {
			this.powerActionInfo = new ArrayList<PowerActionInfo>();
		}
		this.powerActionInfo.add(powerActionInfoItem);
		return this;
	}


	/**
	 * Get powerActionInfo
	 * 
	 * @return powerActionInfo
	 **/
	@ApiModelProperty(value = "")
	public List<PowerActionInfo> getPowerActionInfo() {
		return powerActionInfo;
	}

	public void setPowerActionInfo(List<PowerActionInfo> powerActionInfo) {
		this.powerActionInfo = powerActionInfo;
	}

	/**
	 * The getClass comparison means an instance of a subclass is never equal to a plain
	 * ViSystemInfo, even with identical fields. Objects.equals treats two nulls as equal, but a
	 * null list and an empty list as different, so a list left unset does not match one that was
	 * set to empty.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ViSystemInfo viSystemInfo = (ViSystemInfo) o;
		return Objects.equals(this.totalProviders, viSystemInfo.totalProviders)
				&& Objects.equals(this.version, viSystemInfo.version)
				&& Objects.equals(this.serialNum, viSystemInfo.serialNum)
				&& Objects.equals(this.minRequirements, viSystemInfo.minRequirements)
				&& Objects.equals(this.maxNodes, viSystemInfo.maxNodes)
				&& Objects.equals(this.totalNodes, viSystemInfo.totalNodes)
				&& Objects.equals(this.vserverVersion, viSystemInfo.vserverVersion)
				&& Objects.equals(this.vserverFeatures, viSystemInfo.vserverFeatures)
				&& Objects.equals(this.totalConfigNetworks, viSystemInfo.totalConfigNetworks)
				&& Objects.equals(this.vcpuInfo, viSystemInfo.vcpuInfo)
				&& Objects.equals(this.memoryInfo, viSystemInfo.memoryInfo)
				&& Objects.equals(this.bladeInfo, viSystemInfo.bladeInfo)
				&& Objects.equals(this.storageInfo, viSystemInfo.storageInfo)
				&& Objects.equals(this.link, viSystemInfo.link)
				&& Objects.equals(this.powerActionInfo, viSystemInfo.powerActionInfo);
	}

	/**
	 * Hashes exactly the fields compared in equals, which keeps equal objects at equal hashes.
	 * Because every field is mutable, changing one after the object is placed in a HashSet or used
	 * as a HashMap key leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(totalProviders, version, serialNum, minRequirements, maxNodes, totalNodes, vserverVersion, vserverFeatures, totalConfigNetworks, vcpuInfo,
				memoryInfo, bladeInfo, storageInfo, link, powerActionInfo);
	}


	/**
	 * Produces a block such as "class ViSystemInfo {\n    totalProviders: 2\n ... }", one line per
	 * field in declaration order. Nested objects pass through toIndentedString so their own lines
	 * sit deeper than the field labels.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class ViSystemInfo {\n");

		sb.append("    totalProviders: ").append(toIndentedString(totalProviders)).append("\n");
		sb.append("    version: ").append(toIndentedString(version)).append("\n");
		sb.append("    serialNum: ").append(toIndentedString(serialNum)).append("\n");
		sb.append("    minRequirements: ").append(toIndentedString(minRequirements)).append("\n");
		sb.append("    maxNodes: ").append(toIndentedString(maxNodes)).append("\n");
		sb.append("    totalNodes: ").append(toIndentedString(totalNodes)).append("\n");
		sb.append("    vserverVersion: ").append(toIndentedString(vserverVersion)).append("\n");
		sb.append("    vserverFeatures: ").append(toIndentedString(vserverFeatures)).append("\n");
		sb.append("    totalConfigNetworks: ").append(toIndentedString(totalConfigNetworks)).append("\n");
		sb.append("    vcpuInfo: ").append(toIndentedString(vcpuInfo)).append("\n");
		sb.append("    memoryInfo: ").append(toIndentedString(memoryInfo)).append("\n");
		sb.append("    bladeInfo: ").append(toIndentedString(bladeInfo)).append("\n");
		sb.append("    storageInfo: ").append(toIndentedString(storageInfo)).append("\n");
		sb.append("    link: ").append(toIndentedString(link)).append("\n");
		sb.append("    powerActionInfo: ").append(toIndentedString(powerActionInfo)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A missing value prints as the word null, which avoids calling toString on a null
		// reference.
		if (o == null) {
			return "null";
		}
		// Only the lines after the first get extra indentation. A nested value printing "class X
		// {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines its closing brace
		// up under the parent's field labels.
		return o.toString().replace("\n", "\n    ");
	}

}
