/*
 * Lists third-party access restrictions, each with a description and a header value that is null
 * when access is not restricted.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum ThirdPartyRestriction {
    NO_RESTRICTION("Access not restricted by any 3rd Party requirements", null),
    HORIZON("Access restricted by Horizon requirements", "HORIZON");

    private final String description;
    private final String headerValue;

    /**
     * Matches the exact constant name, case-sensitively; e.g. "HORIZON" returns HORIZON, while
     * "horizon", null or an unknown name throws IllegalArgumentException.
     */
    public static ThirdPartyRestriction fromString(String typeName) {
        for(var type : values()) {
            if(type.name().equals(typeName)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Cannot create third party restriction enum from " + typeName);
    }
}
