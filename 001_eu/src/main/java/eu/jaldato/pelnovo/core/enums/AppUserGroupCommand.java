/*
 * Defines group-management commands as option descriptors: a short and a long option name, whether
 * arguments follow, help text, an argument placeholder and the expected argument count.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum AppUserGroupCommand implements Command {

    CREATE("c", "create", true, "Create group", "NAME", 1),
    DETAILS("g", "details", true, "Get group details", "GUID", 1),
    LIST("l", "list", true, "Get group list", "", 0),
    DELETE("d", "delete", true, "Delete group", "GUID", 1),
    /**
     * optName packs several placeholders into one string, and argsNumber matches how many it
     * names: two here, one for DETAILS, zero with an empty optName for LIST.
     */
    MODIFY("m", "modify", true, "Modify group name", "GUID> <NAME", 2),
    ADD_USER("aU", "add-user", true, "Add user to the group", "GUID> <USER_GUID", 2),
    REMOVE_USER("rU", "remove-user", true, "Remove user from the group", "GUID> <USER_GUID", 2),
    ADD_ROLE("aR", "add-role", true, "Add role to the group", "GUID> <ROLE GUID", 2),
    REMOVE_ROLE("rR", "remove-role", true, "Remove role from the group", "GUID> <ROLE_GUID", 2);

    @Getter
    private final String shortOpt;
    private final String longOpt;
    private final Boolean hasArgs;
    private final String description;
    private final String optName;
    private final int argsNumber;
}
