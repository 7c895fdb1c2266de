// Stands in for Android-PickerView's OnTimeSelectChangeListener (com.contrarywind:Android-PickerView), which no registry here serves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
