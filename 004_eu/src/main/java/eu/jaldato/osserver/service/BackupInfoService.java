package eu.jaldato.osserver.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.BackupInfoDAO;
import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

/**
 * Facts kept in the entity's database about its backups: the agent database timestamp and the times
 * of the backups made to each destination role.
 */
@ApplicationScoped
@NoArgsConstructor
public class BackupInfoService {

    private static final String AGENT_DB_TIMESTAMP = "agent_db_timestamp";
    private static final String AVAILABLE_BACKUPS = "available_backups";

    private DAOManager daoManager;
    private ObjectMapper objectMapper;

    @Inject
    public BackupInfoService(DAOManager daoManager, ObjectMapper objectMapper) {
        this.daoManager = daoManager;
        this.objectMapper = objectMapper;
    }

    public void setAgentDbTimestamp(Task task, Long timestamp) {
        daoManager.getBackupInfoDAO(task).put(AGENT_DB_TIMESTAMP, String.valueOf(timestamp));
    }

    public Optional<Long> getAgentDbTimestamp(Task task) {
        return Optional.ofNullable(daoManager.getBackupInfoDAO(task).get(AGENT_DB_TIMESTAMP)).map(Long::valueOf);
    }

    /**
     * Adds the time of the finished backup to the list of each role the task wrote to.
     */
    public void saveAvailableBackupList(Task task) {
        BackupInfoDAO dao = daoManager.getBackupInfoDAO(task);
        Map<String, List<Long>> byRole = read(dao);
        List<String> roles = task.getBackupPolicy() == null || task.getBackupPolicy().getRules() == null ? List.of()
                : task.getBackupPolicy().getRules().stream()
                .filter(r -> r.getRuleBackupDestinations() != null)
                .flatMap(r -> r.getRuleBackupDestinations().stream())
                .map(d -> d.getRoleType() == null ? BackupDestinationRoleType.PRIMARY.name() : d.getRoleType().name())
                .distinct().collect(Collectors.toList());
        if (roles.isEmpty()) {
            roles = List.of(BackupDestinationRoleType.PRIMARY.name());
        }
        roles.forEach(role -> byRole.computeIfAbsent(role, k -> new ArrayList<>()).add(task.getState().getStartTime()));
        try {
            dao.put(AVAILABLE_BACKUPS, objectMapper.writeValueAsString(byRole));
        } catch (JsonProcessingException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        }
    }

    public List<Timestamp> fetchAvailableBackupsByBdRoleType(Task task, BackupDestinationRoleType roleType) {
        return read(daoManager.getBackupInfoDAO(task)).getOrDefault(roleType.name(), List.of()).stream()
                .map(Timestamp::new)
                .collect(Collectors.toList());
    }

    private Map<String, List<Long>> read(BackupInfoDAO dao) {
        String json = dao.get(AVAILABLE_BACKUPS);
        if (json == null) {
            return new TreeMap<>();
        }
        try {
            return objectMapper.readValue(json, new TypeReference<TreeMap<String, List<Long>>>() {});
        } catch (JsonProcessingException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        }
    }
}
