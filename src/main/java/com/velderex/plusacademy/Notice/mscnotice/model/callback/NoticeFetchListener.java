/*
 * Callbacks for a notice fetch: one call per notice, then the full list, then a signal to dismiss
 * the progress dialog.
 */
package com.velderex.plusacademy.Notice.mscnotice.model.callback;

import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;

import java.util.List;

public interface NoticeFetchListener {
    void onHideDialog();

    void onDeliverNotice(Noticepojo notice);

    void onDeliverAllNotices(List<Noticepojo> notices);
}
