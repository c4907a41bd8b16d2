/*
 * Mode that gives each backup its own versioned bucket, named from the configured key plus the
 * backup id, and keys objects by the path alone without a container prefix.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode;

import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.util.Date;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class OneBucketPerVmMode implements Mode {
    private final String bucketKey;

    @Override
    public String getFilePath(String containerId, String path, Date timestamp) {
        // An empty or null path yields an empty key; otherwise a hex hash of the path is appended,
        // so "a" (hash 97) becomes "a_61".
        if (StringUtils.isEmpty(path)) return "";

        return path + "_" + Integer.toHexString(path.hashCode());
    }

    @Override
    public String getBucketName(String backupId) {
        // Underscores become hyphens and the name is lowercased before leading non-alphanumerics
        // are stripped, so key "kx" and id "B_1" give "kx-b-1" before that strip.
        String name = bucketKey + "-" + backupId;
        return Optional.of(name)
            .stream()
            .map(s -> s.replaceAll("_", "-"))
            .map(String::toLowerCase)
            .map(StringUtil::removeNonAlphanumericCharsFromBeginning)
            .findFirst()
            .orElse("");
    }

    @Override
    public boolean isVersioningEnabled() {
        return true;
    }

    public static OneBucketPerVmMode of(final String bucketKey) {
        return new OneBucketPerVmMode(bucketKey);
    }

    private OneBucketPerVmMode(final String bucketKey) {
        this.bucketKey = bucketKey;
    }

}
