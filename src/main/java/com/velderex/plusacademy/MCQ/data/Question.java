/*
 * Holds one multiple-choice question as six strings. It is Serializable so that a Test holding
 * these can travel in an Intent extra, which AttemptTest reads back with getSerializableExtra.
 */
package com.velderex.plusacademy.MCQ.data;

import java.io.Serializable;

/**
 * One question of a test under quiz/tests/<test>/Questions; answer is the text of the right option.
 */
public class Question implements Serializable {
    /**
     * answer must equal one option's text exactly, because AttemptTest scores with equals on the
     * chosen button's text; any difference in case or spacing counts as wrong.
     */
    private String question, option1, option2, option3, option4, answer;

    /**
     * An empty constructor plus setters let the object be built field by field.
     */
    public Question() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
