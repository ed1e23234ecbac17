package com.velderex.plusacademy.Fund;

/**
 * One entry of the faculty cover flow: a picture and its caption.
 */
public class Game {
    /**
     * imageSource is a drawable resource id. CoverFlowAdapter passes it to setImageResource.
     */
    private int imageSource;
    private String title;

    public Game(int imageSource, String title) {
        this.imageSource = imageSource;
        this.title = title;
    }

    public int getImageSource() {
        return imageSource;
    }

    public String getTitle() {
        return title;
    }
}
