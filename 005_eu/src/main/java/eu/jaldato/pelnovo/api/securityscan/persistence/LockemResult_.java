/*
 * JPA static metamodel for LockemResult, giving attribute-name constants and provider-filled typed
 * handles for Criteria queries.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemResult.class)
public abstract class LockemResult_ {

	public static final String GUID = "guid";
	public static final String SCAN = "scan";
	public static final String EXTERNAL_ID = "externalId";
	public static final String RESULT_VERSION = "resultVersion";
	public static final String PAYLOAD = "payload";

	public static volatile EntityType<LockemResult> class_;

	public static volatile SingularAttribute<LockemResult, String> guid;
	/**
	 * scan is an entity-valued attribute, so queries can join from a result to its LockemScan
	 * instead of matching guid strings.
	 */
	public static volatile SingularAttribute<LockemResult, LockemScan> scan;
	public static volatile SingularAttribute<LockemResult, String> externalId;
	/**
	 * resultVersion is Long, matching the Long resultVersion on LockemScan_.
	 */
	public static volatile SingularAttribute<LockemResult, Long> resultVersion;
	public static volatile SingularAttribute<LockemResult, String> payload;

}
