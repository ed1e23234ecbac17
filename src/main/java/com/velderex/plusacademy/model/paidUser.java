package com.velderex.plusacademy.model;

/**
 * A paid subscription, users/program/<BSC|MSC>/<uid>: the college, the days paid for, the date
 * they start from (yyyy-MM-dd) and the phone. The no-arg constructor and the setters let the
 * database fill it.
 */
public class paidUser {

    private String college;
    /**
     * A record without days reads as 0.
     */
    private int days;
    /**
     * Kept as text. PaidCheck parses it, and counts a missing or unparsable date as not paid.
     */
    private String date;
    private String phone;

    public paidUser() {
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
