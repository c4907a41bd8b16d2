/*
 * Puts an S3 Object Lock retention on a single object. It turns an S3LockRequest into an SDK
 * retention request and sends it through a plain client built from the shared S3Client. The
 * retain-until date is counted from the current time plus the requested number of days.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import com.amazonaws.SdkClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ObjectLockRetention;
import com.amazonaws.services.s3.model.SetObjectRetentionRequest;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3LockClientImplementation implements S3LockClient {
    private static final Logger log = LogManager.getLogger(S3LockClientImplementation.class);

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. This is a long, so the day count is multiplied in long
     * arithmetic.
     */
    private static final long ONE_DAY_PERIOD_IN_MILLISECONDS = 86400000L;

    private S3Client s3Client;

    @Override
    public void applyRetentionLock(S3LockRequest request) {
        SetObjectRetentionRequest objectRetentionRequest = createObjectRetentionRequest(request);
        // Retention uses a plain client, since the key is null. It is built afresh for each
        // request and shut down once the request is done.
        AmazonS3 amazonS3Client = s3Client.getAmazonS3Client(null);
        try {
            amazonS3Client.setObjectRetention(objectRetentionRequest);
            log.info("Object Lock {} mode has been applied on file: {} until {}",
                    objectRetentionRequest.getRetention().getMode(), objectRetentionRequest.getKey(),
                    objectRetentionRequest.getRetention().getRetainUntilDate());
        } catch (SdkClientException e) {
            // SDK client errors, including service errors, are logged and then rethrown to the
            // caller. The `finally` block still shuts the client down.
            log.error("Impossible to apply object lock on provided file", e);
            throw e;
        } finally {
            amazonS3Client.shutdown();
        }
    }

    private SetObjectRetentionRequest createObjectRetentionRequest(S3LockRequest request) {
        return new SetObjectRetentionRequest()
                .withBucketName(request.getBucketName())
                .withKey(request.getObjectKey())
                .withRetention(createObjectLockRetention(request));
    }

    private ObjectLockRetention createObjectLockRetention(S3LockRequest request) {
        return new ObjectLockRetention()
                .withMode(request.getObjectLockRetentionMode().toString())
                .withRetainUntilDate(countDateToKeepRetentionLock(request.getDaysToKeepRetention()));
    }

    private Date countDateToKeepRetentionLock(int daysToKeepRetention) {
        // For example, 30 days adds 2,592,000,000 ms to now. A day count of zero or less gives a
        // date at or before the present.
        return new Date(System.currentTimeMillis() + daysToKeepRetention * ONE_DAY_PERIOD_IN_MILLISECONDS);
    }

    public static S3LockClientImplementation of(S3Client s3Client){
        S3LockClientImplementation s3LockProductionClient=S3LockClientImplementation.builder()
                .s3Client(s3Client)
                .build();
        validate(s3LockProductionClient);
        return s3LockProductionClient;
    }

    private static void validate(S3LockClientImplementation clientImplementation){
        if(clientImplementation== null){
            throw new NullPointerException("Creator is null");
        }
        // The S3Client is needed on every call to `applyRetentionLock`, so a null client is
        // rejected here instead of at lock time.
        if(clientImplementation.getS3Client()==null){
            throw new NullPointerException("S3 client is null");
        }
    }
}
