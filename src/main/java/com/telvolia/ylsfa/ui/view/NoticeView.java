/*
 * View contract for screens that show a list of notices.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Notice;

import java.util.ArrayList;

public interface NoticeView extends BaseView{
    void showNotices(ArrayList<Notice> notices);
}
