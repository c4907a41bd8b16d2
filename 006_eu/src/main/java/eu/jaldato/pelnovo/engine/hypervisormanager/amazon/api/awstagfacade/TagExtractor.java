/*
 * Finds EC2 tags in a list by any key, or reads the Name value.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import java.util.List;
import java.util.Optional;

import software.amazon.awssdk.services.ec2.model.Tag;

interface TagExtractor {
    Optional<String> findNameTag(List<Tag> tags);
    Optional<Tag> findTag(List<Tag> tags, String key);
}
