package eu.jaldato.pelnovo.api.entity.schedule;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.ScheduleType;
import eu.jaldato.pelnovo.api.entity.policy.Rule;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.OneToOne;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * When the rules it names run: within the daily window of its interval. The last run is kept to
 * place the next one.
 */
@Getter
@Setter
@Entity
public class Schedule extends AbstractEntity {

    String name;

    @Enumerated(EnumType.STRING)
    ScheduleType type;

    boolean active = true;

    @OneToOne(cascade = CascadeType.ALL)
    ScheduleInterval interval;

    @ManyToMany
    @JoinTable(name = "SCHEDULE_RULE",
            joinColumns = @JoinColumn(name = "SCHEDULE_GUID"),
            inverseJoinColumns = @JoinColumn(name = "RULE_GUID"))
    Set<Rule> rules = new HashSet<>();

    /**
     * When the schedule last created tasks, in UTC; null before its first run.
     */
    Timestamp lastRun;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
