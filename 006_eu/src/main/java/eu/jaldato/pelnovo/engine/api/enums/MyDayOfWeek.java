/*
 * Mirrors java.time.DayOfWeek with display names and three-letter short forms, converting both
 * ways by constant name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.time.DayOfWeek;
import java.time.LocalDate;

public enum MyDayOfWeek {
    MONDAY ("Monday"),
    TUESDAY ("Tuesday"),
    WEDNESDAY ("Wednesday"),
    THURSDAY ("Thursday"),
    FRIDAY ("Friday"),
    SATURDAY ("Saturday"),
    SUNDAY ("Sunday");

    private final String description;
    private final String shortDescription;

    /**
     * The short form is the first three characters, so "Wednesday" gives "Wed".
     */
    MyDayOfWeek(String desc) {
        this.description = desc;
        this.shortDescription = description.substring(0, 3);
    }

    /**
     * Uses the system default time zone through LocalDate.now().
     */
    public static MyDayOfWeek currentDayOfWeek() {
        LocalDate date = LocalDate.now();
        DayOfWeek dow = date.getDayOfWeek();
        // valueOf by name works only because the constant names match DayOfWeek's exactly;
        // renaming one makes these conversions throw IllegalArgumentException.
        return MyDayOfWeek.valueOf(dow.name());
    }

    public static DayOfWeek getDayOfWeek(MyDayOfWeek day) {
        return DayOfWeek.valueOf(day.name());
    }

    public static MyDayOfWeek getMyDayOfWeek(DayOfWeek day) {
        return MyDayOfWeek.valueOf(day.name());
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
