package com.velderex.plusacademy.MCQ.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A test under quiz/tests: its name (the key), its time in minutes and its questions.
 */
public class Test implements Serializable {
    private String name;
    private long time;
    /**
     * Serializing a Test also serializes every Question in the list, so Question must be
     * Serializable or writing the object fails.
     */
    private ArrayList<Question> questions;

    public Test() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }
}
