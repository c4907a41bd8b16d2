/*
 * Builds one JSON array file per selected kind of import in a task's staging directory. The calls
 * must come in order. First startImport creates each file holding an opening bracket. Then any
 * number of addUsers, addGroups, addSites or addTeams batches append comma-separated records and
 * raise the task's item counter through TaskService. Finally finishImport closes the arrays once
 * the task is completed. Every writer first checks that the task is an import task, and
 * pathsByTask picks from the task's flags which files take part.
 */
package eu.jaldato.cloudserver.service;

import static eu.jaldato.cloudserver.enums.TaskStateType.COMPLETED;
import static eu.jaldato.cloudserver.enums.TaskType.IMPORT;
import static java.nio.file.StandardOpenOption.APPEND;
import static java.nio.file.StandardOpenOption.CREATE_NEW;
import static java.nio.file.StandardOpenOption.WRITE;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.dto.GroupDTO;
import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.dto.UserDTO;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.enums.SiteType;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Writes imported users, groups, sites and teams as JSON arrays into files under the task's
 * staging path. Whether an item needs a leading comma is read from its file, so each task's files
 * stand on their own.
 */
@JBossLog
@NoArgsConstructor
@ApplicationScoped
public class ImportService {
    private static final String USERS_FILE_NAME = "import_users.json";
    private static final String GROUPS_FILE_NAME = "import_groups.json";
    private static final String SITES_FILE_NAME = "import_sites.json";
    private static final String TEAMS_FILE_NAME = "import_teams.json";
    private TaskService taskService;
    private ObjectMapper objectMapper;

    @Inject
    public ImportService(TaskService taskService, ObjectMapper objectMapper) {
        this.taskService = taskService;
        this.objectMapper = objectMapper;
    }

    /**
     * Opens every selected file with "[". CREATE_NEW makes a second
     * start on the same staging path fail instead of overwriting. The first path that fails stops
     * the rest.
     */
    public void startImport(Task task) {
        verifyTask(task);
        // forEach cannot throw the checked IOException, so it is wrapped; files created before a
        // failure stay on disk, and a later startImport on them fails on CREATE_NEW.
        pathsByTask(task).forEach(path -> {
            try {
                Files.writeString(path, "[", CREATE_NEW, WRITE);
            } catch (IOException e) {
                throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to file: " + path, e);
            }
        });
    }

    public void addUsers(List<UserDTO> usersDTO, Task task) {
        verifyTask(task);
        // APPEND and WRITE without CREATE require the file to exist, so calling this before
        // startImport fails with an IOException that becomes an ApiException.
        try (final BufferedWriter bufferedWriter = Files.newBufferedWriter(
                getPath(task, USERS_FILE_NAME), APPEND, WRITE)) {
            // The size is read after opening the buffered writer but before anything is flushed,
            // so it reflects only earlier batches: a fresh file holds just the 1-byte "[" and
            // gives false, while any earlier record makes it larger and gives true, adding a
            // leading comma.
            boolean isAfterFirstItem = Files.size(getPath(task, USERS_FILE_NAME)) > 1;

            for (UserDTO userDTO : usersDTO) {
                // Joins first and last name with a space, null parts taken as empty, then strips
                // the edges: first "Ann" and last null give "Ann ", stripped to "Ann"; both null
                // give an empty name.
                userDTO.setName(String.format("%s %s", Objects.toString(userDTO.getFirstName(), ""),
                        Objects.toString(userDTO.getLastName(), "")).strip());
                // Clears the parts on the caller's own DTO, so the written record carries the
                // combined name in their place.
                userDTO.setFirstName(null);
                userDTO.setLastName(null);

                if (isAfterFirstItem) {
                    bufferedWriter.write(',');
                }
                bufferedWriter.write(objectMapper.writeValueAsString(userDTO));
                isAfterFirstItem = true;
            }
            // Counts the whole batch, with zero transferred bytes, only after every record reached
            // the buffer; an IOException skips the increment.
            taskService.incrementItemsAndTransferCounter(task, usersDTO.size(), 0L);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to import file.", e);
        }
    }

    public void addTeams(InputStream request, Task task) {
        verifyTask(task);
        try (final BufferedWriter bufferedWriter = Files.newBufferedWriter(
                getPath(task, TEAMS_FILE_NAME), APPEND, WRITE)) {
            boolean isAfterFirstItem = Files.size(getPath(task, TEAMS_FILE_NAME)) > 1;
            // The body is parsed only after the file is opened; malformed JSON raises an
            // IOException from Jackson, which is wrapped the same way, and no record of this batch
            // is written.
            List<GroupDTO> teams = mapStreamToGroups(request);

            for (GroupDTO team : teams) {
                // Each team gets a fresh random guid, replacing any guid in the request, and its
                // display name moves to name.
                team.setGuid(UUID.randomUUID().toString());
                team.setName(team.getDisplayName());
                team.setDisplayName(null);

                if (isAfterFirstItem) {
                    bufferedWriter.write(',');
                }
                bufferedWriter.write(objectMapper.writeValueAsString(team));
                isAfterFirstItem = true;
            }
            taskService.incrementItemsAndTransferCounter(task, teams.size(), 0L);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to import file.", e);
        }
    }

    public void addGroups(InputStream request, Task task) {
        verifyTask(task);
        try (final BufferedWriter bufferedWriter = Files.newBufferedWriter(
                getPath(task, GROUPS_FILE_NAME), APPEND, WRITE)) {
            boolean isAfterFirstItem = Files.size(getPath(task, GROUPS_FILE_NAME)) > 1;
            // Same steps as addTeams, writing into the groups file instead.
            List<GroupDTO> groupsDTO = mapStreamToGroups(request);

            for (GroupDTO groupDTO : groupsDTO) {
                groupDTO.setGuid(UUID.randomUUID().toString());
                groupDTO.setName(groupDTO.getDisplayName());
                groupDTO.setDisplayName(null);

                if (isAfterFirstItem) {
                    bufferedWriter.write(',');
                }
                bufferedWriter.write(objectMapper.writeValueAsString(groupDTO));
                isAfterFirstItem = true;
            }
            taskService.incrementItemsAndTransferCounter(task, groupsDTO.size(), 0L);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to import file.", e);
        }
    }

    public List<GroupDTO> mapStreamToGroups(InputStream inputStream) throws IOException {
        TypeReference<List<GroupDTO>> typeRef
                = new TypeReference<>() {};
        return objectMapper.readValue(inputStream, typeRef);
    }

    public void addSites(List<SiteDTO> sitesDTO, Task task) {
        verifyTask(task);
        try (final BufferedWriter bufferedWriter = Files.newBufferedWriter(
                getPath(task, SITES_FILE_NAME), APPEND, WRITE)) {
            boolean isAfterFirstItem = Files.size(getPath(task, SITES_FILE_NAME)) > 1;

            for (SiteDTO siteDTO : sitesDTO) {
                siteDTO.setGuid(UUID.randomUUID().toString());
                siteDTO.setName(siteDTO.getDisplayName());
                // The site type must be computed before teamsGroup is cleared two lines below,
                // since getSiteType reads it.
                siteDTO.setSiteType(getSiteType(siteDTO));
                siteDTO.setDisplayName(null);
                siteDTO.setTeamsGroup(null);

                if (isAfterFirstItem) {
                    bufferedWriter.write(',');
                }
                bufferedWriter.write(objectMapper.writeValueAsString(siteDTO));
                isAfterFirstItem = true;
            }
            taskService.incrementItemsAndTransferCounter(task, sitesDTO.size(), 0L);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to import file.", e);
        }
    }

    private SiteType getSiteType(SiteDTO siteDTO) {
        // Checks run in order: a true teamsGroup wins, with null counting as false; otherwise a
        // missing external group source id means COMMUNICATION and a present one means GROUP, so
        // teamsGroup null with an id set gives GROUP.
        if (Boolean.TRUE.equals(siteDTO.getTeamsGroup())) {
            return SiteType.TEAMS;
        } else if (siteDTO.getGroupExternalSourceId() == null) {
            return SiteType.COMMUNICATION;
        } else {
            return SiteType.GROUP;
        }
    }

    public void finishImport(Task task) {
        verifyTask(task);
        // The closing bracket is written only for a COMPLETED task; in any other state the call
        // does nothing and the arrays stay open.
        if (task.getState().getType() == COMPLETED) {
            pathsByTask(task).forEach(path -> {
                try {
                    Files.writeString(path, "]", APPEND, WRITE);
                } catch (IOException e) {
                    throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Cannot write to file: " + path, e);
                }
            });
        }
    }

    private void verifyTask(Task task) {
        // Rejects any non-import task with INVALID_REQUEST before a file is touched.
        if (task.getType() != IMPORT) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Only import tasks.");
        }
    }

    private List<Path> pathsByTask(Task task) {
        List<Path> result = new ArrayList<>();

        // A null flag counts as not selected; the fixed order users, groups, sites, teams is the
        // order in which start and finish visit the files.
        if (task.getImportUsers() != null && task.getImportUsers()) {
            result.add(getPath(task, USERS_FILE_NAME));
        }
        if (task.getImportGroups() != null && task.getImportGroups()) {
            result.add(getPath(task, GROUPS_FILE_NAME));
        }
        if (task.getImportSites() != null && task.getImportSites()) {
            result.add(getPath(task, SITES_FILE_NAME));
        }
        if (task.getImportTeams() != null && task.getImportTeams()) {
            result.add(getPath(task, TEAMS_FILE_NAME));
        }
        return result;
    }

    private Path getPath(Task task, String fileName) {
        // Each file of a task sits directly under its staging path, so tasks sharing one staging
        // path share the same files.
        return Paths.get(task.getStagingPath()).resolve(fileName);
    }
}
