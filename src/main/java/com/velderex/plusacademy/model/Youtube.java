package com.velderex.plusacademy.model;

/**
 * One video of a list: its title, its duration as shown and its YouTube id. The no-arg
 * constructor and the setters let the database fill it.
 */
public class Youtube {

    /**
     * The database maps keys through the getter and setter names. Renaming one changes the key it
     * reads.
     */
    private String title;
    /**
     * Kept as display text. Nothing here parses it.
     */
    private String duration;
    private String id;

    public Youtube() {
    }

    public Youtube(String title, String duration, String id) {
        this.title = title;
        this.duration = duration;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
