/*
 * Static helpers for EC2 tags: lookups over the SDK's Tag lists and builders of single-entry
 * key-to-value maps. Name and CreatedBy use plain keys, while snapshot and task tags use keys
 * prefixed with "pelnoVo:", giving "pelnoVo:Snapshot" and "pelnoVo:Task". Each builder returns a
 * new mutable HashMap, so callers can merge several into one tag map.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.services.ec2.model.Tag;

public final class AmazonTagUtil {
    private static final String PELNOVO_TAG_PREFIX = "pelnoVo:";
    private static final String NAME_TAG_KEY = "Name";
    private static final String CREATED_BY_TAG_KEY = "CreatedBy";
    private static final String SNAPSHOT_TAG_KEY = PELNOVO_TAG_PREFIX + "Snapshot";
    private static final String TASK_TAG_KEY = PELNOVO_TAG_PREFIX + "Task";

    private AmazonTagUtil() {
        // Throwing here also stops instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static Optional<String> findNameTag(List<Tag> tags) {
        Optional<Tag> nameTag = findTag(tags, NAME_TAG_KEY);
        // A Name tag that is present but has a null or empty value counts as absent, so the result
        // is empty.
        if (nameTag.isPresent()) {
            String nameTagValue = nameTag.get().value();
            if (StringUtils.isNotEmpty(nameTagValue)) {
                return Optional.of(nameTagValue);
            }
        }

        return Optional.empty();
    }

    static Optional<Tag> findTag(List<Tag> tags, String key) {
        // Exact, case-sensitive key match; if several tags share the key, any one of them may be
        // returned, and an empty list gives an empty Optional.
        return tags.stream()
                .filter(t -> t.key().equals(key))
                .findAny();
    }

    private static String tagToString(Tag tag) {
        // Renders a tag as key=value, so key Name with value web-1 becomes "Name=web-1".
        return tag.key() + "=" + tag.value();
    }

    public static List<String> getTagsToString(List<Tag> tags) {
        return tags.stream().map(AmazonTagUtil::tagToString).collect(Collectors.toList());
    }

    static Tag buildTag(String key, String value) {
        return Tag.builder().key(key).value(value).build();
    }

    static Map<String, String> buildNameTag(String name) {
        Map<String, String> nameTagMap = new HashMap<>();
        nameTagMap.put(NAME_TAG_KEY, name);
        return nameTagMap;
    }

    static Map<String, String> buildCreatedByTag() {
        Map<String, String> createdByTagMap = new HashMap<>();
        // The CreatedBy value is always the fixed string pelnoVo, whatever the resource.
        createdByTagMap.put(CREATED_BY_TAG_KEY, "pelnoVo");
        return createdByTagMap;
    }

    public static Map<String, String> buildSnapshotTag(String snapshotUuid) {
        Map<String, String> snapshotTagMap = new HashMap<>();
        snapshotTagMap.put(SNAPSHOT_TAG_KEY, snapshotUuid);
        return snapshotTagMap;
    }

    /**
     * The key is "pelnoVo:Task" and the value is the task's guid.
     */
    public static Map<String, String> buildTaskTag(Task task) {
        Map<String, String> taskTagMap = new HashMap<>();
        taskTagMap.put(TASK_TAG_KEY, task.getGuid());
        return taskTagMap;
    }
}
