/*
 * Two scheduling modes, TIME and INTERVAL, each with a capitalised display name returned by
 * getName.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ScheduleExecutionType {
	TIME("Time"),
	INTERVAL("Interval");

	private final String name;

	public String getName() {
		return name;
	}

	private ScheduleExecutionType(String name) {
		this.name = name;
	}
}
