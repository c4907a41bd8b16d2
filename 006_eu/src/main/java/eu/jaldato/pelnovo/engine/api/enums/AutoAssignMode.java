package eu.jaldato.pelnovo.engine.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AutoAssignMode {
    DISABLED("Disabled"),
    ASSIGN_ONLY("Assign only"),
    ASSIGN_AND_REMOVE("Assign and remove");

    private final String description;

    public String getName() {
        return name();
    }
}
