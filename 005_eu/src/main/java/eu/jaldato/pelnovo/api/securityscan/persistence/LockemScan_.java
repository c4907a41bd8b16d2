/*
 * JPA static metamodel for LockemScan, with a name constant and a typed attribute handle for each
 * persistent field. The persistence provider assigns the handles when the persistence unit is
 * initialised. Until then they are null, so they are usable only once the EntityManagerFactory
 * exists. LockemResource_ and LockemResult_ point their holder and scan attributes at this entity.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemScan.class)
public abstract class LockemScan_ {

	/**
	 * The constants serve string-based paths such as root.get(LockemScan_.DEADLINE). Each must
	 * stay identical to its field name, because a mismatch fails only at runtime.
	 */
	public static final String GUID = "guid";
	public static final String REVISION = "revision";
	public static final String ARCHIVE = "archive";
	public static final String SOURCE_LOCATION_GUID = "sourceLocationGuid";
	public static final String BACKUP_GUID = "backupGuid";
	public static final String ENTITY_GUID = "entityGuid";
	public static final String SERIES_GUID = "seriesGuid";
	public static final String ATTEMPT_GUID = "attemptGuid";
	public static final String ATTEMPT_NO = "attemptNo";
	public static final String REQUESTER_GUID = "requesterGuid";
	public static final String NODE_GUID = "nodeGuid";
	public static final String SOURCE_TIME = "sourceTime";
	public static final String CREATED_AT = "createdAt";
	public static final String DEADLINE = "deadline";
	public static final String STATE = "state";
	public static final String CLEANUP_STATE = "cleanupState";
	public static final String TASK_GUID = "taskGuid";
	public static final String MOUNT_GUID = "mountGuid";
	public static final String CLEANUP_TASK_GUID = "cleanupTaskGuid";
	public static final String PREVIOUS_SNAPSHOT_ID = "previousSnapshotId";
	public static final String GAP_REASON = "gapReason";
	public static final String SNAPSHOT_ID = "snapshotId";
	public static final String RESULT_ID = "resultId";
	public static final String MALWARE = "malware";
	public static final String ANOMALY = "anomaly";
	public static final String OUTCOME = "outcome";
	public static final String FAILURE_CODE = "failureCode";
	public static final String RECEIPT_PAYLOAD = "receiptPayload";
	public static final String RESULT_PAYLOAD = "resultPayload";
	public static final String FAILURE_PAYLOAD = "failurePayload";
	public static final String RESULT_VERSION = "resultVersion";
	public static final String COMPLETED_AT = "completedAt";
	public static final String CLEANUP_ATTEMPTS = "cleanupAttempts";
	public static final String NEXT_ACTION_AT = "nextActionAt";
	public static final String LAST_ADVANCED_AT = "lastAdvancedAt";
	public static final String CLOSED = "closed";

	/**
	 * Handle for the entity type itself. Like every field below, it is volatile so that the value
	 * the provider writes during startup is visible to threads that read it later.
	 */
	public static volatile EntityType<LockemScan> class_;

	public static volatile SingularAttribute<LockemScan, String> guid;
	public static volatile SingularAttribute<LockemScan, Long> revision;
	/**
	 * An entity-valued attribute, so Criteria code can join from a scan to its ArchivedBackup and
	 * filter on that entity's attributes.
	 */
	public static volatile SingularAttribute<LockemScan, ArchivedBackup> archive;
	public static volatile SingularAttribute<LockemScan, String> sourceLocationGuid;
	public static volatile SingularAttribute<LockemScan, String> backupGuid;
	public static volatile SingularAttribute<LockemScan, String> entityGuid;
	public static volatile SingularAttribute<LockemScan, String> seriesGuid;
	public static volatile SingularAttribute<LockemScan, String> attemptGuid;
	public static volatile SingularAttribute<LockemScan, Integer> attemptNo;
	public static volatile SingularAttribute<LockemScan, String> requesterGuid;
	public static volatile SingularAttribute<LockemScan, String> nodeGuid;
	/**
	 * sourceTime, createdAt and deadline are Long, so comparisons such as
	 * cb.lessThan(root.get(deadline), limit) need a Long limit.
	 */
	public static volatile SingularAttribute<LockemScan, Long> sourceTime;
	public static volatile SingularAttribute<LockemScan, Long> createdAt;
	public static volatile SingularAttribute<LockemScan, Long> deadline;
	/**
	 * state and cleanupState are plain String attributes, so predicates compare them with string
	 * values rather than enum constants.
	 */
	public static volatile SingularAttribute<LockemScan, String> state;
	public static volatile SingularAttribute<LockemScan, String> cleanupState;
	public static volatile SingularAttribute<LockemScan, String> taskGuid;
	public static volatile SingularAttribute<LockemScan, String> mountGuid;
	public static volatile SingularAttribute<LockemScan, String> cleanupTaskGuid;
	public static volatile SingularAttribute<LockemScan, String> previousSnapshotId;
	public static volatile SingularAttribute<LockemScan, String> gapReason;
	public static volatile SingularAttribute<LockemScan, String> snapshotId;
	public static volatile SingularAttribute<LockemScan, String> resultId;
	/**
	 * malware and anomaly are Strings here, not Boolean, so a filter on them compares text.
	 */
	public static volatile SingularAttribute<LockemScan, String> malware;
	public static volatile SingularAttribute<LockemScan, String> anomaly;
	public static volatile SingularAttribute<LockemScan, String> outcome;
	public static volatile SingularAttribute<LockemScan, String> failureCode;
	public static volatile SingularAttribute<LockemScan, String> receiptPayload;
	public static volatile SingularAttribute<LockemScan, String> resultPayload;
	public static volatile SingularAttribute<LockemScan, String> failurePayload;
	public static volatile SingularAttribute<LockemScan, Long> resultVersion;
	public static volatile SingularAttribute<LockemScan, Long> completedAt;
	/**
	 * cleanupAttempts is Integer, so cb.lessThan(root.get(cleanupAttempts), n) needs an Integer n.
	 */
	public static volatile SingularAttribute<LockemScan, Integer> cleanupAttempts;
	public static volatile SingularAttribute<LockemScan, Long> nextActionAt;
	public static volatile SingularAttribute<LockemScan, Long> lastAdvancedAt;
	/**
	 * closed is a Boolean wrapper, so cb.isTrue(root.get(closed)) can be used directly as a
	 * predicate.
	 */
	public static volatile SingularAttribute<LockemScan, Boolean> closed;

}
