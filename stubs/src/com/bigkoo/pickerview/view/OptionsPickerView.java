// Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView), which no registry here serves.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** One wheel over a list; confirming reports the chosen index. */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, false);
        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        initPanel(wheel, null, () -> listener.onOptionsSelect(wheel.getValue(), 0, 0, clickView));
    }

    public void setPicker(List<T> options) {
        String[] texts = new String[Math.max(options.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < options.size(); i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
