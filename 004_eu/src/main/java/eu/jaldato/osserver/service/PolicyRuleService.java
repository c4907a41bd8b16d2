package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.enums.BackupRuleRangeType;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleRange;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Objects that the task's backup policy no longer covers are marked deleted, so that a restore of the
 * latest backup does not bring them back.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class PolicyRuleService {

    private DAOManager daoManager;
    private PolicyRuleFilterService policyRuleFilterService;
    private ProtectedObjectService protectedObjectService;

    @Inject
    public PolicyRuleService(DAOManager daoManager, PolicyRuleFilterService policyRuleFilterService, ProtectedObjectService protectedObjectService) {
        this.daoManager = daoManager;
        this.policyRuleFilterService = policyRuleFilterService;
        this.protectedObjectService = protectedObjectService;
    }

    public void findNonMatchingObjectsAndDelete(final Task task) {
        if (task.getBackupPolicy() == null || task.getBackupPolicy().getRules() == null || task.getRootGuid() == null) {
            return;
        }
        List<String> includes = directories(task.getBackupPolicy().getRules().stream().map(BackupRule::getIncludes));
        List<String> excludes = directories(task.getBackupPolicy().getRules().stream().map(BackupRule::getExcludes));
        if (includes.isEmpty()) {
            return;
        }
        boolean windows = task.getBackupPolicy().getOsType() == OSType.WINDOWS;
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        Deque<Pair<ProtectedObject, String>> queue = new ArrayDeque<>();
        poDAO.findChildren(task.getRootGuid()).forEach(po -> queue.add(Pair.of(po, po.getName())));
        int deleted = 0;
        while (!queue.isEmpty()) {
            Pair<ProtectedObject, String> next = queue.poll();
            String path = windows ? next.getRight().toLowerCase() : next.getRight();
            List<String> in = windows ? lower(includes) : includes;
            List<String> ex = windows ? lower(excludes) : excludes;
            boolean directory = ObjectType.DIRECTORY.name().equals(next.getLeft().getType());
            boolean keep = directory ? policyRuleFilterService.directoryMatch(in, ex, path) : policyRuleFilterService.fileMatch(in, ex, path);
            if (!keep) {
                ProtectedObjectVersion latest = daoManager.getProtectedObjectVersionDAO(task)
                        .findLatest(next.getLeft().getGuid(), ProtectedObjectService.STATUS_STORED);
                if (latest != null && !latest.getDeleted()) {
                    protectedObjectService.delete(task, next.getLeft().getGuid(), true);
                    deleted++;
                }
            } else if (directory) {
                poDAO.findChildren(next.getLeft().getGuid()).forEach(po -> queue.add(Pair.of(po, next.getRight() + "/" + po.getName())));
            }
        }
        if (deleted > 0) {
            log.infov("Task {0}: {1} objects are no longer covered by the policy", task.getGuid(), deleted);
        }
    }

    private static List<String> directories(Stream<List<BackupRuleRange>> ranges) {
        return ranges.filter(Objects::nonNull)
                .flatMap(List::stream)
                .filter(r -> r.getType() == null || r.getType() == BackupRuleRangeType.INCLUDE || r.getType() == BackupRuleRangeType.EXCLUDE)
                .map(BackupRuleRange::getDirectory)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private static List<String> lower(List<String> values) {
        return values.stream().map(String::toLowerCase).collect(Collectors.toList());
    }
}
