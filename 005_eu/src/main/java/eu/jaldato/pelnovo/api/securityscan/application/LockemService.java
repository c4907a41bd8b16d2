/*
 * Coordinates a security-scan integration in which one configured agent user takes scan work for
 * archived VM backups on a node, then reports ingestion, results, reanalyses and failures back. An
 * acquisition runs acquire, then allocate, then either acquireRetry for failed scans that may run
 * again or acquireNewScan over pages of CANDIDATE_QUERY. Each path reserves the backup chain's
 * resources and binds an idempotency operation to the scan. Shared state lives in the config row
 * (revision, enabled flag, timeouts), a per-node row (active count and paging offsets), a
 * per-entity series (one pending scan, a watermark and the previous snapshot id) and per-backup
 * resource holders. A scan's state moves from READY to ANALYZING to COMPLETED, or to FAILED or
 * OUTCOME_UNKNOWN, which resolve later settles as FAILED.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import static eu.jaldato.pelnovo.api.securityscan.application.LockemStore.digest;
import static eu.jaldato.pelnovo.api.securityscan.application.LockemStore.require;
import static eu.jaldato.pelnovo.api.securityscan.core.SecurityOutcome.priority;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.BackupFile;
import eu.jaldato.pelnovo.api.entity.MountedFileSystem;
import eu.jaldato.pelnovo.api.entity.VmDisk;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RetentionHint;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.securityscan.core.SecurityOutcome;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries;
import eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.TypedQuery;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.WebApplicationException;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

@ApplicationScoped
public class LockemService {

    /**
     * Page size for both the retry query and the candidate query. A page shorter than this resets
     * the stored offset to 0. A full page moves the offset forward by 200, so the next call reads
     * the next page.
     */
    private static final int CANDIDATE_PAGE_SIZE = 200;
    /**
     * A failed scan is offered again only while its attemptNo is below 3. Each restart adds one,
     * so a scan that reaches 3 is never picked up again.
     */
    private static final int MAX_INGESTION_ATTEMPTS = 3;
    // Unscanned successful archived VM backups with a present primary filesystem location;
    // at or before the scan-from boundary only the newest backup of each entity qualifies.
    private static final String CANDIDATE_QUERY = """
            from Backup b
            where b.status = :success
              and b.protectedEntityType = :vm
              and b.hidden = false
              and b.archivedBackup is not null
              and b.baseImage is null
              and not exists (
                  select scan.guid from LockemScan scan where scan.backupGuid = b.guid
              )
              and exists (
                  select location.guid from BackupLocation location
                  where location.backup = b
                    and location.roleType = :primary
                    and location.status = :present
                    and location.backupDestination.type = :filesystem
              )
              and (
                  b.snapshotTime > :boundary
                  or not exists (
                      select newer.guid from Backup newer
                      where newer.protectedEntity = b.protectedEntity
                        and newer.status = :success
                        and newer.snapshotTime <= :boundary
                        and (newer.snapshotTime > b.snapshotTime
                             or newer.snapshotTime = b.snapshotTime and newer.guid > b.guid)
                  )
              )
            """;

    @Inject EntityManager em;
    @Inject LockemStore store;
    /**
     * available() gates the public entry points. workStarted() is signalled each time a new or
     * retried scan is handed out.
     */
    @Inject LockemFeature feature;
    @Inject RbacProvider rbac;
    @Inject RequestDetailsFetcher requester;
    @Inject ObjectMapper json;

    /**
     * Fails with 404 INTEGRATION_UNAVAILABLE when the feature is off; otherwise maps the current
     * config row to the settings DTO.
     */
    public LockemContracts.Settings settings() {
        available();
        return dto(store.config(false));
    }

    /**
     * Checks are ordered from cheap input checks to state checks, and the config is changed only
     * after all pass. The request must carry the stored revision, so a client editing an older
     * copy gets CONFIGURATION_CHANGED instead of overwriting newer settings.
     */
    @Transactional
    public LockemContracts.Settings configure(LockemContracts.Settings request) {
        available();
        validateDashboardUrl(request.dashboardUrl());
        require(request.maxConcurrentScansPerNode() >= 1, "INVALID_NODE_CAPACITY");
        var config = store.config(true);
        require(config.getRevision() == request.revision(), "CONFIGURATION_CHANGED");
        // Any series with a non-empty backupGuid means scanning has already moved a watermark.
        // Moving scanFrom backwards would then admit backups older than ones already passed.
        boolean seriesActive = !em.createQuery("from LockemSeries s where s.backupGuid<>''", LockemSeries.class)
                .setMaxResults(1)
                .getResultList()
                .isEmpty();
        require(!seriesActive || request.scanFrom() >= config.getScanFrom(), "BACKWARDS_SCAN_FROM");
        // While any scan is still open, its requesterGuid is the current agent. Changing the agent
        // would leave that scan owned by a user that the agent checks no longer accept.
        boolean scanActive = !em.createQuery("from LockemScan s where s.closed=false", LockemScan.class)
                .setMaxResults(1)
                .getResultList()
                .isEmpty();
        require(!scanActive || Objects.equals(config.getAgentUserGuid(), request.agentUserGuid()),
                "ACTIVE_AGENT_BINDING");
        config.setEnabled(request.enabled());
        config.setScanFrom(request.scanFrom());
        config.setDashboardUrl(request.dashboardUrl().replaceAll("/+$", ""));
        config.setAgentUserGuid(request.agentUserGuid());
        config.setMaxConcurrentScansPerNode(request.maxConcurrentScansPerNode());
        config.setIngestTimeoutMillis(request.ingestTimeoutMillis());
        config.setAnalysisTimeoutMillis(request.analysisTimeoutMillis());
        // Pushes the update to the database inside the method body, so a write error surfaces from
        // configure itself before the DTO is returned.
        em.flush();
        return dto(config);
    }

    private void validateDashboardUrl(String dashboardUrl) {
        URI uri;
        try {
            uri = URI.create(dashboardUrl);
        } catch (IllegalArgumentException e) {
            throw new WebApplicationException("INVALID_DASHBOARD_URL", 400);
        }
        require(Set.of("https", "http").contains(uri.getScheme()) && uri.getHost() != null,
                "INVALID_DASHBOARD_URL");
        require(uri.getUserInfo() == null && uri.getQuery() == null && uri.getFragment() == null,
                "INVALID_DASHBOARD_URL");
    }

    /**
     * replay is true when the assignment was rebuilt from an operation already recorded for the
     * same idempotency key, and false when this call allocated the work.
     */
    public record Acquired(LockemContracts.Assignment assignment, boolean replay) {}

    /**
     * The key must be 8 to 128 characters long. An OPTIMISTIC lock on the config makes JPA check
     * its version at commit, so an acquisition that overlaps a config change fails instead of
     * committing against stale settings. Only the configured agent may acquire.
     */
    @Transactional
    public Acquired acquire(String key, LockemContracts.Acquire request) {
        require(key != null && key.length() >= 8 && key.length() <= 128, "INVALID_IDEMPOTENCY_KEY");
        var config = store.config(false);
        em.lock(config, LockModeType.OPTIMISTIC);
        agent(config);
        var identity = AcquisitionIdentity.of(config.getAgentUserGuid(), key, request);
        // store.operation returns the operation row for this key digest. A positive attemptNo
        // marks a row that reserveResourcesAndRecordOperation already bound to a scan, so the call
        // is answered as a replay.
        var operation = store.operation(identity.id(), identity.fingerprint(), request.nodeGuid());
        // Records are immutable, so the identity is rebuilt to carry the operation that the
        // allocation path fills in later.
        identity = new AcquisitionIdentity(identity.id(), identity.fingerprint(), request.nodeGuid(), operation);
        if (operation.getAttemptNo() > 0) return replayAcquisition(operation, identity);
        var acquired = allocate(config, request, identity);
        // With no work handed out, the unbound operation row is deleted so the same key can be
        // used again later. The caller then receives null.
        if (acquired == null) em.remove(operation);
        return acquired;
    }

    /**
     * id is scoped to the agent user, so the same key from another owner gives a different
     * operation. fingerprint binds the key to a node, and its "v2:" prefix separates it from
     * contract-version-1 operations, for which replayAcquisition skips the fingerprint comparison.
     */
    private record AcquisitionIdentity(String id, String fingerprint, String nodeGuid, LockemOperation operation) {
        static AcquisitionIdentity of(String ownerGuid, String key, LockemContracts.Acquire request) {
            return new AcquisitionIdentity(digest(ownerGuid + ":" + key),
                    digest("v2:" + request.nodeGuid()), request.nodeGuid(), null);
        }
    }

    /**
     * The order of steps matters. The node allocation row is loaded first, and the enabled flag is
     * checked before any capacity work. A full node returns null without touching candidates: with
     * a maximum of 2 and activeScans at 2, nothing is allocated. The registered node must exist,
     * have a node config and be RUNNING. Retries of failed scans are always tried before new
     * backups.
     */
    private Acquired allocate(LockemConfig config, LockemContracts.Acquire request, AcquisitionIdentity identity) {
        var node = store.node(request.nodeGuid());
        requireAcquisitionEnabled(config);
        if (node.getActiveScans() >= config.getMaxConcurrentScansPerNode()) return null;
        var registeredNode = requireNode(request.nodeGuid());
        if (registeredNode.getState() != NodeState.RUNNING) return null;
        var acquired = acquireRetry(config, registeredNode, node, identity);
        return acquired == null ? acquireNewScan(config, registeredNode, node, identity) : acquired;
    }

    /**
     * owned rejects callers other than the scan's requester and callers who cannot read its
     * protected entity, then the scan is mapped to an assignment.
     */
    public LockemContracts.Assignment state(String guid) {
        return assignment(owned(guid));
    }

    /**
     * Lists only open scans that belong to the calling agent on the given node. Scans whose
     * protected entity is missing or unreadable are dropped from the result, not rejected.
     */
    public List<LockemContracts.Assignment> active(String node) {
        agent(store.config(false));
        return em.createQuery("""
                        from LockemScan s
                        where s.closed=false and s.requesterGuid=:owner and s.nodeGuid=:node
                        """, LockemScan.class)
                .setParameter("owner", owner())
                .setParameter("node", node)
                .getResultList()
                .stream()
                .filter(scan -> canReadEntity(scan.getEntityGuid()))
                .map(this::assignment)
                .toList();
    }

    /**
     * Identical repeats are accepted. Once a receipt is stored, the same payload returns quietly
     * and a different one fails with INGESTION_CONFLICT. This check comes before the state check,
     * so a retried call succeeds even after the scan has left READY.
     */
    @Transactional
    public void ingestion(String guid, String attempt, LockemContracts.Ingestion receipt) {
        var scan = ownedLocked(guid, attempt);
        var payload = encode(receipt);
        if (scan.getReceiptPayload() != null) {
            require(scan.getReceiptPayload().equals(payload), "INGESTION_CONFLICT");
            return;
        }
        // Ingestion is accepted only in READY and before the ingest deadline; a late receipt fails
        // with STALE_INGESTION.
        require(scan.getState().equals("READY")
                && System.currentTimeMillis() < scan.getDeadline(), "STALE_INGESTION");
        scan.setSnapshotId(receipt.externalSnapshotId());
        scan.setReceiptPayload(payload);
        scan.setState("ANALYZING");
        scan.setCleanupState("PENDING");
        // The deadline restarts from now with the analysis timeout; for example, an analysis
        // timeout of 600000 gives now plus ten minutes.
        scan.setDeadline(System.currentTimeMillis() + store.config(false).getAnalysisTimeoutMillis());
        // The series row is read with PESSIMISTIC_WRITE, and its previous snapshot moves to this
        // one. The next scan created in the series copies this id in createScan, and any recorded
        // gap reason is cleared.
        var series = em.find(LockemSeries.class, scan.getSeriesGuid(), LockModeType.PESSIMISTIC_WRITE);
        series.setPreviousSnapshotId(scan.getSnapshotId());
        series.setGapReason(null);
    }

    /**
     * Replays are handled as in ingestion. An identical result payload is a no-op, and a different
     * one fails with RESULT_CONFLICT.
     */
    @Transactional
    public void result(String guid, String attempt, LockemContracts.Result result) {
        var scan = ownedLocked(guid, attempt);
        var payload = encode(result);
        if (scan.getResultPayload() != null) {
            require(scan.getResultPayload().equals(payload), "RESULT_CONFLICT");
            return;
        }
        // A result must refer to the snapshot that the accepted ingestion reported. A scan left in
        // OUTCOME_UNKNOWN by failure can still accept a late result.
        require(scan.getReceiptPayload() != null && Objects.equals(scan.getSnapshotId(), result.externalSnapshotId()),
                "INGESTION_REQUIRED");
        require(scan.getState().equals("ANALYZING") || scan.getState().equals("OUTCOME_UNKNOWN"),
                "STALE_RESULT");
        // The first result is stored as version 1 in the result history. reanalysis later applies
        // higher versions.
        recordResult(scan, 1, result);
        scan.setResultVersion(1L);
        scan.setResultId(result.externalScanId());
        scan.setResultPayload(payload);
        scan.setMalware(result.malwareVerdict());
        scan.setAnomaly(result.anomalyVerdict());
        // The model counts as ready only when the provider says so and at least 31 samples exist.
        // With 30 samples the fourth argument is false whatever modelReady says.
        scan.setOutcome(SecurityOutcome.of(scan.getMalware(), scan.getAnomaly(), result.completeCoverage(),
                result.modelReady() && result.sampleCount() >= 31));
        scan.setCompletedAt(result.completedAt());
        scan.setState("COMPLETED");
        // An event row is persisted for every outcome other than CLEAN and LEARNING, linked to the
        // scan and carrying that outcome.
        if (!Set.of("CLEAN", "LEARNING").contains(scan.getOutcome())) {
            var event = new LockemEvent();
            event.setGuid(UUID.randomUUID().toString());
            event.setScan(scan);
            event.setStatus(scan.getOutcome());
            em.persist(event);
        }
    }

    /**
     * Unlike the other reports, reanalysis carries no attempt guid. The scan must already have an
     * initial result for the same snapshot, and the externalId in the call must equal the result's
     * externalScanId.
     */
    @Transactional
    public void reanalysis(String guid, String externalId, LockemContracts.Reanalysis update) {
        owned(guid);
        var scan = store.scan(guid, true);
        var result = update.result();
        require(scan.getResultPayload() != null && Objects.equals(scan.getSnapshotId(), result.externalSnapshotId()),
                "INITIAL_RESULT_REQUIRED");
        require(externalId.equals(result.externalScanId()), "RESULT_ID_MISMATCH");
        // Each external scan id maps to one stored result. A new version must therefore come with
        // a new externalScanId, and resending an existing id with another version or payload
        // fails. A false return means this exact update was already recorded.
        if (!recordResult(scan, update.version(), result)) return;
        // Out-of-order versions are kept in the history but not applied. With the scan at version
        // 3, an update with version 2 is stored and the scan fields stay unchanged.
        if (update.version() <= scan.getResultVersion()) return;
        scan.setResultVersion(update.version());
        scan.setResultId(externalId);
        scan.setMalware(result.malwareVerdict());
        scan.setAnomaly(result.anomalyVerdict());
        scan.setOutcome(SecurityOutcome.of(scan.getMalware(), scan.getAnomaly(), result.completeCoverage(),
                result.modelReady() && result.sampleCount() >= 31));
        scan.setCompletedAt(result.completedAt());
        // The scan state is left as it is here. Only outcomes other than CLEAN and LEARNING raise
        // a new event.
        if (Set.of("CLEAN", "LEARNING").contains(scan.getOutcome())) return;
        var event = new LockemEvent();
        event.setGuid(UUID.randomUUID().toString());
        event.setScan(scan);
        event.setStatus(scan.getOutcome());
        em.persist(event);
    }

    /**
     * Returns true when a new history row was written and false for an exact repeat. The row guid
     * is a name-based UUID of "scanGuid:externalScanId", so the same pair always maps to the same
     * row. The version query then keeps each version number unique per scan, failing with
     * RESULT_VERSION_CONFLICT.
     */
    private boolean recordResult(LockemScan scan, long version, LockemContracts.Result result) {
        var guid = UUID.nameUUIDFromBytes(
                (scan.getGuid() + ":" + result.externalScanId()).getBytes(StandardCharsets.UTF_8)).toString();
        var existing = em.find(LockemResult.class, guid);
        var payload = encode(result);
        if (existing != null) {
            require(existing.getResultVersion() == version && existing.getPayload().equals(payload),
                    "RESULT_CONFLICT");
            return false;
        }
        require(em.createQuery("from LockemResult r where r.scan.guid=:scan and r.resultVersion=:version",
                        LockemResult.class)
                .setParameter("scan", scan.getGuid())
                .setParameter("version", version)
                .getResultList()
                .isEmpty(), "RESULT_VERSION_CONFLICT");
        var created = new LockemResult();
        created.setGuid(guid);
        created.setScan(scan);
        created.setExternalId(result.externalScanId());
        created.setResultVersion(version);
        created.setPayload(payload);
        em.persist(created);
        return true;
    }

    /**
     * A failure cannot be reported once a result is accepted. Repeats follow the same rule as the
     * other reports: an identical payload returns and a different one fails with FAILURE_CONFLICT.
     */
    @Transactional
    public void failure(String guid, String attempt, LockemContracts.Failure failure) {
        var scan = ownedLocked(guid, attempt);
        require(scan.getResultPayload() == null, "RESULT_ALREADY_ACCEPTED");
        var payload = encode(failure);
        if (scan.getFailurePayload() != null) {
            require(scan.getFailurePayload().equals(payload), "FAILURE_CONFLICT");
            return;
        }
        scan.setFailurePayload(payload);
        // The code combines phase and code with a colon; phase "MOUNT" and code "E1" give
        // "MOUNT:E1".
        scan.setFailureCode(failure.phase() + ":" + failure.code());
        // The scan becomes plainly FAILED only when the agent confirms the source is released, no
        // ingestion was accepted, and the scan is READY or already FAILED. Anything else leaves
        // the outcome uncertain, and resolve must settle it.
        if (failure.sourceReleased()
                && scan.getReceiptPayload() == null
                && Set.of("READY", "FAILED").contains(scan.getState())) {
            scan.setState("FAILED");
            scan.setOutcome("FAILED");
            scan.setCleanupState("PENDING");
        } else {
            scan.setState("OUTCOME_UNKNOWN");
            scan.setOutcome("OUTCOME_UNKNOWN");
        }
    }

    /**
     * Moves an OUTCOME_UNKNOWN scan to FAILED with cleanup pending, but only when the request
     * states that both source reads and the provider operation have stopped.
     */
    @Transactional
    public void resolve(String guid, LockemContracts.Resolution request) {
        var scan = store.scan(guid, true);
        require(scan.getState().equals("OUTCOME_UNKNOWN")
                && request.sourceReadsStopped()
                && request.providerOperationStopped(), "RESOLUTION_REQUIRES_STOPPED_OPERATIONS");
        scan.setState("FAILED");
        scan.setOutcome("FAILED");
        scan.setCleanupState("PENDING");
    }

    /**
     * Returns an empty map when the feature is unavailable or no guids are given, so callers can
     * always merge the result.
     */
    public Map<String, LockemContracts.Summary> summaries(List<String> guids, boolean entities) {
        if (!feature.available() || guids.isEmpty()) return Map.of();
        var config = store.config(false);
        return entities ? entitySummaries(guids, config) : backupSummaries(guids, config);
    }

    /**
     * The query returns one row per entity and status, using the outcome or the state when no
     * outcome exists, with that group's latest completedAt. The loop keeps the status with the
     * highest priority for each entity, and an equal or lower priority row is skipped. If FAILED
     * ranks above CLEAN, an entity with both reports FAILED with the FAILED group's time. The link
     * is the dashboard root.
     */
    private Map<String, LockemContracts.Summary> entitySummaries(List<String> guids, LockemConfig config) {
        var visible = visibleEntities(guids);
        if (visible.isEmpty()) return Map.of();
        var rows = em.createQuery("""
                        select s.entityGuid, coalesce(s.outcome,s.state), max(s.completedAt)
                        from LockemScan s
                        where s.entityGuid in :ids
                        group by s.entityGuid,coalesce(s.outcome,s.state)
                        """, Object[].class)
                .setParameter("ids", visible)
                .getResultList();
        var result = new HashMap<String, LockemContracts.Summary>();
        for (var row : rows) {
            var guid = (String) row[0];
            var state = (String) row[1];
            if (result.containsKey(guid) && priority(state) <= priority(result.get(guid).status())) continue;
            result.put(guid, new LockemContracts.Summary(
                    state, config.getDashboardUrl() + "/", (Long) row[2]));
        }
        return result;
    }

    /**
     * Unknown guids drop out because only existing entities are loaded, and entities the requester
     * cannot read are filtered before their guids are returned.
     */
    private Set<String> visibleEntities(List<String> guids) {
        return em.createQuery("from ProtectedEntity p where p.guid in :ids", ProtectedEntity.class)
                .setParameter("ids", guids)
                .getResultList()
                .stream()
                .filter(entity -> rbac.getCurrentRequesterRbacCache().canRead(entity))
                .map(entity -> entity.getGuid())
                .collect(Collectors.toSet());
    }

    /**
     * A requested guid can match a scan's backup or its archive. When several visible scans match
     * the same guid, later ones in the result list overwrite earlier entries in the map.
     */
    private Map<String, LockemContracts.Summary> backupSummaries(List<String> guids, LockemConfig config) {
        var scans = em.createQuery("""
                from LockemScan s
                where s.backupGuid in :ids or s.archive.guid in :ids
                """, LockemScan.class)
                .setParameter("ids", guids)
                .getResultList();
        var entityGuids = scans.stream()
                .map(scan -> scan.getEntityGuid()).distinct().toList();
        if (entityGuids.isEmpty()) return Map.of();
        var visible = visibleEntities(entityGuids);
        var result = new HashMap<String, LockemContracts.Summary>();
        for (var scan : scans) {
            if (!visible.contains(scan.getEntityGuid())) continue;
            var summary = scanSummary(scan, config);
            if (guids.contains(scan.getBackupGuid())) result.put(scan.getBackupGuid(), summary);
            if (guids.contains(scan.getArchive().getGuid())) {
                result.put(scan.getArchive().getGuid(), summary);
            }
        }
        return result;
    }

    /**
     * The link points to the report once a result id exists, and to the scan page before that.
     * URLEncoder uses form encoding, so spaces become "+", which is then rewritten to "%20". A
     * literal "+" was already encoded as "%2B" and is not affected. For example "scan 7/a" becomes
     * "/reports/scan%207%2Fa".
     */
    private LockemContracts.Summary scanSummary(LockemScan scan, LockemConfig config) {
        var status = scan.getOutcome() == null ? scan.getState() : scan.getOutcome();
        var path = scan.getResultId() == null
                ? "/scans/" + scan.getGuid()
                : "/reports/" + URLEncoder.encode(scan.getResultId(), StandardCharsets.UTF_8)
                .replace("+", "%20");
        return new LockemContracts.Summary(status, config.getDashboardUrl() + path, scan.getCompletedAt());
    }

    /**
     * A reused key must name the same node. For operations with a later contract version it must
     * also carry the same fingerprint, or it fails with IDEMPOTENCY_KEY_REUSED.
     */
    private Acquired replayAcquisition(LockemOperation operation, AcquisitionIdentity identity) {
        require(Objects.equals(operation.getNodeGuid(), identity.nodeGuid())
                        && (operation.getContractVersion() == 1
                        || operation.getFingerprint().equals(identity.fingerprint())),
                "IDEMPOTENCY_KEY_REUSED");
        var assignment = assignment(owned(operation.getScanGuid()));
        // If the scan has since been restarted under a new attempt, the caller is told that the
        // attempt it holds is finished instead of being handed the newer one.
        if (!assignment.attemptGuid().equals(operation.getAttemptGuid())) {
            assignment = supersededAssignment(assignment, operation);
        }
        return new Acquired(assignment, true);
    }

    /**
     * Keeps the scan's identifying fields but reports the recorded attempt as SUPERSEDED with
     * cleanup DONE. It carries no snapshot, result, unmount limit, deadline or targets.
     */
    private LockemContracts.Assignment supersededAssignment(LockemContracts.Assignment current,
                                                             LockemOperation operation) {
        return new LockemContracts.Assignment(current.scanGuid(), operation.getAttemptGuid(),
                operation.getAttemptNo(), current.seriesGuid(), "SUPERSEDED", "DONE", current.backupGuid(),
                current.protectedEntityGuid(), current.sourceTime(), null, null, null, null, List.of(),
                current.previousSnapshotId(), current.gapReason());
    }

    /**
     * An unavailable feature answers 404 and a disabled integration answers 409.
     */
    private void requireAcquisitionEnabled(LockemConfig config) {
        available();
        if (!config.isEnabled()) throw new WebApplicationException("INTEGRATION_DISABLED", 409);
    }

    /**
     * The node config is required because isEligibleLocation matches destinations against it.
     */
    private Node requireNode(String nodeGuid) {
        var node = em.find(Node.class, nodeGuid);
        require(node != null && node.getNodeConfig() != null, "NODE_UNAVAILABLE");
        return node;
    }

    /**
     * Reads one page of closed failed scans that never reached a snapshot and still have attempts
     * left, for this agent only, oldest source first, starting at the node's retry offset.
     */
    private Acquired acquireRetry(LockemConfig config, Node node, LockemNode allocation,
                                   AcquisitionIdentity identity) {
        var retries = em.createQuery("""
                        from LockemScan s
                        where s.closed=true and s.state='FAILED' and s.snapshotId is null
                          and s.attemptNo < :maxAttempts and s.requesterGuid=:owner
                        order by s.sourceTime,s.guid
                        """, LockemScan.class)
                .setParameter("maxAttempts", MAX_INGESTION_ATTEMPTS)
                .setParameter("owner", owner())
                .setFirstResult(allocation.getRetryOffset())
                .setMaxResults(CANDIDATE_PAGE_SIZE)
                .getResultList();
        // The offset is advanced before the page is scanned. From offset 400 a full page moves it
        // to 600, while 37 rows reset it to 0.
        allocation.setRetryOffset(retries.size() < CANDIDATE_PAGE_SIZE ? 0
                : allocation.getRetryOffset() + CANDIDATE_PAGE_SIZE);
        // Checks here use the backup as loaded now: it must exist, be readable, not be marked for
        // removal, sit at an eligible location for this node and have no mount.
        for (var candidate : retries) {
            var backup = em.find(Backup.class, candidate.getBackupGuid());
            if (backup == null || !canReadBackup(backup)
                    || isMarkedForRemoval(backup)) continue;
            var location = backup.getPrimaryLocation().orElse(null);
            if (!isEligibleLocation(location, node)
                    || hasExistingMount(backup)) continue;
            // The scan is read again through the store with its flag set, and every query
            // condition is checked again on that copy. The retry must also have finished cleanup
            // and still be the pending scan of its series; otherwise it is skipped.
            var retry = store.scan(candidate.getGuid(), true);
            if (!retry.isClosed() || !retry.getState().equals("FAILED")
                    || retry.getSnapshotId() != null
                    || !retry.getCleanupState().equals("DONE")
                    || retry.getAttemptNo() >= MAX_INGESTION_ATTEMPTS
                    || !Objects.equals(store.series(retry.getSeriesGuid(),
                    retry.getEntityGuid()).getPendingScanGuid(), retry.getGuid())) continue;
            var chain = backupChain(backup);
            if (!isChainPresentAtDestination(chain, location.getBackupDestination().getGuid())) continue;
            var resources = lockChainResources(chain);
            if (hasUnavailableResource(resources)) continue;
            // Order matters: the attempt is restarted before the node and location change, the
            // node's active count goes up, and the retry offset is reset before resources are
            // reserved.
            restartIngestionAttempt(retry, config.getIngestTimeoutMillis());
            retry.setNodeGuid(identity.nodeGuid());
            retry.setSourceLocationGuid(location.getGuid());
            allocation.setActiveScans(allocation.getActiveScans() + 1);
            allocation.setRetryOffset(0);
            reserveResourcesAndRecordOperation(retry, resources, identity);
            return acquired(retry);
        }
        return null;
    }

    /**
     * A new attempt guid makes reports from the previous attempt fail STALE_ATTEMPT in
     * ownedLocked. Mount, task, cleanup and failure fields are cleared so the new attempt starts
     * clean. An attemptNo of 2 becomes 3, after which the retry query no longer returns the scan.
     */
    private void restartIngestionAttempt(LockemScan scan, long ingestTimeoutMillis) {
        scan.setAttemptNo(scan.getAttemptNo() + 1);
        scan.setAttemptGuid(UUID.randomUUID().toString());
        scan.setState("ASSIGNED");
        scan.setClosed(false);
        scan.setCleanupState("NOT_STARTED");
        scan.setCleanupAttempts(0);
        scan.setNextActionAt(0L);
        scan.setMountGuid(null);
        scan.setTaskGuid(null);
        scan.setCleanupTaskGuid(null);
        scan.setFailureCode(null);
        scan.setFailurePayload(null);
        scan.setOutcome(null);
        scan.setDeadline(System.currentTimeMillis() + ingestTimeoutMillis);
    }

    /**
     * Takes the first candidate on the page that can be allocated. On success the offset goes back
     * to 0 so the next search starts from the oldest backups again. With no success, the offset
     * set by nextCandidatePage stays, so the next call reads the following page.
     */
    private Acquired acquireNewScan(LockemConfig config, Node node, LockemNode cursor,
                                     AcquisitionIdentity identity) {
        for (var candidate : nextCandidatePage(config, cursor)) {
            var created = tryAllocateCandidate(candidate, config, node, identity);
            if (created != null) {
                cursor.setCandidateOffset(0);
                cursor.setActiveScans(cursor.getActiveScans() + 1);
                return acquired(created);
            }
        }
        return null;
    }

    /**
     * Ordering by snapshotTime and then guid gives a stable order, so offsets do not skip or
     * repeat rows between calls while the set stays unchanged.
     */
    private List<Backup> nextCandidatePage(LockemConfig config, LockemNode cursor) {
        var candidates = candidateQuery(config, " order by b.snapshotTime,b.guid")
                .setFirstResult(cursor.getCandidateOffset())
                .setMaxResults(CANDIDATE_PAGE_SIZE)
                .getResultList();
        cursor.setCandidateOffset(candidates.size() < CANDIDATE_PAGE_SIZE ? 0
                : cursor.getCandidateOffset() + CANDIDATE_PAGE_SIZE);
        return candidates;
    }

    /**
     * The series guid is a name-based UUID of "lockem:" plus the entity guid, so every backup of
     * an entity maps to the same series. A series with a pending scan takes no new one, and a
     * backup not past the series watermark is skipped. createScan then moves the watermark to this
     * backup.
     */
    private LockemScan tryAllocateCandidate(Backup backup, LockemConfig config, Node node,
                                             AcquisitionIdentity identity) {
        var location = eligibleCandidateLocation(backup, config, node);
        if (location == null) return null;
        var seriesGuid = UUID.nameUUIDFromBytes((
                "lockem:" + backup.getProtectedEntity().getGuid()).getBytes(StandardCharsets.UTF_8)).toString();
        var series = store.series(seriesGuid, backup.getProtectedEntity().getGuid());
        if (series.getPendingScanGuid() != null || !isAfterSeriesWatermark(backup, series)) return null;
        var chain = backupChain(backup);
        if (!isChainPresentAtDestination(chain, location.getBackupDestination().getGuid())) return null;
        var resources = lockChainResources(chain);
        if (hasUnavailableResource(resources) || hasExistingMount(backup)) return null;
        var scan = createScan(backup, location, seriesGuid, series, config, identity.nodeGuid());
        series.setPendingScanGuid(scan.getGuid());
        reserveResourcesAndRecordOperation(scan, resources, identity);
        return scan;
    }

    /**
     * Rechecks candidates against what the query cannot express: read permission, this node's
     * reach, retention hints, an existing scan, and whether an earlier candidate of the same
     * entity must go first.
     */
    private BackupLocation eligibleCandidateLocation(Backup backup, LockemConfig config, Node node) {
        if (!canReadBackup(backup)
                || backup.getBaseImage() != null
                || backup.getSnapshotTime() == null) return null;
        var location = backup.getPrimaryLocation().orElse(null);
        if (!isEligibleLocation(location, node)
                || isMarkedForRemoval(backup) || hasScan(backup)
                || hasEarlierCandidate(backup, config)) return null;
        return location;
    }

    private boolean canReadBackup(Backup backup) {
        return rbac.getCurrentRequesterRbacCache().canRead(backup.getProtectedEntity());
    }

    /**
     * The location must be present on a non-synthetic filesystem destination that includes this
     * node's config. A null location is never eligible.
     */
    private boolean isEligibleLocation(BackupLocation location, Node node) {
        return location != null
                && location.getStatus() == BackupLocationStatus.PRESENT
                && location.getBackupDestination().getType() == BackupDestinationType.FILESYSTEM
                && !location.getBackupDestination().isSynthetic()
                && location.getBackupDestination().containsNodeConfig(node.getNodeConfig());
    }

    /**
     * Backups whose retention hint marks them for removal or as manually expired are never scanned
     * or retried.
     */
    private boolean isMarkedForRemoval(Backup backup) {
        return backup.getRetentionHint() == RetentionHint.TO_REMOVE
                || backup.getRetentionHint() == RetentionHint.BACKUP_MANUALLY_EXPIRED;
    }

    private boolean hasScan(Backup backup) {
        return !em.createQuery("from LockemScan s where s.backupGuid=:backup", LockemScan.class)
                .setParameter("backup", backup.getGuid())
                .getResultList().isEmpty();
    }

    /**
     * Reuses the candidate query, limited to the same entity and to strictly earlier backups by
     * time and then guid. For two backups at time 10 with guids "a" and "b", "a" blocks "b" until
     * "a" gets a scan.
     */
    private boolean hasEarlierCandidate(Backup backup, LockemConfig config) {
        return !candidateQuery(config, """
                 and b.protectedEntity.guid = :entity
                 and (b.snapshotTime < :time or b.snapshotTime = :time and b.guid < :guid)
                """)
                .setParameter("entity", backup.getProtectedEntity().getGuid())
                .setParameter("time", backup.getSnapshotTime())
                .setParameter("guid", backup.getGuid())
                .setMaxResults(1)
                .getResultList().isEmpty();
    }

    /**
     * The watermark order is snapshot time, then backup guid. With a series at (1000, "m"), a
     * backup at 1000 with guid "n" passes, one with guid "k" fails, and any backup at 1001 passes.
     */
    private boolean isAfterSeriesWatermark(Backup backup, LockemSeries series) {
        if (series == null) return true;
        var sourceTime = backup.getSnapshotTime().getTime();
        return sourceTime > series.getSourceTime()
                || sourceTime == series.getSourceTime()
                && backup.getGuid().compareTo(series.getBackupGuid()) > 0;
    }

    /**
     * Follows parent links from the source upward, source first. The visited set stops the walk if
     * a parent link loops back.
     */
    private List<Backup> backupChain(Backup source) {
        var result = new ArrayList<Backup>();
        var visited = new HashSet<String>();
        var cursor = source;
        while (cursor != null && visited.add(cursor.getGuid())) {
            result.add(cursor);
            cursor = cursor.getParentBackup();
        }
        return result;
    }

    /**
     * Every backup in the chain must have a present primary location on the same destination as
     * the source's location; otherwise the scan could not read the whole chain there.
     */
    private boolean isChainPresentAtDestination(List<Backup> chain, String destinationGuid) {
        return chain.stream().allMatch(backup -> backup.getPrimaryLocation()
                .filter(location -> location.getStatus() == BackupLocationStatus.PRESENT)
                .filter(location -> location.getBackupDestination().getGuid().equals(destinationGuid))
                .isPresent());
    }

    /**
     * Sorting by guid means two allocations that share parent backups fetch their resources in the
     * same order.
     */
    private List<LockemResource> lockChainResources(List<Backup> chain) {
        return chain.stream()
                .map(AbstractEntity::getGuid)
                .sorted()
                .map(store::resource)
                .toList();
    }

    /**
     * A resource is busy while any scan holds it or while it is reserved for deletion, and any
     * busy backup in the chain blocks the whole allocation.
     */
    private boolean hasUnavailableResource(List<LockemResource> resources) {
        return resources.stream().anyMatch(resource -> resource.getHolder() != null
                || resource.isDeletionReserved());
    }

    /**
     * A backup that is already mounted is skipped, whether or not the mount belongs to this
     * integration.
     */
    private boolean hasExistingMount(Backup backup) {
        return !em.createQuery("from MountedBackup m where m.backup.guid=:backup")
                .setParameter("backup", backup.getGuid())
                .setMaxResults(1)
                .getResultList().isEmpty();
    }

    /**
     * The scan inherits the series' previous snapshot and gap reason, and the series watermark
     * moves to this backup in the same step. This stops a later acquisition from choosing an older
     * or equal backup of the entity. The ingest deadline counts from createdAt.
     */
    private LockemScan createScan(Backup backup, BackupLocation location, String seriesGuid,
                                   LockemSeries series, LockemConfig config, String nodeGuid) {
        var scan = new LockemScan();
        scan.setGuid(UUID.randomUUID().toString());
        scan.setAttemptGuid(UUID.randomUUID().toString());
        scan.setArchive(backup.getArchivedBackup());
        scan.setSourceLocationGuid(location.getGuid());
        scan.setBackupGuid(backup.getGuid());
        scan.setEntityGuid(backup.getProtectedEntity().getGuid());
        scan.setSeriesGuid(seriesGuid);
        scan.setPreviousSnapshotId(series.getPreviousSnapshotId());
        scan.setGapReason(series.getGapReason());
        series.setSourceTime(backup.getSnapshotTime().getTime());
        series.setBackupGuid(backup.getGuid());
        scan.setNodeGuid(nodeGuid);
        scan.setRequesterGuid(config.getAgentUserGuid());
        scan.setSourceTime(backup.getSnapshotTime().getTime());
        scan.setCreatedAt(System.currentTimeMillis());
        scan.setDeadline(scan.getCreatedAt() + config.getIngestTimeoutMillis());
        em.persist(scan);
        return scan;
    }

    /**
     * Every chain resource is bound to the scan. The operation is bound to the scan guid, attempt
     * guid and attempt number, which acquire later uses to answer repeated keys.
     */
    private void reserveResourcesAndRecordOperation(LockemScan scan, List<LockemResource> resources,
                                                     AcquisitionIdentity identity) {
        resources.forEach(resource -> resource.setHolder(scan));
        var operation = identity.operation();
        operation.setScanGuid(scan.getGuid());
        operation.setAttemptGuid(scan.getAttemptGuid());
        operation.setAttemptNo(scan.getAttemptNo());
    }

    private Acquired acquired(LockemScan scan) {
        feature.workStarted();
        return new Acquired(assignment(scan), false);
    }

    /**
     * The suffix is appended directly to the query text, so it must start with a further condition
     * or an order clause. The scan-from boundary is passed as a Timestamp built from its
     * millisecond value.
     */
    private TypedQuery<Backup> candidateQuery(LockemConfig config, String suffix) {
        return em.createQuery(CANDIDATE_QUERY + suffix, Backup.class)
                .setParameter("boundary", new Timestamp(config.getScanFrom()))
                .setParameter("success", BackupStatus.SUCCESS)
                .setParameter("vm", ProtectedEntityType.VM)
                .setParameter("primary", BackupDestinationRole.PRIMARY)
                .setParameter("present", BackupLocationStatus.PRESENT)
                .setParameter("filesystem", BackupDestinationType.FILESYSTEM);
    }

    /**
     * Mount targets and the unmount limit are sent only while the scan is READY, before its
     * deadline, with a finished mount whose unmount has not been attempted. In every other case
     * the assignment has no targets and a null limit.
     */
    private LockemContracts.Assignment assignment(LockemScan scan) {
        var targets = List.<LockemContracts.Target>of();
        Long unmountLimit = null;
        if (scan.getState().equals("READY")
                && System.currentTimeMillis() < scan.getDeadline()
                && scan.getMountGuid() != null) {
            var mount = em.find(MountedBackup.class, scan.getMountGuid());
            if (mount != null && mount.isFinishedMount() && !mount.isUnmountAttempted()) {
                unmountLimit = mount.getUnmountTime().getTime();
                targets = mount.getMountedFileSystems().stream()
                        .map(target -> new LockemContracts.Target(targetIdentity(scan, target),
                                target.getMountPath()))
                        .toList();
            }
        }
        return new LockemContracts.Assignment(scan.getGuid(), scan.getAttemptGuid(), scan.getAttemptNo(),
                scan.getSeriesGuid(), scan.getState(), scan.getCleanupState(), scan.getBackupGuid(),
                scan.getEntityGuid(), scan.getSourceTime(), scan.getSnapshotId(), scan.getResultId(),
                unmountLimit, scan.getDeadline(), targets, scan.getPreviousSnapshotId(),
                scan.getGapReason());
    }

    /**
     * Identities depend only on the series, disk and volume, so the same disk and volume get the
     * same id across every backup of an entity. A mounted file system with no file system maps to
     * a single guest-root id per series. If no stable disk id can be found, the request fails with
     * STABLE_DISK_ID_REQUIRED.
     */
    private String targetIdentity(LockemScan scan, MountedFileSystem mountedFileSystem) {
        var fileSystem = mountedFileSystem.getFileSystem();
        if (fileSystem == null) {
            return UUID.nameUUIDFromBytes(
                    (scan.getSeriesGuid() + ":guest-root").getBytes(StandardCharsets.UTF_8)).toString();
        }
        var backupFile = Optional.ofNullable(fileSystem.getBackupFile())
                .or(() -> Optional.ofNullable(mountedFileSystem.getMountedFile())
                        .map(file -> file.getBackupFile()))
                .orElse(null);
        var diskId = diskIdentity(backupFile);
        require(diskId != null, "STABLE_DISK_ID_REQUIRED");
        return UUID.nameUUIDFromBytes((scan.getSeriesGuid() + ":" + diskId + ":"
                + fileSystem.getVolume()).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Prefers the VM disk UUID, then the original disk id, then the original path. It returns null
     * for a null backup file or when all three are missing.
     */
    private String diskIdentity(BackupFile backupFile) {
        if (backupFile == null) return null;
        return Optional.ofNullable(backupFile.getVmDisk()).map(VmDisk::getUuid)
                .or(() -> Optional.ofNullable(backupFile.getOriginalDiskId()))
                .orElse(backupFile.getOriginalPath());
    }

    private void available() {
        if (!feature.available()) throw new WebApplicationException("INTEGRATION_UNAVAILABLE", 404);
    }

    /**
     * The guid of the user making the current request, used both for agent checks and for scan
     * ownership.
     */
    private String owner() {
        return requester.getCurrentRequesterResponse().requester().getGuid();
    }

    private void agent(LockemConfig config) {
        if (!Objects.equals(owner(), config.getAgentUserGuid())) {
            throw new WebApplicationException("AGENT_SCOPE_DENIED", 403);
        }
    }

    private boolean canReadEntity(String guid) {
        var entity = em.find(ProtectedEntity.class, guid);
        return entity != null && rbac.getCurrentRequesterRbacCache().canRead(entity);
    }

    /**
     * The scan is first read without the flag. The caller must be the requester recorded on the
     * scan (403 AGENT_SCOPE_DENIED), and its protected entity must still exist and be readable
     * (403 SOURCE_SCOPE_DENIED).
     */
    private LockemScan owned(String guid) {
        var scan = store.scan(guid, false);
        if (!scan.getRequesterGuid().equals(owner())) {
            throw new WebApplicationException("AGENT_SCOPE_DENIED", 403);
        }
        var entity = em.find(ProtectedEntity.class, scan.getEntityGuid());
        if (entity == null || !rbac.getCurrentRequesterRbacCache().canRead(entity)) {
            throw new WebApplicationException("SOURCE_SCOPE_DENIED", 403);
        }
        return scan;
    }

    /**
     * Ownership is checked first, then the scan is read again with the flag set. The attempt guid
     * must match the current attempt, so reports from a restarted attempt fail with STALE_ATTEMPT.
     */
    private LockemScan ownedLocked(String guid, String attempt) {
        owned(guid);
        var scan = store.scan(guid, true);
        require(scan.getAttemptGuid().equals(attempt), "STALE_ATTEMPT");
        return scan;
    }

    /**
     * The JSON string is what later calls compare with equals to tell an exact replay from a
     * conflicting report. A serialization failure becomes an unchecked IllegalStateException.
     */
    private String encode(Object value) {
        try {
            return json.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    private LockemContracts.Settings dto(LockemConfig config) {
        return new LockemContracts.Settings(config.getRevision(), config.isEnabled(),
                config.getScanFrom(), config.getDashboardUrl(), config.getAgentUserGuid(),
                config.getMaxConcurrentScansPerNode(), config.getIngestTimeoutMillis(),
                config.getAnalysisTimeoutMillis());
    }

}
