/*
 * Lists the persisted attributes of LockemConfig for type-safe Jakarta Persistence criteria
 * queries. Each string constant holds an attribute name for name-based lookups. Each volatile
 * field is a typed handle that the persistence provider fills in when it starts, so those fields
 * read null before then.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemConfig.class)
public abstract class LockemConfig_ {

	public static final String ID = "id";
	public static final String REVISION = "revision";
	public static final String ENABLED = "enabled";
	public static final String SCAN_FROM = "scanFrom";
	public static final String DASHBOARD_URL = "dashboardUrl";
	public static final String AGENT_USER_GUID = "agentUserGuid";
	public static final String MAX_CONCURRENT_SCANS_PER_NODE = "maxConcurrentScansPerNode";
	public static final String INGEST_TIMEOUT_MILLIS = "ingestTimeoutMillis";
	public static final String ANALYSIS_TIMEOUT_MILLIS = "analysisTimeoutMillis";


	/**
	 * This EntityType handle covers the whole entity and can serve as the type of a query root.
	 * Like the attribute fields, it stays null until the provider initializes the metamodel.
	 */
	public static volatile EntityType<LockemConfig> class_;

	public static volatile SingularAttribute<LockemConfig, Integer> id;
	public static volatile SingularAttribute<LockemConfig, Long> revision;
	public static volatile SingularAttribute<LockemConfig, Boolean> enabled;
	public static volatile SingularAttribute<LockemConfig, Long> scanFrom;
	public static volatile SingularAttribute<LockemConfig, String> dashboardUrl;
	public static volatile SingularAttribute<LockemConfig, String> agentUserGuid;
	public static volatile SingularAttribute<LockemConfig, Integer> maxConcurrentScansPerNode;
	public static volatile SingularAttribute<LockemConfig, Long> ingestTimeoutMillis;
	public static volatile SingularAttribute<LockemConfig, Long> analysisTimeoutMillis;

}
