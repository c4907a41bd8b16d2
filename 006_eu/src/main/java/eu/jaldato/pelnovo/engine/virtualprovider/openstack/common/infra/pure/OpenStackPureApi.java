/*
 * Pages through a Pure array's volumes/diff endpoint to list a snapshot's block ranges, either
 * every allocated range or only those changed since an earlier snapshot. Each public call
 * authenticates once and reuses that session for every segment request. The volume is walked in 1
 * GiB segments from offset 0. Each request carries the snapshot name, segment length, 512 KiB
 * block size and offset, and zero-length entries are dropped from the combined result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OpenStackPureApi {

    private static final long SEGMENT_LEN = 1 << 30; // 1GB
    private static final long BLOCK_SIZE = 1 << 19; // 512KB

    private static final String VOLUMES_DIFF_ENDPOINT = "volumes/diff";

    private static final String PARAM_NAMES = "names";
    private static final String PARAM_SEGMENT_LENGTH = "segment_length";
    private static final String PARAM_BLOCK_SIZE = "block_size";
    private static final String PARAM_SEGMENT_OFFSET = "segment_offset";
    private static final String PARAM_NEXT_ALLOCATED_BLOCK_HINT = "next_allocated_block_hint";
    private static final String PARAM_BASE_NAME = "base_name";

    private final OpenstackPureHttpClient httpClient;

    /**
     * This is the only way to build an instance, because the constructor is private; null or
     * incomplete settings throw ExternalAPIException.
     */
    public static OpenStackPureApi create(OpenstackPureSettings settings, OpenstackPureHttpClient httpClient) {
        if (settings == null || !settings.isComplete())
            throw new ExternalAPIException("Pure settings are not configured");
        return new OpenStackPureApi(httpClient);
    }

    public List<PureDiff> fetchAllBlocks(String targetSnapshot, long volumeSize) {
        return fetchAllocatedBlocks(httpClient.authenticate(),
                targetSnapshot,
                volumeSize);
    }

    public List<PureDiff> fetchChangedBlocks(String previousSnapshot, String currentSnapshot,
            long volumeSize) {
        return fetchChangedBlocks(httpClient.authenticate(),
                previousSnapshot,
                currentSnapshot, volumeSize);
    }

    private List<PureDiff> fetchAllocatedBlocks(OpenstackPureHttpSession session,
            String targetSnapshot, long volumeSize) {
        List<PureDiff> result = new ArrayList<>();

        // The full scan asks for a next-allocated-block hint so that unallocated stretches are
        // skipped; on a 10 GiB volume, a trailing zero-length entry at 5 GiB moves the next
        // request straight from 0 to 5 GiB.
        for (long offset = 0; offset < volumeSize;) {
            String path = buildFullDiffPath(targetSnapshot, offset);
            List<PureDiff> items = fetchDiffItems(session, path);

            result.addAll(nonEmptyDiffs(items));

            Long nextOffset = findNextAllocatedOffset(items, offset, volumeSize);
            if (nextOffset == null)
                break;
            offset = nextOffset;
        }

        return result;
    }

    /**
     * A zero-length last item is read as the hint and is followed only if it lies strictly after
     * currentOffset and below volumeSize; otherwise null ends the scan. An empty list also ends
     * it.
     */
    private Long findNextAllocatedOffset(List<PureDiff> items, long currentOffset, long volumeSize) {
        if (items.isEmpty())
            return null;

        PureDiff lastItem = items.get(items.size() - 1);
        if (lastItem.getLength() == 0) {
            long hintOffset = lastItem.getOffset();
            return (hintOffset > currentOffset && hintOffset < volumeSize) ? hintOffset : null;
        }

        // Without a hint the scan moves one segment on; on a 3 GiB volume the offsets run 0, 1 GiB
        // and 2 GiB, and 3 GiB is not below the size, so null stops the loop.
        long nextOffset = currentOffset + SEGMENT_LEN;
        return nextOffset < volumeSize ? nextOffset : null;
    }

    private List<PureDiff> fetchChangedBlocks(OpenstackPureHttpSession session,
            String previousSnapshot, String currentSnapshot, long volumeSize) {
        List<PureDiff> result = new ArrayList<>();

        // The incremental scan uses a fixed 1 GiB stride with no hint, so a 3 GiB volume takes
        // exactly three requests and a zero size takes none.
        for (long offset = 0; offset < volumeSize; offset += SEGMENT_LEN) {
            String path = buildIncrementalDiffPath(currentSnapshot, previousSnapshot, offset);
            List<PureDiff> items = fetchDiffItems(session, path);

            result.addAll(nonEmptyDiffs(items));
        }

        return result;
    }

    /**
     * Wraps the checked IOException in ExternalAPIException, which needs no throws clause on the
     * paging methods.
     */
    private List<PureDiff> fetchDiffItems(OpenstackPureHttpSession session, String path) {
        try {
            return session.fetchDiffs(path);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to fetch Pure diff");
        }
    }

    /**
     * Drops zero-length entries, the hint marker among them, so the caller gets only real ranges.
     */
    private List<PureDiff> nonEmptyDiffs(List<PureDiff> items) {
        return items.stream()
                .filter(diff -> diff.getLength() > 0)
                .toList();
    }

    private String buildFullDiffPath(String targetSnapshot, long offset) {
        StringBuilder path = buildBaseDiffPath(targetSnapshot, offset);
        addQueryParam(path, PARAM_NEXT_ALLOCATED_BLOCK_HINT, true);
        return path.toString();
    }

    private String buildIncrementalDiffPath(String currentSnapshot, String previousSnapshot,
            long offset) {
        StringBuilder path = buildBaseDiffPath(currentSnapshot, offset);
        addQueryParam(path, PARAM_BASE_NAME, previousSnapshot);
        return path.toString();
    }

    private StringBuilder buildBaseDiffPath(String targetSnapshot, long offset) {
        StringBuilder path = new StringBuilder(VOLUMES_DIFF_ENDPOINT);
        addQueryParam(path, PARAM_NAMES, targetSnapshot);
        addQueryParam(path, PARAM_SEGMENT_LENGTH, SEGMENT_LEN);
        addQueryParam(path, PARAM_BLOCK_SIZE, BLOCK_SIZE);
        addQueryParam(path, PARAM_SEGMENT_OFFSET, offset);
        return path;
    }

    /**
     * Puts '?' before the first parameter and '&' before each later one. Values pass through
     * String.valueOf and UTF-8 URL encoding, so a snapshot named 'snap a' at offset 0 gives
     * volumes/diff?names=snap+a&segment_length=1073741824&block_size=524288&segment_offset=0.
     */
    private void addQueryParam(StringBuilder path, String name, Object value) {
        path.append(path.indexOf("?") < 0 ? "?" : "&")
                .append(name)
                .append("=")
                .append(urlEncode(String.valueOf(value)));
    }

    private String urlEncode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private OpenStackPureApi(OpenstackPureHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
