package com.velderex.plusacademy.Notice.bscnotice.controller;

import com.velderex.plusacademy.Notice.mscnotice.model.callback.NoticeService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The B.Sc twin of the M.Sc NoticeManager: one NoticeService on the B.Sc news base URL.
 */
public class NoticeManager {
    private NoticeService mNoticeService;

    /**
     * Built on the first call and reused afterwards. Retrofit rejects a base URL that does not end
     * in '/'.
     */
    public NoticeService getNoticeService() {
        if (mNoticeService == null) {
            mNoticeService = new Retrofit.Builder()
                    .baseUrl("https://www.notice-host.example/pro/news/bsc/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NoticeService.class);
        }
        return mNoticeService;
    }
}
