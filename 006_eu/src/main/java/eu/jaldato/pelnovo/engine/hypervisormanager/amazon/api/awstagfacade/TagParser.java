/*
 * Turns a list of EC2 tags into one string per tag.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import java.util.List;

import software.amazon.awssdk.services.ec2.model.Tag;

interface TagParser {
    List<String> getTagsToString(List<Tag> tags);
}
