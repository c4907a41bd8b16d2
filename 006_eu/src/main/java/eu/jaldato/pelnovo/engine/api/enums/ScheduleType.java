/*
 * Six kinds of schedule, each with a display name from getName, such as "Application backup" for
 * APP_BACKUP; the built-in name() still returns the constant spelling.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ScheduleType {
    VM_BACKUP("VM backup"),
    VM_SNAPSHOT("VM snapshot"),
    STORAGE_SNAPSHOT("Storage snapshot"),
    APP_BACKUP("Application backup"),
    VM_RESTORE("VM restore"),
    STORAGE_BACKUP("Storage backup");

	private final String name;

	public String getName() {
		return name;
	}

	private ScheduleType(String name) {
		this.name = name;
	}
}
