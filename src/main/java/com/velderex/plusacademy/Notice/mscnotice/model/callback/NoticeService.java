/*
 * Retrofit endpoint that GETs a JSON file relative to the client's base URL and has Gson parse it
 * into a list of notices.
 */
package com.velderex.plusacademy.Notice.mscnotice.model.callback;

import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NoticeService {

    @GET("mnews.json")
    Call<List<Noticepojo>> getAllNotices();

}
