/*
 * Presents tag building, tag lookup and tag-to-text conversion as one TagOrchestrator. Each call
 * is forwarded unchanged to a creator, an extractor or a parser, all three fixed at construction.
 * The constructor and of are private, so instances come only from the two static factories. Both
 * factories use the same extractor and parser types and differ only in the key prefix the creator
 * receives.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import software.amazon.awssdk.services.ec2.model.Tag;

public class AwsTagOrchestrator implements TagOrchestrator {

    /**
     * This is the only part that depends on the chosen prefix, and all five build methods go
     * through it.
     */
    private final TagCreator creator;
    /**
     * Lookups here use plain keys, so findNameTag searches for Name whichever factory built this
     * object.
     */
    private final TagExtractor extractor;
    private final TagParser parser;

    @Override
    public Tag buildTag(String key, String value) {
        return creator.buildTag(key, value);
    }

    @Override
    public Map<String, String> buildNameTag(String name) {
        return creator.buildNameTag(name);
    }

    @Override
    public Map<String, String> buildCreatedByTag() {
        return creator.buildCreatedByTag();
    }

    @Override
    public Map<String, String> buildSnapshotTag(String snapshotUuid) {
        return creator.buildSnapshotTag(snapshotUuid);
    }

    @Override
    public Map<String, String> buildTaskTag(Task task) {
        return creator.buildTaskTag(task);
    }

    @Override
    public Optional<String> findNameTag(List<Tag> tags) {
        return extractor.findNameTag(tags);
    }

    @Override
    public Optional<Tag> findTag(List<Tag> tags, String key) {
        return extractor.findTag(tags, key);
    }

    /**
     * This is the single place that wires the three parts; both factories end here.
     */
    private static AwsTagOrchestrator of(TagCreator creator, TagExtractor extractor, TagParser parser) {
        return new AwsTagOrchestrator(creator, extractor, parser);
    }

    /**
     * Creator keys use the colon form, for example "pelnoVo:Snapshot".
     */
    public static AwsTagOrchestrator createDefault() {
        AwsTagExtractor extractor = new AwsTagExtractor();
        AwsTagParser parser = new AwsTagParser();
        // Snapshot and task keys take the DEFAULT prefix, while the Name and CreatedBy keys stay
        // plain.
        TagCreator creator = AwsTagCreator.create(AwsTagPrexix.DEFAULT);
        return of(creator, extractor, parser);
    }

    /**
     * Creator keys use the underscore form, for example "pelnoVo_Snapshot" and "pelnoVo_Task".
     * Name and CreatedBy keys are unchanged.
     */
    public static AwsTagOrchestrator createForZadara() {
        AwsTagExtractor extractor = new AwsTagExtractor();
        AwsTagParser parser = new AwsTagParser();
        TagCreator creator = AwsTagCreator.create(AwsTagPrexix.ZADARA);
        return of(creator, extractor, parser);
    }

    @Override
    public List<String> getTagsToString(List<Tag> tags) {
        // Returns one key=value string per tag, in the order of the input list.
        return parser.getTagsToString(tags);
    }

    private AwsTagOrchestrator(TagCreator creator, TagExtractor extractor, TagParser parser) {
        this.creator = creator;
        this.extractor = extractor;
        this.parser = parser;
    }

}
