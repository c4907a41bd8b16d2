/*
 * Holds a fixed catalogue of feature toggles and serves it through the CacheFeatureToggleSource
 * contract. Each constant is built once through FeatureToggle.Builder while the class initialises.
 * The static block then files each one into a Guava HashMultimap keyed by FeatureToggleId, which
 * lets several toggles share one id. Public constants here are built with ComponentType.API and
 * private ones with ComponentType.UI, so an id defined for both components holds two entries under
 * one key. toggle() resolves an id to its API entry only, while toggles() returns every stored
 * entry of both components; the class itself writes the map only during initialisation.
 */
package eu.jaldato.pelnovo.api.featuretoggle.processor;

import com.google.common.collect.HashMultimap;

import eu.jaldato.pelnovo.api.entity.enums.ComponentType;
import eu.jaldato.pelnovo.api.featuretoggle.client.checker.infrastructure.interfaces.CacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.Component;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.FeatureToggle;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleDescription;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleId;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleName;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.value.FeatureToggleValue;

import java.util.Collection;

/**
 * Final, with no instance fields, so all instances read the same static map and behave
 * identically; the two interface methods are the only way in from outside besides the public
 * constants.
 */
public final class GeneratedCacheFeatureToggleSource implements CacheFeatureToggleSource {

    /**
     * Each constant follows the same builder chain: guid, id, display name, description, one value
     * passed to defaultAndCurrentValue, editable() or notUiEditable(), then a Component whose
     * second argument is null throughout this table. The id string is the lookup key in toggle(),
     * not the field name. Renaming a field therefore stays local, but changing an id changes which
     * lookups find the toggle. This one is API, enabled and alone under its id.
     */
    public static final FeatureToggle ALL_LOGS_DOWNLOAD_SHORT_TRANSACTION
            = FeatureToggle.Builder.of()
            .guid("710af7b0-c2bc-3b37-8965-e7cb430de867")
            .id(FeatureToggleId.of("all-logs-download-short-transaction"))
            .name(new FeatureToggleName("All logs download short transaction flow"))
            .description(new FeatureToggleDescription("Downloads remote node logs and creates the all-logs ZIP archive without holding a long-running database transaction"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id. Several later constants reuse this description text
     * word for word, so only the id keeps them apart in the map and in lookups.
     */
    public static final FeatureToggle APP_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("da9417af-aa91-308d-9a24-1785245b8d5b")
            .id(FeatureToggleId.of("app-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for APP DAOs"))
            .description(new FeatureToggleDescription("Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id, so a toggle() call with an equal id yields this
     * object. Its name and description strings are the same text.
     */
    public static final FeatureToggle BACKUP_CLEANUP_PERFORMANCE_PROBLEMS
            = FeatureToggle.Builder.of()
            .guid("fef12b39-e26a-373f-96e2-89791384797b")
            .id(FeatureToggleId.of("backup-cleanup-performance-problems"))
            .name(new FeatureToggleName("Optimization fixes for backup cleanup"))
            .description(new FeatureToggleDescription("Optimization fixes for backup cleanup"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled by default and built with editable(); no other constant uses its id.
     */
    public static final FeatureToggle BACKUP_CLEANUP_TASK_CPU_OPTIMIZATION
            = FeatureToggle.Builder.of()
            .guid("c7c2ac34-5199-35e8-81bb-131b924a9509")
            .id(FeatureToggleId.of("backup-cleanup-task-cpu-optimization"))
            .name(new FeatureToggleName("Backup cleanup task cpu optimization"))
            .description(new FeatureToggleDescription("Fix: Errors and high CPU usage during backup cleanup tasks"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI entry with no API constant under the same id. toggle() for this id finds only
     * this entry, filters it out by component and returns null, even though the map holds the id;
     * it is reachable only through toggles().
     */
    private static final FeatureToggle UI_BACKUP_DESTINATION_SYNC_TASK
            = FeatureToggle.Builder.of()
            .guid("502e6012-52ce-3dad-a9f8-2eae70782f07")
            .id(FeatureToggleId.of("backup-destination-sync-task"))
            .name(new FeatureToggleName("Backup destination sync task"))
            .description(new FeatureToggleDescription("Backup destination sync task with CephRBD&Nutanix VG Support"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, the only one under its id, so toggle() returns it for that id.
     */
    public static final FeatureToggle BACKUP_FAILURE_BULK_UPDATE_OPTIMIZATION
            = FeatureToggle.Builder.of()
            .guid("68293ba0-c604-36b7-9865-15ae4ef3bc0a")
            .id(FeatureToggleId.of("backup-failure-bulk-update-optimization"))
            .name(new FeatureToggleName("Backup failure bulk update optimization"))
            .description(new FeatureToggleDescription("Fails backups, their locations and tape chunks by workflow GUIDs without loading backup entities"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id; nothing in this class ties it to any other backup
     * toggle, each being looked up separately.
     */
    public static final FeatureToggle BACKUP_METADATA_CONSISTENCY
            = FeatureToggle.Builder.of()
            .guid("9cfe0a5f-7e60-3274-883c-f2e894c36db3")
            .id(FeatureToggleId.of("backup-metadata-consistency"))
            .name(new FeatureToggleName("Backup metadata consistency"))
            .description(new FeatureToggleDescription("Serializes task and archive metadata updates using database locks and persists STORE finalization for recovery"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id. The field name and the id share the same words, so
     * searching either finds the other.
     */
    public static final FeatureToggle PEBS_UPDATE_DURING_BACKUP_POLICY_UPDATE
            = FeatureToggle.Builder.of()
            .guid("720aeb54-fb98-3120-98e9-f040bb1798b2")
            .id(FeatureToggleId.of("pebs-update-during-backup-policy-update"))
            .name(new FeatureToggleName("Backup Policy PEBS update"))
            .description(new FeatureToggleDescription("Protected Entity Backup Size during Backup Policy update"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair: the next constant carries the same id string and a different guid, so
     * both end up in one multimap set. toggle() drops this one because its component type is UI
     * and returns the API twin. Both halves are disabled, and nothing here keeps their values in
     * step.
     */
    private static final FeatureToggle UI_BACKUP_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("fce8f264-6f41-3143-a58f-fd105c702198")
            .id(FeatureToggleId.of("backup-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Backup Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and the object toggle() returns for this id. Changing its default
     * does not change the UI twin, which is built separately.
     */
    public static final FeatureToggle BACKUP_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("51f9b847-8641-3335-9438-7793c1ed3559")
            .id(FeatureToggleId.of("backup-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Backup Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id. Its description is long, but it is stored as one
     * FeatureToggleDescription value like the rest.
     */
    public static final FeatureToggle BACKUP_STATE_IN_QUEUED_STATE
            = FeatureToggle.Builder.of()
            .guid("737724fa-ea8b-337b-b8e2-7ff0c3a93afd")
            .id(FeatureToggleId.of("backup-state-in-queued-state"))
            .name(new FeatureToggleName("Fix backups in QUEUED state are not failed over time"))
            .description(new FeatureToggleDescription(
                    "Fix for: Client experiences repetitive issue with backups remaining in QUEUED state. Disappearing from workflow console and staying in Reporting/VM view as QUEUED."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled by default, no UI twin, so toggle() returns it directly for its id.
     */
    public static final FeatureToggle BACKUP_STATUS_SYNC_IMPLEMENTATION
            = FeatureToggle.Builder.of()
            .guid("1cccce62-dfb1-37f4-b727-7d66fd4dd6de")
            .id(FeatureToggleId.of("backup-status-sync-implementation"))
            .name(new FeatureToggleName("New implementation of backup status synchronization"))
            .description(new FeatureToggleDescription("Use refactored version od backup status synchronization"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle BACKUP_TRANSFER_RATE_SEMANTIC_FIX
            = FeatureToggle.Builder.of()
            .guid("061c7b6f-45d6-3804-b133-3580d597e70d")
            .id(FeatureToggleId.of("backup-transfer-rate-semantic-fix"))
            .name(new FeatureToggleName("Backup Transfer Rate Semantic Fix"))
            .description(new FeatureToggleDescription("Improves backup transfer rate calculation to better match real backup progress."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id; like every API-only constant, toggles() and
     * toggle() both expose the same object.
     */
    public static final FeatureToggle BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY
            = FeatureToggle.Builder.of()
            .guid("7471fc81-66e5-3114-97f7-c7f89a8ea69a")
            .id(FeatureToggleId.of("backup-workflow-finalization-consistency"))
            .name(new FeatureToggleName("Backup workflow finalization consistency"))
            .description(new FeatureToggleDescription("Keeps backup workflows active and below 100% until required cleanup completes and ensures staging cleanup after successful retries"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair whose API twin follows with the same id. Both are enabled, and only the
     * component type decides which one toggle() picks.
     */
    private static final FeatureToggle UI_ARCHIVED_BACKUP_REPORT_QUERY
            = FeatureToggle.Builder.of()
            .guid("72ef9ca4-b4bc-355e-9e12-9cf9ef39187f")
            .id(FeatureToggleId.of("archived-backup-report-query"))
            .name(new FeatureToggleName("Flow to report backups by groups"))
            .description(new FeatureToggleDescription(
                    "Specifies the flow to group backups by group id and only show the last backup status from workflow (dashboard: Success Rate Last 24h, Reporting (Summary, Virtual Environment Backup)"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and the entry toggle() returns for this id, since the filter
     * keeps ComponentType.API only.
     */
    public static final FeatureToggle ARCHIVED_BACKUP_REPORT_QUERY
            = FeatureToggle.Builder.of()
            .guid("e8866098-7693-3383-9831-4b824f9009ec")
            .id(FeatureToggleId.of("archived-backup-report-query"))
            .name(new FeatureToggleName("Flow to report backups by groups"))
            .description(new FeatureToggleDescription(
                    "Specifies the flow to group backups by group id and only show the last backup status from workflow (dashboard: Success Rate Last 24h, Reporting (Summary, Virtual Environment Backup)"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id. The next constant's description names this id, but
     * nothing in this class links the two.
     */
    public static final FeatureToggle BACKUP_DESTINATION_PROPER_DELETION_FIX
            = FeatureToggle.Builder.of()
            .guid("a6904e87-8fe6-3660-8b38-fe17bb5c8324")
            .id(FeatureToggleId.of("backup-destination-proper-deletion-fix"))
            .name(new FeatureToggleName("Improves proper deletion of backup destination"))
            .description(new FeatureToggleDescription("Fix removes redundant and unnecessary operations so the code works properly"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. Its description refers to the id of the constant above, yet the two are
     * separate map keys; any interplay between them must live in the code that reads both toggles.
     */
    public static final FeatureToggle NEW_BACKUP_DESTINATION_DELETE_FLOW
            = FeatureToggle.Builder.of()
            .guid("2acf4979-04dd-305c-9957-6b6ec080dff0")
            .id(FeatureToggleId.of("new-backup-destination-delete-flow"))
            .name(new FeatureToggleName("New flow for backup destination deletion"))
            .description(new FeatureToggleDescription(
                    "Flow optimized for big batches of data: related backups, protected entities (also completely omits backup-destination-proper-deletion-fix feature toggle)"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled. With no API constant under this id, toggle() returns null
     * for it, and only toggles() yields it.
     */
    private static final FeatureToggle UI_BD_SYNTHETIC_NINE_LIVES
            = FeatureToggle.Builder.of()
            .guid("60fc07a8-4091-34c5-8e39-373a41b71d3a")
            .id(FeatureToggleId.of("bd-synthetic-nine-lives"))
            .name(new FeatureToggleName("New synthetic backup destination 9lives"))
            .description(new FeatureToggleDescription("Enables new synthetic backup destination 9lives"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id; shares the common data-access description text with
     * several other constants.
     */
    public static final FeatureToggle CERTIFICATE_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("dacb730c-d9ba-36d0-9b70-2585df384b81")
            .id(FeatureToggleId.of("certificate-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Certificate DAOs"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled and editable, the only constant under its id.
     */
    public static final FeatureToggle CITRIX_TO_OPENSTACK_MIGRATION
            = FeatureToggle.Builder.of()
            .guid("f4bf64df-028e-3f82-bdaf-d65b51d98a8e")
            .id(FeatureToggleId.of("citrix-to-openstack-migration"))
            .name(new FeatureToggleName("Citrix to Openstack V2V Migration"))
            .description(new FeatureToggleDescription("Allows migration of Citrix virtual machines to Openstack"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. Its name and description are the same text, and no UI twin exists.
     */
    public static final FeatureToggle CLOUD_SITE_IMPLEMENTATION
            = FeatureToggle.Builder.of()
            .guid("eee06389-7289-33f8-b793-b859b47aebf3")
            .id(FeatureToggleId.of("cloud-site-implementation"))
            .name(new FeatureToggleName("New Cloud Site implementation"))
            .description(new FeatureToggleDescription("New Cloud Site implementation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id, so toggle() returns it for that id.
     */
    public static final FeatureToggle CLOUD_USER_IMPLEMENTATION
            = FeatureToggle.Builder.of()
            .guid("27578893-b4c6-319a-87eb-ab003813da55")
            .id(FeatureToggleId.of("cloud-user-implementation"))
            .name(new FeatureToggleName("New Cloud User implementation"))
            .description(new FeatureToggleDescription("New Cloud User implementation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair; the next constant shares this id. Both are disabled, and toggle() returns
     * the API twin, never this one.
     */
    private static final FeatureToggle UI_CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX
            = FeatureToggle.Builder.of()
            .guid("512d5e3c-5c20-3e3d-b63f-4a9d525b7258")
            .id(FeatureToggleId.of("cloud-user-large-file-download-fix"))
            .name(new FeatureToggleName("Temporary large file download fix for M365 cloud users"))
            .description(new FeatureToggleDescription(
                    "Enables asynchronous preparation and subsequent download of large files for M365 cloud users. This is a temporary solution - once the download is complete, remember to clean up /tmp/pelnovo/"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above. It is the entry toggle() yields for this id, and both halves are
     * stored because their guids differ.
     */
    public static final FeatureToggle CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX
            = FeatureToggle.Builder.of()
            .guid("15563c71-dbbd-3c20-8f6f-e2737b663045")
            .id(FeatureToggleId.of("cloud-user-large-file-download-fix"))
            .name(new FeatureToggleName("Temporary large file download fix for M365 cloud users"))
            .description(new FeatureToggleDescription(
                    "Enables asynchronous preparation and subsequent download of large files for M365 cloud users. This is a temporary solution - once the download is complete, remember to clean up /tmp/pelnovo/"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled. toggle() returns null for its id because no API entry sits
     * under that key.
     */
    private static final FeatureToggle UI_CONVERSION_VMWARE_TO_OPENSTACK
            = FeatureToggle.Builder.of()
            .guid("64e2ec19-d7ab-355d-be7a-1a186f511053")
            .id(FeatureToggleId.of("conversion-vmware-to-openstack"))
            .name(new FeatureToggleName("[SVP-19218] Conversion Vmware to openstack"))
            .description(new FeatureToggleDescription("V2V: Conversion task from Vmware to Openstack"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled. The property its description mentions is not read anywhere in this
     * class; this constant only carries the flag.
     */
    public static final FeatureToggle CUSTOM_INVENTORY_SYNC_TRANSACTION_TIMEOUT
            = FeatureToggle.Builder.of()
            .guid("6fd2d111-cb5d-3ac0-b3d3-04973213959b")
            .id(FeatureToggleId.of("custom-inventory-sync-transaction-timeout"))
            .name(new FeatureToggleName("Custom inventory sync transaction timeout"))
            .description(new FeatureToggleDescription(
                    "Increased timeout policy for updating inventory (1h) and possibility to change the timeout manually by adding the inventory-sync-transaction-timeout-seconds=X property in quarkus.properties file"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled. Its id has no API counterpart, so it shows up in toggles()
     * but never through toggle().
     */
    private static final FeatureToggle UI_AGGREGATED_DATA_TRANSFER_RATE
            = FeatureToggle.Builder.of()
            .guid("010d1582-972e-3f5d-baa0-de1fadff881b")
            .id(FeatureToggleId.of("aggregated-data-transfer-rate"))
            .name(new FeatureToggleName("New aggregated data transfer rate flow"))
            .description(new FeatureToggleDescription(
                    "Uses bucket-based aggregation for clearer data rate display"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle DELETE_VIRTUAL_MACHINE_AND_ITS_DATA_FIX
            = FeatureToggle.Builder.of()
            .guid("a452f7f9-0638-3d00-bf02-18d301427d2c")
            .id(FeatureToggleId.of("delete-virtual-machine-and-its-data-fix"))
            .name(new FeatureToggleName("Fix for deletion virtual machine and its data"))
            .description(new FeatureToggleDescription("Solves problems related to deleting virtual machines and their data"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled. Its description warns that a change needs a restart; nothing here
     * enforces that, since this class only supplies the initial value.
     */
    public static final FeatureToggle TASK_PROGRESS_CACHE
            = FeatureToggle.Builder.of()
            .guid("c4ff228d-abf5-3154-bcfb-5f183b02b7eb")
            .id(FeatureToggleId.of("task-progress-cache"))
            .name(new FeatureToggleName("Task Progress Caching mechanism"))
            .description(new FeatureToggleDescription(
                    "Uses the caching mechanism for the progress of the tasks until they are done and then saved to the database (Warning: enable/disable feature must be followed with a SBR server restart!)"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id, so toggle() returns it when asked for that id.
     */
    public static final FeatureToggle EXTEND_GET_STORAGE_POLICY_RESPONSE
            = FeatureToggle.Builder.of()
            .guid("b715e26b-a4e8-314d-a08b-efce22065c05")
            .id(FeatureToggleId.of("extend-get-storage-policy-response"))
            .name(new FeatureToggleName("Extend get storage policy response"))
            .description(new FeatureToggleDescription(
                    "Extend get storage policy response to fix: The list after clicking Selected (X) does not display correctly"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() yields null for this id.
     */
    private static final FeatureToggle UI_FS_STORAGE_PROVIDER_DEPRECATED
            = FeatureToggle.Builder.of()
            .guid("2921eae5-38e8-3737-8f9c-14b7f8d0386e")
            .id(FeatureToggleId.of("fs-storage-provider-deprecated"))
            .name(new FeatureToggleName("File System Storage Provider deprecated"))
            .description(new FeatureToggleDescription(
                    "Disables creation of File System Storage Provider and show information in FS settings about deprecation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin; only toggles() exposes it.
     */
    private static final FeatureToggle UI_FUSION_COMPUTE_VIRTUAL_PROVIDER_DEPRECATED
            = FeatureToggle.Builder.of()
            .guid("4c2352d6-1c5e-303d-8186-0cc27b9dee88")
            .id(FeatureToggleId.of("fusion-compute-virtual-provider-deprecated"))
            .name(new FeatureToggleName("Fusion compute Virtual Provider deprecated"))
            .description(new FeatureToggleDescription(
                    "Disables creation of Fusion compute and show information in settings about deprecation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled and editable, alone under its id.
     */
    public static final FeatureToggle GENERATE_SSL_CERT_FOR_PELNOVO_SERVER
            = FeatureToggle.Builder.of()
            .guid("d443a6a9-a770-3bf0-b224-23a671fc8b22")
            .id(FeatureToggleId.of("generate-ssl-cert-for-pelnovo-server"))
            .name(new FeatureToggleName("SSL cert generator for pelnovo-server component"))
            .description(new FeatureToggleDescription(
                    "Enables SSL cert generation for pelnovo-server during rpm installation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry. Its id differs from the hide-unsupported-platforms pair below by a
     * suffix, so it is a separate map key and is not grouped with them.
     */
    private static final FeatureToggle UI_HIDE_UNSUPPORTED_PLATFORMS_EIGHT
            = FeatureToggle.Builder.of()
            .guid("7ba5a182-a6f0-39c9-84d5-f45522c6b966")
            .id(FeatureToggleId.of("hide-unsupported-platforms-eight"))
            .name(new FeatureToggleName("Hide unsupported platforms - v8.0.0"))
            .description(new FeatureToggleDescription("Hides unsupported platforms for SBR v8.0.0"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of a pair whose UI twin follows with the same id. This is the object toggle()
     * returns for that id, whatever order the set iterates in, because the filter removes the
     * twin.
     */
    public static final FeatureToggle HIDE_UNSUPPORTED_PLATFORMS
            = FeatureToggle.Builder.of()
            .guid("21feb656-4ac0-3020-bd45-6b0b7f54025b")
            .id(FeatureToggleId.of("hide-unsupported-platforms"))
            .name(new FeatureToggleName("Hide unsupported platforms - v7.4.0"))
            .description(new FeatureToggleDescription("Hides unsupported platforms for SBR v7.4.0"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above. It is stored in the same set as the API constant but is filtered
     * out of toggle(), so it surfaces only through toggles().
     */
    private static final FeatureToggle UI_HIDE_UNSUPPORTED_PLATFORMS
            = FeatureToggle.Builder.of()
            .guid("0a54130c-1e95-35a5-8360-17a1497d036d")
            .id(FeatureToggleId.of("hide-unsupported-platforms"))
            .name(new FeatureToggleName("Hide unsupported platforms - v7.4.0"))
            .description(new FeatureToggleDescription("Hides unsupported platforms for SBR v7.4.0"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * UI half of a pair and one of the constants built with notUiEditable() instead of editable().
     * Its API twin below is built the same way.
     */
    private static final FeatureToggle UI_HOST_BOUND_LICENSE
            = FeatureToggle.Builder.of()
            .guid("663c2a77-8c73-346c-8acb-a2f63d9a4cb7")
            .id(FeatureToggleId.of("host-bound-license"))
            .name(new FeatureToggleName("Host-bound license HF1"))
            .description(new FeatureToggleDescription("Enables HF1 host fingerprint collection, status reporting, and host-bound license validation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).notUiEditable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and the entry toggle() returns for this id. It is built with
     * notUiEditable(), as is only one other API constant here.
     */
    public static final FeatureToggle HOST_BOUND_LICENSE
            = FeatureToggle.Builder.of()
            .guid("d32b61b8-17dc-36aa-b613-ae9f309d0601")
            .id(FeatureToggleId.of("host-bound-license"))
            .name(new FeatureToggleName("Host-bound license HF1"))
            .description(new FeatureToggleDescription("Enables HF1 host fingerprint collection, status reporting, and host-bound license validation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).notUiEditable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. Its name and description are the same text, and it is the only constant
     * with this id.
     */
    public static final FeatureToggle HTTP_CLIENT_IMPLEMENTATION
            = FeatureToggle.Builder.of()
            .guid("76a66d59-e7ec-3275-b048-ad566c23a9ab")
            .id(FeatureToggleId.of("http-client-implementation"))
            .name(new FeatureToggleName("New HTTP Client implementation"))
            .description(new FeatureToggleDescription("New HTTP Client implementation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API half of a pair, enabled; the UI twin follows with the same id and different guid, and
     * toggle() returns this one.
     */
    public static final FeatureToggle HYPERV_BROWSING_HIDDEN_DIRECTORIES
            = FeatureToggle.Builder.of()
            .guid("aa2b2efa-beb1-39c7-9b44-4008ba3c71dc")
            .id(FeatureToggleId.of("hyperv-browsing-hidden-directories"))
            .name(new FeatureToggleName("hyperv browsing hidden directories"))
            .description(new FeatureToggleDescription("This feature enable to view hidden directories"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above, reachable only through toggles() because toggle() keeps API
     * entries alone.
     */
    private static final FeatureToggle UI_HYPERV_BROWSING_HIDDEN_DIRECTORIES
            = FeatureToggle.Builder.of()
            .guid("6430969f-648c-38ba-a234-d2beeaefc8b6")
            .id(FeatureToggleId.of("hyperv-browsing-hidden-directories"))
            .name(new FeatureToggleName("hyperv browsing hidden directories"))
            .description(new FeatureToggleDescription("This feature enable to view hidden directories"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle HYPERVISOR_MANAGER_DELETE_PERFORMANCE
            = FeatureToggle.Builder.of()
            .guid("53b1cfeb-2c17-35f5-821b-f7aea5dadba1")
            .id(FeatureToggleId.of("hypervisor-manager-delete-performance"))
            .name(new FeatureToggleName("Hypervisor manager delete performance"))
            .description(new FeatureToggleDescription(
                    "Uses optimized hypervisor manager deletion process to reduce database operations and improve deletion performance"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. Its id differs from the next one only by an extra word, and the two are
     * separate keys with opposite defaults.
     */
    public static final FeatureToggle HYPERVISOR_MANAGER_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("7d7bc66f-78b0-322e-8155-dd8d1637de19")
            .id(FeatureToggleId.of("hypervisor-manager-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Hypervisor Manager Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled. Unlike the near-identical id above it, this one starts enabled; mixing
     * up the two id strings would read the wrong flag.
     */
    public static final FeatureToggle HYPERVISOR_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("300254e0-38a0-3508-8237-2866ee7320d4")
            .id(FeatureToggleId.of("hypervisor-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Hypervisor Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle INV_SYNC_DIAGNOSE
            = FeatureToggle.Builder.of()
            .guid("be73010a-f0d4-38e7-9cc8-822c9d5e3eda")
            .id(FeatureToggleId.of("inv-sync-diagnose"))
            .name(new FeatureToggleName("Inv Sync Diagnose"))
            .description(new FeatureToggleDescription("Perform diagnose methods and databases for inv sync"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled and editable, the only constant with this id.
     */
    public static final FeatureToggle INVENTORY_SYNC_COLLECTION_CONSISTENCY_FIXES
            = FeatureToggle.Builder.of()
            .guid("e7ecf0c0-b1a7-37f7-91c5-c333d8951c68")
            .id(FeatureToggleId.of("inventory-sync-collection-consistency-fixes"))
            .name(new FeatureToggleName("Inventory synchronization collection consistency fixes"))
            .description(new FeatureToggleDescription(
                    "Enables fixes preventing collection corruption or unintended modification when mapping managed entities during inventory synchronization"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id, so toggle() returns it for that id.
     */
    public static final FeatureToggle JOOQ_SELECT_FLUSH_ENTITY_MANAGER
            = FeatureToggle.Builder.of()
            .guid("c90ee4b6-0f19-3eb3-af74-88066b0ae3bf")
            .id(FeatureToggleId.of("jooq-select-flush-entity-manager"))
            .name(new FeatureToggleName("Flush EntityManager before jOOQ SELECTs"))
            .description(new FeatureToggleDescription(
                    "Flush EntityManager before jOOQ SELECTs to include pending JPA changes"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled; no API twin, so toggle() yields null for its id.
     */
    private static final FeatureToggle UI_KUBERNETES_TOKEN_AUTHENTICATION
            = FeatureToggle.Builder.of()
            .guid("f5183afd-e4c8-3a5d-bb46-677788229693")
            .id(FeatureToggleId.of("kubernetes-token-authentication"))
            .name(new FeatureToggleName("Kubernetes token authentication - v8.0.0"))
            .description(new FeatureToggleDescription("Removes unsupported Kubernetes basic authentication from UI"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, exposed only by toggles().
     */
    private static final FeatureToggle UI_KVM_VIRTUAL_PROVIDER_DEPRECATED
            = FeatureToggle.Builder.of()
            .guid("59df98d3-9598-3812-a87f-af769785e0a5")
            .id(FeatureToggleId.of("kvm-virtual-provider-deprecated"))
            .name(new FeatureToggleName("KVM Virtual Provider deprecated"))
            .description(new FeatureToggleDescription("Disables creation of KVM and show information in settings about deprecation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle LICENSE_PARAMETER_LOGGING
            = FeatureToggle.Builder.of()
            .guid("fba50058-893a-31e7-9785-cc792c4fdd03")
            .id(FeatureToggleId.of("license-parameter-logging"))
            .name(new FeatureToggleName("Logging license parameters"))
            .description(new FeatureToggleDescription("Specifies if server should log license parameter values on startup"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled. Its name and description are identical, and no other constant shares the
     * id.
     */
    public static final FeatureToggle LICENSE_HA_SETUP
            = FeatureToggle.Builder.of()
            .guid("0d40b840-ad1f-3cbf-aeef-9cc395302120")
            .id(FeatureToggleId.of("license-ha-setup"))
            .name(new FeatureToggleName("Enable db-backed licenses"))
            .description(new FeatureToggleDescription("Enable db-backed licenses"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API-only entry built with notUiEditable(). It is the single API constant with that setting
     * and no UI twin.
     */
    public static final FeatureToggle LICENSE_TWO
            = FeatureToggle.Builder.of()
            .guid("b16656e7-361e-337f-8060-1850237c8ae8")
            .id(FeatureToggleId.of("license-two"))
            .name(new FeatureToggleName("Added license v2"))
            .description(new FeatureToggleDescription("Added license v2"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).notUiEditable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair, disabled; the API twin follows with the same id, and toggle() returns
     * that twin.
     */
    private static final FeatureToggle UI_LOCKEM_INTEGRATION
            = FeatureToggle.Builder.of()
            .guid("052b132e-a421-3247-841d-f0b3f7956056")
            .id(FeatureToggleId.of("lockem-integration"))
            .name(new FeatureToggleName("LockEM integration"))
            .description(new FeatureToggleDescription("Opt-in backup security scanning through LockEM"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above, disabled, and the entry toggle() yields for this id.
     */
    public static final FeatureToggle LOCKEM_INTEGRATION
            = FeatureToggle.Builder.of()
            .guid("b685e6d0-a963-3809-8ca5-0364abfa9ab0")
            .id(FeatureToggleId.of("lockem-integration"))
            .name(new FeatureToggleName("LockEM integration"))
            .description(new FeatureToggleDescription("Opt-in backup security scanning through LockEM"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle LOG_MANAGEMENT
            = FeatureToggle.Builder.of()
            .guid("3a9e5bc0-4563-38fb-a83b-dc658e367a01")
            .id(FeatureToggleId.of("log-management"))
            .name(new FeatureToggleName("Log Management"))
            .description(new FeatureToggleDescription("Log Management implementation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled. Its id is distinct from the scheduled-downloader pair that
     * follows, so they are separate keys.
     */
    private static final FeatureToggle UI_MOUNTED_FILESYSTEMS_NEW_DOWNLOAD_METHOD
            = FeatureToggle.Builder.of()
            .guid("154460e9-9927-31c7-bccb-b6f4595a4a36")
            .id(FeatureToggleId.of("mounted-filesystems-new-download-method"))
            .name(new FeatureToggleName("New download for big mounted files"))
            .description(new FeatureToggleDescription("Specifies to use legacy/new method for downloading files from api"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * UI half of a pair, disabled; the following API constant shares the id, and only that one
     * passes the API filter in toggle().
     */
    private static final FeatureToggle UI_MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER
            = FeatureToggle.Builder.of()
            .guid("ef31719f-9332-38a3-a4f2-ddb745f602ae")
            .id(FeatureToggleId.of("mounted-filesystems-scheduled-downloader"))
            .name(new FeatureToggleName("Mounted filesystem scheduled downloader"))
            .description(new FeatureToggleDescription(
                    "Background scheduler that manages and downloads files from a mounted filesystem with scheduled starts"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and what toggle() returns for this id.
     */
    public static final FeatureToggle MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER
            = FeatureToggle.Builder.of()
            .guid("2ede4457-34b1-3fcc-a261-93936d9d85d9")
            .id(FeatureToggleId.of("mounted-filesystems-scheduled-downloader"))
            .name(new FeatureToggleName("Mounted filesystem scheduled downloader"))
            .description(new FeatureToggleDescription(
                    "Background scheduler that manages and downloads files from a mounted filesystem with scheduled starts"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API half of a pair, enabled; the UI twin follows under the same id.
     */
    public static final FeatureToggle NATIVE_REMOTE_WINDOWS_OPERATIONS
            = FeatureToggle.Builder.of()
            .guid("cbe9756a-46dc-39a0-accb-932f1871d099")
            .id(FeatureToggleId.of("native-remote-windows-operations"))
            .name(new FeatureToggleName("Native remote Windows operations"))
            .description(new FeatureToggleDescription(
                    "Use the native SBR tool and centrally managed WinRM settings for remote Windows operations"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above; filtered out of toggle(), present in toggles().
     */
    private static final FeatureToggle UI_NATIVE_REMOTE_WINDOWS_OPERATIONS
            = FeatureToggle.Builder.of()
            .guid("e1dc0098-6d2a-3633-9b1b-c4e5729ca6fb")
            .id(FeatureToggleId.of("native-remote-windows-operations"))
            .name(new FeatureToggleName("Native remote Windows operations"))
            .description(new FeatureToggleDescription(
                    "Use the native SBR tool and centrally managed WinRM settings for remote Windows operations"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled. Its description wording differs slightly from the shared data-access
     * text used by the other library constants.
     */
    public static final FeatureToggle NETWORK_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("74b2b21e-848a-3e34-958b-9a6401148350")
            .id(FeatureToggleId.of("network-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Network DAOs"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the network module and the database"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry and one of the few UI entries disabled by default; toggle() yields
     * null for its id.
     */
    private static final FeatureToggle UI_NEW_COMPACT_DESIGN
            = FeatureToggle.Builder.of()
            .guid("de9dff6a-47a3-354f-98ce-f63a8879df36")
            .id(FeatureToggleId.of("new-compact-design"))
            .name(new FeatureToggleName("New compact design"))
            .description(new FeatureToggleDescription(
                    "Changes UI design. Makes inputs and fonts smaller, same with margins, spaces between elements etc."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_NEW_MOUNTED_BACKUP_DESIGN
            = FeatureToggle.Builder.of()
            .guid("00a0d2c5-57e9-37b4-9ef6-c5af3352e840")
            .id(FeatureToggleId.of("new-mounted-backup-design"))
            .name(new FeatureToggleName("New mounted backup design"))
            .description(new FeatureToggleDescription("Enable new mounted backup design"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; as with every UI-only id, toggle() returns null and
     * toggles() includes it.
     */
    private static final FeatureToggle UI_UI_NEW_ZFS_BACKUP_DESTINATION
            = FeatureToggle.Builder.of()
            .guid("cfc1a9a8-9923-3e23-a0eb-019fe43ff8b4")
            .id(FeatureToggleId.of("ui-new-zfs-backup-destination"))
            .name(new FeatureToggleName("New Zfs Backup Destination"))
            .description(new FeatureToggleDescription("Create New Zfs Backup Destination Feature Toggle"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id. Its display name string ends with a space, kept
     * exactly as written.
     */
    public static final FeatureToggle NON_PRESENT_NIC_REMOVER
            = FeatureToggle.Builder.of()
            .guid("83db451e-b989-3d35-a0d9-74e1bdc221ad")
            .id(FeatureToggleId.of("non-present-nic-remover"))
            .name(new FeatureToggleName("Inventory Synchronization - remove non-present NIC "))
            .description(new FeatureToggleDescription(
                    "Delete non-present NICs from the database when not associated with a backup or a virtual machine."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled, reachable only via toggles().
     */
    private static final FeatureToggle UI_NUTANIX_V_FOUR
            = FeatureToggle.Builder.of()
            .guid("a9234ff5-c91b-37e1-aa21-b10d1c1f7458")
            .id(FeatureToggleId.of("nutanix-v-four"))
            .name(new FeatureToggleName("Nutanix v4 support"))
            .description(new FeatureToggleDescription("This feature enables support for Nutanix v4"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle OPENSTACK_ADDITIONAL_METADATA
            = FeatureToggle.Builder.of()
            .guid("e72bb233-95e4-38bb-b0c2-0810387bbe01")
            .id(FeatureToggleId.of("openstack-additional-metadata"))
            .name(new FeatureToggleName("OpenStack additional metadata handling"))
            .description(new FeatureToggleDescription(
                    "When enabled, additional OpenStack metadata is collected during backup and used during restore."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API half of a pair, enabled; the UI twin follows with the same id, name and description but
     * a different guid.
     */
    public static final FeatureToggle OPENSTACK_AUTH_DOMAIN_AUTOSCAN
            = FeatureToggle.Builder.of()
            .guid("2e6283b8-be4e-309f-a138-6abcfe09897f")
            .id(FeatureToggleId.of("openstack-auth-domain-autoscan"))
            .name(new FeatureToggleName("[SVP-22577] disable requirement for system-admin in OpenStack"))
            .description(new FeatureToggleDescription(
                    "Support for domain scope inv sync, export and import. Keystone token creation optimization."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above. It sits in the same set but is dropped by the component filter in
     * toggle().
     */
    private static final FeatureToggle UI_OPENSTACK_AUTH_DOMAIN_AUTOSCAN
            = FeatureToggle.Builder.of()
            .guid("5be56c68-9bf0-348a-bc29-85af0ce7d67e")
            .id(FeatureToggleId.of("openstack-auth-domain-autoscan"))
            .name(new FeatureToggleName("[SVP-22577] disable requirement for system-admin in OpenStack"))
            .description(new FeatureToggleDescription(
                    "Support for domain scope inv sync, export and import. Keystone token creation optimization."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK
            = FeatureToggle.Builder.of()
            .guid("8037f019-8e2d-3e6c-91c4-ada6be7c6280")
            .id(FeatureToggleId.of("openstack-flavor-syncing-and-matching-rework"))
            .name(new FeatureToggleName("OpenStack Flavor Syncing and Matching Rework"))
            .description(new FeatureToggleDescription(
                    "Enables new flavor syncing and best-matching flavor selection based on VM size metadata during OpenStack restore and cross-restore operations."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, the only constant with this id.
     */
    public static final FeatureToggle OPENSTACK_MULTIPLE_DOMAIN_SUPPORT
            = FeatureToggle.Builder.of()
            .guid("2cba96f2-8b28-39d9-94fd-29727bc4a7fa")
            .id(FeatureToggleId.of("openstack-multiple-domain-support"))
            .name(new FeatureToggleName("OpenStack multiple domain support router api"))
            .description(new FeatureToggleDescription("Support of multiple domains in OpenStack"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled. There is no API constant under this id, so toggle() returns
     * null for it.
     */
    private static final FeatureToggle UI_OPENSTACK_PURE_INTEGRATION
            = FeatureToggle.Builder.of()
            .guid("be5ce900-2f0a-3189-946c-44a650ac15c0")
            .id(FeatureToggleId.of("openstack-pure-integration"))
            .name(new FeatureToggleName("[SVP-23129] OpenStack Pure integration and many more"))
            .description(new FeatureToggleDescription(
                    "OpenStack Pure integration, add Ceph and Pure mixed VM native support in GI strategy"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle OPENSTACK_RESTORE_DIAGNOSE
            = FeatureToggle.Builder.of()
            .guid("a8a92c96-7567-3e96-bc10-7ab35b0daf6d")
            .id(FeatureToggleId.of("openstack-restore-diagnose"))
            .name(new FeatureToggleName("Openstack restore diagnose"))
            .description(new FeatureToggleDescription(
                    "Enables diagnose with more logs in selected areas in openstack restore"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API half of a pair, disabled; its UI twin follows with the same id.
     */
    public static final FeatureToggle OPENSTACK_RESTORE_IN_POWERED_OFF_STATE
            = FeatureToggle.Builder.of()
            .guid("45beb5c0-8c3d-3b9d-8bf1-e56e1550f859")
            .id(FeatureToggleId.of("openstack-restore-in-powered-off-state"))
            .name(new FeatureToggleName("[SVP-23165] OpenStack restore in powered-off-State"))
            .description(new FeatureToggleDescription(
                    "Allows restoring an OpenStack virtual machine without powering it on after restore."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above, disabled like its twin; only toggles() exposes it.
     */
    private static final FeatureToggle UI_OPENSTACK_RESTORE_IN_POWERED_OFF_STATE
            = FeatureToggle.Builder.of()
            .guid("57f9de39-6442-3376-9753-c7c337b2f339")
            .id(FeatureToggleId.of("openstack-restore-in-powered-off-state"))
            .name(new FeatureToggleName("[SVP-23165] OpenStack restore in powered-off-State"))
            .description(new FeatureToggleDescription(
                    "Allows restoring an OpenStack virtual machine without powering it on after restore."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * UI half of a pair, disabled; the API twin below is what toggle() returns for this id.
     */
    private static final FeatureToggle UI_OPENSTACK_SUBNET_RESTORE
            = FeatureToggle.Builder.of()
            .guid("b175e70d-f9dc-3aca-a802-b0cced999200")
            .id(FeatureToggleId.of("openstack-subnet-restore"))
            .name(new FeatureToggleName("[SVP-23669] Support for Neutron subnets synchronization and restoration"))
            .description(new FeatureToggleDescription(
                    "Enabled synchronization of Neutron subnets in Default and Scoped inv sync, their selection in restore modal and restoration"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above, disabled; the two objects share one map key.
     */
    public static final FeatureToggle OPENSTACK_SUBNET_RESTORE
            = FeatureToggle.Builder.of()
            .guid("ae1438cc-2a07-3dee-abff-f5d4544b6c7f")
            .id(FeatureToggleId.of("openstack-subnet-restore"))
            .name(new FeatureToggleName("[SVP-23669] Support for Neutron subnets synchronization and restoration"))
            .description(new FeatureToggleDescription(
                    "Enabled synchronization of Neutron subnets in Default and Scoped inv sync, their selection in restore modal and restoration"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair, enabled; the next constant shares its id and is the one toggle() returns.
     */
    private static final FeatureToggle UI_OS_AGENT_NUTANIX_FILES
            = FeatureToggle.Builder.of()
            .guid("ed62aa6b-1da0-3198-8ca1-a0977062e99e")
            .id(FeatureToggleId.of("os-agent-nutanix-files"))
            .name(new FeatureToggleName("Backup / Restore Nutanix Files using OS Agent"))
            .description(new FeatureToggleDescription("Backup / Restore Nutanix Files using OS Agent"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above, enabled, stored alongside its UI twin.
     */
    public static final FeatureToggle OS_AGENT_NUTANIX_FILES
            = FeatureToggle.Builder.of()
            .guid("762adc39-6aeb-390d-b198-835221860575")
            .id(FeatureToggleId.of("os-agent-nutanix-files"))
            .name(new FeatureToggleName("Backup / Restore Nutanix Files using OS Agent"))
            .description(new FeatureToggleDescription("Backup / Restore Nutanix Files using OS Agent"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair, enabled, filtered out of toggle() by its component type.
     */
    private static final FeatureToggle UI_OS_AGENT_SECONDARY_BACKUP_DESTINATION
            = FeatureToggle.Builder.of()
            .guid("18d3163f-f038-324c-bf16-769506491727")
            .id(FeatureToggleId.of("os-agent-secondary-backup-destination"))
            .name(new FeatureToggleName("OS Agent - Secondary backup destination"))
            .description(new FeatureToggleDescription("Enables secondary backup destination for os-agent"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and the result of toggle() for this id.
     */
    public static final FeatureToggle OS_AGENT_SECONDARY_BACKUP_DESTINATION
            = FeatureToggle.Builder.of()
            .guid("205f9659-b629-35e0-8a60-062e45c73688")
            .id(FeatureToggleId.of("os-agent-secondary-backup-destination"))
            .name(new FeatureToggleName("OS Agent - Secondary backup destination"))
            .description(new FeatureToggleDescription("Enables secondary backup destination for os-agent"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id; shares the common data-access description text.
     */
    public static final FeatureToggle OSA_CLOUD_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("81a35c44-ae25-374f-9863-41aef308a618")
            .id(FeatureToggleId.of("osa-cloud-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for M365 and OSA DAOs"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() yields null for its id.
     */
    private static final FeatureToggle UI_OSA_PERFORMANCE_IMPROVED_PROTECTED_DATA
            = FeatureToggle.Builder.of()
            .guid("df6b8ed4-c0a9-30cf-9a6b-6d9ca41aed6d")
            .id(FeatureToggleId.of("osa-performance-improved-protected-data"))
            .name(new FeatureToggleName("OSA - performance improved protected data"))
            .description(new FeatureToggleDescription(
                    "Enable to use new API endpoint for fetch protected objects and new protected data modal"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle PERIODIC_BACKUP_STATUS_SYNC
            = FeatureToggle.Builder.of()
            .guid("f65486ee-46b6-350a-942d-c59fa87f87c8")
            .id(FeatureToggleId.of("periodic-backup-status-sync"))
            .name(new FeatureToggleName("Periodic backup status sync"))
            .description(new FeatureToggleDescription("Periodically syncing backup statuses"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled and editable, the only constant with this id.
     */
    public static final FeatureToggle PESSIMISTIC_WRITE_ROOT_FETCH_GRAPH
            = FeatureToggle.Builder.of()
            .guid("5cc43bed-cf51-399a-8f9e-982a157f4a7c")
            .id(FeatureToggleId.of("pessimistic-write-root-fetch-graph"))
            .name(new FeatureToggleName("Root fetch graph for pessimistic write locks"))
            .description(new FeatureToggleDescription(
                    "Uses a root fetch graph when loading an entity with a pessimistic write lock; when disabled, uses the previous entity fetch plan"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_PLATFORM_NINE
            = FeatureToggle.Builder.of()
            .guid("43b2e4a0-ad4f-3225-a550-472bac4cd0b9")
            .id(FeatureToggleId.of("platform-nine"))
            .name(new FeatureToggleName("Platform9 PCD"))
            .description(new FeatureToggleDescription("Enables the possibility of adding a Platform9 PCD provider"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of a pair, disabled; the UI twin follows with the same id.
     */
    public static final FeatureToggle PROJECT_API_UPDATE
            = FeatureToggle.Builder.of()
            .guid("2b78d065-0c1d-3a58-930b-a296d4cb01fb")
            .id(FeatureToggleId.of("project-api-update"))
            .name(new FeatureToggleName("Project Update from API"))
            .description(new FeatureToggleDescription("Implementation of the new update from on POST /projects/guid"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above, disabled; present in toggles() only.
     */
    private static final FeatureToggle UI_PROJECT_API_UPDATE
            = FeatureToggle.Builder.of()
            .guid("a202719f-5b10-3439-a027-b52e988a77a6")
            .id(FeatureToggleId.of("project-api-update"))
            .name(new FeatureToggleName("Project Update from API"))
            .description(new FeatureToggleDescription("Implementation of the new update from on POST /projects/guid"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() returns null for its id.
     */
    private static final FeatureToggle UI_PROXMOX_RESTORE_MODAL_NEW_FLOW
            = FeatureToggle.Builder.of()
            .guid("211ca5c6-faf2-368c-8517-4e49bd54f7e5")
            .id(FeatureToggleId.of("proxmox-restore-modal-new-flow"))
            .name(new FeatureToggleName("Proxmox restore modal new flow"))
            .description(new FeatureToggleDescription("Changes Restore Modal of Proxmox from legacy to the new one."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * UI half of a pair, enabled; the following API constant shares its id and is what toggle()
     * returns.
     */
    private static final FeatureToggle UI_RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES
            = FeatureToggle.Builder.of()
            .guid("0769b742-9f08-38f6-87a1-96f42490835d")
            .id(FeatureToggleId.of("recovery-plan-original-name-affixes"))
            .name(new FeatureToggleName("Recovery plan original VM name prefix and suffix"))
            .description(new FeatureToggleDescription(
                    "Allow a prefix and suffix to be added when a recovery plan restores a VM using its original name"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above, enabled.
     */
    public static final FeatureToggle RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES
            = FeatureToggle.Builder.of()
            .guid("766d70bf-05ec-3e7d-b540-ee1bc8f4bf4a")
            .id(FeatureToggleId.of("recovery-plan-original-name-affixes"))
            .name(new FeatureToggleName("Recovery plan original VM name prefix and suffix"))
            .description(new FeatureToggleDescription(
                    "Allow a prefix and suffix to be added when a recovery plan restores a VM using its original name"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled, exposed only through toggles().
     */
    private static final FeatureToggle UI_REMOVE_SUPPORT_FOR_VSTOR
            = FeatureToggle.Builder.of()
            .guid("683a5b41-12f6-3f98-b198-516e32c5e8a1")
            .id(FeatureToggleId.of("remove-support-for-vstor"))
            .name(new FeatureToggleName("Remove support for VSTOR"))
            .description(new FeatureToggleDescription("Removes support for VSTOR"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle NEW_TASK_ASSIGNMENT
            = FeatureToggle.Builder.of()
            .guid("14dbcd2f-ef10-3182-92fd-2c979d258ff3")
            .id(FeatureToggleId.of("new-task-assignment"))
            .name(new FeatureToggleName("New Task to Node Assignment flow"))
            .description(new FeatureToggleDescription("[WIP] Introduces a new flow to assign tasks to nodes"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle RESTORE_NODE_CONFIG_ASSIGNMENT
            = FeatureToggle.Builder.of()
            .guid("0ef64c33-a38b-3efa-8b47-c53a19eaf8c4")
            .id(FeatureToggleId.of("restore-node-config-assignment"))
            .name(new FeatureToggleName("Restore: target Node Config assignment"))
            .description(new FeatureToggleDescription("Allows for the flow to use the node config from the target."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of a pair, enabled; the API twin follows under the same key.
     */
    private static final FeatureToggle UI_BACKUP_RETENTION_LIFECYCLE
            = FeatureToggle.Builder.of()
            .guid("8debf277-6b49-3cb9-bc16-e77d088ba37b")
            .id(FeatureToggleId.of("backup-retention-lifecycle"))
            .name(new FeatureToggleName("Backup retention lifecycle"))
            .description(new FeatureToggleDescription(
                    "Adds primary backup destination retention lifecycle information to backup list responses"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of the pair above and the result of toggle() for this id.
     */
    public static final FeatureToggle BACKUP_RETENTION_LIFECYCLE
            = FeatureToggle.Builder.of()
            .guid("5f63374e-04e4-3165-8699-c8d5ef566e2a")
            .id(FeatureToggleId.of("backup-retention-lifecycle"))
            .name(new FeatureToggleName("Backup retention lifecycle"))
            .description(new FeatureToggleDescription(
                    "Adds primary backup destination retention lifecycle information to backup list responses"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle RETENTION_BACKUP_LOCATION_LOCK
            = FeatureToggle.Builder.of()
            .guid("fccadc17-23f9-3d5b-8c27-22415b35270b")
            .id(FeatureToggleId.of("retention-backup-location-lock"))
            .name(new FeatureToggleName("Retention backup location lock"))
            .description(new FeatureToggleDescription(
                    "Locks and updates retention only for the backup destination selected by the retention request"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle RETENTION_ENGINE_EXTRACTION
            = FeatureToggle.Builder.of()
            .guid("bc09f8c9-583f-3d16-ae95-6d664f0b11b9")
            .id(FeatureToggleId.of("retention-engine-extraction"))
            .name(new FeatureToggleName("Retention Engine Extraction"))
            .description(new FeatureToggleDescription("Extracted the retention decision engine to the new flow"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled and editable, the only constant with this id.
     */
    public static final FeatureToggle SCHEDULE_EXECUTOR_SHORT_TRANSACTIONS
            = FeatureToggle.Builder.of()
            .guid("d0f9ac6a-bd03-3b66-b8a5-01b8cc250460")
            .id(FeatureToggleId.of("schedule-executor-short-transactions"))
            .name(new FeatureToggleName("Schedule executor short transactions"))
            .description(new FeatureToggleDescription(
                    "Executes schedule claims and task creation without a transaction spanning all schedules and batches"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, unlike most constants sharing the data-access description, which start
     * disabled.
     */
    public static final FeatureToggle SCHEDULE_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("ed6ea84f-1a71-3e90-bae6-16dc5cf4115b")
            .id(FeatureToggleId.of("schedule-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Schedule Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled. Its id differs from the next constant's only in its last word, and both
     * are separate keys that start enabled.
     */
    public static final FeatureToggle SCHEDULED_BACKUP_BATCH_CREATION
            = FeatureToggle.Builder.of()
            .guid("c634b268-21e5-3cf0-8b73-b20d9c5ba5bd")
            .id(FeatureToggleId.of("scheduled-backup-batch-creation"))
            .name(new FeatureToggleName("Scheduled Backup Batch Creation"))
            .description(new FeatureToggleDescription("Uses a new algorithm to generate scheduled backup tasks"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled; a lookup with the batch-creation id above would not find this one.
     */
    public static final FeatureToggle SCHEDULED_BACKUP_LINEAR_CREATION
            = FeatureToggle.Builder.of()
            .guid("38d2d0a8-16f4-3081-a5f4-a1a863c7949c")
            .id(FeatureToggleId.of("scheduled-backup-linear-creation"))
            .name(new FeatureToggleName("Scheduled Backup Linear Creation"))
            .description(new FeatureToggleDescription(
                    "Creates scheduled backup aggregates by assigned entity rules and persists new records in batches"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API half of a pair, enabled; the UI twin follows with the same id.
     */
    public static final FeatureToggle SECURITY_GROUP_RESTORE
            = FeatureToggle.Builder.of()
            .guid("236806d2-a64b-35bf-a8ac-d4f22238f167")
            .id(FeatureToggleId.of("security-group-restore"))
            .name(new FeatureToggleName("security group restore"))
            .description(new FeatureToggleDescription("This feature enables new security group restore"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above, filtered out by toggle() and returned only within toggles().
     */
    private static final FeatureToggle UI_SECURITY_GROUP_RESTORE
            = FeatureToggle.Builder.of()
            .guid("567a2e66-45be-315b-91db-d6b93b916fad")
            .id(FeatureToggleId.of("security-group-restore"))
            .name(new FeatureToggleName("security group restore"))
            .description(new FeatureToggleDescription("This feature enables new security group restore"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle SINGLE_NODE_PER_MICROSOFT_ORGANIZATION
            = FeatureToggle.Builder.of()
            .guid("ae007a12-b583-34c6-92b7-17e97b7a8b38")
            .id(FeatureToggleId.of("single-node-per-microsoft-organization"))
            .name(new FeatureToggleName("Single node per M365 organization"))
            .description(new FeatureToggleDescription(
                    "This feature enable validation for assign only one node to node configuration when this configuration is using in M365 organization"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled; shares the common data-access description text.
     */
    public static final FeatureToggle STORAGE_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("286d8f85-0d38-369e-be81-d84cf67ed7d2")
            .id(FeatureToggleId.of("storage-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Storage DAOs"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle NODE_SUFFICIENT_SPACE_SKIP_VALIDATION
            = FeatureToggle.Builder.of()
            .guid("d47e0ba3-95e0-3149-a209-f0af8908d18b")
            .id(FeatureToggleId.of("node-sufficient-space-skip-validation"))
            .name(new FeatureToggleName("Skip node sufficient space validation during export task assignment"))
            .description(new FeatureToggleDescription("Enabled to skip node sufficient space validation during export task assignment"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle SYNTHETIC_BASE_FOR_INCREMENTAL
            = FeatureToggle.Builder.of()
            .guid("1c0daf5f-ddba-346b-a619-f738646e3663")
            .id(FeatureToggleId.of("synthetic-base-for-incremental"))
            .name(new FeatureToggleName("Synthetic base for incremental backup"))
            .description(new FeatureToggleDescription(
                    "Allow VM incremental backups to use an available synthetic primary base after the original full backup was removed"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled. Its id is distinct from the tape-dao-library id below, which starts
     * disabled.
     */
    public static final FeatureToggle TAPE_CHUNK_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("b6395170-66da-3ad0-b6fd-bbd758d70de5")
            .id(FeatureToggleId.of("tape-chunk-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Tape Chunk Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle TAPE_DAO_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("487a104e-bf1c-3524-8e42-fa446ba049c9")
            .id(FeatureToggleId.of("tape-dao-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Tape DAOs"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle TASK_DELETION_FROM_CONSOLE
            = FeatureToggle.Builder.of()
            .guid("1ef86540-1f9a-362d-900a-cf6da1608224")
            .id(FeatureToggleId.of("task-deletion-from-console"))
            .name(new FeatureToggleName("Task Console Clean Flow"))
            .description(new FeatureToggleDescription("New flow for clearing task console"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle TASK_LISTENER_DIAGNOSE
            = FeatureToggle.Builder.of()
            .guid("299ecb98-cc72-33f4-9eb9-0b73d594f3ec")
            .id(FeatureToggleId.of("task-listener-diagnose"))
            .name(new FeatureToggleName("Task listener diagnose"))
            .description(new FeatureToggleDescription("Enables diagnose with more logs in selected areas in task listeners"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled; shares the common data-access description text.
     */
    public static final FeatureToggle TASK_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("4d7013f2-eab0-3907-a957-d2da9ed97e6d")
            .id(FeatureToggleId.of("task-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Task Read Repository"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() returns null for its id.
     */
    private static final FeatureToggle UI_UI_BACKUP_RETENTION_IMPROVEMENT
            = FeatureToggle.Builder.of()
            .guid("fc8d9dd2-6007-3d34-b903-57141ec5b2d9")
            .id(FeatureToggleId.of("ui-backup-retention-improvement"))
            .name(new FeatureToggleName("Backup retention change UI improvement"))
            .description(new FeatureToggleDescription("New modal for changing retention of a single or many backups."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API half of a pair, disabled; the UI twin follows with the same id.
     */
    public static final FeatureToggle FAKE_HVM
            = FeatureToggle.Builder.of()
            .guid("dd8a8eb4-6888-3447-9967-b5c3747b269e")
            .id(FeatureToggleId.of("fake-hvm"))
            .name(new FeatureToggleName("Enable Fake HVM"))
            .description(new FeatureToggleDescription("Enables the fake HVM in UI"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above, disabled; present only in toggles().
     */
    private static final FeatureToggle UI_FAKE_HVM
            = FeatureToggle.Builder.of()
            .guid("75a3e8b2-957e-3155-8e2f-9881a5fd1fbc")
            .id(FeatureToggleId.of("fake-hvm"))
            .name(new FeatureToggleName("Enable Fake HVM"))
            .description(new FeatureToggleDescription("Enables the fake HVM in UI"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_UI_FILTERS_BUTTON
            = FeatureToggle.Builder.of()
            .guid("d343e3f6-cdfb-3151-aca7-4009373f06cf")
            .id(FeatureToggleId.of("ui-filters-button"))
            .name(new FeatureToggleName("New UI filters button"))
            .description(new FeatureToggleDescription(
                    "Changes table filters on UI into a single button that opens dropdown with inputs."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() yields null for this id.
     */
    private static final FeatureToggle UI_UI_HOSTNAME_IN_LOGS_ZIP
            = FeatureToggle.Builder.of()
            .guid("dc03bb57-3d24-3aad-934a-1f4dff07090a")
            .id(FeatureToggleId.of("ui-hostname-in-logs-zip"))
            .name(new FeatureToggleName("UI Hostname in Logs Zip"))
            .description(new FeatureToggleDescription("Include hostname information in the logs zip file"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Public and built with ComponentType.API despite the field name, so this is the entry
     * toggle() returns for its id. The UI twin follows under the same key.
     */
    public static final FeatureToggle UI_LICENSE_USAGE
            = FeatureToggle.Builder.of()
            .guid("fe393b5e-a674-3a92-8155-df41ab31a96b")
            .id(FeatureToggleId.of("ui-license-usage"))
            .name(new FeatureToggleName("Enable column with license usage"))
            .description(new FeatureToggleDescription("Enable column with license usage"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * UI half of the pair above and private like the other UI constants; only toggles() exposes
     * it.
     */
    private static final FeatureToggle UI_UI_LICENSE_USAGE
            = FeatureToggle.Builder.of()
            .guid("65ff2ff8-b17d-3e7d-977d-1b3912e1ac63")
            .id(FeatureToggleId.of("ui-license-usage"))
            .name(new FeatureToggleName("Enable column with license usage"))
            .description(new FeatureToggleDescription("Enable column with license usage"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, disabled by default; toggle() returns null for its id.
     */
    private static final FeatureToggle UI_UI_LOADER_AUTO_HIDE_DISABLED
            = FeatureToggle.Builder.of()
            .guid("fde93f9d-2c33-375f-a5db-40d9c967598d")
            .id(FeatureToggleId.of("ui-loader-auto-hide-disabled"))
            .name(new FeatureToggleName("UI Loader auto hide disabled"))
            .description(new FeatureToggleDescription("Disables auto hide for loader after 10s"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_UI_NETBACKUP_V_TWO
            = FeatureToggle.Builder.of()
            .guid("b04c562a-c121-3b5e-991a-fce7b1ad8cc8")
            .id(FeatureToggleId.of("ui-netbackup-v-two"))
            .name(new FeatureToggleName("CST NetBackup"))
            .description(new FeatureToggleDescription("New Backup Destination - CST NetBackup"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled. Its id differs from the first constant's id, so the two are
     * unrelated map keys.
     */
    private static final FeatureToggle UI_NEW_ALL_LOGS_DOWNLOAD
            = FeatureToggle.Builder.of()
            .guid("339ba7f5-20b6-3d61-9b1a-cbbd92be9094")
            .id(FeatureToggleId.of("new-all-logs-download"))
            .name(new FeatureToggleName("New all logs download mechanism"))
            .description(new FeatureToggleDescription("Enabled new all logs download mechanism, which prepares files in the background."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, exposed only through toggles().
     */
    private static final FeatureToggle UI_UI_NEW_CONSOLE_FILTERS
            = FeatureToggle.Builder.of()
            .guid("b00270be-634d-3482-a465-eb452ced72d1")
            .id(FeatureToggleId.of("ui-new-console-filters"))
            .name(new FeatureToggleName("New Workflow/Task Console filters"))
            .description(new FeatureToggleDescription("Changes console filters to the new filters button."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, disabled; toggle() yields null for its id.
     */
    private static final FeatureToggle UI_UI_NEW_VERGE_NAS_SETTINGS
            = FeatureToggle.Builder.of()
            .guid("3bd03ffb-1107-3d32-842e-8bb75f8f8d52")
            .id(FeatureToggleId.of("ui-new-verge-nas-settings"))
            .name(new FeatureToggleName("New NAS settings for Verge"))
            .description(new FeatureToggleDescription("Enables option to create new NAS every task in Verge settings."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API constant under the same id.
     */
    private static final FeatureToggle UI_UI_OPENSTACK_SSH_TRANSFER_DEPRECATED
            = FeatureToggle.Builder.of()
            .guid("fd513223-61d2-3091-bea1-01e0cc2af4e9")
            .id(FeatureToggleId.of("ui-openstack-ssh-transfer-deprecated"))
            .name(new FeatureToggleName("OpenStack SSH Transfer deprecated"))
            .description(new FeatureToggleDescription("Removes SSH Transfer strategy from OpenStack."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; only toggles() returns it.
     */
    private static final FeatureToggle UI_UI_OS_AGENT_PERFORMANCE_IMPROVEMENTS
            = FeatureToggle.Builder.of()
            .guid("0ffe24b5-8c30-3a5d-aa0e-dd04451877c3")
            .id(FeatureToggleId.of("ui-os-agent-performance-improvements"))
            .name(new FeatureToggleName("OS Agent Protected Data Performance Improvements"))
            .description(new FeatureToggleDescription("Sets UI to use new OS Agent Protected Data endpoints."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() returns null for its id.
     */
    private static final FeatureToggle UI_UI_REDUCE_DOCUMENTATION_LINKS
            = FeatureToggle.Builder.of()
            .guid("a92cbb73-3090-3cd0-9b6f-9175bb34b3ea")
            .id(FeatureToggleId.of("ui-reduce-documentation-links"))
            .name(new FeatureToggleName("Reduce docs links"))
            .description(new FeatureToggleDescription("Keep documentation link only in the top navigation bar"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_UI_SHOW_SCHEDULES_SELECTION
            = FeatureToggle.Builder.of()
            .guid("ce0bf51c-d388-35fe-b332-4cced23db3d8")
            .id(FeatureToggleId.of("ui-show-schedules-selection"))
            .name(new FeatureToggleName("UI Show Schedules Selection"))
            .description(new FeatureToggleDescription("Enable or disable the UI for selecting schedules"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; reachable only via toggles().
     */
    private static final FeatureToggle UI_UI_SPARSIFY_BACKUP_POLICIES
            = FeatureToggle.Builder.of()
            .guid("cae7dfa3-78bd-3dea-b608-2a0b1c33cb63")
            .id(FeatureToggleId.of("ui-sparsify-backup-policies"))
            .name(new FeatureToggleName("Sparsify VM backup"))
            .description(new FeatureToggleDescription(
                    "Adds two toggles to backup process tab in VM backup policy for source and destination sparse"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() yields null for this id.
     */
    private static final FeatureToggle UI_UI_STORAGES_SIZE_COLUMN
            = FeatureToggle.Builder.of()
            .guid("88501c59-eab5-391b-8968-e7d178910e90")
            .id(FeatureToggleId.of("ui-storages-size-column"))
            .name(new FeatureToggleName("Storages list size column"))
            .description(new FeatureToggleDescription("Shows 'size' column on Storage instances table."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, the last UI constant in the table.
     */
    private static final FeatureToggle UI_UI_AGGREGATED_TOASTS
            = FeatureToggle.Builder.of()
            .guid("bc974d73-57a6-3ad5-ae0d-0800bb2e9be0")
            .id(FeatureToggleId.of("ui-aggregated-toasts"))
            .name(new FeatureToggleName("UI Toasts aggregated mode"))
            .description(new FeatureToggleDescription(
                    "Toasts aggregated mode to avoid multiple similar toast & reduce max notifications count to 3 at the same time"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, enabled, alone under its id.
     */
    public static final FeatureToggle UPDATE_SNAPSHOT_AFTER_REMOVING_ENTITY_FIX
            = FeatureToggle.Builder.of()
            .guid("003383ed-ae89-3fe5-83a7-abc68af80c2c")
            .id(FeatureToggleId.of("update-snapshot-after-removing-entity-fix"))
            .name(new FeatureToggleName("Fix for deleting protected entity with snapshot"))
            .description(new FeatureToggleDescription("Solves problems related to deleting protected entities and snapshots"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle VM_DELETE_NON_PRESENT
            = FeatureToggle.Builder.of()
            .guid("e84809d8-3cd4-33ac-bbfe-77a05d2efd01")
            .id(FeatureToggleId.of("vm-delete-non-present"))
            .name(new FeatureToggleName("VM Delete non present new flow"))
            .description(new FeatureToggleDescription("Improved performance for 'delete non present' flow"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle VIRTUAL_MACHINE_DETAILS_PERFORMANCE_OPTIMIZATION
            = FeatureToggle.Builder.of()
            .guid("63370d47-5d74-39a4-8070-ce4f6f3eabc3")
            .id(FeatureToggleId.of("virtual-machine-details-performance-optimization"))
            .name(new FeatureToggleName("Virtual Machine Details Performance Optimization"))
            .description(new FeatureToggleDescription("Improves virtual machine details endpoint performance."))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. Its name and description are the same text.
     */
    public static final FeatureToggle VIRTUAL_MACHINE_IMPLEMENTATION
            = FeatureToggle.Builder.of()
            .guid("eeb29703-1c79-3148-8682-6e1dc91307f2")
            .id(FeatureToggleId.of("virtual-machine-implementation"))
            .name(new FeatureToggleName("New Virtual Machine implementation"))
            .description(new FeatureToggleDescription("New Virtual Machine implementation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Private UI-only entry, enabled; toggle() returns null for its id.
     */
    private static final FeatureToggle UI_VIRTUAL_MACHINE_MULTIPLE_PROJECT_FILTER
            = FeatureToggle.Builder.of()
            .guid("29a0f71c-05cf-38e6-9990-c8e4e45b9379")
            .id(FeatureToggleId.of("virtual-machine-multiple-project-filter"))
            .name(new FeatureToggleName("Virtual Machine multiple project filter"))
            .description(new FeatureToggleDescription("Enables filtering VM lists by multiple projects selection."))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * Private UI-only entry, enabled, with no API twin.
     */
    private static final FeatureToggle UI_VIRTUOZZO_BACK
            = FeatureToggle.Builder.of()
            .guid("252d77ca-4676-30eb-b885-c3e86c7e7916")
            .id(FeatureToggleId.of("virtuozzo-back"))
            .name(new FeatureToggleName("Virtuozzo back"))
            .description(new FeatureToggleDescription("Brings back Virtuozzo creation"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.UI, null)).build();

    /**
     * API entry, disabled. It pairs by wording with the query-part constant below, but the two
     * have different ids and are looked up separately.
     */
    public static final FeatureToggle WORKFLOW_EXECUTION_COMMAND_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("61028f7f-e557-3f82-a79d-ecf7f4c964be")
            .id(FeatureToggleId.of("workflow-execution-command-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Workflow Execution Repository - Command Part"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module - command part"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled; a distinct key from the command-part constant above.
     */
    public static final FeatureToggle WORKFLOW_EXECUTION_QUERY_REPOSITORY_LIBRARY
            = FeatureToggle.Builder.of()
            .guid("f0ec2b00-9ce3-3cbf-b1d9-6ea564fddd1f")
            .id(FeatureToggleId.of("workflow-execution-query-repository-library"))
            .name(new FeatureToggleName("jOOQ DSL Library for Workflow Execution Repository - Query Part"))
            .description(new FeatureToggleDescription(
                    "Specifies to use jOOQ as default DSL library to communicate between the application and the database in this module - query part"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle WORKFLOW_EXPIRY_FLOW
            = FeatureToggle.Builder.of()
            .guid("aa09058c-2e77-36ed-b6ac-81f84cb34124")
            .id(FeatureToggleId.of("workflow-expiry-flow"))
            .name(new FeatureToggleName("Flow to expire workflows in specific scenarios"))
            .description(new FeatureToggleDescription(
                    "Algorithm expiring workflows (with tasks, backups, restore jobs and archived items) on: server restart and node restart"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled. The schedule its description mentions is not run by this class; only
     * the flag lives here.
     */
    public static final FeatureToggle WORKFLOW_EXECUTION_FINISH_CHECK_SCHEDULER
            = FeatureToggle.Builder.of()
            .guid("f6e9e51e-3566-3b43-a88a-f394cc6d7025")
            .id(FeatureToggleId.of("workflow-execution-finish-check-scheduler"))
            .name(new FeatureToggleName("Workflow Execution Finish Check Scheduler"))
            .description(new FeatureToggleDescription(
                    "Runs scheduler every minute to check for running workflows containing all finished tasks"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry and the only enabled one among the workflow-execution constants around it.
     */
    public static final FeatureToggle WORKFLOW_EXECUTION_DURING_TASK_UPDATE
            = FeatureToggle.Builder.of()
            .guid("da8a49d5-6df3-3e50-a7b1-66d589634f5b")
            .id(FeatureToggleId.of("workflow-execution-during-task-update"))
            .name(new FeatureToggleName("Workflow Execution Update for task state Updates"))
            .description(new FeatureToggleDescription(
                    "New Algorithm to update workflow execution when updating task's state"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, alone under its id.
     */
    public static final FeatureToggle WORKFLOW_EXECUTION_STATE_UPDATE
            = FeatureToggle.Builder.of()
            .guid("e67c0fb3-860e-3650-8c2c-e89f425cbe90")
            .id(FeatureToggleId.of("workflow-execution-state-update"))
            .name(new FeatureToggleName("Workflow Execution State Update"))
            .description(new FeatureToggleDescription(
                    "Flow uses a new Workflow Execution state update algorithm"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, disabled, the only constant with this id.
     */
    public static final FeatureToggle TASK_ASSIGNMENT_WINDOW_END_RESTRICTION_UPDATE
            = FeatureToggle.Builder.of()
            .guid("5de4ce6b-3452-38a9-8d42-c652494392f0")
            .id(FeatureToggleId.of("task-assignment-window-end-restriction-update"))
            .name(new FeatureToggleName("Task Assignment window end restriction update"))
            .description(new FeatureToggleDescription(
                    "Removes the window end restriction during task assignment for the tasks in a running workflow"))
            .defaultAndCurrentValue(FeatureToggleValueCache.DISABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * API entry, enabled; the last constant, and it must stay above the static block that stores
     * it.
     */
    public static final FeatureToggle ZADARA
            = FeatureToggle.Builder.of()
            .guid("d3017b8a-053a-39e6-b7b5-53591f8d3cc1")
            .id(FeatureToggleId.of("zadara"))
            .name(new FeatureToggleName("Zadara EC2 support"))
            .description(new FeatureToggleDescription("This feature enables support for Zadara EC2"))
            .defaultAndCurrentValue(FeatureToggleValueCache.ENABLED).editable()
            .component(Component.of(ComponentType.API, null)).build();

    /**
     * Keys are toggle ids and each key holds a hash set of toggles, which is how an API and a UI
     * toggle share one id. A pair stays as two entries only if FeatureToggle.equals tells the two
     * objects apart. HashMultimap ignores a put whose key and value equal an existing pair, so
     * adding the same constant twice stores it once. Iteration order over keys and values is not
     * defined. The map must stay declared below the constants and above the static block.
     */
    private final static HashMultimap<FeatureToggleId, FeatureToggle> CACHE_MAP = HashMultimap.create();

    static {
        // Runs once during class initialisation, after every constant above exists. Java rejects a
        // simple-name use of a static field declared further down, so a new constant must sit
        // above this block and needs its own put here. A constant that is declared but never put
        // is invisible to both toggle() and toggles().
        CACHE_MAP.put(ALL_LOGS_DOWNLOAD_SHORT_TRANSACTION.id(), ALL_LOGS_DOWNLOAD_SHORT_TRANSACTION);
        CACHE_MAP.put(APP_DAO_LIBRARY.id(), APP_DAO_LIBRARY);
        CACHE_MAP.put(BACKUP_CLEANUP_PERFORMANCE_PROBLEMS.id(), BACKUP_CLEANUP_PERFORMANCE_PROBLEMS);
        CACHE_MAP.put(BACKUP_CLEANUP_TASK_CPU_OPTIMIZATION.id(), BACKUP_CLEANUP_TASK_CPU_OPTIMIZATION);
        CACHE_MAP.put(UI_BACKUP_DESTINATION_SYNC_TASK.id(), UI_BACKUP_DESTINATION_SYNC_TASK);
        CACHE_MAP.put(BACKUP_FAILURE_BULK_UPDATE_OPTIMIZATION.id(), BACKUP_FAILURE_BULK_UPDATE_OPTIMIZATION);
        CACHE_MAP.put(BACKUP_METADATA_CONSISTENCY.id(), BACKUP_METADATA_CONSISTENCY);
        CACHE_MAP.put(PEBS_UPDATE_DURING_BACKUP_POLICY_UPDATE.id(), PEBS_UPDATE_DURING_BACKUP_POLICY_UPDATE);
        // These two puts share one id, so the map's key count does not grow on the second put;
        // only the value set for that key gains a member. The same happens for every UI and API
        // pair below.
        CACHE_MAP.put(UI_BACKUP_REPOSITORY_LIBRARY.id(), UI_BACKUP_REPOSITORY_LIBRARY);
        CACHE_MAP.put(BACKUP_REPOSITORY_LIBRARY.id(), BACKUP_REPOSITORY_LIBRARY);
        CACHE_MAP.put(BACKUP_STATE_IN_QUEUED_STATE.id(), BACKUP_STATE_IN_QUEUED_STATE);
        CACHE_MAP.put(BACKUP_STATUS_SYNC_IMPLEMENTATION.id(), BACKUP_STATUS_SYNC_IMPLEMENTATION);
        CACHE_MAP.put(BACKUP_TRANSFER_RATE_SEMANTIC_FIX.id(), BACKUP_TRANSFER_RATE_SEMANTIC_FIX);
        CACHE_MAP.put(BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY.id(), BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY);
        // Second pair under a shared key: the UI and API report-query toggles land in one set, and
        // toggle() later picks the API one by component type.
        CACHE_MAP.put(UI_ARCHIVED_BACKUP_REPORT_QUERY.id(), UI_ARCHIVED_BACKUP_REPORT_QUERY);
        CACHE_MAP.put(ARCHIVED_BACKUP_REPORT_QUERY.id(), ARCHIVED_BACKUP_REPORT_QUERY);
        CACHE_MAP.put(BACKUP_DESTINATION_PROPER_DELETION_FIX.id(), BACKUP_DESTINATION_PROPER_DELETION_FIX);
        CACHE_MAP.put(NEW_BACKUP_DESTINATION_DELETE_FLOW.id(), NEW_BACKUP_DESTINATION_DELETE_FLOW);
        CACHE_MAP.put(UI_BD_SYNTHETIC_NINE_LIVES.id(), UI_BD_SYNTHETIC_NINE_LIVES);
        CACHE_MAP.put(CERTIFICATE_DAO_LIBRARY.id(), CERTIFICATE_DAO_LIBRARY);
        CACHE_MAP.put(CITRIX_TO_OPENSTACK_MIGRATION.id(), CITRIX_TO_OPENSTACK_MIGRATION);
        CACHE_MAP.put(CLOUD_SITE_IMPLEMENTATION.id(), CLOUD_SITE_IMPLEMENTATION);
        CACHE_MAP.put(CLOUD_USER_IMPLEMENTATION.id(), CLOUD_USER_IMPLEMENTATION);
        // The UI entry is put first and the API entry next; insertion order has no effect, because
        // toggle() chooses by component type, not by position.
        CACHE_MAP.put(UI_CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX.id(), UI_CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX);
        CACHE_MAP.put(CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX.id(), CLOUD_USER_LARGE_FILE_DOWNLOAD_FIX);
        CACHE_MAP.put(UI_CONVERSION_VMWARE_TO_OPENSTACK.id(), UI_CONVERSION_VMWARE_TO_OPENSTACK);
        CACHE_MAP.put(CUSTOM_INVENTORY_SYNC_TRANSACTION_TIMEOUT.id(), CUSTOM_INVENTORY_SYNC_TRANSACTION_TIMEOUT);
        CACHE_MAP.put(UI_AGGREGATED_DATA_TRANSFER_RATE.id(), UI_AGGREGATED_DATA_TRANSFER_RATE);
        CACHE_MAP.put(DELETE_VIRTUAL_MACHINE_AND_ITS_DATA_FIX.id(), DELETE_VIRTUAL_MACHINE_AND_ITS_DATA_FIX);
        CACHE_MAP.put(TASK_PROGRESS_CACHE.id(), TASK_PROGRESS_CACHE);
        CACHE_MAP.put(EXTEND_GET_STORAGE_POLICY_RESPONSE.id(), EXTEND_GET_STORAGE_POLICY_RESPONSE);
        CACHE_MAP.put(UI_FS_STORAGE_PROVIDER_DEPRECATED.id(), UI_FS_STORAGE_PROVIDER_DEPRECATED);
        CACHE_MAP.put(UI_FUSION_COMPUTE_VIRTUAL_PROVIDER_DEPRECATED.id(), UI_FUSION_COMPUTE_VIRTUAL_PROVIDER_DEPRECATED);
        CACHE_MAP.put(GENERATE_SSL_CERT_FOR_PELNOVO_SERVER.id(), GENERATE_SSL_CERT_FOR_PELNOVO_SERVER);
        // Stored under its own key, separate from the hide-unsupported-platforms pair in the next
        // two puts.
        CACHE_MAP.put(UI_HIDE_UNSUPPORTED_PLATFORMS_EIGHT.id(), UI_HIDE_UNSUPPORTED_PLATFORMS_EIGHT);
        // These two puts share one key; toggle() for that id returns the API entry put first here.
        CACHE_MAP.put(HIDE_UNSUPPORTED_PLATFORMS.id(), HIDE_UNSUPPORTED_PLATFORMS);
        CACHE_MAP.put(UI_HIDE_UNSUPPORTED_PLATFORMS.id(), UI_HIDE_UNSUPPORTED_PLATFORMS);
        // Both halves of this pair were built with notUiEditable(); storing them does not change
        // that setting.
        CACHE_MAP.put(UI_HOST_BOUND_LICENSE.id(), UI_HOST_BOUND_LICENSE);
        CACHE_MAP.put(HOST_BOUND_LICENSE.id(), HOST_BOUND_LICENSE);
        CACHE_MAP.put(HTTP_CLIENT_IMPLEMENTATION.id(), HTTP_CLIENT_IMPLEMENTATION);
        CACHE_MAP.put(HYPERV_BROWSING_HIDDEN_DIRECTORIES.id(), HYPERV_BROWSING_HIDDEN_DIRECTORIES);
        CACHE_MAP.put(UI_HYPERV_BROWSING_HIDDEN_DIRECTORIES.id(), UI_HYPERV_BROWSING_HIDDEN_DIRECTORIES);
        CACHE_MAP.put(HYPERVISOR_MANAGER_DELETE_PERFORMANCE.id(), HYPERVISOR_MANAGER_DELETE_PERFORMANCE);
        CACHE_MAP.put(HYPERVISOR_MANAGER_REPOSITORY_LIBRARY.id(), HYPERVISOR_MANAGER_REPOSITORY_LIBRARY);
        CACHE_MAP.put(HYPERVISOR_REPOSITORY_LIBRARY.id(), HYPERVISOR_REPOSITORY_LIBRARY);
        CACHE_MAP.put(INV_SYNC_DIAGNOSE.id(), INV_SYNC_DIAGNOSE);
        CACHE_MAP.put(INVENTORY_SYNC_COLLECTION_CONSISTENCY_FIXES.id(), INVENTORY_SYNC_COLLECTION_CONSISTENCY_FIXES);
        CACHE_MAP.put(JOOQ_SELECT_FLUSH_ENTITY_MANAGER.id(), JOOQ_SELECT_FLUSH_ENTITY_MANAGER);
        CACHE_MAP.put(UI_KUBERNETES_TOKEN_AUTHENTICATION.id(), UI_KUBERNETES_TOKEN_AUTHENTICATION);
        CACHE_MAP.put(UI_KVM_VIRTUAL_PROVIDER_DEPRECATED.id(), UI_KVM_VIRTUAL_PROVIDER_DEPRECATED);
        CACHE_MAP.put(LICENSE_PARAMETER_LOGGING.id(), LICENSE_PARAMETER_LOGGING);
        CACHE_MAP.put(LICENSE_HA_SETUP.id(), LICENSE_HA_SETUP);
        // Stored alone under its key, so toggle() for its id returns it without any competing
        // entry.
        CACHE_MAP.put(LICENSE_TWO.id(), LICENSE_TWO);
        CACHE_MAP.put(UI_LOCKEM_INTEGRATION.id(), UI_LOCKEM_INTEGRATION);
        CACHE_MAP.put(LOCKEM_INTEGRATION.id(), LOCKEM_INTEGRATION);
        CACHE_MAP.put(LOG_MANAGEMENT.id(), LOG_MANAGEMENT);
        CACHE_MAP.put(UI_MOUNTED_FILESYSTEMS_NEW_DOWNLOAD_METHOD.id(), UI_MOUNTED_FILESYSTEMS_NEW_DOWNLOAD_METHOD);
        CACHE_MAP.put(UI_MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER.id(), UI_MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER);
        CACHE_MAP.put(MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER.id(), MOUNTED_FILESYSTEMS_SCHEDULED_DOWNLOADER);
        CACHE_MAP.put(NATIVE_REMOTE_WINDOWS_OPERATIONS.id(), NATIVE_REMOTE_WINDOWS_OPERATIONS);
        CACHE_MAP.put(UI_NATIVE_REMOTE_WINDOWS_OPERATIONS.id(), UI_NATIVE_REMOTE_WINDOWS_OPERATIONS);
        CACHE_MAP.put(NETWORK_DAO_LIBRARY.id(), NETWORK_DAO_LIBRARY);
        CACHE_MAP.put(UI_NEW_COMPACT_DESIGN.id(), UI_NEW_COMPACT_DESIGN);
        CACHE_MAP.put(UI_NEW_MOUNTED_BACKUP_DESIGN.id(), UI_NEW_MOUNTED_BACKUP_DESIGN);
        // UI-only key: toggles() yields this entry, but toggle() for this id returns null.
        CACHE_MAP.put(UI_UI_NEW_ZFS_BACKUP_DESTINATION.id(), UI_UI_NEW_ZFS_BACKUP_DESTINATION);
        CACHE_MAP.put(NON_PRESENT_NIC_REMOVER.id(), NON_PRESENT_NIC_REMOVER);
        CACHE_MAP.put(UI_NUTANIX_V_FOUR.id(), UI_NUTANIX_V_FOUR);
        CACHE_MAP.put(OPENSTACK_ADDITIONAL_METADATA.id(), OPENSTACK_ADDITIONAL_METADATA);
        CACHE_MAP.put(OPENSTACK_AUTH_DOMAIN_AUTOSCAN.id(), OPENSTACK_AUTH_DOMAIN_AUTOSCAN);
        CACHE_MAP.put(UI_OPENSTACK_AUTH_DOMAIN_AUTOSCAN.id(), UI_OPENSTACK_AUTH_DOMAIN_AUTOSCAN);
        CACHE_MAP.put(OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK.id(), OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK);
        CACHE_MAP.put(OPENSTACK_MULTIPLE_DOMAIN_SUPPORT.id(), OPENSTACK_MULTIPLE_DOMAIN_SUPPORT);
        CACHE_MAP.put(UI_OPENSTACK_PURE_INTEGRATION.id(), UI_OPENSTACK_PURE_INTEGRATION);
        CACHE_MAP.put(OPENSTACK_RESTORE_DIAGNOSE.id(), OPENSTACK_RESTORE_DIAGNOSE);
        CACHE_MAP.put(OPENSTACK_RESTORE_IN_POWERED_OFF_STATE.id(), OPENSTACK_RESTORE_IN_POWERED_OFF_STATE);
        CACHE_MAP.put(UI_OPENSTACK_RESTORE_IN_POWERED_OFF_STATE.id(), UI_OPENSTACK_RESTORE_IN_POWERED_OFF_STATE);
        CACHE_MAP.put(UI_OPENSTACK_SUBNET_RESTORE.id(), UI_OPENSTACK_SUBNET_RESTORE);
        CACHE_MAP.put(OPENSTACK_SUBNET_RESTORE.id(), OPENSTACK_SUBNET_RESTORE);
        CACHE_MAP.put(UI_OS_AGENT_NUTANIX_FILES.id(), UI_OS_AGENT_NUTANIX_FILES);
        CACHE_MAP.put(OS_AGENT_NUTANIX_FILES.id(), OS_AGENT_NUTANIX_FILES);
        CACHE_MAP.put(UI_OS_AGENT_SECONDARY_BACKUP_DESTINATION.id(), UI_OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        CACHE_MAP.put(OS_AGENT_SECONDARY_BACKUP_DESTINATION.id(), OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        CACHE_MAP.put(OSA_CLOUD_DAO_LIBRARY.id(), OSA_CLOUD_DAO_LIBRARY);
        CACHE_MAP.put(UI_OSA_PERFORMANCE_IMPROVED_PROTECTED_DATA.id(), UI_OSA_PERFORMANCE_IMPROVED_PROTECTED_DATA);
        CACHE_MAP.put(PERIODIC_BACKUP_STATUS_SYNC.id(), PERIODIC_BACKUP_STATUS_SYNC);
        CACHE_MAP.put(PESSIMISTIC_WRITE_ROOT_FETCH_GRAPH.id(), PESSIMISTIC_WRITE_ROOT_FETCH_GRAPH);
        CACHE_MAP.put(UI_PLATFORM_NINE.id(), UI_PLATFORM_NINE);
        CACHE_MAP.put(PROJECT_API_UPDATE.id(), PROJECT_API_UPDATE);
        CACHE_MAP.put(UI_PROJECT_API_UPDATE.id(), UI_PROJECT_API_UPDATE);
        CACHE_MAP.put(UI_PROXMOX_RESTORE_MODAL_NEW_FLOW.id(), UI_PROXMOX_RESTORE_MODAL_NEW_FLOW);
        CACHE_MAP.put(UI_RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES.id(), UI_RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES);
        CACHE_MAP.put(RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES.id(), RECOVERY_PLAN_ORIGINAL_NAME_AFFIXES);
        CACHE_MAP.put(UI_REMOVE_SUPPORT_FOR_VSTOR.id(), UI_REMOVE_SUPPORT_FOR_VSTOR);
        // From here, the puts mostly follow the declaration order above. The order only affects
        // readability, because HashMultimap does not keep it.
        CACHE_MAP.put(NEW_TASK_ASSIGNMENT.id(), NEW_TASK_ASSIGNMENT);
        CACHE_MAP.put(RESTORE_NODE_CONFIG_ASSIGNMENT.id(), RESTORE_NODE_CONFIG_ASSIGNMENT);
        CACHE_MAP.put(UI_BACKUP_RETENTION_LIFECYCLE.id(), UI_BACKUP_RETENTION_LIFECYCLE);
        CACHE_MAP.put(BACKUP_RETENTION_LIFECYCLE.id(), BACKUP_RETENTION_LIFECYCLE);
        CACHE_MAP.put(RETENTION_BACKUP_LOCATION_LOCK.id(), RETENTION_BACKUP_LOCATION_LOCK);
        CACHE_MAP.put(RETENTION_ENGINE_EXTRACTION.id(), RETENTION_ENGINE_EXTRACTION);
        CACHE_MAP.put(SCHEDULE_EXECUTOR_SHORT_TRANSACTIONS.id(), SCHEDULE_EXECUTOR_SHORT_TRANSACTIONS);
        CACHE_MAP.put(SCHEDULE_REPOSITORY_LIBRARY.id(), SCHEDULE_REPOSITORY_LIBRARY);
        CACHE_MAP.put(SCHEDULED_BACKUP_BATCH_CREATION.id(), SCHEDULED_BACKUP_BATCH_CREATION);
        CACHE_MAP.put(SCHEDULED_BACKUP_LINEAR_CREATION.id(), SCHEDULED_BACKUP_LINEAR_CREATION);
        CACHE_MAP.put(SECURITY_GROUP_RESTORE.id(), SECURITY_GROUP_RESTORE);
        CACHE_MAP.put(UI_SECURITY_GROUP_RESTORE.id(), UI_SECURITY_GROUP_RESTORE);
        CACHE_MAP.put(SINGLE_NODE_PER_MICROSOFT_ORGANIZATION.id(), SINGLE_NODE_PER_MICROSOFT_ORGANIZATION);
        CACHE_MAP.put(STORAGE_DAO_LIBRARY.id(), STORAGE_DAO_LIBRARY);
        CACHE_MAP.put(NODE_SUFFICIENT_SPACE_SKIP_VALIDATION.id(), NODE_SUFFICIENT_SPACE_SKIP_VALIDATION);
        CACHE_MAP.put(SYNTHETIC_BASE_FOR_INCREMENTAL.id(), SYNTHETIC_BASE_FOR_INCREMENTAL);
        CACHE_MAP.put(TAPE_CHUNK_REPOSITORY_LIBRARY.id(), TAPE_CHUNK_REPOSITORY_LIBRARY);
        CACHE_MAP.put(TAPE_DAO_LIBRARY.id(), TAPE_DAO_LIBRARY);
        CACHE_MAP.put(TASK_DELETION_FROM_CONSOLE.id(), TASK_DELETION_FROM_CONSOLE);
        CACHE_MAP.put(TASK_LISTENER_DIAGNOSE.id(), TASK_LISTENER_DIAGNOSE);
        CACHE_MAP.put(TASK_REPOSITORY_LIBRARY.id(), TASK_REPOSITORY_LIBRARY);
        CACHE_MAP.put(UI_UI_BACKUP_RETENTION_IMPROVEMENT.id(), UI_UI_BACKUP_RETENTION_IMPROVEMENT);
        // Another shared key: the API and UI fake-hvm toggles go into one set.
        CACHE_MAP.put(FAKE_HVM.id(), FAKE_HVM);
        CACHE_MAP.put(UI_FAKE_HVM.id(), UI_FAKE_HVM);
        CACHE_MAP.put(UI_UI_FILTERS_BUTTON.id(), UI_UI_FILTERS_BUTTON);
        CACHE_MAP.put(UI_UI_HOSTNAME_IN_LOGS_ZIP.id(), UI_UI_HOSTNAME_IN_LOGS_ZIP);
        // The public constant put here is the API half, despite its prefix; the next put adds its
        // UI twin under the same key.
        CACHE_MAP.put(UI_LICENSE_USAGE.id(), UI_LICENSE_USAGE);
        CACHE_MAP.put(UI_UI_LICENSE_USAGE.id(), UI_UI_LICENSE_USAGE);
        CACHE_MAP.put(UI_UI_LOADER_AUTO_HIDE_DISABLED.id(), UI_UI_LOADER_AUTO_HIDE_DISABLED);
        CACHE_MAP.put(UI_UI_NETBACKUP_V_TWO.id(), UI_UI_NETBACKUP_V_TWO);
        CACHE_MAP.put(UI_NEW_ALL_LOGS_DOWNLOAD.id(), UI_NEW_ALL_LOGS_DOWNLOAD);
        CACHE_MAP.put(UI_UI_NEW_CONSOLE_FILTERS.id(), UI_UI_NEW_CONSOLE_FILTERS);
        CACHE_MAP.put(UI_UI_NEW_VERGE_NAS_SETTINGS.id(), UI_UI_NEW_VERGE_NAS_SETTINGS);
        CACHE_MAP.put(UI_UI_OPENSTACK_SSH_TRANSFER_DEPRECATED.id(), UI_UI_OPENSTACK_SSH_TRANSFER_DEPRECATED);
        CACHE_MAP.put(UI_UI_OS_AGENT_PERFORMANCE_IMPROVEMENTS.id(), UI_UI_OS_AGENT_PERFORMANCE_IMPROVEMENTS);
        CACHE_MAP.put(UI_UI_REDUCE_DOCUMENTATION_LINKS.id(), UI_UI_REDUCE_DOCUMENTATION_LINKS);
        CACHE_MAP.put(UI_UI_SHOW_SCHEDULES_SELECTION.id(), UI_UI_SHOW_SCHEDULES_SELECTION);
        CACHE_MAP.put(UI_UI_SPARSIFY_BACKUP_POLICIES.id(), UI_UI_SPARSIFY_BACKUP_POLICIES);
        CACHE_MAP.put(UI_UI_STORAGES_SIZE_COLUMN.id(), UI_UI_STORAGES_SIZE_COLUMN);
        CACHE_MAP.put(UI_UI_AGGREGATED_TOASTS.id(), UI_UI_AGGREGATED_TOASTS);
        CACHE_MAP.put(UPDATE_SNAPSHOT_AFTER_REMOVING_ENTITY_FIX.id(), UPDATE_SNAPSHOT_AFTER_REMOVING_ENTITY_FIX);
        // API-only keys from here to the end, apart from the two UI-only entries put just below.
        CACHE_MAP.put(VM_DELETE_NON_PRESENT.id(), VM_DELETE_NON_PRESENT);
        CACHE_MAP.put(VIRTUAL_MACHINE_DETAILS_PERFORMANCE_OPTIMIZATION.id(), VIRTUAL_MACHINE_DETAILS_PERFORMANCE_OPTIMIZATION);
        CACHE_MAP.put(VIRTUAL_MACHINE_IMPLEMENTATION.id(), VIRTUAL_MACHINE_IMPLEMENTATION);
        CACHE_MAP.put(UI_VIRTUAL_MACHINE_MULTIPLE_PROJECT_FILTER.id(), UI_VIRTUAL_MACHINE_MULTIPLE_PROJECT_FILTER);
        CACHE_MAP.put(UI_VIRTUOZZO_BACK.id(), UI_VIRTUOZZO_BACK);
        CACHE_MAP.put(WORKFLOW_EXECUTION_COMMAND_REPOSITORY_LIBRARY.id(), WORKFLOW_EXECUTION_COMMAND_REPOSITORY_LIBRARY);
        CACHE_MAP.put(WORKFLOW_EXECUTION_QUERY_REPOSITORY_LIBRARY.id(), WORKFLOW_EXECUTION_QUERY_REPOSITORY_LIBRARY);
        CACHE_MAP.put(WORKFLOW_EXPIRY_FLOW.id(), WORKFLOW_EXPIRY_FLOW);
        CACHE_MAP.put(WORKFLOW_EXECUTION_FINISH_CHECK_SCHEDULER.id(), WORKFLOW_EXECUTION_FINISH_CHECK_SCHEDULER);
        CACHE_MAP.put(WORKFLOW_EXECUTION_DURING_TASK_UPDATE.id(), WORKFLOW_EXECUTION_DURING_TASK_UPDATE);
        CACHE_MAP.put(WORKFLOW_EXECUTION_STATE_UPDATE.id(), WORKFLOW_EXECUTION_STATE_UPDATE);
        CACHE_MAP.put(TASK_ASSIGNMENT_WINDOW_END_RESTRICTION_UPDATE.id(), TASK_ASSIGNMENT_WINDOW_END_RESTRICTION_UPDATE);
        // Last put. After this line the class never writes the map again, and readers rely on the
        // JVM's class-initialisation guarantee to see every entry.
        CACHE_MAP.put(ZADARA.id(), ZADARA);
    }

    /**
     * Holds the two value objects every constant above passes to defaultAndCurrentValue. The outer
     * class's first field initialiser triggers this nested class's initialisation, so both values
     * exist before any builder uses them.
     */
    public final static class FeatureToggleValueCache {

        /**
         * Shared by each constant that starts enabled, so they all reference this one object
         * rather than building their own.
         */
        public static final FeatureToggleValue ENABLED = FeatureToggleValue.of("enabled");

        /**
         * Shared by each constant that starts disabled; equality with it depends on
         * FeatureToggleValue, which is defined elsewhere.
         */
        public static final FeatureToggleValue DISABLED = FeatureToggleValue.of("disabled");

    }

    /**
     * Looks up the set for the given id and returns its first entry whose component type is
     * ComponentType.API, or null if none. Finding the set depends on featureId comparing equal,
     * through equals and hashCode, to a stored id. Example: an id held by both an API and a UI
     * constant yields the API one. A UI-only id, or an id never stored, yields an empty stream and
     * so null.
     */
    @Override
    public FeatureToggle toggle(FeatureToggleId featureId) {
        // HashMultimap.get never returns null; a missing key gives an empty set. Putting the
        // constant ComponentType.API first in the equals call keeps a null componentType() from
        // throwing. No id in this table is shared by two API constants, so findFirst has at most
        // one candidate despite the set's undefined order.
        return CACHE_MAP.get(featureId).stream()
                .filter(toggle -> ComponentType.API.equals(toggle.componentType()))
                .findFirst().orElse(null);
    }

    /**
     * Returns every stored toggle of both components, including UI entries that toggle() never
     * yields.
     */
    @Override
    public Collection<FeatureToggle> toggles() {
        // Returns the multimap's live values view, not a copy, with no defined order. Removing an
        // element through it would change the shared map for every later toggle() call, so callers
        // must treat it as read-only.
        return CACHE_MAP.values();
    }

}
