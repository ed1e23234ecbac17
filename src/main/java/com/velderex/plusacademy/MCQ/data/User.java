/*
 * Plain data holder for a quiz profile: four public strings, set one by one or through the
 * all-field constructor.
 */
package com.velderex.plusacademy.MCQ.data;

/**
 * A quiz profile, stored under quiz/users/<uid>.
 */
public class User {
    public String name, phone, email, pics;

    public User() {
    }

    public User(String name, String phone, String email, String pics) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.pics = pics;
    }
}
