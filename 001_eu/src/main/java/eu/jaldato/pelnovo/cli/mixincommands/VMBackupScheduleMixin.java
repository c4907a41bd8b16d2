/*
 * Picocli mixin that lets a command pick a VM backup schedule by GUID or by a multi-word name and
 * resolves it to a GUID. getGuid requests schedules of type ScheduleType.VM_BACKUP from
 * ScheduleService and passes them with the parsed group to Finder.findGuid. Unlike the other
 * mixins shown, the group here may be left out entirely.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleVMBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleVmBackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VMBackupScheduleMixin implements SingleArgMixin{

    /**
     * No multiplicity is set, so picocli's default of 0..1 applies. Neither option is required,
     * and the field stays null when both are omitted; getGuid then passes that null to
     * Finder.findGuid.
     */
    @ArgGroup(exclusive = true)
    public ScheduleGuidOrName scheduleGuidOrName;

    public static class ScheduleGuidOrName implements GetGuidOrName {
        @Option(names = {"-sg", "--schedule-guid"}, required = true, description = "VM backup schedule guid", completionCandidates = ScheduleVMBackupPolicyCandidates.class)
        @Getter
        public String scheduleGuid;

        /**
         * For example, "-sn Nightly VMs" becomes ["Nightly", "VMs"], which getName returns as
         * "Nightly VMs".
         */
        @Option(names = {"-sn", "--schedule-name"}, required = true, description = "VM backup schedule name", completionCandidates = ScheduleVmBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> scheduleName;

        public static void main(String[] args){
            new CommandLine(new VMBackupScheduleMixin()).execute(args);
        }

        /**
         * Null when the GUID option was chosen.
         */
        @Override
        public String getName() {
            return StringUtils.join(scheduleName, " ");
        }
        @Override
        public String getGuid() {
            return scheduleGuid;
        }
    }

    public String getGuid(){
        // The list is fetched on every call, filtered by the VM_BACKUP type argument.
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.VM_BACKUP, false, true);
        return Finder.findGuid(scheduleGuidOrName, list);
    }
}
