/*
 * Parcelable payment outcome carrying type, message, code and result strings, so it can travel in
 * an Intent extra between activities.
 */
package io.galvafen.pay.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {
    public String type;
    public String message;
    public String code; // 返回结果编码
    public String result; // 返回结果信息

    public PayResult() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side would
     * shift strings into the wrong fields.
     */
    protected PayResult(Parcel in) {
        type = in.readString();
        message = in.readString();
        code = in.readString();
        result = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild PayResult objects and arrays when unparceling.
     */
    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "type='" + type + '\'' +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(code);
        dest.writeString(result);
    }
}
