/*
 * Sends six text values as URL-encoded form fields to a form's formResponse path through Retrofit.
 */
package com.velderex.plusacademy.GoogleSheets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MSCSpreadsheet {
    /**
     * The first five entry keys match the BSC form; only the refer key differs.
     */
    @FormUrlEncoded
    @POST("YOUR_MSC_FORM_ID/formResponse")
    Call<Void> feedbackSend(@Field("entry.67925011") String name, @Field("entry.862902606") String email, @Field("entry.759914072") String contact, @Field("entry.297314646") String address, @Field("entry.2112387936") String asking, @Field("entry.736848437") String refer);
}
