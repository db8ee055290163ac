package com.lantelio.ac.model.bfd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Both fields stay null when their keys are absent. Unboxing a null getRank() into an int throws
 * NullPointerException. The setters return this so they can be chained.
 */
public class Rank {

    @SerializedName("rank")
    @Expose
    @JsonProperty("rank")
    private Integer rank;

    @SerializedName("position")
    @Expose
    @JsonProperty("position")
    private String position;

    /**
     * This is the rank
     * @return Integer
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * This is the rank
     * @param rank
     * @return Rank
     */
    public Rank setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    /**
     * This is the position
     * @return String
     */
    public String getPosition() {
        return position;
    }

    /**
     * This is the position
     * @param position
     * @return Rank
     */
    public Rank setPosition(String position) {
        this.position = position;
        return this;
    }
}
