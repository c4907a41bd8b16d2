/*
 * Holds one entry of a virtual machine listing as a mutable record that Jackson maps to and from
 * JSON. Each field is bound to its JSON key by @JsonProperty and starts as null, so a key missing
 * from the payload leaves that field null. Values arrive through Jackson, through the fluent
 * methods that set a field and return the same object for chaining, or through the plain setters.
 * Five nested enums turn wire strings into constants with a @JsonValue getter and a @JsonCreator
 * lookup that gives null for any string it does not match. equals, hashCode and toString each walk
 * the same field list, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All fields use boxed or reference types, so null can mean "not sent", as distinct from false,
 * zero or an empty list; any code that reads them must allow for null.
 */
public class VirtualMachineListRecord {
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("name")
	private String name = null;

	/**
	 * Every constant carries a string equal to its own name, so for example CLOUD_USER is written
	 * to JSON as "CLOUD_USER" and that same string is read back into it.
	 */
	public enum TypeEnum {
		VM("VM"),

		APP("APP"),

		STORAGE("STORAGE"),

		CLOUD_USER("CLOUD_USER"),

		CLOUD_SITE("CLOUD_SITE"),

		CLOUD_GROUP("CLOUD_GROUP"),

		CLOUD_TEAMS("CLOUD_TEAMS"),

		CLOUD("CLOUD"),

		OS_AGENT("OS_AGENT"),

		OS("OS");

		/**
		 * Holds the exact wire string; both getValue and toString return it, so renaming a
		 * constant in Java does not change the JSON as long as this string stays the same.
		 */
		private String value;

		TypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Jackson calls this to build the constant from a JSON string. It scans values() in
		 * declaration order and returns the first constant whose value equals the input exactly.
		 * The match is case-sensitive, so "vm" does not match VM.
		 */
		@JsonCreator
		public static TypeEnum fromValue(String input) {
			for (TypeEnum b : TypeEnum.values()) {
				// The call is made on the constant's own non-null value, so a null input simply
				// fails every comparison instead of throwing.
				if (b.value.equals(input)) {
					return b;
				}
			}
			// Reached for null, for a string in another case, and for any value not listed here.
			// The caller then gets null rather than an exception, so the type field reads as
			// unset.
			return null;
		}
	}

	/**
	 * Takes one of the TypeEnum constants, or null when the key is absent or its string is not one
	 * fromValue recognises.
	 */
	@JsonProperty("type")
	private TypeEnum type = null;

	/**
	 * Jackson can only read and write OffsetDateTime when java.time support is registered on the
	 * ObjectMapper in use.
	 */
	@JsonProperty("lastBackup")
	private OffsetDateTime lastBackup = null;

	@JsonProperty("backupUpToDate")
	private Boolean backupUpToDate = null;

	@JsonProperty("restorable")
	private Boolean restorable = null;

	/**
	 * Long rather than long, so that a missing size stays null instead of reading as 0.
	 */
	@JsonProperty("lastSuccessfulBackupSize")
	private Long lastSuccessfulBackupSize = null;

	@JsonProperty("lastSuccessfulFullBackupSize")
	private Long lastSuccessfulFullBackupSize = null;

	@JsonProperty("warningsPresent")
	private Boolean warningsPresent = null;

	/**
	 * Held as a plain String and never parsed here, unlike lastBackup, so any date format the
	 * server sends passes through unchanged.
	 */
	@JsonProperty("lastSuccessfulFullBackup")
	private String lastSuccessfulFullBackup = null;

	@JsonProperty("lastSuccessfulIncBackup")
	private String lastSuccessfulIncBackup = null;

	/**
	 * Stored as given, with no check on its range.
	 */
	@JsonProperty("averageProgress")
	private Double averageProgress = null;

	@JsonProperty("lastChainMarkedForDeletion")
	private Boolean lastChainMarkedForDeletion = null;

	@JsonProperty("uuid")
	private String uuid = null;

	/**
	 * Related objects such as the hypervisor, manager, data center, cluster and policy are held as
	 * NameAndGuid references, not as full objects.
	 */
	@JsonProperty("hypervisor")
	private NameAndGuid hypervisor = null;

	@JsonProperty("hvManager")
	private NameAndGuid hvManager = null;

	/**
	 * Uses its own VirtualProviderTypeNameAndGuid type rather than NameAndGuid, so it cannot be
	 * swapped with the other reference fields.
	 */
	@JsonProperty("virtualProvider")
	private VirtualProviderTypeNameAndGuid virtualProvider = null;

	@JsonProperty("dataCenter")
	private NameAndGuid dataCenter = null;

	@JsonProperty("hvCluster")
	private NameAndGuid hvCluster = null;

	@JsonProperty("vmBackupPolicy")
	private NameAndGuid vmBackupPolicy = null;

	@JsonProperty("present")
	private Boolean present = null;

	/**
	 * Hypervisor technologies
	 *
	 */
	public enum HvTypeEnum {
		KVM("KVM"),

		XEN("XEN"),

		CITRIX("CITRIX"),

		OVM("OVM"),

		PROXMOX("PROXMOX"),

		NUTANIX("NUTANIX"),

		KUBERNETES("KUBERNETES"),

		OPENSHIFT("OPENSHIFT"),

		ESXI("ESXI"),

		HYPERV("HYPERV"),

		VERGE("VERGE"),

		/**
		 * FAKE_HV is a normal member of the enum, and fromValue matches it like any other
		 * constant.
		 */
		FAKE_HV("FAKE_HV");

		private String value;

		HvTypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Works the same way as TypeEnum.fromValue: an exact, case-sensitive scan that returns
		 * null when nothing matches.
		 */
		@JsonCreator
		public static HvTypeEnum fromValue(String input) {
			for (HvTypeEnum b : HvTypeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * hvType and hvmType are separate fields with separate enum types, and each one is set or left
	 * null on its own.
	 */
	@JsonProperty("hvType")
	private HvTypeEnum hvType = null;

	/**
	 * Several names also appear in HvTypeEnum (NUTANIX, HYPERV, KUBERNETES, OPENSHIFT, VERGE), but
	 * they are different types. HvmTypeEnum.NUTANIX never equals HvTypeEnum.NUTANIX, so any
	 * comparison across the two must go through getValue().
	 */
	public enum HvmTypeEnum {
		RHEV("RHEV"),

		RHV("RHV"),

		ORACLE("ORACLE"),

		NUTANIX("NUTANIX"),

		NUTANIX_V4("NUTANIX_V4"),

		HYPERV("HYPERV"),

		AZURE("AZURE"),

		KUBERNETES("KUBERNETES"),

		OPENSHIFT("OPENSHIFT"),

		AWS("AWS"),

		ZADARA("ZADARA"),

		OPENSTACK("OPENSTACK"),

		VIRTUOZZO("VIRTUOZZO"),

		PLATFORM9("PLATFORM9"),

		VCENTER("VCENTER"),

		FUSIONCOMPUTE("FUSIONCOMPUTE"),

		HC3("HC3"),

		GCP("GCP"),

		OPENNEBULA("OPENNEBULA"),

		VERGE("VERGE"),

		FAKE_HVM("FAKE_HVM");

		private String value;

		HvmTypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Unmatched strings, such as a manager type that is not listed above, give null, so
		 * hvmType ends up null instead of failing the read.
		 */
		@JsonCreator
		public static HvmTypeEnum fromValue(String input) {
			for (HvmTypeEnum b : HvmTypeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}
	}

	@JsonProperty("hvmType")
	private HvmTypeEnum hvmType = null;

	@JsonProperty("project")
	private NameAndGuid project = null;

	@JsonProperty("originalName")
	private String originalName = null;

	@JsonProperty("restoreStatus")
	private String restoreStatus = null;

	/**
	 * Gets or Sets PossibleActions
	 *
	 */
	public enum PossibleActionsEnum {
		INVENTORY_SYNC("INVENTORY_SYNC"),

		READ("READ"),

		WRITE("WRITE"),

		HVM_READ("HVM_READ"),

		HV_READ("HV_READ"),

		BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),

		NODE_READ("NODE_READ"),

		SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

		private String value;

		PossibleActionsEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * This is called for each element of the possibleActions array. For an unknown action
		 * string it returns null, so that element becomes null.
		 */
		@JsonCreator
		public static PossibleActionsEnum fromValue(String input) {
			for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * A null list means the key was absent, which is different from an empty list. Code that
	 * iterates over it must check for null first.
	 */
	@JsonProperty("possibleActions")
	private List<PossibleActionsEnum> possibleActions = null;

	@JsonProperty("rule")
	private NameAndGuid rule = null;

	@JsonProperty("vmFlavor")
	private NameAndGuid vmFlavor = null;

	@JsonProperty("accessKey")
	private NameAndGuid accessKey = null;

	/**
	 * Follows the same null-versus-empty rule as possibleActions; an item can be added through
	 * addNetworksItem without creating the list first.
	 */
	@JsonProperty("networks")
	private List<NameAndGuid> networks = null;

	@JsonProperty("supportsQuiesceSnapshot")
	private Boolean supportsQuiesceSnapshot = null;

	/**
	 * These three constants are the only protection states that fromValue maps; any other string
	 * gives null.
	 */
	public enum ProtectionEnum {
		NO_SCHEDULE("NO_SCHEDULE"),

		NOT_PROTECTED("NOT_PROTECTED"),

		IS_PROTECTED("IS_PROTECTED");

		private String value;

		ProtectionEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		@JsonCreator
		public static ProtectionEnum fromValue(String input) {
			for (ProtectionEnum b : ProtectionEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Set to null both when the key is absent and when its string is not a ProtectionEnum value,
	 * so the two cases cannot be told apart here.
	 */
	@JsonProperty("protection")
	private ProtectionEnum protection = null;

	/**
	 * Each fluent method assigns its field and returns this, so calls can be chained, as in new
	 * VirtualMachineListRecord().guid(g).name(n). The values are not validated.
	 */
	public VirtualMachineListRecord guid(String guid) {
		this.guid = guid;
		return this;
	}

	/**
	 * Get guid
	 * 
	 * @return guid
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getGuid() {
		return guid;
	}

	/**
	 * These setters do the same assignment as the fluent methods but return void, which is the
	 * form JavaBean tools expect.
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	public VirtualMachineListRecord name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Get name
	 * 
	 * @return name
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public VirtualMachineListRecord type(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * Get type
	 * 
	 * @return type
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public TypeEnum getType() {
		return type;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	public VirtualMachineListRecord lastBackup(OffsetDateTime lastBackup) {
		this.lastBackup = lastBackup;
		return this;
	}

	/**
	 * Get lastBackup
	 * 
	 * @return lastBackup
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public OffsetDateTime getLastBackup() {
		return lastBackup;
	}

	public void setLastBackup(OffsetDateTime lastBackup) {
		this.lastBackup = lastBackup;
	}

	public VirtualMachineListRecord backupUpToDate(Boolean backupUpToDate) {
		this.backupUpToDate = backupUpToDate;
		return this;
	}

	/**
	 * Get backupUpToDate
	 * 
	 * @return backupUpToDate
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isBackupUpToDate() {
		// Returns the boxed Boolean as stored. Unboxing it into a primitive boolean while it is
		// null throws NullPointerException.
		return backupUpToDate;
	}

	public void setBackupUpToDate(Boolean backupUpToDate) {
		this.backupUpToDate = backupUpToDate;
	}

	public VirtualMachineListRecord restorable(Boolean restorable) {
		this.restorable = restorable;
		return this;
	}

	/**
	 * Get restorable
	 * 
	 * @return restorable
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isRestorable() {
		// Like the other is-getters, this may return null, which means the value was not supplied,
		// not that it is false.
		return restorable;
	}

	public void setRestorable(Boolean restorable) {
		this.restorable = restorable;
	}

	public VirtualMachineListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
		this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
		return this;
	}

	/**
	 * Get lastSuccessfulBackupSize
	 * 
	 * @return lastSuccessfulBackupSize
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Long getLastSuccessfulBackupSize() {
		return lastSuccessfulBackupSize;
	}

	public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
		this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
	}

	public VirtualMachineListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
		this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
		return this;
	}

	/**
	 * Get lastSuccessfulFullBackupSize
	 * 
	 * @return lastSuccessfulFullBackupSize
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Long getLastSuccessfulFullBackupSize() {
		return lastSuccessfulFullBackupSize;
	}

	public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
		this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
	}

	public VirtualMachineListRecord warningsPresent(Boolean warningsPresent) {
		this.warningsPresent = warningsPresent;
		return this;
	}

	/**
	 * Get warningsPresent
	 * 
	 * @return warningsPresent
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isWarningsPresent() {
		return warningsPresent;
	}

	public void setWarningsPresent(Boolean warningsPresent) {
		this.warningsPresent = warningsPresent;
	}

	public VirtualMachineListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
		this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
		return this;
	}

	/**
	 * Get lastSuccessfulFullBackup
	 * 
	 * @return lastSuccessfulFullBackup
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getLastSuccessfulFullBackup() {
		return lastSuccessfulFullBackup;
	}

	public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
		this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
	}

	public VirtualMachineListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
		this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
		return this;
	}

	/**
	 * Get lastSuccessfulIncBackup
	 * 
	 * @return lastSuccessfulIncBackup
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getLastSuccessfulIncBackup() {
		return lastSuccessfulIncBackup;
	}

	public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
		this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
	}

	public VirtualMachineListRecord averageProgress(Double averageProgress) {
		this.averageProgress = averageProgress;
		return this;
	}

	/**
	 * Get averageProgress
	 * 
	 * @return averageProgress
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Double getAverageProgress() {
		return averageProgress;
	}

	public void setAverageProgress(Double averageProgress) {
		this.averageProgress = averageProgress;
	}

	public VirtualMachineListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
		this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
		return this;
	}

	/**
	 * Get lastChainMarkedForDeletion
	 * 
	 * @return lastChainMarkedForDeletion
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isLastChainMarkedForDeletion() {
		// Null here means the flag was not sent, which is different from false.
		return lastChainMarkedForDeletion;
	}

	public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
		this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
	}

	public VirtualMachineListRecord uuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * Get uuid
	 * 
	 * @return uuid
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public VirtualMachineListRecord hypervisor(NameAndGuid hypervisor) {
		this.hypervisor = hypervisor;
		return this;
	}

	/**
	 * Get hypervisor
	 * 
	 * @return hypervisor
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getHypervisor() {
		return hypervisor;
	}

	public void setHypervisor(NameAndGuid hypervisor) {
		this.hypervisor = hypervisor;
	}

	public VirtualMachineListRecord hvManager(NameAndGuid hvManager) {
		this.hvManager = hvManager;
		return this;
	}

	/**
	 * Get hvManager
	 * 
	 * @return hvManager
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getHvManager() {
		return hvManager;
	}

	public void setHvManager(NameAndGuid hvManager) {
		this.hvManager = hvManager;
	}

	public VirtualMachineListRecord virtualProvider(VirtualProviderTypeNameAndGuid virtualProvider) {
		this.virtualProvider = virtualProvider;
		return this;
	}

	/**
	 * Get virtualProvider
	 * 
	 * @return virtualProvider
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public VirtualProviderTypeNameAndGuid getVirtualProvider() {
		return virtualProvider;
	}

	public void setVirtualProvider(VirtualProviderTypeNameAndGuid virtualProvider) {
		this.virtualProvider = virtualProvider;
	}

	public VirtualMachineListRecord dataCenter(NameAndGuid dataCenter) {
		this.dataCenter = dataCenter;
		return this;
	}

	/**
	 * Get dataCenter
	 * 
	 * @return dataCenter
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getDataCenter() {
		return dataCenter;
	}

	public void setDataCenter(NameAndGuid dataCenter) {
		this.dataCenter = dataCenter;
	}

	public VirtualMachineListRecord hvCluster(NameAndGuid hvCluster) {
		this.hvCluster = hvCluster;
		return this;
	}

	/**
	 * Get hvCluster
	 * 
	 * @return hvCluster
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getHvCluster() {
		return hvCluster;
	}

	public void setHvCluster(NameAndGuid hvCluster) {
		this.hvCluster = hvCluster;
	}

	public VirtualMachineListRecord vmBackupPolicy(NameAndGuid vmBackupPolicy) {
		this.vmBackupPolicy = vmBackupPolicy;
		return this;
	}

	/**
	 * Get vmBackupPolicy
	 * 
	 * @return vmBackupPolicy
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getVmBackupPolicy() {
		return vmBackupPolicy;
	}

	public void setVmBackupPolicy(NameAndGuid vmBackupPolicy) {
		this.vmBackupPolicy = vmBackupPolicy;
	}

	public VirtualMachineListRecord present(Boolean present) {
		this.present = present;
		return this;
	}

	/**
	 * Get present
	 * 
	 * @return present
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isPresent() {
		// Despite the is-prefix, this returns a Boolean that can be null.
		return present;
	}

	public void setPresent(Boolean present) {
		this.present = present;
	}

	public VirtualMachineListRecord hvType(HvTypeEnum hvType) {
		this.hvType = hvType;
		return this;
	}

	/**
	 * Hypervisor technologies
	 * 
	 * @return hvType
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public HvTypeEnum getHvType() {
		return hvType;
	}

	public void setHvType(HvTypeEnum hvType) {
		this.hvType = hvType;
	}

	public VirtualMachineListRecord hvmType(HvmTypeEnum hvmType) {
		this.hvmType = hvmType;
		return this;
	}

	/**
	 * Get hvmType
	 * 
	 * @return hvmType
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public HvmTypeEnum getHvmType() {
		return hvmType;
	}

	public void setHvmType(HvmTypeEnum hvmType) {
		this.hvmType = hvmType;
	}

	public VirtualMachineListRecord project(NameAndGuid project) {
		this.project = project;
		return this;
	}

	/**
	 * Get project
	 * 
	 * @return project
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getProject() {
		return project;
	}

	public void setProject(NameAndGuid project) {
		this.project = project;
	}

	public VirtualMachineListRecord originalName(String originalName) {
		this.originalName = originalName;
		return this;
	}

	/**
	 * Get originalName
	 * 
	 * @return originalName
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public VirtualMachineListRecord restoreStatus(String restoreStatus) {
		this.restoreStatus = restoreStatus;
		return this;
	}

	/**
	 * Get restoreStatus
	 * 
	 * @return restoreStatus
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getRestoreStatus() {
		return restoreStatus;
	}

	public void setRestoreStatus(String restoreStatus) {
		this.restoreStatus = restoreStatus;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through this
	 * record and affect equals and hashCode.
	 */
	public VirtualMachineListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
		this.possibleActions = possibleActions;
		return this;
	}

	/**
	 * Appends one action and creates the list on first use. Duplicates and null items are kept, so
	 * adding READ twice leaves two entries.
	 */
	public VirtualMachineListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
		if (this.possibleActions == null) {
			// The list is created only when the field is still null; an existing list is reused so
			// that earlier items are kept.
			this.possibleActions = new ArrayList<PossibleActionsEnum>();
		}
		// This fails if the list was supplied through possibleActions or setPossibleActions and
		// does not support add, such as one from List.of.
		this.possibleActions.add(possibleActionsItem);
		return this;
	}

	/**
	 * Get possibleActions
	 * 
	 * @return possibleActions
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<PossibleActionsEnum> getPossibleActions() {
		// Returns the stored list directly, so a caller that changes it changes this record.
		return possibleActions;
	}

	public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
		this.possibleActions = possibleActions;
	}

	public VirtualMachineListRecord rule(NameAndGuid rule) {
		this.rule = rule;
		return this;
	}

	/**
	 * Get rule
	 * 
	 * @return rule
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getRule() {
		return rule;
	}

	public void setRule(NameAndGuid rule) {
		this.rule = rule;
	}

	public VirtualMachineListRecord vmFlavor(NameAndGuid vmFlavor) {
		this.vmFlavor = vmFlavor;
		return this;
	}

	/**
	 * Get vmFlavor
	 * 
	 * @return vmFlavor
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getVmFlavor() {
		return vmFlavor;
	}

	public void setVmFlavor(NameAndGuid vmFlavor) {
		this.vmFlavor = vmFlavor;
	}

	public VirtualMachineListRecord accessKey(NameAndGuid accessKey) {
		this.accessKey = accessKey;
		return this;
	}

	/**
	 * Get accessKey
	 * 
	 * @return accessKey
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public NameAndGuid getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(NameAndGuid accessKey) {
		this.accessKey = accessKey;
	}

	/**
	 * Like possibleActions(List), this keeps a reference to the given list and does not copy it.
	 */
	public VirtualMachineListRecord networks(List<NameAndGuid> networks) {
		this.networks = networks;
		return this;
	}

	/**
	 * Uses the same lazy creation as addPossibleActionsItem. Items are appended in call order, and
	 * that order matters to equals.
	 */
	public VirtualMachineListRecord addNetworksItem(NameAndGuid networksItem) {
		if (this.networks == null) {
			// After this line the field is a growable ArrayList, so repeated calls keep appending
			// to the same list.
			this.networks = new ArrayList<NameAndGuid>();
		}
		this.networks.add(networksItem);
		return this;
	}

	/**
	 * Get networks
	 * 
	 * @return networks
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<NameAndGuid> getNetworks() {
		return networks;
	}

	public void setNetworks(List<NameAndGuid> networks) {
		this.networks = networks;
	}

	public VirtualMachineListRecord supportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
		this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
		return this;
	}

	/**
	 * Get supportsQuiesceSnapshot
	 * 
	 * @return supportsQuiesceSnapshot
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isSupportsQuiesceSnapshot() {
		return supportsQuiesceSnapshot;
	}

	public void setSupportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
		this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
	}

	public VirtualMachineListRecord protection(ProtectionEnum protection) {
		this.protection = protection;
		return this;
	}

	/**
	 * Get protection
	 * 
	 * @return protection
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public ProtectionEnum getProtection() {
		return protection;
	}

	public void setProtection(ProtectionEnum protection) {
		this.protection = protection;
	}

	/**
	 * Two records are equal only when every field matches. Nulls match each other, and lists
	 * compare element by element in order, so [READ, WRITE] does not equal [WRITE, READ].
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		// When the same instance is passed, this returns true at once without comparing any
		// fields.
		if (this == o) {
			return true;
		}
		// getClass() is compared instead of using instanceof, so an instance of a subclass never
		// equals a plain VirtualMachineListRecord, even when all fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VirtualMachineListRecord virtualMachineListRecord = (VirtualMachineListRecord) o;
		// Objects.equals treats two nulls as equal and calls equals on non-null values, so nested
		// NameAndGuid values compare by their own equals. The chain of && stops at the first field
		// that differs.
		return Objects.equals(this.guid, virtualMachineListRecord.guid)
				&& Objects.equals(this.name, virtualMachineListRecord.name)
				&& Objects.equals(this.type, virtualMachineListRecord.type)
				&& Objects.equals(this.lastBackup, virtualMachineListRecord.lastBackup)
				&& Objects.equals(this.backupUpToDate, virtualMachineListRecord.backupUpToDate)
				&& Objects.equals(this.restorable, virtualMachineListRecord.restorable)
				&& Objects.equals(this.lastSuccessfulBackupSize, virtualMachineListRecord.lastSuccessfulBackupSize)
				&& Objects.equals(this.lastSuccessfulFullBackupSize,
						virtualMachineListRecord.lastSuccessfulFullBackupSize)
				&& Objects.equals(this.warningsPresent, virtualMachineListRecord.warningsPresent)
				&& Objects.equals(this.lastSuccessfulFullBackup, virtualMachineListRecord.lastSuccessfulFullBackup)
				&& Objects.equals(this.lastSuccessfulIncBackup, virtualMachineListRecord.lastSuccessfulIncBackup)
				&& Objects.equals(this.averageProgress, virtualMachineListRecord.averageProgress)
				&& Objects.equals(this.lastChainMarkedForDeletion, virtualMachineListRecord.lastChainMarkedForDeletion)
				&& Objects.equals(this.uuid, virtualMachineListRecord.uuid)
				&& Objects.equals(this.hypervisor, virtualMachineListRecord.hypervisor)
				&& Objects.equals(this.hvManager, virtualMachineListRecord.hvManager)
				&& Objects.equals(this.virtualProvider, virtualMachineListRecord.virtualProvider)
				&& Objects.equals(this.dataCenter, virtualMachineListRecord.dataCenter)
				&& Objects.equals(this.hvCluster, virtualMachineListRecord.hvCluster)
				&& Objects.equals(this.vmBackupPolicy, virtualMachineListRecord.vmBackupPolicy)
				&& Objects.equals(this.present, virtualMachineListRecord.present)
				&& Objects.equals(this.hvType, virtualMachineListRecord.hvType)
				&& Objects.equals(this.hvmType, virtualMachineListRecord.hvmType)
				&& Objects.equals(this.project, virtualMachineListRecord.project)
				&& Objects.equals(this.originalName, virtualMachineListRecord.originalName)
				&& Objects.equals(this.restoreStatus, virtualMachineListRecord.restoreStatus)
				&& Objects.equals(this.possibleActions, virtualMachineListRecord.possibleActions)
				&& Objects.equals(this.rule, virtualMachineListRecord.rule)
				&& Objects.equals(this.vmFlavor, virtualMachineListRecord.vmFlavor)
				&& Objects.equals(this.accessKey, virtualMachineListRecord.accessKey)
				&& Objects.equals(this.networks, virtualMachineListRecord.networks)
				&& Objects.equals(this.supportsQuiesceSnapshot, virtualMachineListRecord.supportsQuiesceSnapshot)
				&& Objects.equals(this.protection, virtualMachineListRecord.protection);
	}

	/**
	 * Hashes the same fields that equals compares, which keeps the two consistent: records that
	 * are equal always get the same hash. Because fields can change after construction, a record
	 * used as a key in a HashMap or HashSet must not be changed while it is stored there.
	 */
	@Override
	public int hashCode() {
		// Objects.hash packs the fields into an array and treats a null element as 0, so an unset
		// field still adds to the result without throwing.
		return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize,
				lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup,
				averageProgress, lastChainMarkedForDeletion, uuid, hypervisor, hvManager, virtualProvider, dataCenter,
				hvCluster, vmBackupPolicy, present, hvType, hvmType, project, originalName, restoreStatus,
				possibleActions, rule, vmFlavor, accessKey, networks, supportsQuiesceSnapshot, protection);
	}

	/**
	 * Builds a multi-line text with one "    field: value" line per field, in declaration order,
	 * inside "class VirtualMachineListRecord {" and a closing brace.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The header and closing brace frame the field lines, so a nested record's toString can be
		// indented as one block.
		sb.append("class VirtualMachineListRecord {\n");

		// Each value goes through toIndentedString, so null prints as "null" and a multi-line
		// nested value stays lined up under its field name.
		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
		sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
		sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
		sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
		sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize))
				.append("\n");
		sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
		sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
		sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
		sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
		sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
		sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
		sb.append("    virtualProvider: ").append(toIndentedString(virtualProvider)).append("\n");
		sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
		sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
		sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
		sb.append("    present: ").append(toIndentedString(present)).append("\n");
		sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
		sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
		sb.append("    project: ").append(toIndentedString(project)).append("\n");
		sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
		sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
		// For a list, this prints the list's own toString, for example [READ, WRITE], and a null
		// list prints as null.
		sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
		sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
		sb.append("    vmFlavor: ").append(toIndentedString(vmFlavor)).append("\n");
		sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
		sb.append("    networks: ").append(toIndentedString(networks)).append("\n");
		sb.append("    supportsQuiesceSnapshot: ").append(toIndentedString(supportsQuiesceSnapshot)).append("\n");
		// protection is the last field, and the closing brace follows it.
		sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Returns the text "null" here because calling toString on a null reference in the next
		// step would throw.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline, so the nested text "a\nb" becomes "a\n    b". The
		// first line gets no indent because it follows the "field: " label.
		return o.toString().replace("\n", "\n    ");
	}

}
