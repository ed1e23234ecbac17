/*
 * Posts a name, a score and a total, all as strings, as URL-encoded fields to a form's
 * formResponse path through Retrofit.
 */
package com.velderex.plusacademy.GoogleSheets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MockResult {
    @FormUrlEncoded
    @POST("YOUR_MOCK_RESULT_FORM_ID/formResponse")
    Call<Void> feedbackSend(@Field("entry.200224810") String name, @Field("entry.639466760") String score, @Field("entry.981587618") String total);
}
