// Stands in for Matisse's SelectionSpec (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.ChooseMediaType;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import framework.core.common.interfaces.callback.Action2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The options of the picker being opened; one at a time, as the picker screen reads them. */
public final class SelectionSpec {

    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public boolean countable;
    public int maxSelectable = 1;
    public List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount = 3;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean autoHideToolbar;
    public ChooseMediaType chooseMediaType = ChooseMediaType.PHOTO;
    public String videoFilePath;
    public Action2 recordAction;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /**
     * Unlike Matisse, which resets its one shared spec in place, this stub swaps in a new object,
     * so a spec fetched earlier keeps old options.
     */
    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
