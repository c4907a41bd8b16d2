/*
 * Exposes the persistent attributes of NodeConfig to type-safe JPA Criteria queries. The
 * persistence provider fills each static volatile field when the persistence unit starts, so they
 * read null before that. The String constants name the same attributes for string-based paths and
 * are usable at any time. Set-valued fields describe collection associations, and singular fields
 * describe single-valued ones.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import eu.jaldato.pelnovo.api.entity.AbstractEntity_;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.sql.Timestamp;

/**
 * Because this class extends AbstractEntity_, the static attributes declared there can also be
 * reached through this class name.
 */
@StaticMetamodel(NodeConfig.class)
public abstract class NodeConfig_ extends AbstractEntity_ {

	/**
	 * Describes the entity type as a whole, for example to build a query root from the metamodel.
	 */
	public static volatile EntityType<NodeConfig> class_;
	/**
	 * Each constant must equal the entity's field name, or root.get(NodeConfig_.NAME)-style paths
	 * fail at query time.
	 */
	public static final String BACKUP_DESTINATIONS = "backupDestinations";
	public static final String NODES = "nodes";
	public static final String HYPERVISORS = "hypervisors";
	public static final String HYPERVISOR_MANAGERS = "hypervisorManagers";
	public static final String STORAGE_PROVIDERS = "storageProviders";
	public static final String APPLICATIONS = "applications";
	public static final String CLOUD_SERVICE_PROVIDERS = "cloudServiceProviders";
	public static final String TAPE_MANAGERS = "tapeManagers";
	public static final String NAME = "name";
	public static final String MODIFICATION_TIME = "modificationTime";
	public static final String IS_DEFAULT = "isDefault";
	public static final String GENERAL_SETTINGS = "generalSettings";
	public static final String THREADS_SETTINGS = "threadsSettings";
	public static final String NETCAT_SETTINGS = "netcatSettings";
	public static final String CLOUD_AGENT_SETTINGS = "cloudAgentSettings";
	public static final String OS_AGENT_SETTINGS = "osAgentSettings";
	public static final String REMOTE_WINDOWS_SETTINGS = "remoteWindowsSettings";
	/**
	 * Collection-valued associations, typically passed to root.join(NodeConfig_.nodes) to get a
	 * typed join.
	 */
	public static volatile SetAttribute<NodeConfig, BackupDestination> backupDestinations;
	public static volatile SetAttribute<NodeConfig, Node> nodes;
	public static volatile SetAttribute<NodeConfig, Hypervisor> hypervisors;
	public static volatile SetAttribute<NodeConfig, HypervisorManager> hypervisorManagers;
	public static volatile SetAttribute<NodeConfig, StorageProvider> storageProviders;
	public static volatile SetAttribute<NodeConfig, Application> applications;
	public static volatile SetAttribute<NodeConfig, CloudServiceProvider> cloudServiceProviders;
	public static volatile SetAttribute<NodeConfig, TapeManager> tapeManagers;
	/**
	 * Single-valued attributes; for example, cb.isTrue(root.get(NodeConfig_.isDefault)) selects
	 * default configurations.
	 */
	public static volatile SingularAttribute<NodeConfig, String> name;
	public static volatile SingularAttribute<NodeConfig, Timestamp> modificationTime;
	public static volatile SingularAttribute<NodeConfig, Boolean> isDefault;
	public static volatile SingularAttribute<NodeConfig, GeneralSettings> generalSettings;
	public static volatile SingularAttribute<NodeConfig, ThreadsSettings> threadsSettings;
	public static volatile SingularAttribute<NodeConfig, NetcatSettings> netcatSettings;
	public static volatile SingularAttribute<NodeConfig, CloudAgentSettings> cloudAgentSettings;
	public static volatile SingularAttribute<NodeConfig, OSAgentSettings> osAgentSettings;
	public static volatile SingularAttribute<NodeConfig, RemoteWindowsSettings> remoteWindowsSettings;

}
