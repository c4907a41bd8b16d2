/*
 * JPA static metamodel for LockemOperation. The String constants name each persistent attribute
 * for string-based queries. The static fields are typed attribute handles that the persistence
 * provider fills in when the persistence unit starts, so Criteria queries can refer to attributes
 * with checked types.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemOperation.class)
public abstract class LockemOperation_ {

	/**
	 * Each constant has to equal the attribute field name declared below it.
	 */
	public static final String NODE_GUID = "nodeGuid";
	public static final String CONTRACT_VERSION = "contractVersion";
	public static final String ID = "id";
	public static final String FINGERPRINT = "fingerprint";
	public static final String SCAN_GUID = "scanGuid";
	public static final String ATTEMPT_GUID = "attemptGuid";
	public static final String ATTEMPT_NO = "attemptNo";

	public static volatile EntityType<LockemOperation> class_;

	public static volatile SingularAttribute<LockemOperation, String> nodeGuid;
	public static volatile SingularAttribute<LockemOperation, Integer> contractVersion;
	public static volatile SingularAttribute<LockemOperation, String> id;
	public static volatile SingularAttribute<LockemOperation, String> fingerprint;
	public static volatile SingularAttribute<LockemOperation, String> scanGuid;
	public static volatile SingularAttribute<LockemOperation, String> attemptGuid;
	public static volatile SingularAttribute<LockemOperation, Integer> attemptNo;

}
