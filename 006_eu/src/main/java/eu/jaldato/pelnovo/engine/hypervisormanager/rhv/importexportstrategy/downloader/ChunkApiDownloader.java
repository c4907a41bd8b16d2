/*
 * Downloads a disk image from an image-transfer URL into a local file, one fixed-size byte range
 * at a time. It first sends a one-byte Range request and reads the total size from the
 * content-range header. It then walks the ranges from ChunkRangeCalculator, fetching each through
 * ExternalRestApi with a matching Range header and appending it to the file. The size lookup and
 * every chunk fetch run under Failsafe retry policies that refresh the shared auth token before
 * each retry. After each chunk the progress monitor is told the byte count, and the task's state
 * is checked about every ten seconds.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.downloader;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvOkHttpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception.NoFileSizeRhvException;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChunkApiDownloader {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Upper bound in bytes for one ranged request (62.5 MiB); the whole chunk is held in memory
     * before it is written.
     */
    private static final int EXPORT_BLOCK_SIZE = 65536000;
    private static final int API_TIMEOUT_SEC = 180;
    private static final int RETRY_ATTEMPTS = 3;
    /**
     * Seconds between attempts; with RETRY_ATTEMPTS retries a request gets up to four attempts in
     * all.
     */
    private static final int RETRY_INTERVAL = 3;

    private final Task task;
    private final OkHttpClient httpClient;
    private final OvirtApi api;
    /**
     * Not final because the retry callbacks replace it with a fresh token; the request lambdas
     * read the field on each attempt, so a retry uses the new value.
     */
    private String token;

    public ChunkApiDownloader(CertificateHandlingWrapper certificateHandlingWrapper, OvirtApi api, Task task) {
        this(certificateHandlingWrapper, api, task, null);
    }

    public ChunkApiDownloader(CertificateHandlingWrapper certificateHandlingWrapper, OvirtApi api, Task task, HttpsCertificateSource httpsCertificateSource) {
        this.api = api;
        this.task = task;
        this.token = api.getAuthToken();
        this.httpClient = RhvOkHttpClientFactory.create(
                certificateHandlingWrapper,
                task,
                API_TIMEOUT_SEC,
                httpsCertificateSource);
    }

    /**
     * The size is fetched before the file is opened, so a failed lookup leaves no file created
     * here.
     */
    public void downloadImageToRandomAccessFile(String transferUrl, ProgressMonitor pm, String targetPath) {
        long fileSize = getFileSizeWithRetires(transferUrl);

        long startTime = System.currentTimeMillis();

        byte[] data = null;
        try (RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(targetPath)){
            LOGGER.debug("Prepared random access file");

            ChunkRangeCalculator rangeCalculator = new ChunkRangeCalculator(fileSize, EXPORT_BLOCK_SIZE);
            while (rangeCalculator.hasNext()){
                ChunkRangeCalculator.Range range = rangeCalculator.next();
                // Chunks are written at the file's current position, so ranges must arrive in
                // ascending, contiguous order from offset zero.
                writeData(transferUrl, raf, range.start(), range.end(), data);

                pm.updateByteCount(range.length());

                // Returns true only after at least ten seconds have passed and the task check did
                // not throw; resetting the timer then spaces the next check another ten seconds
                // out.
                if(checkIfTaskHasBeenCancelledOrFailed(startTime)) {
                    startTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e){
            // Any failure, including exhausted retries and a cancelled or failed task, is logged
            // and rethrown unchecked with the same message.
            LOGGER.error(e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Asking for bytes 0-0 makes the server answer with a header such as "bytes 0-0/10737418240",
     * whose part after the slash, 10737418240, is the total size; with no such header,
     * NoFileSizeRhvException is thrown.
     */
    private Long getFileSize(String transferUrl, String token){
        Request request  = new Request.Builder().url(transferUrl)
                .addHeader("Authorization",token)
                .addHeader("Range","bytes=0-0")
                .build();

        Call call = httpClient.newCall(request);
        try (Response response = call.execute()) {
            LOGGER.debug("File size response: {}", response);
            LOGGER.debug("File size response headers {}", response.headers());
            String contentRange = response.headers().get("content-range");
            if (contentRange != null) {
                String fileSize = contentRange.split("/")[1];
                return Long.valueOf(fileSize);
            }
        } catch (IOException e) {
            throw new NoFileSizeRhvException("No file size in transfer url response", e);
        }
        throw new NoFileSizeRhvException("No file size in transfer url response.");
    }

    /**
     * The policy retries any failure that is not an Error, including the missing-header exception.
     */
    private Long getFileSizeWithRetires(String transferUrl){
        return Failsafe.with(getFileSizeRetryPolicy(transferUrl))
                .get(() -> getFileSize(transferUrl, token));
    }

    private void writeData(String transferURL, RandomAccessFile raf, long rangeStart, long rangeEnd, byte[] data) throws IOException {
        long finalRangeEnd = rangeEnd;
        data = Failsafe.with(getExportRetryPolicy(rangeStart, rangeEnd))
                .get(() -> getBytesFromDiskBlock(transferURL, token, rangeStart, finalRangeEnd));
        raf.write(data);
    }

    /**
     * Rebuilds the transfer URL as base plus "images/" plus its last path segment, sending the
     * range and token as headers.
     */
    private byte[] getBytesFromDiskBlock(String transferURL, String authToken, long rangeStart, long rangeEnd) throws Exception {
        ExternalRestApi externalRestApi = createExternalRestApiWithRange(authToken, getBaseUrl(transferURL), httpClient, rangeStart, rangeEnd);
        return externalRestApi.execGet("images/" + transferURL.substring(transferURL.lastIndexOf('/') + 1), byte[].class);
    }

    private String getBaseUrl(String transferURL) {
        String baseUrl = transferURL.substring(0, transferURL.lastIndexOf('/'));
        return baseUrl.substring(0, baseUrl.lastIndexOf('/'));
    }

    private ExternalRestApi createExternalRestApiWithRange(String authToken, String baseUrl, OkHttpClient client, long start, long end) {
        Map<String, String> requestHeaders = new TreeMap<>();
        requestHeaders.put("Authorization", authToken);
        // HTTP ranges are inclusive at both ends, so "bytes=0-65535999" asks for exactly
        // 65,536,000 bytes.
        requestHeaders.put("Range", "bytes=" + start + "-" + end);
        return new ExternalRestApi(baseUrl, requestHeaders, client, new ObjectMapper(), String.class);
    }

    /**
     * Skips the task lookup when under ten seconds have passed since startTime; otherwise TaskUtil
     * may throw TaskStateChangeException to stop the download.
     */
    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime) throws TaskStateChangeException {
        if (System.currentTimeMillis() - startTime < 10_000)
            return false;
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        return true;
    }

    /**
     * Each failed attempt is logged; before each retry the token is refreshed and the attempt
     * count logged. Errors abort at once, and after three retries the policy gives up.
     */
    private RetryPolicy<Object> getFileSizeRetryPolicy(String url) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
                    this.token = api.getAuthToken();
                    LOGGER.error("Failed to get file size from url address {}. Retrying ({}/{})", url, e.getAttemptCount(), RETRY_ATTEMPTS);
                })
                .onRetriesExceeded(e -> LOGGER.error("Failed to get file size, max retries exceeded"))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }

    /**
     * Built anew for each chunk, so every range gets its own three retries rather than sharing a
     * budget across the download.
     */
    private RetryPolicy<Object> getExportRetryPolicy(long rangeStart, long rangeEnd) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
                    this.token = api.getAuthToken();
                    LOGGER.error("Failed to get bytes from range ({}, {}). Retrying. ({}/{})", rangeStart, rangeEnd, e.getAttemptCount(), RETRY_ATTEMPTS);
                })
                .onRetriesExceeded(e -> LOGGER.error("Failed to get disk ranges, max retries exceeded"))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }
}
