/*
 * Builds a Retrofit client with Gson conversion on the first call and caches the NoticeService it
 * creates, so later calls on the same manager return that same instance.
 */
package com.velderex.plusacademy.Notice.mscnotice.controller;

import com.velderex.plusacademy.Notice.mscnotice.model.callback.NoticeService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NoticeManager {
    private NoticeService mNoticeService;

    public NoticeService getNoticeService() {
        if (mNoticeService == null) {
            // The base URL ends in a slash because Retrofit rejects base URLs without one, and
            // relative paths such as the service's JSON file resolve under it.
            mNoticeService = new Retrofit.Builder()
                    .baseUrl("https://www.notice-host.example/pro/news/msc/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NoticeService.class);
        }
        return mNoticeService;
    }
}
