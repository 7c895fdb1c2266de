/*
 * Base for view models bound to a data-binding layout. attach stores the view, puts this object
 * into the binding, then runs onAttach and onViewAttached in that order. Until attach runs,
 * getView, getContext and getRootView return null. Children registered with addChild follow this
 * view model's resume, pause and destroy. onDestroy also disposes its subscriptions and completes
 * a one-shot destroy signal that streams can wait on.
 */
package core.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ui.adapter.base.item.ItemLayoutProvider;
import app.ui.base.BindingView;
import core.util.resource.ResHelper;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.CompletableSubject;

/**
 * <pre>
 *     desc   : view model of one layout. It names its layout, is bound to the layout's binding
 *              by {@link ViewModelBinder} and then reaches its views through the {@link BindingView}
 *              it is attached to. The view models bound inside it are its children: they get its
 *              resume, pause and destroy.
 * </pre>
 *
 * @param <V> the view this view model is attached to
 */
public abstract class BaseViewModel<V extends BindingView<?>> extends BaseObservable implements ItemLayoutProvider {

    /**
     * Null until attach runs; isAttach, getContext and getRootView all depend on it.
     */
    private V view;

    /**
     * Subscriptions of this view model; disposed in {@link #onDestroy()}.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Completes once, when this view model is destroyed.
     */
    private final CompletableSubject destroySignal = CompletableSubject.create();

    /**
     * View models bound inside this one.
     */
    private final Set<BaseViewModel<?>> children = new LinkedHashSet<>();

    /**
     * Called by the binder after the layout is bound: its views are ready.
     *
     * @param view root view of the layout
     */
    public abstract void onViewAttached(View view);

    /**
     * Attaches this view model to its view: sets it as the binding's variable, then runs
     * {@link #onAttach()} and {@link #onViewAttached(View)}.
     *
     * @param view       the view holding the binding
     * @param variableId the binding variable that takes this view model
     */
    public final void attach(V view, int variableId) {
        this.view = view;
        // The variable is set before the hooks run, so onAttach and onViewAttached already see a
        // binding that refers to this view model.
        view.getBinding().setVariable(variableId, this);
        onAttach();
        onViewAttached(view.getBinding().getRoot());
    }

    /**
     * The view is set and the binding holds this view model; runs before
     * {@link #onViewAttached(View)}.
     */
    public void onAttach() {
    }

    public void onResume() {
        // It iterates over a copy, so a child's callback can add or remove children of this view
        // model without a ConcurrentModificationException.
        for (BaseViewModel<?> child : childList()) {
            child.onResume();
        }
    }

    public void onPause() {
        for (BaseViewModel<?> child : childList()) {
            child.onPause();
        }
    }

    /**
     * Destroys the children, disposes the subscriptions and ends the streams bound with
     * {@link core.databinding.lifecycle.LifecycleTransformers}.
     */
    public void onDestroy() {
        List<BaseViewModel<?>> list = childList();
        // Children are cleared before they are destroyed, so a call back into this view model
        // during destroy finds an empty set and no child is destroyed twice through it.
        children.clear();
        for (BaseViewModel<?> child : list) {
            child.onDestroy();
        }
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a
        // subscription added after destroy ends at once.
        compositeDisposable.dispose();
        // CompletableSubject keeps its completed state. Later subscribers to getDestroySignal
        // complete immediately, and a second onDestroy call does not signal again.
        destroySignal.onComplete();
    }

    /**
     * Ties a child to this view model's lifecycle.
     */
    final void addChild(BaseViewModel<?> child) {
        // Skipping itself keeps onDestroy, onResume and onPause from recursing into the same
        // object. The LinkedHashSet ignores a duplicate add and keeps the callbacks in
        // registration order.
        if (child != this) {
            children.add(child);
        }
    }

    private List<BaseViewModel<?>> childList() {
        return new ArrayList<>(children);
    }

    /**
     * @return completes when this view model is destroyed (at once if it already is)
     */
    public final Completable getDestroySignal() {
        // hide() hides the subject behind a plain Completable, so callers cannot complete it
        // themselves.
        return destroySignal.hide();
    }

    public V getView() {
        return view;
    }

    /**
     * @return true once attached to a view
     */
    public boolean isAttach() {
        return view != null;
    }

    public Context getContext() {
        // Returns null before attach, so callers that may run earlier must check for it.
        return view == null ? null : view.getContext();
    }

    /**
     * @return root view of the bound layout
     */
    public View getRootView() {
        return view == null ? null : view.getBinding().getRoot();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public String getString(@StringRes int resId) {
        return ResHelper.getString(resId);
    }

    public String getStringFormatArgs(@StringRes int resId, Object... args) {
        return ResHelper.getString(resId, args);
    }

    public int getColor(@ColorRes int resId) {
        return ResHelper.getColor(resId);
    }

    public Drawable getDrawable(@DrawableRes int resId) {
        return ResHelper.getDrawable(resId);
    }

    public int getDimensionPixelOffset(@DimenRes int resId) {
        return ResHelper.getDimensionPixelOffset(resId);
    }

    public int getDimensionPixelSize(@DimenRes int resId) {
        return ResHelper.getDimensionPixelSize(resId);
    }
}
