/*
 * Posts a name and a comment as two URL-encoded form fields to a feedback form's formResponse path
 * through Retrofit.
 */
package com.velderex.plusacademy.GoogleSheets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackSpreadsheet {
    @FormUrlEncoded
    @POST("YOUR_FEEDBACK_FORM_ID/formResponse")
    Call<Void> feedbackSend(@Field("entry.371200499") String name, @Field("entry.1563662570") String comment);
}
