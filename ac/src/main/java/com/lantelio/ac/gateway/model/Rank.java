/*
 * Pairs a rank with a position string for Gson. Its setters return this so calls chain, e.g. new
 * Rank().setRank(1).setPosition(p).
 */
package com.lantelio.ac.gateway.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rank {

    /**
     * An Integer rather than an int, so a missing rank stays null instead of 0.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;


    @Expose
    @SerializedName("position")
    private String position;


    public Integer getRank() {
        return rank;
    }

    public Rank setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public Rank setPosition(String position) {
        this.position = position;
        return this;
    }
}
