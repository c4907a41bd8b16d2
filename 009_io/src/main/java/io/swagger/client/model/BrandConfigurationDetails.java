/*
 * Holds one JSON document of flags and lists that describe what a configuration supports, read and
 * written by Jackson through the field names in the @JsonProperty annotations. Four nullable
 * Boolean flags sit beside five lists, and each list holds constants of its own nested enum. Each
 * enum turns its constants to and from JSON strings through getValue and fromValue. Callers fill
 * an instance either with the chainable methods that return this or with the plain setters; both
 * write the same fields. equals, hashCode and toString all cover the same nine fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrandConfigurationDetails {

    /**
     * The flags are boxed Booleans that start as null, so an unset flag stays apart from false:
     * equals treats null and false as different, and unboxing a null flag throws
     * NullPointerException.
     */
    @JsonProperty("applicationSupport")
    private Boolean applicationSupport = null;

    @JsonProperty("insightSupport")
    private Boolean insightSupport = null;

    @JsonProperty("sparsifySupported")
    private Boolean sparsifySupported = null;

    @JsonProperty("dedupSupported")
    private Boolean dedupSupported = null;

    /**
     * Gets or Sets hypervisors
     */
    public enum HypervisorsEnum {
        /**
         * The string passed to each constant is the same as the constant's name, so getValue and
         * name() agree for every constant here; JSON carries these exact upper-case strings.
         */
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
        FAKE_HV("FAKE_HV");

        private String value;

        HypervisorsEnum(String value) {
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
         * fromValue scans the constants in declaration order and returns the first whose value
         * equals text exactly, with case counted. Unmatched text, for example "kvm" in lower case
         * or null, falls out of the loop and yields null, so Jackson gets null for that string
         * instead of a constant.
         */
        @JsonCreator
        public static HypervisorsEnum fromValue(String text) {
            for (HypervisorsEnum b : HypervisorsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }    @JsonProperty("hypervisors")
    private List<HypervisorsEnum> hypervisors = null;

    /**
     * Gets or Sets hypervisorManagers
     */
    public enum HypervisorManagersEnum {
        /**
         * The same pattern as HypervisorsEnum: a constant's value is its name. Some strings occur
         * in both enums, yet the constants belong to different types and never compare equal.
         */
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

        HypervisorManagersEnum(String value) {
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
         * Needs an exact match: "NUTANIX" maps only to NUTANIX and never to NUTANIX_V4, and any
         * unmatched or null text returns null.
         */
        @JsonCreator
        public static HypervisorManagersEnum fromValue(String text) {
            for (HypervisorManagersEnum b : HypervisorManagersEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }    @JsonProperty("hypervisorManagers")
    private List<HypervisorManagersEnum> hypervisorManagers = null;

    /**
     * Gets or Sets backupDestinations
     */
    public enum BackupDestinationsEnum {
        /**
         * Constant values again equal the constant names, including those with digits such as S3
         * and NETBACKUP_V2.
         */
        ISP("ISP"),
        SWIFT("SWIFT"),
        NETBACKUP("NETBACKUP"),
        NETBACKUP_V2("NETBACKUP_V2"),
        NETWORKER("NETWORKER"),
        FILESYSTEM("FILESYSTEM"),
        VSTOR("VSTOR"),
        ISOLAYER("ISOLAYER"),
        SYNTHETICXFS("SYNTHETICXFS"),
        SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),
        SYNTHETICZFS("SYNTHETICZFS"),
        SYNTHETICDDBOOST("SYNTHETICDDBOOST"),
        S3("S3"),
        AZURE("AZURE"),
        GCS("GCS"),
        AVAMAR("AVAMAR"),
        DATAPROTECTOR("DATAPROTECTOR"),
        RUBRIK("RUBRIK"),
        TAPEPOOL("TAPEPOOL"),
        IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

        private String value;

        BackupDestinationsEnum(String value) {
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
         * A linear, case-sensitive lookup; text that matches no constant gives null, as in the
         * other enums.
         */
        @JsonCreator
        public static BackupDestinationsEnum fromValue(String text) {
            for (BackupDestinationsEnum b : BackupDestinationsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }    @JsonProperty("backupDestinations")
    private List<BackupDestinationsEnum> backupDestinations = null;

    /**
     * Gets or Sets storageProviders
     */
    public enum StorageProvidersEnum {
        /**
         * The fewest constants of the five enums; each value is the constant's name.
         */
        DEFAULT("DEFAULT"),
        CEPH_RBD("CEPH_RBD"),
        FILE_SYSTEM("FILE_SYSTEM"),
        AFS("AFS"),
        NUTANIX_VG("NUTANIX_VG"),
        NUTANIX_VG_V4("NUTANIX_VG_V4"),
        PURE("PURE");

        private String value;

        StorageProvidersEnum(String value) {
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
         * For example fromValue("FILE_SYSTEM") returns FILE_SYSTEM, while fromValue("FILESYSTEM")
         * returns null, because that spelling belongs to BackupDestinationsEnum, not this one.
         */
        @JsonCreator
        public static StorageProvidersEnum fromValue(String text) {
            for (StorageProvidersEnum b : StorageProvidersEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }    @JsonProperty("storageProviders")
    private List<StorageProvidersEnum> storageProviders = null;

    /**
     * Gets or Sets applicationConfigs
     */
    public enum ApplicationConfigsEnum {
        /**
         * Each constant's value matches its name, as in the other enums.
         */
        INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),
        PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),
        MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),
        ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),
        DB2_BACKUP("DB2_BACKUP"),
        POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),
        OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),
        ETCD_BACKUP("ETCD_BACKUP"),
        REAR_BACKUP("REAR_BACKUP"),
        MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

        private String value;

        ApplicationConfigsEnum(String value) {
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
         * Same exact-match scan; null when no value equals text.
         */
        @JsonCreator
        public static ApplicationConfigsEnum fromValue(String text) {
            for (ApplicationConfigsEnum b : ApplicationConfigsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }    @JsonProperty("applicationConfigs")
    private List<ApplicationConfigsEnum> applicationConfigs = null;

    /**
     * Returning this lets calls chain, for example new
     * BrandConfigurationDetails().dedupSupported(true).addStorageProvidersItem(StorageProvidersEnum.DEFAULT)
     * builds one object with one flag and one list entry.
     */
    public BrandConfigurationDetails applicationSupport(Boolean applicationSupport) {
        this.applicationSupport = applicationSupport;
        return this;
    }

    /**
     * Get applicationSupport
     *
     * @return applicationSupport
     **/
    @Schema(description = "")
    public Boolean isApplicationSupport() {
        // Returns the boxed value, which may be null; a caller writing if
        // (x.isApplicationSupport()) gets a NullPointerException when the flag was never set.
        return applicationSupport;
    }

    /**
     * Writes the same field as the chained applicationSupport method; the only difference is that
     * it returns nothing.
     */
    public void setApplicationSupport(Boolean applicationSupport) {
        this.applicationSupport = applicationSupport;
    }

    public BrandConfigurationDetails insightSupport(Boolean insightSupport) {
        this.insightSupport = insightSupport;
        return this;
    }

    /**
     * Get insightSupport
     *
     * @return insightSupport
     **/
    @Schema(description = "")
    public Boolean isInsightSupport() {
        return insightSupport;
    }

    public void setInsightSupport(Boolean insightSupport) {
        this.insightSupport = insightSupport;
    }

    public BrandConfigurationDetails sparsifySupported(Boolean sparsifySupported) {
        this.sparsifySupported = sparsifySupported;
        return this;
    }

    /**
     * Get sparsifySupported
     *
     * @return sparsifySupported
     **/
    @Schema(description = "")
    public Boolean isSparsifySupported() {
        return sparsifySupported;
    }

    public void setSparsifySupported(Boolean sparsifySupported) {
        this.sparsifySupported = sparsifySupported;
    }

    public BrandConfigurationDetails dedupSupported(Boolean dedupSupported) {
        this.dedupSupported = dedupSupported;
        return this;
    }

    /**
     * Get dedupSupported
     *
     * @return dedupSupported
     **/
    @Schema(description = "")
    public Boolean isDedupSupported() {
        return dedupSupported;
    }

    public void setDedupSupported(Boolean dedupSupported) {
        this.dedupSupported = dedupSupported;
    }

    /**
     * The list given is stored as it is, not copied, so later changes to the caller's list show up
     * here, and the add method appends to that same list.
     */
    public BrandConfigurationDetails hypervisors(List<HypervisorsEnum> hypervisors) {
        this.hypervisors = hypervisors;
        return this;
    }

    /**
     * Creates an ArrayList on the first add, while the field is still null, so callers can add
     * items without setting a list first.
     */
    public BrandConfigurationDetails addHypervisorsItem(HypervisorsEnum hypervisorsItem) {
        if (this.hypervisors == null) {
            this.hypervisors = new ArrayList<>();
        }
        // Duplicates and null items are appended without checks. If the list came from the setter
        // and cannot be modified, add throws UnsupportedOperationException.
        this.hypervisors.add(hypervisorsItem);
        return this;
    }

    /**
     * Get hypervisors
     *
     * @return hypervisors
     **/
    @Schema(description = "")
    public List<HypervisorsEnum> getHypervisors() {
        // Returns the stored list itself, or null if none was set or added; changes through it
        // change this object.
        return hypervisors;
    }

    public void setHypervisors(List<HypervisorsEnum> hypervisors) {
        this.hypervisors = hypervisors;
    }

    public BrandConfigurationDetails hypervisorManagers(List<HypervisorManagersEnum> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
        return this;
    }

    /**
     * Same lazy creation as addHypervisorsItem: an ArrayList is created only while the field is
     * null.
     */
    public BrandConfigurationDetails addHypervisorManagersItem(HypervisorManagersEnum hypervisorManagersItem) {
        if (this.hypervisorManagers == null) {
            this.hypervisorManagers = new ArrayList<>();
        }
        this.hypervisorManagers.add(hypervisorManagersItem);
        return this;
    }

    /**
     * Get hypervisorManagers
     *
     * @return hypervisorManagers
     **/
    @Schema(description = "")
    public List<HypervisorManagersEnum> getHypervisorManagers() {
        return hypervisorManagers;
    }

    public void setHypervisorManagers(List<HypervisorManagersEnum> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
    }

    public BrandConfigurationDetails backupDestinations(List<BackupDestinationsEnum> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Appends to the existing list or to a new ArrayList; an unmodifiable list passed earlier
     * makes this throw.
     */
    public BrandConfigurationDetails addBackupDestinationsItem(BackupDestinationsEnum backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<>();
        }
        this.backupDestinations.add(backupDestinationsItem);
        return this;
    }

    /**
     * Get backupDestinations
     *
     * @return backupDestinations
     **/
    @Schema(description = "")
    public List<BackupDestinationsEnum> getBackupDestinations() {
        return backupDestinations;
    }

    public void setBackupDestinations(List<BackupDestinationsEnum> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }

    public BrandConfigurationDetails storageProviders(List<StorageProvidersEnum> storageProviders) {
        this.storageProviders = storageProviders;
        return this;
    }

    /**
     * Lazily creates the list, then appends without checking for duplicates.
     */
    public BrandConfigurationDetails addStorageProvidersItem(StorageProvidersEnum storageProvidersItem) {
        if (this.storageProviders == null) {
            this.storageProviders = new ArrayList<>();
        }
        this.storageProviders.add(storageProvidersItem);
        return this;
    }

    /**
     * Get storageProviders
     *
     * @return storageProviders
     **/
    @Schema(description = "")
    public List<StorageProvidersEnum> getStorageProviders() {
        return storageProviders;
    }

    public void setStorageProviders(List<StorageProvidersEnum> storageProviders) {
        this.storageProviders = storageProviders;
    }

    public BrandConfigurationDetails applicationConfigs(List<ApplicationConfigsEnum> applicationConfigs) {
        this.applicationConfigs = applicationConfigs;
        return this;
    }

    /**
     * Like the other add methods: first call creates the list, later calls append in order.
     */
    public BrandConfigurationDetails addApplicationConfigsItem(ApplicationConfigsEnum applicationConfigsItem) {
        if (this.applicationConfigs == null) {
            this.applicationConfigs = new ArrayList<>();
        }
        this.applicationConfigs.add(applicationConfigsItem);
        return this;
    }

    /**
     * Get applicationConfigs
     *
     * @return applicationConfigs
     **/
    @Schema(description = "")
    public List<ApplicationConfigsEnum> getApplicationConfigs() {
        return applicationConfigs;
    }

    public void setApplicationConfigs(List<ApplicationConfigsEnum> applicationConfigs) {
        this.applicationConfigs = applicationConfigs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // The same instance is equal at once, so no field comparison is needed.
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrandConfigurationDetails brandConfigurationDetails = (BrandConfigurationDetails) o;
        // Objects.equals treats two nulls as equal. The lists compare element by element in order,
        // so [A, B] and [B, A] differ, and a null list differs from an empty one.
        return Objects.equals(this.applicationSupport, brandConfigurationDetails.applicationSupport) &&
                Objects.equals(this.insightSupport, brandConfigurationDetails.insightSupport) &&
                Objects.equals(this.sparsifySupported, brandConfigurationDetails.sparsifySupported) &&
                Objects.equals(this.dedupSupported, brandConfigurationDetails.dedupSupported) &&
                Objects.equals(this.hypervisors, brandConfigurationDetails.hypervisors) &&
                Objects.equals(this.hypervisorManagers, brandConfigurationDetails.hypervisorManagers) &&
                Objects.equals(this.backupDestinations, brandConfigurationDetails.backupDestinations) &&
                Objects.equals(this.storageProviders, brandConfigurationDetails.storageProviders) &&
                Objects.equals(this.applicationConfigs, brandConfigurationDetails.applicationConfigs);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hash codes;
        // changing any field after the object is placed in a hash set or map key changes its hash.
        return Objects.hash(applicationSupport, insightSupport, sparsifySupported, dedupSupported, hypervisors, hypervisorManagers, backupDestinations, storageProviders, applicationConfigs);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line text with one field per line, each field indented by four spaces.
        sb.append("class BrandConfigurationDetails {\n");

        sb.append("    applicationSupport: ").append(toIndentedString(applicationSupport)).append("\n");
        sb.append("    insightSupport: ").append(toIndentedString(insightSupport)).append("\n");
        sb.append("    sparsifySupported: ").append(toIndentedString(sparsifySupported)).append("\n");
        sb.append("    dedupSupported: ").append(toIndentedString(dedupSupported)).append("\n");
        // List.toString gives one line, for example [DEFAULT, PURE], since each enum's toString
        // returns its value.
        sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
        sb.append("    hypervisorManagers: ").append(toIndentedString(hypervisorManagers)).append("\n");
        sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
        sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
        sb.append("    applicationConfigs: ").append(toIndentedString(applicationConfigs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints the word null for unset fields instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so nested text lines up under its field: "class X
        // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
