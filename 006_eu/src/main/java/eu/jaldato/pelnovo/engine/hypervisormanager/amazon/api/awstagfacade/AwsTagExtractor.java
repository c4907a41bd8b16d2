/*
 * Searches a list of EC2 tags for an exact key match, and reads the value of the tag whose key is
 * Name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import java.util.List;
import java.util.Optional;

import software.amazon.awssdk.services.ec2.model.Tag;

class AwsTagExtractor implements TagExtractor {

    @Override
    public Optional<String> findNameTag(List<Tag> tags) {
        Optional<Tag> nameTag = findTag(tags, "Name");
        if (nameTag.isPresent()) {
            String nameTagValue = nameTag.get().value();
            // A Name tag whose value is null also gives an empty result.
            return Optional.ofNullable(nameTagValue);
        }
        return Optional.empty();

    }

    @Override
    public Optional<Tag> findTag(List<Tag> tags, String key) {
        // The match uses case-sensitive equals. With duplicate keys, any one of the matches may be
        // returned.
        return tags
            .stream()
            .filter(t->t.key()
            .equals(key))
            .findAny();
    }


}
