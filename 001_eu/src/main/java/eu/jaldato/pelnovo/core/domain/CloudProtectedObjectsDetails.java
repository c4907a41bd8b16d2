/*
 * Pairs a list of protected-object details with a set of chat members, with Lombok getters but no
 * setters.
 */
package eu.jaldato.pelnovo.core.domain;

import java.util.List;
import java.util.Set;

import lombok.Getter;

@Getter
public class CloudProtectedObjectsDetails {

    private List<CloudProtectedObjectDetails> cloudProtectedObjectDetailsList;

    private Set<ChatMemberForUI> chatMembersForUI;
}
