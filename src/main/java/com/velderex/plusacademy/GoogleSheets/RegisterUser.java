/*
 * Posts a user's name, email, contact and uid as URL-encoded fields to a registration form's
 * formResponse path through Retrofit.
 */
package com.velderex.plusacademy.GoogleSheets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterUser {
    @FormUrlEncoded
    @POST("YOUR_REGISTER_FORM_ID/formResponse")
    Call<Void> feedbackSend(@Field("entry.272963514") String name, @Field("entry.641879314") String email, @Field("entry.1110853552") String contact, @Field("entry.1402511203") String uid);
}
