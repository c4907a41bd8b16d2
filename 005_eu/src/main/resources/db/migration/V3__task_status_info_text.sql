-- A task's status info is the node's message on it (a failure names its cause and can run past 255 characters).
ALTER TABLE TASK MODIFY statusInfo TEXT;
ALTER TABLE ARCHIVEDTASK MODIFY statusInfo TEXT;
