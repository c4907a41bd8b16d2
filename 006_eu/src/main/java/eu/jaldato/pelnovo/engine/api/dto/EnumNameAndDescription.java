package eu.jaldato.pelnovo.engine.api.dto;


import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class EnumNameAndDescription implements Serializable {
    private String name;
    private String description;

    /**
     * Always returns null: these name and description pairs carry no guid of their own.
     */
    public String getGuid() {
        return null;
    }
}
