/*
 * Declares a fixed catalogue of two-state feature toggles and answers lookups for them by id. Each
 * id is a public constant made from a string. The static initializer builds one enable/disable
 * toggle per id through the factory's builder, giving it a default state, a description, a display
 * name and UI settings, and stores it in a private static map keyed by that id. The provider
 * method get reads one toggle from that map, and the static getFeatureToggles hands out all of
 * them at once. All state is static and filled once at class load, so every instance and every
 * caller sees the same toggle objects.
 */
package featuretoggle;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.client.core.FeatureToggleFactory;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.ports.FeatureToggleDefinitionsProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the provider port by answering from the shared static map, so the class keeps no
 * instance state. Its only constructor is the implicit public no-argument one, and any number of
 * instances return the very same toggle objects. Being final, it cannot be subclassed to add or
 * replace definitions. A new toggle needs two edits here: a FeatureId constant, and a matching put
 * in the static block. Without the put, get returns null for that id.
 */
public final class FeatureToggleDefinitions implements FeatureToggleDefinitionsProvider {

	/**
	 * Each constant pairs a Java field name with the kebab-case string passed to FeatureId.create,
	 * and that string is the value the id carries. Renaming a field only touches source
	 * references, while editing a string changes the id itself for everything that compares ids.
	 */
	public static final FeatureId AFS_CHANGED_FILES_API = FeatureId.create("afs-changed-files-api");

	/**
	 * Lookups key on this FeatureId and never on the name or description text built for it below,
	 * so rewording those display strings leaves every caller's lookup working.
	 */
	public static final FeatureId AFS_VVVV_API = FeatureId.create("afs-vvvv-api");

	public static final FeatureId AGENTS_PRE_POST_SCRIPTS = FeatureId.create("agents-pre-post-scripts");

	public static final FeatureId BACKUP_CLEANUP_PERFORMANCE_PROBLEMS = FeatureId.create("backup-cleanup-performance-problems");

	public static final FeatureId BACKUP_DESTINATION_SYNC_TASK = FeatureId.create("backup-destination-sync-task");

	public static final FeatureId BACKUP_FILE_OWNER_CHANGE_FOR_VMWARE = FeatureId.create("backup-file-owner-change-for-vmware");

	public static final FeatureId CEPH_MODULARIZATION = FeatureId.create("ceph-modularization");

	public static final FeatureId CEPH_OPTIMISTIC_OVERRIDE = FeatureId.create("ceph-optimistic-override");

	public static final FeatureId CEPH_STORAGE_OVERWRITE = FeatureId.create("ceph-storage-overwrite");

	public static final FeatureId CITRIX_NEW_CERTIFICATE_HANDLING_CONFIGURATION = FeatureId.create("citrix-new-certificate-handling-configuration");

	public static final FeatureId CLOUD_EWS_DISABLE = FeatureId.create("cloud-ews-disable");

	public static final FeatureId CONNECTIVITY_TASK_MODULARIZED = FeatureId.create("connectivity-task-modularized");

	public static final FeatureId DIRECT_TRANSFER = FeatureId.create("direct-transfer");

	public static final FeatureId EXPORT_TASK_NETWORK_SYNC = FeatureId.create("export-task-network-sync");

	public static final FeatureId FAKE_HVM = FeatureId.create("fake-hvm");

	public static final FeatureId FEATURE_NEW_NODE_PATH = FeatureId.create("feature-new-node-path");

	public static final FeatureId FIX_OPENSTACK_BLOCK_DEVICE_MAPPING = FeatureId.create("fix-openstack-block-device-mapping");

	public static final FeatureId GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM = FeatureId.create("generic-incremental-new-hash-algorithm");

	public static final FeatureId NATIVE_REMOTE_WINDOWS_OPERATIONS = FeatureId.create("native-remote-windows-operations");

	public static final FeatureId NETBACKUP_NEW_GET_FILE_VERSION = FeatureId.create("netbackup-new-get-file-version");

	public static final FeatureId NEW_BACKUP_PROVIDER_FACTORY = FeatureId.create("new-backup-provider-factory");

	public static final FeatureId NEW_CEPH_API_FETCHER = FeatureId.create("new-ceph-api-fetcher");

	public static final FeatureId NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS = FeatureId.create("new-certificate-handling-configuration-remaining-platforms");

	public static final FeatureId NEW_TASK_FACTORY = FeatureId.create("new-task-factory");

	public static final FeatureId NEW_TASK_MANAGER_IMPLEMENTATION = FeatureId.create("new-task-manager-implementation");

	public static final FeatureId NEWEST_TLS_VERSION_SUPPORT = FeatureId.create("newest-tls-version-support");

	public static final FeatureId NIO_MIGRATION = FeatureId.create("nio-migration");

	public static final FeatureId NUTANIX_FILES_NEW_CERTIFICATE_HANDLING_CONFIGURATION = FeatureId.create("nutanix-files-new-certificate-handling-configuration");

	public static final FeatureId NUTANIX_FILES_STORAGE_DELETE = FeatureId.create("nutanix-files-storage-delete");

	public static final FeatureId NUTANIX_FILES_STORAGE_LIST = FeatureId.create("nutanix-files-storage-list");

	public static final FeatureId NUTANIX_HVM_NEW_CERTIFICATE_HANDLING_CONFIGURATION = FeatureId.create("nutanix-hvm-new-certificate-handling-configuration");

	public static final FeatureId NUTANIX_NETWORKS_LIST_API = FeatureId.create("nutanix-networks-list-api");

	public static final FeatureId NUTANIX_USE_CENTRAL_WHEN_AVAILABLE = FeatureId.create("nutanix-use-central-when-available");

	/**
	 * The call is wrapped over three lines only for length. The parentheses hold one plain literal
	 * with no concatenation, so the id string is exactly that text.
	 */
	public static final FeatureId NUTANIX_VOLUME_GROUPS_NEW_CERTIFICATE_HANDLING_CONFIGURATION = FeatureId.create(
		"nutanix-volume-groups-new-certificate-handling-configuration"
	);

	public static final FeatureId NUTANIX_VOLUME_GROUPS_STORAGE_DELETE = FeatureId.create("nutanix-volume-groups-storage-delete");

	public static final FeatureId NUTANIX_VOLUME_GROUPS_STORAGE_LIST = FeatureId.create("nutanix-volume-groups-storage-list");

	public static final FeatureId OKHTTP_CERTIFICATE_HANDLING_WITH_REGISTRY = FeatureId.create("okhttp-certificate-handling-with-registry");

	public static final FeatureId OPENSHIFT_JFR_DOWNLOAD = FeatureId.create("openshift-jfr-download");

	public static final FeatureId OPENSHIFT_SSS_GW_IMPLEMENTATION = FeatureId.create("openshift-sss-gw-implementation");

	public static final FeatureId OPENSHIFT_SIDEPOD_ROUTE_FIX = FeatureId.create("openshift-sidepod-route-fix");

	public static final FeatureId OPENSTACK_ADDITIONAL_METADATA = FeatureId.create("openstack-additional-metadata");

	public static final FeatureId OPENSTACK_AUTH_DOMAIN_AUTOSCAN = FeatureId.create("openstack-auth-domain-autoscan");

	public static final FeatureId OPENSTACK_DELETE_ON_TERMINATION_RESTORE = FeatureId.create("openstack-delete-on-termination-restore");

	public static final FeatureId OPENSTACK_DIAGNOSE_HELPER = FeatureId.create("openstack-diagnose-helper");

	public static final FeatureId OPENSTACK_DIRECT_TRANSFER_TO_NETBACKUP = FeatureId.create("openstack-direct-transfer-to-netbackup");

	public static final FeatureId OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK = FeatureId.create("openstack-flavor-syncing-and-matching-rework");

	public static final FeatureId OPENSTACK_FORCE_DELETE_VOLUMES = FeatureId.create("openstack-force-delete-volumes");

	public static final FeatureId OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY = FeatureId.create("openstack-inv-sync-vm-listing-http-only");

	public static final FeatureId OPENSTACK_MULTIPLE_DOMAIN_SUPPORT = FeatureId.create("openstack-multiple-domain-support");

	public static final FeatureId OPENSTACK_NEW_RESTORE = FeatureId.create("openstack-new-restore");

	public static final FeatureId OPENSTACK_NEW_VOLUME_ATTACHER = FeatureId.create("openstack-new-volume-attacher");

	/**
	 * The break before the equals sign is layout only. The initializer is the same
	 * FeatureId.create call that every other constant uses.
	 */
	public static final FeatureId OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER
		= FeatureId.create("openstack-nova-microversion-orchestration-router");

	public static final FeatureId OPENSTACK_PURE_INTEGRATION = FeatureId.create("openstack-pure-integration");

	public static final FeatureId OPENSTACK_REFRESH_TOKEN = FeatureId.create("openstack-refresh-token");

	public static final FeatureId OPENSTACK_SKIP_TIMEOUT_FOR_ERROR_REMOVING_VOLUMES
		= FeatureId.create("openstack-skip-timeout-for-error-removing-volumes");

	public static final FeatureId OPENSTACK_SNAPSHOT_REMOVE_WAITER = FeatureId.create("openstack-snapshot-remove-waiter");

	public static final FeatureId OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER = FeatureId.create("openstack-snapshot-requirement-checker");

	public static final FeatureId OPENSTACK_UPDATE_MISSING_PROXYID_IN_EXPORT = FeatureId.create("openstack-update-missing-proxyid-in-export");

	public static final FeatureId OS_AGENT_NUTANIX_FILES = FeatureId.create("os-agent-nutanix-files");

	public static final FeatureId OS_AGENT_SECONDARY_BACKUP_DESTINATION = FeatureId.create("os-agent-secondary-backup-destination");

	public static final FeatureId PARALLEL_CBT_HASH_CALCULATION = FeatureId.create("parallel-cbt-hash-calculation");

	public static final FeatureId PROPAGATE_SOURCE_TASK_GUID_TO_RESTORE_TASK = FeatureId.create("propagate-source-task-guid-to-restore-task");

	public static final FeatureId PROXMOX_CEPH_FALLBACK_PATH_SUPPORT = FeatureId.create("proxmox-ceph-fallback-path-support");

	public static final FeatureId PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT = FeatureId.create("proxmox-ssh-transfer-synthetic-support");

	public static final FeatureId RAW_FILESYSTEM_STORAGE_DELETE = FeatureId.create("raw-filesystem-storage-delete");

	public static final FeatureId RAW_FILESYSTEM_STORAGE_LIST = FeatureId.create("raw-filesystem-storage-list");

	public static final FeatureId RESTORE_DONT_COPY_EXCLUDED_DISKS_TO_STAGING_AREA
		= FeatureId.create("restore-dont-copy-excluded-disks-to-staging-area");

	public static final FeatureId RHV_REQUEST_TIMEOUT = FeatureId.create("rhv-request-timeout");

	public static final FeatureId SSS_BACKUP_PROVIDER_MODULARIZATION = FeatureId.create("sss-backup-provider-modularization");

	public static final FeatureId SECURITY_GROUP_RESTORE = FeatureId.create("security-group-restore");

	public static final FeatureId SSH_CONNECTOR_NEW_CERTIFICATE_HANDLING_CONFIGURATION
		= FeatureId.create("ssh-connector-new-certificate-handling-configuration");

	public static final FeatureId SYNTHETIC_INCREMENTAL_FILE_PICKER = FeatureId.create("synthetic-incremental-file-picker");

	public static final FeatureId TAPE_NEW_BACKUP_CLEANUP = FeatureId.create("tape-new-backup-cleanup");

	public static final FeatureId TASK_SELECTIVE_DATA_FETCHING = FeatureId.create("task-selective-data-fetching");

	public static final FeatureId TRUNCATE_TAPE_RESTORED_FILES = FeatureId.create("truncate-tape-restored-files");

	public static final FeatureId USE_ONLY_ROOT_CAS_WHEN_HANDLING_CERTIFICATES = FeatureId.create("use-only-root-cas-when-handling-certificates");

	public static final FeatureId VERGE_CERTIFICATE_HANDLING = FeatureId.create("verge-certificate-handling");

	public static final FeatureId ZADARA = FeatureId.create("zadara");

	public static final FeatureId VM_IMPORT_INVENTORY_SYNC_SCOPED_TASK = FeatureId.create("vm-import-inventory-sync-scoped-task");

	public static final FeatureId VMWARE_FILES_IMPORT_RETRY = FeatureId.create("vmware-files-import-retry");

	public static final FeatureId VMWARE_HARDWARE_VERSION_VALIDATION = FeatureId.create("vmware-hardware-version-validation");

	public static final FeatureId VMWARE_NEW_CERTIFICATE_HANDLING_CONFIGURATION = FeatureId.create("vmware-new-certificate-handling-configuration");

	public static final FeatureId VMWARE_THREAD_COORDINATION = FeatureId.create("vmware-thread-coordination");

	// Toggles read by the node's code that the list above lacked; they start DISABLED.
	public static final FeatureId CBT_DATABASE_KEEP_ALIVE = FeatureId.create("cbt-database-keep-alive");

	public static final FeatureId HTTP_CLIENT_MIGRATION = FeatureId.create("http-client-migration");

	public static final FeatureId LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE = FeatureId.create("limit-platforms-for-store-task-transfer-module");

	public static final FeatureId NETBACKUP_VVV_BACKUP = FeatureId.create("netbackup-vvv-backup");

	public static final FeatureId NEW_DATA_TRANSFER_MODULE = FeatureId.create("new-data-transfer-module");

	public static final FeatureId OPENSHIFT_DEPLOYMENT_RESTORED_WITHOUT_METADATA_FIX = FeatureId.create("openshift-deployment-restored-without-metadata-fix");

	public static final FeatureId OPENSHIFT_VELERO_RESTORE_FIX = FeatureId.create("openshift-velero-restore-fix");

	public static final FeatureId OPENSTACK_INV_SYNC_VM_LISTING = FeatureId.create("openstack-inv-sync-vm-listing");

	public static final FeatureId OPENSTACK_NEW_DATA_TRANSFER_MODULE = FeatureId.create("openstack-new-data-transfer-module");

	public static final FeatureId OPENSTACK_SUBNET_RESTORE = FeatureId.create("openstack-subnet-restore");

	public static final FeatureId OVIRT_NEW_CONNECTOR = FeatureId.create("ovirt-new-connector");

	public static final FeatureId PROXMOX_QM_LOCK_STDERR_TOLERANCE = FeatureId.create("proxmox-qm-lock-stderr-tolerance");

	public static final FeatureId SPARSIFY_EXPORT_TASK = FeatureId.create("sparsify-export-task");

	public static final FeatureId SPARSIFY_STORE_TASK = FeatureId.create("sparsify-store-task");

	public static final FeatureId STORE_TASK_NEW_DATA_TRANSFER_MODULE = FeatureId.create("store-task-new-data-transfer-module");

	/**
	 * Declared after the FeatureId constants and before the static block. Java runs static
	 * initializers in textual order, so the ids and the empty map already exist when the puts run.
	 * The map is written only in the static block and only read afterwards. Class initialization
	 * completes before another thread can use the class, so readers need no locking as long as
	 * nothing writes to it later. It holds 98 entries, one per constant above.
	 */
	private static final Map<FeatureId, FeatureToggle> DEFINITIONS = new HashMap<>();

	static {
		// Each put follows one pattern: the map key and the id given to featureId(...) are the
		// same constant, so the toggle found under a key reports that key as its own id. Copying
		// an entry and changing only one of the two would silently break that pairing. HashMap.put
		// replaces any earlier value for an equal key and returns it, and that return value is
		// ignored here, so a second put for one constant would drop the first definition without
		// any error. This entry starts DISABLED and uses the same sentence for name and
		// description.
		DEFINITIONS.put(
			AFS_CHANGED_FILES_API, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enable retrieving list of changed files in OSA using Nutanix Files API"))
				.featureName(FeatureName.of("Enable retrieving list of changed files in OSA using Nutanix Files API"))
				.settings(FeatureSettings.uiEditable()).featureId(AFS_CHANGED_FILES_API).build()


		);

		// Starts DISABLED. Name and description carry the same sentence, but as two separate
		// literals, so editing one leaves the other unchanged.
		DEFINITIONS.put(
			AFS_VVVV_API, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enable V4 API for all Nutanix Files requests"))
				.featureName(FeatureName.of("Enable V4 API for all Nutanix Files requests")).settings(FeatureSettings.uiEditable())
				.featureId(AFS_VVVV_API).build()


		);

		// Starts ENABLED, so get(AGENTS_PRE_POST_SCRIPTS) returns a toggle whose built-in default
		// is on. The name is a short label and the description the longer text, each wrapped in
		// its own value type.
		DEFINITIONS.put(
			AGENTS_PRE_POST_SCRIPTS, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Pre/Post scripts implementation for agents"))
				.featureName(FeatureName.of("Agents - Pre/Post scripts")).settings(FeatureSettings.uiEditable())
				.featureId(AGENTS_PRE_POST_SCRIPTS).build()


		);

		// Starts ENABLED and shares one sentence between name and description. Every entry in this
		// block goes through enableDisableBuilder and picks its default from the two Types
		// constants, so each toggle here has exactly two states.
		DEFINITIONS.put(
			BACKUP_CLEANUP_PERFORMANCE_PROBLEMS, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Optimization fixes for backup cleanup"))
				.featureName(FeatureName.of("Optimization fixes for backup cleanup")).settings(FeatureSettings.uiEditable())
				.featureId(BACKUP_CLEANUP_PERFORMANCE_PROBLEMS).build()


		);

		// Starts ENABLED. The ampersand inside the description is an ordinary character in a Java
		// string literal and needs no escaping.
		DEFINITIONS.put(
			BACKUP_DESTINATION_SYNC_TASK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Backup destination sync task with CephRBD&Nutanix VG Support"))
				.featureName(FeatureName.of("Backup destination sync task")).settings(FeatureSettings.uiEditable())
				.featureId(BACKUP_DESTINATION_SYNC_TASK).build()


		);

		// Starts ENABLED. The description only adds a suffix to the name, so it gives readers no
		// more detail than the name does.
		DEFINITIONS.put(
			BACKUP_FILE_OWNER_CHANGE_FOR_VMWARE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Backup File Owner Change For VMware Feature Toggle"))
				.featureName(FeatureName.of("Backup File Owner Change For VMware")).settings(FeatureSettings.uiEditable())
				.featureId(BACKUP_FILE_OWNER_CHANGE_FOR_VMWARE).build()


		);

		// Starts DISABLED. A caller that gets this toggle before anything else changes it sees the
		// DISABLED default built here.
		DEFINITIONS.put(
			CEPH_MODULARIZATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enable ceph package modularization by functionality"))
				.featureName(FeatureName.of("Ceph modularization")).settings(FeatureSettings.uiEditable())
				.featureId(CEPH_MODULARIZATION).build()


		);

		// Starts ENABLED. The similarly named CEPH_STORAGE_OVERWRITE below is a different id with
		// its own entry, so the two are looked up and switched independently.
		DEFINITIONS.put(
			CEPH_OPTIMISTIC_OVERRIDE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enable storage overriding without all storages listing"))
				.featureName(FeatureName.of("Ceph optimistic storage override")).settings(FeatureSettings.uiEditable())
				.featureId(CEPH_OPTIMISTIC_OVERRIDE).build()


		);

		// Starts ENABLED. It is independent of CEPH_OPTIMISTIC_OVERRIDE above: each id is its own
		// map key, and nothing in this file ties one toggle's state to another's.
		DEFINITIONS.put(
			CEPH_STORAGE_OVERWRITE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Ceph Storage Overwrite During Restore Feature Toggle"))
				.featureName(FeatureName.of("Ceph Storage Overwrite During Restore")).settings(FeatureSettings.uiEditable())
				.featureId(CEPH_STORAGE_OVERWRITE).build()


		);

		// Starts ENABLED. This is one of several per-target certificate-handling entries, and each
		// has its own id and default; the code here makes none of them depend on another.
		DEFINITIONS.put(
			CITRIX_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enables new, better way of configuring certificate handling for Citrix"))
				.featureName(FeatureName.of("Citrix New Certificate Handling Configuration")).settings(FeatureSettings.uiEditable())
				.featureId(CITRIX_NEW_CERTIFICATE_HANDLING_CONFIGURATION).build()


		);

		// Starts DISABLED. Name and description are the same two words, and description, name,
		// settings and id are chained on just two lines. The builder calls still run in the same
		// order as in the multi-line entries.
		DEFINITIONS.put(
			CLOUD_EWS_DISABLE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Disable EWS")).featureName(FeatureName.of("Disable EWS"))
				.settings(FeatureSettings.uiEditable()).featureId(CLOUD_EWS_DISABLE).build()


		);

		// Starts DISABLED. The featureId call receives the key constant, so
		// get(CONNECTIVITY_TASK_MODULARIZED) returns a toggle whose own id is that same constant.
		DEFINITIONS.put(
			CONNECTIVITY_TASK_MODULARIZED, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Modularized version of connectivity task"))
				.featureName(FeatureName.of("Connectivity task modularized")).settings(FeatureSettings.uiEditable())
				.featureId(CONNECTIVITY_TASK_MODULARIZED).build()


		);

		// Starts DISABLED. The description joins three literals with +. Concatenation inserts
		// nothing between the pieces, so the first two end with a space to keep the words apart.
		// Because every piece is a literal, the compiler folds them into one constant string.
		DEFINITIONS.put(
			DIRECT_TRANSFER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of(
					"Allows supported export tasks to send backup data directly to the Backup Destination, skipping the old "
						+ "staging and Store steps. Other export tasks use the old transfer flow. "
						+ "When disabled, direct transfer is not used."
				)).featureName(FeatureName.of("Direct transfer")).settings(FeatureSettings.uiEditable())
				.featureId(DIRECT_TRANSFER).build()


		);

		// Starts DISABLED. Changing the default here alters only the state this definition starts
		// from, not its key, so lookups by EXPORT_TASK_NETWORK_SYNC keep finding it.
		DEFINITIONS.put(
			EXPORT_TASK_NETWORK_SYNC, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Added network sync before export task"))
				.featureName(FeatureName.of("Network sync before export task")).settings(FeatureSettings.uiEditable())
				.featureId(EXPORT_TASK_NETWORK_SYNC).build()


		);

		// Starts DISABLED, which matches its description's test-only purpose: a freshly built
		// definition has it off.
		DEFINITIONS.put(
			FAKE_HVM, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Implements a fake HVM for testing purposes"))
				.featureName(FeatureName.of("Fake HVM implementation")).settings(FeatureSettings.uiEditable())
				.featureId(FAKE_HVM).build()


		);

		// This is the only entry in the block built with FeatureSettings.uiNotEditable(); all the
		// others use uiEditable(). It also starts ENABLED, so it begins switched on and its
		// settings are the non-editable variant.
		DEFINITIONS.put(
			FEATURE_NEW_NODE_PATH, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("This feature set up node path to /opt/pelnovo/node"))
				.featureName(FeatureName.of("New node path feature toggle")).settings(FeatureSettings.uiNotEditable())
				.featureId(FEATURE_NEW_NODE_PATH).build()


		);

		// Starts DISABLED. Its name and description are different literals, so searching the code
		// for the display name will not find the description text.
		DEFINITIONS.put(
			FIX_OPENSTACK_BLOCK_DEVICE_MAPPING, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Fix boot devices in block device mapping"))
				.featureName(FeatureName.of("[SVP-21614] Fix block device mapping")).settings(FeatureSettings.uiEditable())
				.featureId(FIX_OPENSTACK_BLOCK_DEVICE_MAPPING).build()


		);

		// Starts DISABLED. The description is split as "...to improve " + "performance...". The
		// trailing space in the first piece is the only separator between the words, so removing
		// it would fuse them.
		DEFINITIONS.put(
			GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of("Replaced SHA512 with xxhash128 for hashing disk blocks in incremental backup to improve "
						+ "performance of exports")
				)
				.featureName(FeatureName.of("Replaced SHA512 with xxhash128")).settings(FeatureSettings.uiEditable())
				.featureId(GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM).build()


		);

		// Starts DISABLED. The description again joins two literals, and the space before the
		// break sits at the end of the first piece ("remote "). The folded string is a single
		// constant.
		DEFINITIONS.put(
			NATIVE_REMOTE_WINDOWS_OPERATIONS, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of("Use the native SBR tool instead of the legacy Python implementation for remote "
						+ "Windows commands, transfers, MSSQL operations and PST export")
				)
				.featureName(FeatureName.of("Native remote Windows operations")).settings(FeatureSettings.uiEditable())
				.featureId(NATIVE_REMOTE_WINDOWS_OPERATIONS).build()


		);

		// Starts DISABLED. The description is a single literal spread over several lines by its
		// parentheses alone, so its text contains no line breaks.
		DEFINITIONS.put(
			NETBACKUP_NEW_GET_FILE_VERSION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of(
						"Resolves NetBackup file versions using bplist with monthly time range batching"
					)
				)
				.featureName(FeatureName.of("Batch NetBackup file version lookup")).settings(FeatureSettings.uiEditable())
				.featureId(NETBACKUP_NEW_GET_FILE_VERSION).build()


		);

		// Starts ENABLED. The description is just the name followed by "Feature Toggle", a form
		// that several later entries share.
		DEFINITIONS.put(
			NEW_BACKUP_PROVIDER_FACTORY, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("New Backup Provider Factory Feature Toggle"))
				.featureName(FeatureName.of("New Backup Provider Factory")).settings(FeatureSettings.uiEditable())
				.featureId(NEW_BACKUP_PROVIDER_FACTORY).build()


		);

		// Starts ENABLED. The pattern is the same as the previous entry: the name plus a suffix
		// forms the description, and key and featureId are one constant.
		DEFINITIONS.put(
			NEW_CEPH_API_FETCHER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("New Ceph API Fetcher Feature Toggle"))
				.featureName(FeatureName.of("New Ceph API Fetcher")).settings(FeatureSettings.uiEditable())
				.featureId(NEW_CEPH_API_FETCHER).build()


		);

		// Starts DISABLED. The name and the settings call fit on one line, while featureId and
		// build move to separate lines; the chain is the same sequence as every other entry.
		DEFINITIONS.put(
			NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enables improved way of configuring certificate handling for HyperV"))
				.featureName(FeatureName.of("New Certificate Handling Configuration - Remaining Platforms"))
				.settings(FeatureSettings.uiEditable()).featureId(NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)
				.build()


		);

		// Starts DISABLED. get(NEW_TASK_FACTORY) returns this toggle; an id that never got a put,
		// by contrast, returns null from the same map.
		DEFINITIONS.put(
			NEW_TASK_FACTORY, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Simplify export task creation"))
				.featureName(FeatureName.of("New task factory")).settings(FeatureSettings.uiEditable())
				.featureId(NEW_TASK_FACTORY).build()


		);

		// Starts DISABLED. The description ends with a period while most others do not; it is free
		// text, and nothing in this file parses it.
		DEFINITIONS.put(
			NEW_TASK_MANAGER_IMPLEMENTATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Created a new flow for task querying, processing and finishing."))
				.featureName(FeatureName.of("New task manager implementation")).settings(FeatureSettings.uiEditable())
				.featureId(NEW_TASK_MANAGER_IMPLEMENTATION).build()


		);

		// Starts ENABLED, so this definition begins switched on. Its name and description are
		// separate value objects built from different literals.
		DEFINITIONS.put(
			NEWEST_TLS_VERSION_SUPPORT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enables support for TLS 1.3"))
				.featureName(FeatureName.of("Newest TLS Version support")).settings(FeatureSettings.uiEditable())
				.featureId(NEWEST_TLS_VERSION_SUPPORT).build()


		);

		// Starts DISABLED. Name and description share the same short text and are built inline on
		// one line, ahead of the settings call.
		DEFINITIONS.put(
			NIO_MIGRATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Migrate from io to nio")).featureName(FeatureName.of("Migrate from io to nio"))
				.settings(FeatureSettings.uiEditable()).featureId(NIO_MIGRATION).build()


		);

		// Starts ENABLED. The description is written as two literals joined by +. The space ending
		// the first piece gives exactly one space before the second piece, and the compiler folds
		// the two into one constant.
		DEFINITIONS.put(
			NUTANIX_FILES_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enables new, better way of configuring certificate handling for Nutanix " + "Files"))
				.featureName(FeatureName.of("Nutanix Files New Certificate Handling Configuration"))
				.settings(FeatureSettings.uiEditable()).featureId(NUTANIX_FILES_NEW_CERTIFICATE_HANDLING_CONFIGURATION).build()


		);

		// Starts ENABLED. Name and description hold identical text; the key and the featureId both
		// use NUTANIX_FILES_STORAGE_DELETE.
		DEFINITIONS.put(
			NUTANIX_FILES_STORAGE_DELETE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Afs storage delete feature toggle"))
				.featureName(FeatureName.of("Afs storage delete feature toggle")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_FILES_STORAGE_DELETE).build()


		);

		// Starts ENABLED. It pairs with the delete entry above, but as a separate key with its own
		// default, so one can change without touching the other.
		DEFINITIONS.put(
			NUTANIX_FILES_STORAGE_LIST, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Nutanix Files Storage List Feature Toggle"))
				.featureName(FeatureName.of("Nutanix Files Storage List")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_FILES_STORAGE_LIST).build()


		);

		// Starts ENABLED. The description wraps at the builder call, and its two literals are
		// joined with the space at the end of the first piece, the same form as the Files entry
		// above.
		DEFINITIONS.put(
			NUTANIX_HVM_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"Enables new, better way of configuring certificate handling for Nutanix Hypervisor " + "Manager"))
				.featureName(FeatureName.of("Nutanix HVM New Certificate Handling Configuration"))
				.settings(FeatureSettings.uiEditable()).featureId(NUTANIX_HVM_NEW_CERTIFICATE_HANDLING_CONFIGURATION).build()


		);

		// Starts DISABLED. The description joins three literals: the first ends with a space, the
		// second with a period and a space. The result therefore reads as two sentences, the
		// second stating what applies when the toggle is off.
		DEFINITIONS.put(
			NUTANIX_NETWORKS_LIST_API, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of(
					"When enabled, restore task fetches and validates networks using Nutanix API v2 " + "(/networks). "
						+ "When disabled, v3 (/subnets/list) is used."
				)).featureName(FeatureName.of("Nutanix networks source API")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_NETWORKS_LIST_API).build()


		);

		// Starts ENABLED. The description is the name plus the common suffix, and the key and
		// featureId are the same constant.
		DEFINITIONS.put(
			NUTANIX_USE_CENTRAL_WHEN_AVAILABLE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Nutanix Use Central When Available Feature Toggle"))
				.featureName(FeatureName.of("Nutanix Use Central When Available")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_USE_CENTRAL_WHEN_AVAILABLE).build()


		);

		// Starts ENABLED. The description is a single literal on its own line, and settings and
		// featureId share a line before build() on the next.
		DEFINITIONS.put(
			NUTANIX_VOLUME_GROUPS_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"Enables new, better way of configuring certificate handling for Volume Groups"))
				.featureName(FeatureName.of("Nutanix Volume Groups New Certificate Handling Configuration"))
				.settings(FeatureSettings.uiEditable()).featureId(NUTANIX_VOLUME_GROUPS_NEW_CERTIFICATE_HANDLING_CONFIGURATION)
				.build()


		);

		// Starts ENABLED. This is one of a delete/list pair for the same storage kind; each is its
		// own key, so each can be looked up and switched on its own.
		DEFINITIONS.put(
			NUTANIX_VOLUME_GROUPS_STORAGE_DELETE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Nutanix Volume Groups Storage Delete Feature Toggle"))
				.featureName(FeatureName.of("Nutanix Volume Groups Storage Delete")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_VOLUME_GROUPS_STORAGE_DELETE).build()


		);

		// Starts ENABLED. Its name is built from its own literal, apart from the description's, so
		// the two texts can differ without affecting the lookup by id.
		DEFINITIONS.put(
			NUTANIX_VOLUME_GROUPS_STORAGE_LIST, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Nutanix Volume Groups Storage List Feature Toggle"))
				.featureName(FeatureName.of("Nutanix Volume Group Storage List")).settings(FeatureSettings.uiEditable())
				.featureId(NUTANIX_VOLUME_GROUPS_STORAGE_LIST).build()


		);

		// Starts DISABLED. The description is a single literal wrapped onto a new line only for
		// length.
		DEFINITIONS.put(
			OKHTTP_CERTIFICATE_HANDLING_WITH_REGISTRY, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of(
					"Enables certificate handling configuration implemented as part of Registry"))
				.featureName(FeatureName.of("OkHttp Certificate Handling With Registry")).settings(FeatureSettings.uiEditable())
				.featureId(OKHTTP_CERTIFICATE_HANDLING_WITH_REGISTRY).build()


		);

		// Starts DISABLED. This entry opens a run of three related entries, each with a separate
		// id and each starting DISABLED.
		DEFINITIONS.put(
			OPENSHIFT_JFR_DOWNLOAD, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Downloading JFR file after running OpenShift plugin"))
				.featureName(FeatureName.of("OpenShift JFR Download")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSHIFT_JFR_DOWNLOAD).build()


		);

		// Starts DISABLED. The field and id carry SSS as they stand, while the texts use their own
		// wording; lookups depend only on the id.
		DEFINITIONS.put(
			OPENSHIFT_SSS_GW_IMPLEMENTATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Custom S3 implementation for OpenShift backup/restore"))
				.featureName(FeatureName.of("OpenShift S3 GW Implementation")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSHIFT_SSS_GW_IMPLEMENTATION).build()


		);

		// Starts DISABLED. It is independent of the two entries before it, since nothing in this
		// file links their states.
		DEFINITIONS.put(
			OPENSHIFT_SIDEPOD_ROUTE_FIX, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Fix for creating route for sidepod in OpenShift"))
				.featureName(FeatureName.of("OpenShift Sidepod Route Fix")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSHIFT_SIDEPOD_ROUTE_FIX).build()


		);

		// Starts DISABLED. The description splits at "during " + "restore."; the space stays at
		// the end of the first piece so the folded string keeps the gap between the words.
		DEFINITIONS.put(
			OPENSTACK_ADDITIONAL_METADATA, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of(
					"When enabled, additional OpenStack metadata is collected during backup and used during "
						+ "restore."
				)).featureName(FeatureName.of("OpenStack additional metadata handling")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_ADDITIONAL_METADATA).build()


		);

		// Starts DISABLED. The name and the description use different wording, so a user-facing
		// label search will not match the description text.
		DEFINITIONS.put(
			OPENSTACK_AUTH_DOMAIN_AUTOSCAN, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of(
						"Support for domain scope inv sync, export and import. Keystone token creation optimization"
					)
				)
				.featureName(FeatureName.of("[SVP-22577] disable requirement for system-admin in OpenStack"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_AUTH_DOMAIN_AUTOSCAN).build()


		);

		// Starts ENABLED. The name carries a bracketed prefix inside the FeatureName literal; that
		// prefix is display text only and plays no part in the key.
		DEFINITIONS.put(
			OPENSTACK_DELETE_ON_TERMINATION_RESTORE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Set delete on termination flag from original volume"))
				.featureName(FeatureName.of("[SVP-20518] OpenStack delete on termination restore"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_DELETE_ON_TERMINATION_RESTORE).build()


		);

		// Starts DISABLED. The description is one literal, nested in its own parentheses across
		// three lines.
		DEFINITIONS.put(
			OPENSTACK_DIAGNOSE_HELPER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of("Enables diagnose with more logs in selected areas in openstack")
				)
				.featureName(FeatureName.of("Openstack diagnose")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_DIAGNOSE_HELPER).build()


		);

		// Starts DISABLED. It has its own id, separate from DIRECT_TRANSFER, so switching one
		// leaves the other's definition and default untouched.
		DEFINITIONS.put(
			OPENSTACK_DIRECT_TRANSFER_TO_NETBACKUP, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of(
					"OpenStack direct transfer to NetBackup for Generic Incremental strategy"))
				.featureName(FeatureName.of("OpenStack direct transfer to NetBackup")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_DIRECT_TRANSFER_TO_NETBACKUP).build()


		);

		// Starts ENABLED. The description joins two literals at "on VM size " + "metadata"; the
		// trailing space in the first piece is the only thing keeping those words apart.
		DEFINITIONS.put(
			OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"Enables new flavor syncing and best-matching flavor selection based on VM size "
						+ "metadata during OpenStack restore and cross-restore operations."))
				.featureName(FeatureName.of("OpenStack Flavor Syncing and Matching Rework")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK).build()


		);

		// Starts ENABLED. The description folds three literals, and each of the first two ends
		// with a space. Dropping either space would join two words in the final sentence.
		DEFINITIONS.put(
			OPENSTACK_FORCE_DELETE_VOLUMES, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"Force delete volumes when cannot delete them normally in OpenStack, this method should "
						+ "delete volumes even if they are in the error, error-removing or persistent deleting "
						+ "states."
				)).featureName(FeatureName.of("Delete volumes forcefully in OpenStack")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_FORCE_DELETE_VOLUMES).build()


		);

		// Starts ENABLED. The first literal of the description ends with a comma and a space, so
		// the folded string reads as one sentence.
		DEFINITIONS.put(
			OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"When enabled, inventory sync lists virtual machines using the OpenStack HTTP API only, "
						+ "without enriching data using the OpenStack SDK."
				)).featureName(FeatureName.of("OpenStack Inv Sync VM listing via HTTP only")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY).build()


		);

		// Starts ENABLED. The name and settings calls fit on one line, and the featureId line
		// repeats the key constant.
		DEFINITIONS.put(
			OPENSTACK_MULTIPLE_DOMAIN_SUPPORT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Support of multiple domains in OpenStack"))
				.featureName(FeatureName.of("[SVP-20741] OpenStack multiple domain support")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_MULTIPLE_DOMAIN_SUPPORT).build()


		);

		// Starts DISABLED. The name has a bracketed prefix that is part of its literal text and
		// plays no part in any lookup.
		DEFINITIONS.put(
			OPENSTACK_NEW_RESTORE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Modularized Openstack New Restore"))
				.featureName(FeatureName.of("[SVP-18246] Openstack New Restore")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_NEW_RESTORE).build()


		);

		// Starts DISABLED. The description is a single literal placed on its own line inside
		// FeatureDescription.of.
		DEFINITIONS.put(
			OPENSTACK_NEW_VOLUME_ATTACHER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of("Attach disk to proxy vm in multiple threads instead by singleton Disk Operator")
				)
				.featureName(FeatureName.of("[SVP-22348] OpenStack attach disk improvement")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_NEW_VOLUME_ATTACHER).build()


		);

		// Starts ENABLED. Unlike most splits in this block, this description puts the space at the
		// start of the second piece ("with" + " multiattached"), which gives the same single space
		// once the pieces are folded.
		DEFINITIONS.put(
			OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(
					FeatureDescription.of("Automatically use at least 2.60 Nova version when operating with" + " multiattached")
				)
				.featureName(FeatureName.of("Openstack Nova Microversion orchestration behavior change"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER).build()


		);

		// Starts DISABLED. The description is joined as "GI" + " strategy", with the leading space
		// in the second piece as the only separator.
		DEFINITIONS.put(
			OPENSTACK_PURE_INTEGRATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("OpenStack Pure integration, add Ceph and Pure mixed VM native support in GI" + " strategy"))
				.featureName(FeatureName.of("[SVP-23129] OpenStack Pure integration and many more"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_PURE_INTEGRATION).build()


		);

		// Starts ENABLED. The split is "the" + " instance.", again with the space carried by the
		// second piece, so the final sentence reads normally.
		DEFINITIONS.put(
			OPENSTACK_REFRESH_TOKEN, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(
					FeatureDescription.of(
						"Add token refresh with scope to target project before creating volumes and booting the" + " instance."
					)
				)
				.featureName(FeatureName.of("[SVP-21919] Openstack refresh authorization token"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_REFRESH_TOKEN).build()


		);

		// Starts ENABLED. The description's first literal ends with "because this " and its
		// trailing space; the folded string is one constant.
		DEFINITIONS.put(
			OPENSTACK_SKIP_TIMEOUT_FOR_ERROR_REMOVING_VOLUMES, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"Skips the timeout for removing volumes in case it is in the error-removing, because this "
						+ "state could be resolved only manually."))
				.featureName(FeatureName.of("Openstack skip removing timeout for error removing volumes"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_SKIP_TIMEOUT_FOR_ERROR_REMOVING_VOLUMES).build()


		);

		// Starts ENABLED. The name has a bracketed prefix, while the description is plain text;
		// they are separate value objects.
		DEFINITIONS.put(
			OPENSTACK_SNAPSHOT_REMOVE_WAITER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Support for snapshot cleanup in OpenStack"))
				.featureName(FeatureName.of("[SVP-21823] OpenStack snapshot remove waiter")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_SNAPSHOT_REMOVE_WAITER).build()


		);

		// Starts ENABLED. The description literal sits nested three levels deep, and the name and
		// settings follow on separate lines.
		DEFINITIONS.put(
			OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(
					FeatureDescription.of(
						"New optimized snapshot requirement checker, checks via one rest request"
					)
				)
				.featureName(FeatureName.of("[SVP-21168] OpenStack optimization snapshot requirement checker"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER).build()


		);

		// Starts ENABLED. The description joins "proxy" + " VM UUID", with the space starting the
		// second piece; without it the two words would run together.
		DEFINITIONS.put(
			OPENSTACK_UPDATE_MISSING_PROXYID_IN_EXPORT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of(
					"When enabled, disk attachment export attempts to detect and persist the local node proxy"
						+ " VM UUID if it is missing."
				)).featureName(FeatureName.of("[SVP-23619] Update missing OpenStack proxy VM UUID during export"))
				.settings(FeatureSettings.uiEditable()).featureId(OPENSTACK_UPDATE_MISSING_PROXYID_IN_EXPORT).build()


		);

		// Starts DISABLED. Name and description use the same text as two separate literals.
		DEFINITIONS.put(
			OS_AGENT_NUTANIX_FILES, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Backup / Restore Nutanix Files using OS Agent"))
				.featureName(FeatureName.of("Backup / Restore Nutanix Files using OS Agent")).settings(FeatureSettings.uiEditable())
				.featureId(OS_AGENT_NUTANIX_FILES).build()


		);

		// Starts ENABLED. The name is a short label and the description a fuller sentence, and
		// both are independent of the key.
		DEFINITIONS.put(
			OS_AGENT_SECONDARY_BACKUP_DESTINATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enables secondary backup destination for os-agent"))
				.featureName(FeatureName.of("OS Agent - Secondary backup destination")).settings(FeatureSettings.uiEditable())
				.featureId(OS_AGENT_SECONDARY_BACKUP_DESTINATION).build()


		);

		// Starts DISABLED. get(PARALLEL_CBT_HASH_CALCULATION) returns this object, whose built-in
		// default is off.
		DEFINITIONS.put(
			PARALLEL_CBT_HASH_CALCULATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("New strategy for calculating CBT hashes that uses multithreading"))
				.featureName(FeatureName.of("Parallel CBT Hash Calculation")).settings(FeatureSettings.uiEditable())
				.featureId(PARALLEL_CBT_HASH_CALCULATION).build()


		);

		// Starts DISABLED. The description is a single sentence literal, and the name and settings
		// share the next line.
		DEFINITIONS.put(
			PROPAGATE_SOURCE_TASK_GUID_TO_RESTORE_TASK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("GUID of the source task is passed to the newly created file restore task"))
				.featureName(FeatureName.of("Propagate source task guid to restore task")).settings(FeatureSettings.uiEditable())
				.featureId(PROPAGATE_SOURCE_TASK_GUID_TO_RESTORE_TASK).build()


		);

		// Starts ENABLED. The description is the name plus the common suffix, a form shared with
		// the neighbouring entries.
		DEFINITIONS.put(
			PROXMOX_CEPH_FALLBACK_PATH_SUPPORT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Proxmox Ceph Fallback Path Support Feature Toggle"))
				.featureName(FeatureName.of("Proxmox Ceph Fallback Path Support")).settings(FeatureSettings.uiEditable())
				.featureId(PROXMOX_CEPH_FALLBACK_PATH_SUPPORT).build()


		);

		// Starts ENABLED. It follows the previous entry's pattern, with its own key, so both can
		// be looked up separately.
		DEFINITIONS.put(
			PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Proxmox SSH Transfer Synthetic Support Feature Toggle"))
				.featureName(FeatureName.of("Proxmox SSH Transfer Synthetic Support")).settings(FeatureSettings.uiEditable())
				.featureId(PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT).build()


		);

		// Starts ENABLED. This opens a delete/list pair, each half with its own id and its own
		// entry.
		DEFINITIONS.put(
			RAW_FILESYSTEM_STORAGE_DELETE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Raw File System Storage Delete Feature Toggle"))
				.featureName(FeatureName.of("Raw File System Storage Delete")).settings(FeatureSettings.uiEditable())
				.featureId(RAW_FILESYSTEM_STORAGE_DELETE).build()


		);

		// Starts ENABLED. It is the list half of the pair; removing either put leaves only that id
		// without a toggle.
		DEFINITIONS.put(
			RAW_FILESYSTEM_STORAGE_LIST, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Raw File System Storage List Feature Toggle"))
				.featureName(FeatureName.of("Raw File System Storage List")).settings(FeatureSettings.uiEditable())
				.featureId(RAW_FILESYSTEM_STORAGE_LIST).build()


		);

		// Starts DISABLED. Name and description hold the same text; the settings call begins its
		// own line before featureId.
		DEFINITIONS.put(
			RESTORE_DONT_COPY_EXCLUDED_DISKS_TO_STAGING_AREA, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Don't copy excluded disks to staging area during Restore"))
				.featureName(FeatureName.of("Don't copy excluded disks to staging area during Restore"))
				.settings(FeatureSettings.uiEditable()).featureId(RESTORE_DONT_COPY_EXCLUDED_DISKS_TO_STAGING_AREA).build()


		);

		// Starts ENABLED. The description is a short sentence distinct from the name, and the key
		// is RHV_REQUEST_TIMEOUT.
		DEFINITIONS.put(
			RHV_REQUEST_TIMEOUT, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Adds a timeout to RHV requests"))
				.featureName(FeatureName.of("RHV Request Timeout")).settings(FeatureSettings.uiEditable())
				.featureId(RHV_REQUEST_TIMEOUT).build()


		);

		// Starts DISABLED. The field carries SSS as it stands while the texts use their own
		// wording; only the id matters for lookups.
		DEFINITIONS.put(
			SSS_BACKUP_PROVIDER_MODULARIZATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Finished modularization of S3 backup provider"))
				.featureName(FeatureName.of("S3 Backup Provider Modularization")).settings(FeatureSettings.uiEditable())
				.featureId(SSS_BACKUP_PROVIDER_MODULARIZATION).build()


		);

		// Starts ENABLED. The name is all lower case, unlike most; it is display text, so its
		// casing affects nothing else in this file.
		DEFINITIONS.put(
			SECURITY_GROUP_RESTORE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("This feature enables new security group restore"))
				.featureName(FeatureName.of("security group restore")).settings(FeatureSettings.uiEditable())
				.featureId(SECURITY_GROUP_RESTORE).build()


		);

		// Starts DISABLED. Its name and description differ, and the settings call starts the line
		// that also sets featureId.
		DEFINITIONS.put(
			SSH_CONNECTOR_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enables improved way of configuring certificate handling for SshConnector"))
				.featureName(FeatureName.of("SSH Connector New Certificate Handling Configuration"))
				.settings(FeatureSettings.uiEditable()).featureId(SSH_CONNECTOR_NEW_CERTIFICATE_HANDLING_CONFIGURATION).build()


		);

		// Starts ENABLED. The description joins two literals at "synthetic backups, " +
		// "including...", with the comma and space in the first piece.
		DEFINITIONS.put(
			SYNTHETIC_INCREMENTAL_FILE_PICKER, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("New implementation of the incremental file selection logic for synthetic backups, "
					+ "including a fix for matching disk files and improved format filtering."))
				.featureName(FeatureName.of("Synthetic Incremental File Picker")).settings(FeatureSettings.uiEditable())
				.featureId(SYNTHETIC_INCREMENTAL_FILE_PICKER).build()


		);

		// Starts DISABLED. It has its own tape-related id, separate from
		// TRUNCATE_TAPE_RESTORED_FILES below, so the two defaults are set independently.
		DEFINITIONS.put(
			TAPE_NEW_BACKUP_CLEANUP, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Optimized and fixed backup cleanup for tape backup provider"))
				.featureName(FeatureName.of("New Tape Backup Cleanup")).settings(FeatureSettings.uiEditable())
				.featureId(TAPE_NEW_BACKUP_CLEANUP).build()


		);

		// Starts DISABLED. The description splits at "of the " + "full details", with the trailing
		// space kept in the first piece.
		DEFINITIONS.put(
			TASK_SELECTIVE_DATA_FETCHING, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Only the minimal data required by current logic is fetched instead of the "
					+ "full details"))
				.featureName(FeatureName.of("Task selective data fetching")).settings(FeatureSettings.uiEditable())
				.featureId(TASK_SELECTIVE_DATA_FETCHING).build()


		);

		// Starts DISABLED. The description ends with a period; as free text it is not parsed
		// anywhere in this file.
		DEFINITIONS.put(
			TRUNCATE_TAPE_RESTORED_FILES, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Truncate files restored from tape to the original file size."))
				.featureName(FeatureName.of("Truncate Tape Restored Files")).settings(FeatureSettings.uiEditable())
				.featureId(TRUNCATE_TAPE_RESTORED_FILES).build()


		);

		// Starts ENABLED. The description is the name plus the common suffix, and the key and
		// featureId match.
		DEFINITIONS.put(
			USE_ONLY_ROOT_CAS_WHEN_HANDLING_CERTIFICATES, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Use Only Root CAs When Handling Certificates Feature Toggle"))
				.featureName(FeatureName.of("Use Only Root CAs When Handling Certificates")).settings(FeatureSettings.uiEditable())
				.featureId(USE_ONLY_ROOT_CAS_WHEN_HANDLING_CERTIFICATES).build()


		);

		// Starts ENABLED. Name and description are different literals built through their own
		// value types.
		DEFINITIONS.put(
			VERGE_CERTIFICATE_HANDLING, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Support for SBR certificate handling mechanism for Verge"))
				.featureName(FeatureName.of("Verge Certificate Handling")).settings(FeatureSettings.uiEditable())
				.featureId(VERGE_CERTIFICATE_HANDLING).build()


		);

		// Starts ENABLED. Its put comes before the VM_IMPORT entry, which is the order the
		// constants were declared in; insertion order does not affect HashMap lookups.
		DEFINITIONS.put(
			ZADARA, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("This feature enables support for Zadara EC2"))
				.featureName(FeatureName.of("Zadara EC2 support")).settings(FeatureSettings.uiEditable())
				.featureId(ZADARA).build()


		);

		// Starts DISABLED. The description joins "(WebSocket) " + "instead of...", with the
		// trailing space in the first literal as the separator.
		DEFINITIONS.put(
			VM_IMPORT_INVENTORY_SYNC_SCOPED_TASK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(
					FeatureDescription.of(
						"When enabled, VM inventory sync during import uses ScopedInventoryTask (WebSocket) "
							+ "instead of the REST-based NewInventoryTask."
					)
				)
				.featureName(FeatureName.of("VM inventory sync during import using ScopedInventoryTask"))
				.settings(FeatureSettings.uiEditable()).featureId(VM_IMPORT_INVENTORY_SYNC_SCOPED_TASK).build()


		);

		// Starts ENABLED. The description is the name plus the common suffix, a form shared by the
		// VMware-prefixed entries that follow.
		DEFINITIONS.put(
			VMWARE_FILES_IMPORT_RETRY, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("VMware File Import Retry Feature Toggle"))
				.featureName(FeatureName.of("VMware File Import Retry")).settings(FeatureSettings.uiEditable())
				.featureId(VMWARE_FILES_IMPORT_RETRY).build()


		);

		// Starts ENABLED. Its key is separate from the other VMware-prefixed ids, so each is
		// looked up and switched on its own.
		DEFINITIONS.put(
			VMWARE_HARDWARE_VERSION_VALIDATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("VMware Hardware Version Validation Feature Toggle"))
				.featureName(FeatureName.of("VMware Hardware Version Validation")).settings(FeatureSettings.uiEditable())
				.featureId(VMWARE_HARDWARE_VERSION_VALIDATION).build()


		);

		// Starts ENABLED. This is another per-target certificate-handling entry, independent of
		// the others in this file.
		DEFINITIONS.put(
			VMWARE_NEW_CERTIFICATE_HANDLING_CONFIGURATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("Enables new, better way of configuring certificate handling for VMware"))
				.featureName(FeatureName.of("VMware New Certificate Handling Configuration")).settings(FeatureSettings.uiEditable())
				.featureId(VMWARE_NEW_CERTIFICATE_HANDLING_CONFIGURATION).build()


		);

		// Starts ENABLED. This is the last entry built with the blank lines inside the put call;
		// those lines are whitespace only and change nothing.
		DEFINITIONS.put(
			VMWARE_THREAD_COORDINATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.ENABLED)
				.featureDescription(FeatureDescription.of("VMware Thread Coordination Feature Toggle"))
				.featureName(FeatureName.of("VMware Thread Coordination")).settings(FeatureSettings.uiEditable())
				.featureId(VMWARE_THREAD_COORDINATION).build()


		);
		// This opens a run of fifteen entries written without blank lines. All fifteen start
		// DISABLED, and all but OPENSTACK_SUBNET_RESTORE pass one text as both name and
		// description.
		DEFINITIONS.put(
			CBT_DATABASE_KEEP_ALIVE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Keep the CBT database connection alive during a task"))
				.featureName(FeatureName.of("Keep the CBT database connection alive during a task")).settings(FeatureSettings.uiEditable())
				.featureId(CBT_DATABASE_KEEP_ALIVE).build()
		);
		// Starts DISABLED. Name and description are the same text, and the key and featureId are
		// HTTP_CLIENT_MIGRATION.
		DEFINITIONS.put(
			HTTP_CLIENT_MIGRATION, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Use the migrated HTTP client"))
				.featureName(FeatureName.of("Use the migrated HTTP client")).settings(FeatureSettings.uiEditable())
				.featureId(HTTP_CLIENT_MIGRATION).build()
		);
		// Starts DISABLED. Its text names the store task's transfer module, yet it is a separate
		// id from STORE_TASK_NEW_DATA_TRANSFER_MODULE, and nothing here links the two.
		DEFINITIONS.put(
			LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Limit the store task's new data transfer module to the supported platforms"))
				.featureName(FeatureName.of("Limit the store task's new data transfer module to the supported platforms")).settings(FeatureSettings.uiEditable())
				.featureId(LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE).build()
		);
		// Starts DISABLED. The field carries VVV as it stands; only the id string is used for
		// lookup.
		DEFINITIONS.put(
			NETBACKUP_VVV_BACKUP, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("NetBackup V3 backup"))
				.featureName(FeatureName.of("NetBackup V3 backup")).settings(FeatureSettings.uiEditable())
				.featureId(NETBACKUP_VVV_BACKUP).build()
		);
		// Starts DISABLED. It is independent of the OpenStack and store-task transfer-module ids
		// below; each has its own map entry.
		DEFINITIONS.put(
			NEW_DATA_TRANSFER_MODULE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("New data transfer module"))
				.featureName(FeatureName.of("New data transfer module")).settings(FeatureSettings.uiEditable())
				.featureId(NEW_DATA_TRANSFER_MODULE).build()
		);
		// Starts DISABLED. The apostrophe-free literal is used for both name and description.
		DEFINITIONS.put(
			OPENSHIFT_DEPLOYMENT_RESTORED_WITHOUT_METADATA_FIX, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("OpenShift: fix for deployments restored without metadata"))
				.featureName(FeatureName.of("OpenShift: fix for deployments restored without metadata")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSHIFT_DEPLOYMENT_RESTORED_WITHOUT_METADATA_FIX).build()
		);
		// Starts DISABLED. The same literal text serves as both name and description.
		DEFINITIONS.put(
			OPENSHIFT_VELERO_RESTORE_FIX, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("OpenShift: Velero restore fix"))
				.featureName(FeatureName.of("OpenShift: Velero restore fix")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSHIFT_VELERO_RESTORE_FIX).build()
		);
		// Starts DISABLED. It is a separate id from OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY, which
		// starts ENABLED; the two defaults are set independently.
		DEFINITIONS.put(
			OPENSTACK_INV_SYNC_VM_LISTING, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("OpenStack: new VM listing in inventory sync"))
				.featureName(FeatureName.of("OpenStack: new VM listing in inventory sync")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_INV_SYNC_VM_LISTING).build()
		);
		// Starts DISABLED. This is one of the three transfer-module ids in this run, each a
		// separate key.
		DEFINITIONS.put(
			OPENSTACK_NEW_DATA_TRANSFER_MODULE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("OpenStack: new data transfer module"))
				.featureName(FeatureName.of("OpenStack: new data transfer module")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_NEW_DATA_TRANSFER_MODULE).build()
		);
		// Starts DISABLED. It is the only entry in this run whose name differs from its
		// description: the name has a bracketed prefix, and the description is one long literal.
		DEFINITIONS.put(
			OPENSTACK_SUBNET_RESTORE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Enabled synchronization of Neutron subnets in Default and Scoped inv sync, their selection in restore modal and restoration"))
				.featureName(FeatureName.of("[SVP-23669] Support for Neutron subnets synchronization and restoration")).settings(FeatureSettings.uiEditable())
				.featureId(OPENSTACK_SUBNET_RESTORE).build()
		);
		// Starts DISABLED. The slash in the text is an ordinary string character.
		DEFINITIONS.put(
			OVIRT_NEW_CONNECTOR, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("oVirt/RHV: new connector"))
				.featureName(FeatureName.of("oVirt/RHV: new connector")).settings(FeatureSettings.uiEditable())
				.featureId(OVIRT_NEW_CONNECTOR).build()
		);
		// Starts DISABLED. Name and description are the same literal text.
		DEFINITIONS.put(
			PROXMOX_QM_LOCK_STDERR_TOLERANCE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Proxmox: tolerate qm lock output on stderr"))
				.featureName(FeatureName.of("Proxmox: tolerate qm lock output on stderr")).settings(FeatureSettings.uiEditable())
				.featureId(PROXMOX_QM_LOCK_STDERR_TOLERANCE).build()
		);
		// Starts DISABLED. It pairs with SPARSIFY_STORE_TASK below as a separate key, so each
		// task's setting stands alone.
		DEFINITIONS.put(
			SPARSIFY_EXPORT_TASK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Sparsify disks in the export task"))
				.featureName(FeatureName.of("Sparsify disks in the export task")).settings(FeatureSettings.uiEditable())
				.featureId(SPARSIFY_EXPORT_TASK).build()
		);
		// Starts DISABLED. This is the store-task half of the sparsify pair, independent of the
		// export-task entry above.
		DEFINITIONS.put(
			SPARSIFY_STORE_TASK, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Sparsify disks in the store task"))
				.featureName(FeatureName.of("Sparsify disks in the store task")).settings(FeatureSettings.uiEditable())
				.featureId(SPARSIFY_STORE_TASK).build()
		);
		// This is the last put, so once it returns the map holds every definition before any
		// caller can reach the class. If any builder call in this block threw, class
		// initialization would fail with ExceptionInInitializerError, and later uses of the class
		// would throw NoClassDefFoundError.
		DEFINITIONS.put(
			STORE_TASK_NEW_DATA_TRANSFER_MODULE, FeatureToggleFactory.enableDisableBuilder()
				.defaultValue(EnableDisableFeatureToggle.Types.DISABLED)
				.featureDescription(FeatureDescription.of("Store task: new data transfer module"))
				.featureName(FeatureName.of("Store task: new data transfer module")).settings(FeatureSettings.uiEditable())
				.featureId(STORE_TASK_NEW_DATA_TRANSFER_MODULE).build()
		);
	}

	/**
	 * Answers the provider port's lookup from the shared static map with one hash lookup per call,
	 * with no copying. The returned FeatureToggle is the object stored at class load, so every
	 * caller receives the same instance.
	 */
	@Override
	public FeatureToggle get(FeatureId featureId) {
		// HashMap.get finds the entry through FeatureId's hashCode and equals, so a lookup
		// succeeds only for an id those methods treat as equal to a stored key. An id with no
		// entry yields null, and this method returns it unchanged, so callers must check for null
		// rather than expect a disabled toggle.
		return DEFINITIONS.get(featureId);
	}

	/**
	 * Builds a new list on each call from the map's current values, so it holds all 98 toggles.
	 * Stream.toList gives an unmodifiable list, and adding or removing throws
	 * UnsupportedOperationException. The list holds the same FeatureToggle objects the map holds,
	 * not copies. The order follows HashMap iteration, which is neither declaration nor
	 * alphabetical order and can change as entries are added, so callers must sort the list if
	 * order matters.
	 */
	public static List<FeatureToggle> getFeatureToggles() {
		return DEFINITIONS.values().stream().toList();
	}

}
