/*
 * Uploads an OSS PutObjectRequest either with a single putObject call or, for large content, as a
 * multipart upload. The multipart path starts the upload, splits the request's file into
 * fixed-size parts, sends them one after another or on a small thread pool, and then completes the
 * upload with the part ETags in part-number order. Each part reads through its own FileInputStream
 * positioned by skipping to the part's offset, so parts never share a stream.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba;

import com.aliyun.oss.OSS;
import com.aliyun.oss.event.ProgressListener;
import com.aliyun.oss.model.CompleteMultipartUploadRequest;
import com.aliyun.oss.model.CompleteMultipartUploadResult;
import com.aliyun.oss.model.GenericResult;
import com.aliyun.oss.model.InitiateMultipartUploadRequest;
import com.aliyun.oss.model.InitiateMultipartUploadResult;
import com.aliyun.oss.model.PartETag;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.UploadPartRequest;
import com.aliyun.oss.model.UploadPartResult;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OSSTransferManager {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OSS client;
    private final boolean parallel;

    /**
     * Parts are 500 MiB. Content of exactly this size already takes the multipart path, with one
     * part.
     */
    private static final long PART_SIZE = 500L * 1024L * 1024L;  // Multipart size is set to 500 MB
    /**
     * Worker count for the parallel path, so at most three parts are in flight at once.
     */
    private static final int THREAD_COUNT = 3;

    public OSSTransferManager(OSS client, boolean parallel) {
        this.client = client;
        this.parallel = parallel;
    }

    /**
     * Defaults to serial part uploads.
     */
    public OSSTransferManager(OSS client) {
        this.client = client;
        this.parallel = false;
    }

    /**
     * The choice rests only on the metadata content length. The multipart path reads from
     * getFile(), so a large request must be file-based, while a small one can carry whatever
     * source putObject accepts.
     */
    public GenericResult upload(PutObjectRequest putObjectRequest) throws IOException, TimeoutException, InterruptedException {
        // when data source stream is >= PART_SIZE, use multipart upload
        if (putObjectRequest.getMetadata().getContentLength() >= PART_SIZE) {
            return uploadInMultipart(putObjectRequest);
        } else {
            return client.putObject(putObjectRequest);
        }
    }

    private CompleteMultipartUploadResult uploadInMultipart(PutObjectRequest putObjectRequest) throws IOException, TimeoutException, InterruptedException {
        InitiateMultipartUploadRequest initiateMultipartUploadRequest = new InitiateMultipartUploadRequest(putObjectRequest.getBucketName(), putObjectRequest.getKey());
        InitiateMultipartUploadResult initiateMultipartUploadResult = client.initiateMultipartUpload(initiateMultipartUploadRequest);

        String uploadId = initiateMultipartUploadResult.getUploadId();
        String bucketName =  putObjectRequest.getBucketName();
        String key = putObjectRequest.getKey();

        File stream = putObjectRequest.getFile();

        long streamLength = putObjectRequest.getMetadata().getContentLength();
        // Ceiling division. For 1200 MiB, 1200 / 500 = 2 with remainder 200, so there are 3 parts.
        // For exactly 1000 MiB there is no remainder, so there are 2 parts.
        int partCount = (int) (streamLength / PART_SIZE);
        if (streamLength % PART_SIZE != 0) {
            partCount++;
        }

        // Both paths receive the same upload id, part layout and progress listener from the
        // original request.
        if (parallel) {
            return multipartInParallel(uploadId, bucketName, key, stream, partCount, streamLength, putObjectRequest.getProgressListener());
        } else {
            return multipartInSeries(uploadId, bucketName, key, stream, partCount, streamLength, putObjectRequest.getProgressListener());
        }
    }

    /**
     * Parts are uploaded strictly in order on the calling thread. Any failed uploadPart call
     * throws straight out, before completeMultipartUpload is reached.
     */
    private CompleteMultipartUploadResult multipartInSeries(String uploadId, String bucketName, String key, File stream, int partCount, long streamLength, ProgressListener progressListener) throws IOException {
        // upload every part of the local file
        ArrayList<PartETag> partETags = new ArrayList<PartETag>();
        for (int i = 0; i < partCount; i++) {
            // skip n*PART_SIZE bytes in the file
            // short PART_SIZE for the last part
            long startPos = i * PART_SIZE;
            // Only the last part is short. In the 1200 MiB example, part 3 starts at 1000 MiB and
            // carries the remaining 200 MiB. The product i * PART_SIZE is computed in long,
            // because PART_SIZE is long.
            long curPartSize = (i + 1 == partCount) ? (streamLength - startPos) : PART_SIZE;
            // A fresh stream per part, skipped to the part's start offset, gives each part request
            // its own independent read position.
            FileInputStream fis = new FileInputStream(stream);
            fis.skip(startPos);
            // upload a part
            UploadPartRequest uploadPartRequest = new UploadPartRequest();
            uploadPartRequest.setBucketName(bucketName);
            uploadPartRequest.setKey(key);
            uploadPartRequest.setUploadId(uploadId);
            uploadPartRequest.setInputStream(fis);
            uploadPartRequest.setPartSize(curPartSize);
            // OSS part numbers start at 1, so loop index i maps to part i + 1.
            uploadPartRequest.setPartNumber(i + 1);
            uploadPartRequest.setProgressListener(progressListener);
            UploadPartResult uploadPartResult = client.uploadPart(uploadPartRequest);
            partETags.add(uploadPartResult.getPartETag());
        }
        // finish multipart upload
        CompleteMultipartUploadRequest completeMultipartUploadRequest =
                new CompleteMultipartUploadRequest(bucketName, key, uploadId, partETags);
        // The ETags list was filled in loop order, so it is already sorted by part number.
        return client.completeMultipartUpload(completeMultipartUploadRequest);
    }

    /**
     * Streams are opened and positioned on the calling thread, and only the uploadPart calls run
     * on the pool. Results are gathered only after every task has finished.
     */
    private CompleteMultipartUploadResult multipartInParallel(String uploadId, String bucketName, String key, File stream, int partCount, long streamLength, ProgressListener progressListener) throws InterruptedException, TimeoutException, IOException {
        // upload every part of the local file in new threads
        ExecutorService executor = Executors.newFixedThreadPool(THREAD_COUNT, new NamedThreadFactory("oss-transfer"));
        List<Future<PartETag>> futures = new ArrayList<>();

        try {
            for (int i = 0; i < partCount; i++) {
                // skip n*PART_SIZE bytes in the file
                // short PART_SIZE for the last part
                long startPos = i * PART_SIZE;
                long curPartSize = (i + 1 == partCount) ? (streamLength - startPos) : PART_SIZE;
                // Copied into an effectively final local so the lambda can capture it.
                int partNumber = i + 1;
                FileInputStream fis = new FileInputStream(stream);
                fis.skip(startPos);
                futures.add(executor.submit(() -> {
                    // upload a part
                    UploadPartRequest uploadPartRequest = new UploadPartRequest();
                    uploadPartRequest.setUploadId(uploadId);
                    uploadPartRequest.setBucketName(bucketName);
                    uploadPartRequest.setKey(key);
                    uploadPartRequest.setInputStream(fis);
                    uploadPartRequest.setPartSize(curPartSize);
                    uploadPartRequest.setPartNumber(partNumber);
                    uploadPartRequest.setProgressListener(progressListener);
                    UploadPartResult uploadPartResult = client.uploadPart(uploadPartRequest);
                    return uploadPartResult.getPartETag();
                }));
            }
        } finally {
            // Shutting down in finally stops new submissions and lets the pool threads end after
            // queued parts run, even if opening a stream throws partway through the loop.
            executor.shutdown();
        }
        // Waits up to one day for all submitted parts to finish before any ETag is read.
        if (executor.awaitTermination(1, TimeUnit.DAYS)) {
            // The futures are in part-number order, so the ETags are too.
            List<PartETag> partETags = new ArrayList<>();
            for (Future<PartETag> future : futures) {
                try {
                    partETags.add(future.get());
                } catch (ExecutionException e) {
                    // The task's own exception is unwrapped and rethrown as an IOException, so the
                    // first failed part, in part order, aborts completion.
                    throw new IOException("Part upload failed", e.getCause());
                }
            }
            // finish multipart upload
            CompleteMultipartUploadRequest completeMultipartUploadRequest =
                    new CompleteMultipartUploadRequest(bucketName, key, uploadId, partETags);
            return client.completeMultipartUpload(completeMultipartUploadRequest);
        } else {
            LOGGER.debug("Multipart upload terminated due to timeout");
            // When the wait runs out, the multipart upload is left uncompleted and the caller gets
            // a TimeoutException.
            throw new TimeoutException();
        }
    }
}
