package com.velderex.plusacademy.ExtraMethod;

/**
 * One card of the home lists: the name shown under it and the drawable shown on it.
 */
public class Item {

    /**
     * Both fields are set once in the constructor. Item has no setters.
     */
    private String name;
    private int drawable;

    public Item(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
