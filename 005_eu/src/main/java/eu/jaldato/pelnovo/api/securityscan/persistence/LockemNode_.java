/*
 * Static metamodel of LockemNode, holding name constants and provider-filled handles for nodeGuid,
 * revision and the integer counters activeScans, candidateOffset and retryOffset.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemNode.class)
public abstract class LockemNode_ {

	public static final String NODE_GUID = "nodeGuid";
	public static final String REVISION = "revision";
	public static final String ACTIVE_SCANS = "activeScans";
	public static final String CANDIDATE_OFFSET = "candidateOffset";
	public static final String RETRY_OFFSET = "retryOffset";


	public static volatile EntityType<LockemNode> class_;

	/**
	 * nodeGuid is a String attribute, unlike LockemCursor's int id. CANDIDATE_OFFSET is spelled
	 * the same as the constant in LockemCursor_, so one name string serves both entities.
	 */
	public static volatile SingularAttribute<LockemNode, String> nodeGuid;
	public static volatile SingularAttribute<LockemNode, Long> revision;
	public static volatile SingularAttribute<LockemNode, Integer> activeScans;
	public static volatile SingularAttribute<LockemNode, Integer> candidateOffset;
	public static volatile SingularAttribute<LockemNode, Integer> retryOffset;

}
