package com.velderex.plusacademy.bsc.BDownloads.ExtraClass;

/**
 * One entry of a list read from JSON: its name and the link (or video id) that its row opens.
 */
public class Hero {
    private String name;
    private String imageUrl;

    /**
     * Both fields are set only here. There are no setters.
     */
    public Hero(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
