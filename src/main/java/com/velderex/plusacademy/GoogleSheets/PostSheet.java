/*
 * Posts a title, description, category, date and image as URL-encoded text fields to a form's
 * formResponse path through Retrofit.
 */
package com.velderex.plusacademy.GoogleSheets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PostSheet {
    @FormUrlEncoded
    @POST("YOUR_POST_FORM_ID/formResponse")
    Call<Void> feedbackSend(@Field("entry.2038208275") String title, @Field("entry.396768124") String description, @Field("entry.393398613") String category, @Field("entry.1073156067") String date, @Field("entry.689843270") String image);
}
