/*
 * Choices for how a schedule name is formed, each carrying a description string that shows its
 * layout. getName returns the constant's own name, while getDescription returns that layout text.
 */
package eu.jaldato.pelnovo.api.entity.enums;

import com.webcohesion.enunciate.metadata.Facet;
import com.webcohesion.enunciate.metadata.Facets;

import eu.jaldato.pelnovo.core.AbstractEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Facets({@Facet("dell"), @Facet("microfocus")})
public enum NetBackupV2ScheduleNameParameter implements AbstractEnum {

    ONLY_SCHEDULE_NAME("schedule_name"),
    EXTENDED_SCHEDULE_NAME("policy_rule_name-backup_type");

    @Getter
    private final String description;

    @Override
    public String getName() {
        return name();
    }

}
