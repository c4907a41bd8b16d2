package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.HashMap;
import java.util.Map;

import software.amazon.awssdk.services.ec2.model.Tag;

/**
 * Builds EC2 tags. Keys owned by pelnoVo get the prefix fixed at construction. Every map builder
 * returns a new mutable map holding a single entry.
 */
class AwsTagCreator implements TagCreator {

    private String pelnovoTagPrefix;

    private static final String NAME_TAG_KEY = "Name";
    private static final String CREATED_BY_TAG_KEY = "CreatedBy";

    private final String snapshotTagKey;
    private final String taskTagKey;


    /**
     * Private, so the prefix always comes from an AwsTagPrexix value via create. With DEFAULT the
     * keys are "pelnoVo:Snapshot" and "pelnoVo:Task".
     */
    private AwsTagCreator(String pelnovoTagPrefix) {
        this.pelnovoTagPrefix = pelnovoTagPrefix;
        // keys depend on the prefix, so they are built once it is set
        this.snapshotTagKey = pelnovoTagPrefix + "Snapshot";
        this.taskTagKey = pelnovoTagPrefix + "Task";
    }

    @Override
    public Tag buildTag(String key, String value ) {
        return Tag.builder().key(key).value(value).build();
    }

    @Override
    public Map<String, String> buildNameTag(String name) {
        Map<String, String> nameTagMap = new HashMap<>();
        // "Name" and "CreatedBy" carry no prefix, so they are the same under either prefix.
        nameTagMap.put( NAME_TAG_KEY, name );
        return nameTagMap;
    }

    @Override
    public Map<String, String> buildCreatedByTag() {
        Map<String, String> createdByTagMap = new HashMap<>();
        createdByTagMap.put( CREATED_BY_TAG_KEY, "pelnoVo" );
        return createdByTagMap;
    }

    @Override
    public Map<String, String> buildSnapshotTag(String snapshotUuid) {
        Map<String, String> snapshotTagMap = new HashMap<>();
        snapshotTagMap.put( snapshotTagKey, snapshotUuid );
        return snapshotTagMap;
    }

    @Override
    public Map<String, String> buildTaskTag(Task task) {
        Map<String, String> taskTagMap = new HashMap<>();
        // The task must not be null. Its guid becomes the tag value as is.
        taskTagMap.put( taskTagKey, task.getGuid() );
        return taskTagMap;
    }

    public static TagCreator create(AwsTagPrexix awsTagPrexix) {
        return new AwsTagCreator(awsTagPrexix.prefixValue);
    }
}
