// Stands in for the Matisse fork's SelectionCreator (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import framework.core.common.interfaces.callback.Action2;

/** Sets the options of the picker that {@link #forIntent()} opens. */
public final class SelectionCreator {

    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, java.util.Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
    }

    /** Only the chosen kind of media (images or videos) is offered. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        spec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** Selected items show their order number. */
    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        spec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        spec.filters.add(filter);
        return this;
    }

    /** The picker offers a capture entry: a photo, or for {@link ChooseMediaType#VIDEO} a recording. */
    public SelectionCreator capture(boolean enable) {
        spec.capture = enable;
        return this;
    }

    public SelectionCreator chooseMediaType(ChooseMediaType type) {
        spec.chooseMediaType = type;
        return this;
    }

    /**
     * The strategy is only stored: this stub's picker writes captures into the media store without
     * reading it, while Matisse's picker throws when capture is on and no strategy is set.
     */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        spec.captureStrategy = captureStrategy;
        return this;
    }

    /** An ActivityInfo screen orientation the picker keeps. */
    public SelectionCreator restrictOrientation(int orientation) {
        spec.orientation = orientation;
        return this;
    }

    /**
     * The span count, thumbnail scale, image engine, countable flag and toolbar option are only
     * stored, because this picker opens the system gallery rather than the library's own grid.
     */
    public SelectionCreator spanCount(int spanCount) {
        spec.spanCount = spanCount;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        spec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }

    /** The user may pick the original, unscaled image. */
    public SelectionCreator originalEnable(boolean enable) {
        spec.originalable = enable;
        return this;
    }

    /** The largest original image, in MB. */
    public SelectionCreator maxOriginalSize(int size) {
        spec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        spec.autoHideToolbar = enable;
        return this;
    }

    /** Where a video recorded from the picker is written. */
    public SelectionCreator videoFilePath(String path) {
        spec.videoFilePath = path;
        return this;
    }

    /** Run instead of the built-in recording when the video capture entry is chosen. */
    public SelectionCreator recordAction(Action2 action) {
        spec.recordAction = action;
        return this;
    }

    /** The intent that opens the picker; its result carries {@link Matisse#EXTRA_RESULT_SELECTION_PATH}. */
    public Intent forIntent() {
        Activity activity = matisse.getActivity();
        if (activity == null) throw new IllegalStateException("The activity picking media is gone");
        return new Intent(activity, MatisseActivity.class);
    }
}
