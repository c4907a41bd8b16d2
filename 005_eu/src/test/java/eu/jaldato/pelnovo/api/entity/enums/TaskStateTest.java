package eu.jaldato.pelnovo.api.entity.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TaskStateTest {

    @Test
    void getDoneHoldsTheStatesIsDoneAccepts() {
        for (TaskState state : TaskState.values()) {
            assertEquals(state.isDone(), TaskState.getDone().contains(state), state.name());
        }
    }
}
