/*
 * Mirrors java.time.DayOfWeek with display names and converts in both directions by constant name.
 * The conversion relies on both enums using the same seven names.
 */
package eu.jaldato.pelnovo.core.enums;

import java.time.DayOfWeek;
import java.time.LocalDate;

import lombok.Getter;

@Getter
public enum MyDayOfWeek {

    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    private final String description;
    private final String shortDescription;

    MyDayOfWeek(String desc) {
        description = desc;
        // Takes the first three letters of the description, so "Wednesday" gives "Wed".
        shortDescription = description.substring(0, 3);
    }

    /**
     * LocalDate.now() uses the system default clock and time zone, so the result follows the
     * server's local date.
     */
    public static MyDayOfWeek currentDayOfWeek() {
        LocalDate date = LocalDate.now();
        DayOfWeek dow = date.getDayOfWeek();
        return MyDayOfWeek.valueOf(dow.name());
    }

    public static DayOfWeek getDayOfWeek(MyDayOfWeek day) {
        return DayOfWeek.valueOf(day.name());
    }

    public static MyDayOfWeek getMyDayOfWeek(DayOfWeek day) {
        return MyDayOfWeek.valueOf(day.name());
    }

}
