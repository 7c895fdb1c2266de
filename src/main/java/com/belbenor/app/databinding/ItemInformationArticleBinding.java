/*
 * Keeps the included recycler binding in its own field while the recycler container base receives
 * the same object, so both refer to one binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.IncludeRecyclerBinding;

/**
 * Base of the article list item's binding: the included recycler. Its view model reads it as a
 * {@link RecyclerContainerBinding}.
 */
public abstract class ItemInformationArticleBinding extends RecyclerContainerBinding {

    @NonNull
    public final IncludeRecyclerBinding includeRecycler;

    protected ItemInformationArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerBinding includeRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount, includeRecycler);
        this.includeRecycler = includeRecycler;
    }
}
