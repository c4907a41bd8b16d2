/*
 * Holds a chat member's name and deleted flag, with only Lombok getters.
 */
package eu.jaldato.pelnovo.core.domain;

import lombok.Getter;

@Getter
public class ChatMemberForUI {

    private String name;
    private boolean deleted;

}
