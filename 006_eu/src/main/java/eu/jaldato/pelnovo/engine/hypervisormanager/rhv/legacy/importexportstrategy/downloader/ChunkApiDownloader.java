/*
 * Downloads a disk image from a transfer URL into a local file in fixed-size byte ranges. The
 * total size comes first from a one-byte ranged request. ChunkRangeCalculator then splits that
 * size into consecutive ranges, which are fetched one after another and written to the file, and
 * the progress monitor advances by each range's length. The size request and every range request
 * run under Failsafe retry policies, and before each retry these policies store a fresh auth token
 * in the shared token field. About every ten seconds the task state is checked, so a task that was
 * cancelled or failed can end the loop.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.downloader;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception.NoFileSizeRhvException;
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
import org.ovirt.engine.sdk4.types.Disk;

public class ChunkApiDownloader {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * 2000 * 32 * 1024 = 65,536,000 bytes per range, so a 150,000,000-byte image takes three
     * requests, the last of 18,928,000 bytes.
     */
    private static final int EXPORT_BLOCK_SIZE = 2000 * 32 * 1024;
    private static final int API_TIMEOUT_SEC = 180;
    private static final int RETRY_ATTEMPTS = 3;
    private static final int RETRY_INTERVAL = 3;

    private final Task task;
    private final OkHttpClient httpClient;
    private final DefaultRhvApi api;
    /**
     * Not final because the retry policies replace it before each retry. The request lambdas read
     * this field on every attempt, so the next attempt uses the refreshed value.
     */
    private String token;

    public ChunkApiDownloader(CertificateHandlingWrapper wrapper, DefaultRhvApi api, Task task) {
        this.api = api;
        this.task = task;
        this.token = api.getAuthToken();
        this.httpClient = createClient(wrapper);
    }

    public <T extends Disk> void downloadImageToRandomAccessFile(String transferUrl, ProgressMonitor progressMonitor, String targetPath) {
        // If no size can be read after all retries, this throws before the target file is opened
        // and outside the logging catch below.
        final long fileSize = getFileSizeWithRetires(transferUrl);

        // Marks the start of the current ten-second window for task-state checks; it is reset only
        // when a check has actually run.
        long startTime = System.currentTimeMillis();
        byte[] data = null;

        try (RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(targetPath)) {

            LOGGER.debug("Prepared random access file");

            final ChunkRangeCalculator rangeCalculator = new ChunkRangeCalculator(fileSize, EXPORT_BLOCK_SIZE);
            while (rangeCalculator.hasNext()) {
                final ChunkRangeCalculator.Range range = rangeCalculator.next();
                // Ranges are written in order with sequential writes, so each chunk follows the
                // previous one at the file's current pointer; changing this order would misplace
                // data.
                writeData(transferUrl, raf, range.start(), range.end(), data);
                progressMonitor.updateByteCount(range.length());
                // True only once at least ten seconds have passed and the task was checked; a
                // TaskStateChangeException from that check ends the download through the catch
                // below.
                if (checkIfTaskHasBeenCancelledOrFailed(startTime)) {
                    startTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            // Runtime exceptions pass through unchanged; checked ones such as IOException or
            // TaskStateChangeException are wrapped so the method needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * A reply to "bytes=0-0" carries a Content-Range such as "bytes 0-0/1048576", and the part
     * after the slash (1048576) is the full size. A missing header or an I/O failure raises
     * NoFileSizeRhvException, which the retry policy counts as a failed attempt.
     */
    private Long getFileSize(String transferUrl, String token) {
        // Request a single byte; the total size is read from the Content-Range header
        Request request = new Request.Builder()
                .url(transferUrl)
                .addHeader("Authorization", token)
                .addHeader("Range", "bytes=0-0")
                .build();

        final Call call = httpClient.newCall(request);
        try (Response response = call.execute()) {
            LOGGER.debug("File size response: {}", response);
            LOGGER.debug("File size response headers {}", response.headers());
            final String contentRange = response.headers().get("content-range");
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
     * Runs getFileSize up to four times, one try plus RETRY_ATTEMPTS retries, with RETRY_INTERVAL
     * seconds between attempts.
     */
    private Long getFileSizeWithRetires(String transferUrl) {
        return Failsafe
                .with(getFileSizeRetryPolicy(transferUrl))
                .get(() -> getFileSize(transferUrl, token));
    }

    /**
     * Fetches one inclusive range under its own retry policy and writes it at the file's current
     * pointer; if every attempt fails, nothing is written and the exception propagates.
     */
    private void writeData (String transferURL, RandomAccessFile raf, long rangeStart, long rangeEnd, byte[] data) throws IOException {
        data = Failsafe.with(getExportRetryPolicy(rangeStart, rangeEnd))
                .get(() -> getBytesFromDiskBlock(transferURL, token, rangeStart, rangeEnd));
        raf.write(data);
    }

    /**
     * A new ExternalRestApi is built on each attempt so that its Range header and possibly
     * refreshed token match this call. The path is "images/" plus the last URL segment, resolved
     * against the trimmed base URL.
     */
    private byte[] getBytesFromDiskBlock(String transferURL, String authToken, long rangeStart, long rangeEnd) throws Exception {
        final ExternalRestApi externalRestApi = createExternalRestApiWithRange(authToken, getBaseUrl(transferURL), httpClient, rangeStart, rangeEnd);
        return externalRestApi.execGet("images/" + transferURL.substring(transferURL.lastIndexOf('/') + 1), byte[].class);
    }

    private String getBaseUrl(String transferURL) {
        String baseUrl = transferURL.substring(0, transferURL.lastIndexOf('/'));
        return baseUrl.substring(0,baseUrl.lastIndexOf('/'));
    }

    /**
     * The Range bounds are inclusive, so start 0 and end 65535999 request exactly one
     * 65,536,000-byte block.
     */
    private ExternalRestApi createExternalRestApiWithRange(String authToken, String baseUrl, OkHttpClient client, long start, long end) {
        Map<String, String> requestHeaders = new TreeMap<>();
        requestHeaders.put("Authorization", authToken);
        requestHeaders.put("Range", "bytes=" + start + "-" + end);
        return new ExternalRestApi(baseUrl, requestHeaders, client, new ObjectMapper(), String.class);
    }

    /**
     * Limits state checks to one per ten seconds of downloading, so short chunks do not query the
     * task on every loop.
     */
    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime) throws TaskStateChangeException {
        if (System.currentTimeMillis() - startTime >= Duration.ofSeconds(10).toMillis()) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            return true;
        }
        return false;
    }

    /**
     * The client comes from the wrapper for this task's hypervisor manager, with API_TIMEOUT_SEC
     * (180) passed as the timeout.
     */
    private OkHttpClient createClient(CertificateHandlingWrapper wrapper) {
        return wrapper.getOkHttpClient(task.getHypervisorManager(), task, API_TIMEOUT_SEC);
    }

    /**
     * Any Throwable counts as a failure except an Error, which aborts at once. Each retry first
     * refreshes the token and then waits RETRY_INTERVAL seconds.
     */
    private RetryPolicy<Object> getFileSizeRetryPolicy(String url) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
                    token = api.getAuthToken();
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
     * Same settings as the size policy, but built anew for each range so the log messages name
     * that range's bounds.
     */
    private RetryPolicy<Object> getExportRetryPolicy(long rangeStart, long rangeEnd) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
                    token = api.getAuthToken();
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
