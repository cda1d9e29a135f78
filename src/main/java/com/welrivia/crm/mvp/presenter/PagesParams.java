package com.welrivia.crm.mvp.presenter;

/**
 * Paging state of a list loaded page by page; pages are counted from 1.
 */
public class PagesParams {

    /**
     * Starts at the first page; setPage checks no range.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
