/*
 * Contract for putting a retention lock on one stored object.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

public interface S3LockClient {

    void applyRetentionLock(S3LockRequest request);

}
