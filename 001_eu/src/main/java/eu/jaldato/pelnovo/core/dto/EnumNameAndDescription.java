/*
 * Serializable name-and-description pair, used here for cloud task features and for roles and
 * privileges, and printable through ICLIPrintableEntity.
 */
package eu.jaldato.pelnovo.core.dto;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class EnumNameAndDescription implements Serializable, ICLIPrintableEntity {
    private String name;
    private String description;

    /**
     * Carries no guid of its own, so it always reports null.
     */
    @Override
    public String getGuid() {
        return null;
    }
}
