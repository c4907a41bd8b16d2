/*
 * Holds the optional filter, paging and sorting values for a task list query in one mutable object
 * that is built by chaining calls. Start from request(), then call the one-argument methods, each
 * of which stores its value and returns the same instance. The no-argument methods of the same
 * names read the values back. Any value never set stays null, so a reader can tell which criteria
 * were supplied; the class itself does no checking or defaulting.
 */
package eu.jaldato.pelnovo.engine.api.repository.request;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;

import java.util.List;

/**
 * Fields have package access and no initialisers, so a new instance has every criterion null; no
 * field is checked for format or range here.
 */
public class TaskListRequest {
    /**
     * Paging values are kept as text rather than numbers, so "abc" or a negative value is stored
     * without complaint.
     */
    String page;
    String size;
    String nameLike;
    String filter;
    String orderBy;
    String direction;
    String node;
    String workflowExecution;
    String backupDestination;
    String protectedEntity;
    String hypervisor;
    String hypervisorManager;
    String storageProvider;
    String backup;
    String schedule;
    /**
     * A single typed state and a list of state strings are kept side by side; nothing here makes
     * them agree or stops both from being set.
     */
    TaskState state;
    List<String> states;
    String type;
    String projectUuid;
    String restoreJob;
    String parentTask;
    /**
     * The flags are boxed Booleans, so null means "not given", which differs from an explicit
     * false.
     */
    Boolean mountedBackupAssigned;
    Boolean isStartedByWebsocket;

    /**
     * Factory for an empty request with all criteria unset, used as the first link in a chain such
     * as request().page("0").size("20").
     */
    public static TaskListRequest request () {
        return new TaskListRequest();
    }

    /**
     * Each getter shares its field's name and returns the stored reference as is, so the states
     * list handed back is the same list object that was passed in.
     */
    public String page() {
        return page;
    }

    public String size() {
        return size;
    }

    public String nameLike() {
        return nameLike;
    }

    public String filter() {
        return filter;
    }

    public String orderBy() {
        return orderBy;
    }

    public String direction() {
        return direction;
    }

    public String node() {
        return node;
    }

    public String workflowExecution() {
        return workflowExecution;
    }

    public String backupDestination() {
        return backupDestination;
    }

    public String protectedEntity() {
        return protectedEntity;
    }

    public String hypervisor() {
        return hypervisor;
    }

    public String hypervisorManager() {
        return hypervisorManager;
    }

    public String storageProvider() {
        return storageProvider;
    }

    public String backup() {
        return backup;
    }

    public String schedule() {
        return schedule;
    }

    public TaskState state() {
        return state;
    }

    public List<String> states() {
        return states;
    }

    public String type() {
        return type;
    }

    public String projectUuid() {
        return projectUuid;
    }

    public String restoreJob() {
        return restoreJob;
    }

    public String parentTask() {
        return parentTask;
    }

    public Boolean mountedBackupAssigned() {
        return mountedBackupAssigned;
    }

    public Boolean isStartedByWebsocket() {
        return isStartedByWebsocket;
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calling page twice keeps only
     * the second value, and passing null clears the criterion.
     */
    public TaskListRequest page(String page) {
        this.page = page;
        return this;
    }

    public TaskListRequest size(String size) {
        this.size = size;
        return this;
    }

    public TaskListRequest nameLike(String nameLike) {
        this.nameLike = nameLike;
        return this;
    }

    public TaskListRequest filter(String filter) {
        this.filter = filter;
        return this;
    }

    public TaskListRequest orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public TaskListRequest direction(String direction) {
        this.direction = direction;
        return this;
    }

    public TaskListRequest node(String node) {
        this.node = node;
        return this;
    }

    public TaskListRequest workflowExecution(String workflowExecution) {
        this.workflowExecution = workflowExecution;
        return this;
    }

    public TaskListRequest backupDestination(String backupDestination) {
        this.backupDestination = backupDestination;
        return this;
    }

    public TaskListRequest protectedEntity(String protectedEntity) {
        this.protectedEntity = protectedEntity;
        return this;
    }

    public TaskListRequest hypervisor(String hypervisor) {
        this.hypervisor = hypervisor;
        return this;
    }

    public TaskListRequest hypervisorManager(String hypervisorManager) {
        this.hypervisorManager = hypervisorManager;
        return this;
    }

    public TaskListRequest storageProvider(String storageProvider) {
        this.storageProvider = storageProvider;
        return this;
    }

    public TaskListRequest backup(String backup) {
        this.backup = backup;
        return this;
    }

    public TaskListRequest schedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    public TaskListRequest state(TaskState state) {
        this.state = state;
        return this;
    }

    /**
     * The list is stored by reference, so later changes made to it by the caller also change this
     * request.
     */
    public TaskListRequest states(List<String> states) {
        this.states = states;
        return this;
    }

    public TaskListRequest type(String type) {
        this.type = type;
        return this;
    }

    public TaskListRequest projectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
        return this;
    }

    public TaskListRequest restoreJob(String restoreJob) {
        this.restoreJob = restoreJob;
        return this;
    }

    public TaskListRequest parentTask(String parentTask) {
        this.parentTask = parentTask;
        return this;
    }

    public TaskListRequest mountedBackupAssigned(Boolean mountedBackupAssigned) {
        this.mountedBackupAssigned = mountedBackupAssigned;
        return this;
    }

    public TaskListRequest isStartedByWebsocket(Boolean isStartedByWebsocket) {
        this.isStartedByWebsocket = isStartedByWebsocket;
        return this;
    }
}
