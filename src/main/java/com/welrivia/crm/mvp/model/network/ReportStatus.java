package com.welrivia.crm.mvp.model.network;

/**
 * Status of a church or meet report, with the status code the server uses for it.
 */
public enum ReportStatus {
    IN_PROGRESS(1),
    SUBMITTED(2),
    EXPIRED(3);

    /**
     * This is the server code, not ordinal(). For example, IN_PROGRESS has ordinal 0 but code 1.
     */
    private final int value;

    ReportStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
