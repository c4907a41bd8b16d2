package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Months a schedule runs in. Constant names match the API's months enum, because the mappers
 * convert by name.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum Month {

    JANUARY("January"),
    FEBRUARY("February"),
    MARCH("March"),
    APRIL("April"),
    MAY("May"),
    JUNE("June"),
    JULY("July"),
    AUGUST("August"),
    SEPTEMBER("September"),
    OCTOBER("October"),
    NOVEMBER("November"),
    DECEMBER("December");

    private final String description;
}
