/*
 * Immutable holder for the request code, result code and data Intent of one finished activity.
 */
package io.galvafen.rx;

import android.app.Activity;
import android.content.Intent;

/**
 * The result of activity result
 */
public class ActivityResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    /**
     * Boxed codes are unboxed into int fields, so a null code throws NullPointerException here.
     */
    public ActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * @return true if result ok
     */
    public boolean isResultOk() {
        // RESULT_OK is -1, so WXPayActivity's 666 result code reads as not ok.
        return resultCode == Activity.RESULT_OK;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", data=" + data +
                '}';
    }
}
