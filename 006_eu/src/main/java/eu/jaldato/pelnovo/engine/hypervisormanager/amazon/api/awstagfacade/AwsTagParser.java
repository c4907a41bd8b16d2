/*
 * Formats each EC2 tag as a key=value string and keeps the list order.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.services.ec2.model.Tag;

class AwsTagParser implements TagParser {

    @Override
    public List<String> getTagsToString(List<Tag> tags){
        return tags
            .stream()
            .map(this::tagToString)
            .collect(Collectors.toList());
    }

    /**
     * A tag with key Name and value web gives Name=web. A null value is printed as the text null.
     */
    private String tagToString(Tag tag) {
        return tag
            .key()
            + "="
            + tag
            .value();
    }

}
