package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.StorageClass;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.ObjectVersion;

import java.lang.reflect.Proxy;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Archiving a stored version on a copy-on-move bucket, as the S3 retention does.
 */
class ModeTest {

    @Test
    void versionAlreadyInTargetClassIsKeptAndNotDeleted() {
        List<String> calls = new ArrayList<>();
        AmazonS3 s3 = (AmazonS3) Proxy.newProxyInstance(AmazonS3.class.getClassLoader(), new Class<?>[] {AmazonS3.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        ObjectVersion version = ObjectVersion.builder().bucketName("backups").key("vm1/disk.raw_1").versionId("v1")
                .storageClass(StorageClass.Glacier).lastModified(OffsetDateTime.now()).build();

        ObjectVersion moved = new SingleBucket(s3, "backups").moveToGlacier(version);

        assertSame(version, moved);
        assertEquals(List.of(), calls);
    }
}
