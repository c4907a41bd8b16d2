/*
 * Declares conversions in both directions between schedule API models and the Schedule and
 * ScheduleInterval domain types. For list records, afterMapping fills the schedule's policies
 * after the fields are copied. It picks a rule controller by schedule type, looks up each rule by
 * its guid, and collects that rule's policy. The list conversion reuses the single-record
 * conversion, so each element goes through the same hook.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.controller.CloudBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.AppBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanRuleController;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.StorageSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.controller.policy.VmBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.VmSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.ScheduleInterval;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleIntervalDetails;
import io.swagger.client.model.ScheduleIntervalRequest;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class ScheduleMapper extends AbstractMapper {

    public abstract Schedule toDomain(ScheduleDetails dto);

    public abstract Schedule toDomain(ScheduleListRecord dto);

    public abstract List<Schedule> toDomains(List<ScheduleListRecord> dtos);

    @AfterMapping
    public void afterMapping(ScheduleListRecord scheduleListRecord, @MappingTarget Schedule schedule) {
        // The list is built fresh on each call and set at the end, so it replaces any policies the
        // schedule held. A type with no case below leaves it empty.
        ArrayList<NameAndGuid> listPolicy = new ArrayList<>();
        // The schedule's type must already be copied, so this has to run after the field mapping.
        // A null type makes the switch throw NullPointerException. In any listed case, a null
        // rules list throws when forEach is called.
        switch (schedule.getType()) {
            case APP_BACKUP:
                // Policies are added in rule order, one per rule, each found through a static
                // controller lookup by that rule's guid.
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(AppBackupRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case VM_BACKUP:
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(VmBackupRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case VM_SNAPSHOT:
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(VmSnapshotMgmtRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case STORAGE_SNAPSHOT:
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(StorageSnapshotMgmtRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case VM_RESTORE:
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(RecoveryPlanRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case STORAGE_BACKUP:
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(StorageBackupRuleController.get(rule.getGuid()).getPolicy()));
                break;
            case CLOUD_BACKUP:
                // Cloud backup rules are looked up through a differently named method on their
                // controller.
                scheduleListRecord.getRules().forEach(rule -> listPolicy.add(CloudBackupRuleController.getCloudBackupRule(rule.getGuid()).getPolicy()));
                break;
        }

        schedule.setPolicies(listPolicy);
    }

    public abstract ScheduleRequest toRequest(Schedule domain);

    public abstract ScheduleIntervalRequest toRequest(ScheduleInterval interval);
    public abstract ScheduleInterval toDomain(ScheduleIntervalDetails dto);
}
