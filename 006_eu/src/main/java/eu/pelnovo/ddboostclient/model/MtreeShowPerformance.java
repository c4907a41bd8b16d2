/*
 * Holds one row of MTree performance figures as a Gson-mapped bean. The date, time and the two
 * throughputs are kept as strings, and the six stream counts are kept as boxed Long values that
 * stay null until something sets them. Each field can be filled in three ways: by Gson from the
 * JSON key named in its @SerializedName, by a plain setter, or by a fluent method that returns
 * this so calls can be chained. equals, hashCode and toString all read the same ten fields, so a
 * new field has to be added to each of them to keep them in step.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Show MTree performance parameters
 */
@ApiModel(description = "Show MTree performance parameters")
public class MtreeShowPerformance {
    /**
     * Gson reads and writes this field under the JSON key "date". Renaming the Java field
     * therefore leaves the JSON format unchanged; the annotation string is what has to match the
     * JSON.
     */
    @SerializedName("date")
    private String date = null;

    @SerializedName("time")
    private String time = null;

    /**
     * Throughputs are stored as the raw strings from the JSON, and this class does no number
     * parsing or unit handling, so callers that need arithmetic must parse them themselves.
     */
    @SerializedName("read_throughput")
    private String readThroughput = null;

    @SerializedName("write_throughput")
    private String writeThroughput = null;

    /**
     * Stream counts use boxed Long rather than long, so a key that is absent from the JSON stays
     * null and can be told apart from a count of zero.
     */
    @SerializedName("read_sequential_access_streams")
    private Long readSequentialAccessStreams = null;

    @SerializedName("write_sequential_access_streams")
    private Long writeSequentialAccessStreams = null;

    @SerializedName("read_random_access_streams")
    private Long readRandomAccessStreams = null;

    @SerializedName("write_random_access_streams")
    private Long writeRandomAccessStreams = null;

    /**
     * The field name follows its JSON key word for word. The value is stored as received, and this
     * class applies no time window of its own.
     */
    @SerializedName("reopened_read_streams_in_last_30_seconds")
    private Long reopenedReadStreamsInLast30Seconds = null;

    @SerializedName("reopened_write_streams_in_last_30_seconds")
    private Long reopenedWriteStreamsInLast30Seconds = null;

    /**
     * Fluent setter: it assigns the field and returns this, so new
     * MtreeShowPerformance().date(d).time(t) sets two fields in one expression. setDate makes the
     * same assignment but returns nothing.
     */
    public MtreeShowPerformance date(String date) {
        this.date = date;
        return this;
    }

    /**
     * Get date
     *
     * @return date
     **/
    @ApiModelProperty("")
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MtreeShowPerformance time(String time) {
        this.time = time;
        return this;
    }

    /**
     * Get time
     *
     * @return time
     **/
    @ApiModelProperty("")
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public MtreeShowPerformance readThroughput(String readThroughput) {
        this.readThroughput = readThroughput;
        return this;
    }

    /**
     * Get readThroughput
     *
     * @return readThroughput
     **/
    @ApiModelProperty("")
    public String getReadThroughput() {
        return readThroughput;
    }

    public void setReadThroughput(String readThroughput) {
        this.readThroughput = readThroughput;
    }

    public MtreeShowPerformance writeThroughput(String writeThroughput) {
        this.writeThroughput = writeThroughput;
        return this;
    }

    /**
     * Get writeThroughput
     *
     * @return writeThroughput
     **/
    @ApiModelProperty("")
    public String getWriteThroughput() {
        return writeThroughput;
    }

    public void setWriteThroughput(String writeThroughput) {
        this.writeThroughput = writeThroughput;
    }

    /**
     * Passing null is accepted and puts the count back into its unset state, which equals,
     * hashCode and toString all treat as a distinct value from zero.
     */
    public MtreeShowPerformance readSequentialAccessStreams(Long readSequentialAccessStreams) {
        this.readSequentialAccessStreams = readSequentialAccessStreams;
        return this;
    }

    /**
     * Get readSequentialAccessStreams
     *
     * @return readSequentialAccessStreams
     **/
    @ApiModelProperty("")
    public Long getReadSequentialAccessStreams() {
        return readSequentialAccessStreams;
    }

    public void setReadSequentialAccessStreams(Long readSequentialAccessStreams) {
        this.readSequentialAccessStreams = readSequentialAccessStreams;
    }

    public MtreeShowPerformance writeSequentialAccessStreams(Long writeSequentialAccessStreams) {
        this.writeSequentialAccessStreams = writeSequentialAccessStreams;
        return this;
    }

    /**
     * Get writeSequentialAccessStreams
     *
     * @return writeSequentialAccessStreams
     **/
    @ApiModelProperty("")
    public Long getWriteSequentialAccessStreams() {
        return writeSequentialAccessStreams;
    }

    public void setWriteSequentialAccessStreams(Long writeSequentialAccessStreams) {
        this.writeSequentialAccessStreams = writeSequentialAccessStreams;
    }

    public MtreeShowPerformance readRandomAccessStreams(Long readRandomAccessStreams) {
        this.readRandomAccessStreams = readRandomAccessStreams;
        return this;
    }

    /**
     * Get readRandomAccessStreams
     *
     * @return readRandomAccessStreams
     **/
    @ApiModelProperty("")
    public Long getReadRandomAccessStreams() {
        return readRandomAccessStreams;
    }

    public void setReadRandomAccessStreams(Long readRandomAccessStreams) {
        this.readRandomAccessStreams = readRandomAccessStreams;
    }

    public MtreeShowPerformance writeRandomAccessStreams(Long writeRandomAccessStreams) {
        this.writeRandomAccessStreams = writeRandomAccessStreams;
        return this;
    }

    /**
     * Get writeRandomAccessStreams
     *
     * @return writeRandomAccessStreams
     **/
    @ApiModelProperty("")
    public Long getWriteRandomAccessStreams() {
        return writeRandomAccessStreams;
    }

    public void setWriteRandomAccessStreams(Long writeRandomAccessStreams) {
        this.writeRandomAccessStreams = writeRandomAccessStreams;
    }

    public MtreeShowPerformance reopenedReadStreamsInLast30Seconds(Long reopenedReadStreamsInLast30Seconds) {
        this.reopenedReadStreamsInLast30Seconds = reopenedReadStreamsInLast30Seconds;
        return this;
    }

    /**
     * Get reopenedReadStreamsInLast30Seconds
     *
     * @return reopenedReadStreamsInLast30Seconds
     **/
    @ApiModelProperty("")
    public Long getReopenedReadStreamsInLast30Seconds() {
        return reopenedReadStreamsInLast30Seconds;
    }

    public void setReopenedReadStreamsInLast30Seconds(Long reopenedReadStreamsInLast30Seconds) {
        this.reopenedReadStreamsInLast30Seconds = reopenedReadStreamsInLast30Seconds;
    }

    public MtreeShowPerformance reopenedWriteStreamsInLast30Seconds(Long reopenedWriteStreamsInLast30Seconds) {
        this.reopenedWriteStreamsInLast30Seconds = reopenedWriteStreamsInLast30Seconds;
        return this;
    }

    /**
     * Get reopenedWriteStreamsInLast30Seconds
     *
     * @return reopenedWriteStreamsInLast30Seconds
     **/
    @ApiModelProperty("")
    public Long getReopenedWriteStreamsInLast30Seconds() {
        return reopenedWriteStreamsInLast30Seconds;
    }

    public void setReopenedWriteStreamsInLast30Seconds(Long reopenedWriteStreamsInLast30Seconds) {
        this.reopenedWriteStreamsInLast30Seconds = reopenedWriteStreamsInLast30Seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared with getClass rather than instanceof, so an instance of a
        // subclass never equals a base instance even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MtreeShowPerformance mtreeShowPerformance = (MtreeShowPerformance) o;
        // Objects.equals treats two nulls as equal and otherwise calls equals. Long counts
        // therefore compare by value: two separately boxed 5L values match even though they are
        // different objects.
        return Objects.equals(this.date, mtreeShowPerformance.date) &&
                Objects.equals(this.time, mtreeShowPerformance.time) &&
                Objects.equals(this.readThroughput, mtreeShowPerformance.readThroughput) &&
                Objects.equals(this.writeThroughput, mtreeShowPerformance.writeThroughput) &&
                Objects.equals(this.readSequentialAccessStreams, mtreeShowPerformance.readSequentialAccessStreams) &&
                Objects.equals(this.writeSequentialAccessStreams, mtreeShowPerformance.writeSequentialAccessStreams) &&
                Objects.equals(this.readRandomAccessStreams, mtreeShowPerformance.readRandomAccessStreams) &&
                Objects.equals(this.writeRandomAccessStreams, mtreeShowPerformance.writeRandomAccessStreams) &&
                Objects.equals(this.reopenedReadStreamsInLast30Seconds, mtreeShowPerformance.reopenedReadStreamsInLast30Seconds) &&
                Objects.equals(this.reopenedWriteStreamsInLast30Seconds, mtreeShowPerformance.reopenedWriteStreamsInLast30Seconds);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same ten fields that equals compares, so equal objects get equal
        // hash codes. A null field adds 0 to the hash.
        return Objects.hash(date, time, readThroughput, writeThroughput, readSequentialAccessStreams, writeSequentialAccessStreams, readRandomAccessStreams, writeRandomAccessStreams, reopenedReadStreamsInLast30Seconds, reopenedWriteStreamsInLast30Seconds);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field, followed by a
        // closing brace. Each value goes through toIndentedString so that any line breaks inside
        // it stay indented under this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class MtreeShowPerformance {\n");

        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        sb.append("    readThroughput: ").append(toIndentedString(readThroughput)).append("\n");
        sb.append("    writeThroughput: ").append(toIndentedString(writeThroughput)).append("\n");
        sb.append("    readSequentialAccessStreams: ").append(toIndentedString(readSequentialAccessStreams)).append("\n");
        sb.append("    writeSequentialAccessStreams: ").append(toIndentedString(writeSequentialAccessStreams)).append("\n");
        sb.append("    readRandomAccessStreams: ").append(toIndentedString(readRandomAccessStreams)).append("\n");
        sb.append("    writeRandomAccessStreams: ").append(toIndentedString(writeRandomAccessStreams)).append("\n");
        sb.append("    reopenedReadStreamsInLast30Seconds: ").append(toIndentedString(reopenedReadStreamsInLast30Seconds)).append("\n");
        sb.append("    reopenedWriteStreamsInLast30Seconds: ").append(toIndentedString(reopenedWriteStreamsInLast30Seconds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing o.toString() to throw.
        if (o == null) {
            return "null";
        }
        // Each newline in the value's text gets four spaces after it. For example, "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", so a nested dump sits one level
        // deeper. The first line gets no extra indent because the caller's "    name: " prefix
        // already comes before it.
        return o.toString().replace("\n", "\n    ");
    }
}
