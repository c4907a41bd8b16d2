/*
 * Gives the security-scan code row access inside the caller's transaction, mostly under
 * pessimistic write locks. Config and scan rows are found by key, with the lock applied only when
 * asked for. Operation, node, series and resource rows are first inserted with default values by a
 * native upsert whose duplicate branch assigns the key to itself, so an existing row keeps its
 * values. Each row is then loaded under a write lock, and the caller holds that lock until its
 * transaction ends. Two static helpers provide a SHA-256 hex digest and a 409 guard.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.ws.rs.WebApplicationException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

@ApplicationScoped
public class LockemStore {
    @Inject EntityManager em;

    /**
     * The config row always has key 1; em.find returns null when that row is absent, and no
     * exception is thrown.
     */
    public LockemConfig config(boolean lock) { return em.find(LockemConfig.class, 1, lock ? LockModeType.PESSIMISTIC_WRITE : LockModeType.NONE); }
    public LockemScan scan(String guid, boolean lock) {
        var scan = em.find(LockemScan.class, guid, lock ? LockModeType.PESSIMISTIC_WRITE : LockModeType.NONE);
        if (scan == null) throw new WebApplicationException("SCAN_NOT_FOUND", 404);
        // The refresh reloads the row while the write lock is held, so any fields cached earlier
        // in this persistence context reflect the locked row.
        if (lock) em.refresh(scan, LockModeType.PESSIMISTIC_WRITE);
        return scan;
    }
    /**
     * The fingerprint and node are written only when the id is new; if the id already exists the
     * stored values stay, so the caller must compare them on the returned row.
     */
    public LockemOperation operation(String id, String fp, String node) {
        em.createNativeQuery("""
        INSERT INTO LOCKEM_OPERATION
        (ID,FINGERPRINT,NODEGUID,CONTRACTVERSION,SCANGUID,ATTEMPTGUID,ATTEMPTNO)
        VALUES (:id,:fingerprint,:node,2,'','',0) ON DUPLICATE KEY UPDATE ID=ID
        """).setParameter("id", id).setParameter("fingerprint", fp).setParameter("node", node).executeUpdate();
        return em.find(LockemOperation.class, id, LockModeType.PESSIMISTIC_WRITE);
    }
    public LockemNode node(String guid) {
        em.createNativeQuery("INSERT INTO LOCKEM_NODE (NODEGUID,REVISION,ACTIVESCANS,CANDIDATEOFFSET,RETRYOFFSET) VALUES (:id,0,0,0,0) ON DUPLICATE KEY UPDATE NODEGUID=NODEGUID")
            .setParameter("id", guid).executeUpdate();
        return em.find(LockemNode.class, guid, LockModeType.PESSIMISTIC_WRITE);
    }
    /**
     * The entity guid is likewise stored only on first insert.
     */
    public LockemSeries series(String guid, String entity) {
        em.createNativeQuery("INSERT INTO LOCKEM_SERIES (GUID,REVISION,ENTITYGUID,SOURCETIME,BACKUPGUID) VALUES (:id,0,:entity,0,'') ON DUPLICATE KEY UPDATE GUID=GUID")
            .setParameter("id", guid).setParameter("entity", entity).executeUpdate();
        return em.find(LockemSeries.class, guid, LockModeType.PESSIMISTIC_WRITE);
    }
    public LockemResource resource(String guid) {
        em.createNativeQuery("INSERT INTO LOCKEM_RESOURCE (GUID,REVISION,DELETIONRESERVED) VALUES (:id,0,false) ON DUPLICATE KEY UPDATE GUID=GUID")
            .setParameter("id", guid).executeUpdate();
        return em.find(LockemResource.class, guid, LockModeType.PESSIMISTIC_WRITE);
    }
    /**
     * The result is always 64 lowercase hex characters, because SHA-256 yields 32 bytes and each
     * byte takes two digits.
     */
    public static String digest(String value) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))); }
        catch (NoSuchAlgorithmException failure) { throw new IllegalStateException(failure); }
    }
    /**
     * Throws with the reason as its message and status 409 when the condition is false.
     */
    public static void require(boolean condition, String reason) { if (!condition) throw new WebApplicationException(reason, 409); }
}
