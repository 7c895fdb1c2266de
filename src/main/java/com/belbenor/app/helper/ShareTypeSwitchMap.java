/*
 * Maps a ShareType ordinal to a case number: QQ gives 1, CIRCLE 2 and WEICHAT 3, and any other
 * constant gives 0. The array has one slot per ShareType constant.
 */
package com.belbenor.app.helper;

import com.belbenor.app.enumerate.ShareType;

public final class ShareTypeSwitchMap {

    public static final int[] $SwitchMap$com$belbenor$app$enumerate$ShareType = new int[ShareType.values().length];

    static {
        $SwitchMap$com$belbenor$app$enumerate$ShareType[ShareType.QQ.ordinal()] = 1;
        $SwitchMap$com$belbenor$app$enumerate$ShareType[ShareType.CIRCLE.ordinal()] = 2;
        $SwitchMap$com$belbenor$app$enumerate$ShareType[ShareType.WEICHAT.ordinal()] = 3;
    }
}
