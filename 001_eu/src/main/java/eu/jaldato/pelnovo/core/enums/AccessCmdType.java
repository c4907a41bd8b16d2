/*
 * Enumerates the PRE and POST phases; each description simply repeats its constant's name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AccessCmdType {
    PRE("PRE"),
    POST("POST");

    String description;

    public String getName() {
        return this.name();
    }
}
