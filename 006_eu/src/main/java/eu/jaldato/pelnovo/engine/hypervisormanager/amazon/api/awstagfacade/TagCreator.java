/*
 * Builds EC2 tags, either as a single SDK Tag or as one-entry maps for the name, creator, snapshot
 * and task tags.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.Map;

import software.amazon.awssdk.services.ec2.model.Tag;

interface TagCreator {
    Tag buildTag(String key, String value );

    Map<String, String> buildNameTag(String name);
    Map<String, String> buildCreatedByTag();
    Map<String, String> buildSnapshotTag(String snapshotUuid);
    Map<String, String> buildTaskTag(Task task);
}
