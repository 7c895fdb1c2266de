/*
 * Ties an activity's lifetime to a view model. The lazily created model supplies the layout id for
 * the content view, is bound and handed to onViewAttached in onCreate, and follows resume, pause
 * and destroy. Activity results travel through a replaceable subject: each arriving result goes to
 * the subject in place, which is then completed and swapped for a new one, and destruction
 * completes whichever subject is current.
 */
package com.belbenor.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.base.BaseView;
import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;
import io.galvafen.rx.ActivityResult;
import io.galvafen.rx.ActivityResultProvider;
import io.galvafen.utils.common.screen.ScreenAdapter;
import io.galvafen.utils.common.screen.StandardMode;
import io.galvafen.utils.util.StatusBarUtils;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * <pre>
 *     desc   : activity that shows a view model: the view model's layout is the content view,
 *              the view model follows the activity's resume, pause and destroy, and activity
 *              results are published for {@link io.galvafen.rx.ActivityLauncher}.
 * </pre>
 *
 * @param <B>  binding of the view model's layout
 * @param <VM> view model
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseView<B>, ActivityResultProvider {

    /**
     * Width of the design the layouts are drawn for, in dp.
     */
    private static final float DESIGN_WIDTH = 375f;

    private B binding;
    private VM viewModel;
    /**
     * The result of the launch that waits for one: a launcher gets that one result, then completion.
     */
    private Subject<ActivityResult> activityResult = PublishSubject.<ActivityResult>create().toSerialized();

    @NotNull
    public abstract VM createViewModel();

    /**
     * Called once the view model is bound to the content view.
     */
    public abstract void onViewAttached(@Nullable VM viewModel);

    /**
     * @return true to scale the screen to the design width
     */
    protected boolean isBindScreenAdapter() {
        // Read from attachBaseContext, before onCreate, so an override must not depend on state
        // set up in onCreate.
        return true;
    }

    /**
     * @return the context the activity is built on: scaled to the design width when
     * {@link #isBindScreenAdapter()}
     */
    public Context adaptContext(Context context) {
        // Scales through the screen adapter in design-width mode with 375 as the width; otherwise
        // the given context is returned untouched.
        return isBindScreenAdapter() ? ScreenAdapter.getInstance().adapt(context, StandardMode.DESIGN_WIDTH, DESIGN_WIDTH) : context;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(adaptContext(newBase));
    }

    /**
     * A transparent status bar with dark icons.
     */
    public void setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setDarkStatusBarText(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched first because its getItemLayoutId decides which layout becomes
        // the content view.
        VM model = getViewModel();
        binding = DataBindingUtil.setContentView(this, model.getItemLayoutId());
        setupStatusBar();
        // binding is assigned before the view model is bound and before onViewAttached, so both
        // can already call getBinding.
        ViewModelBinder.bind(this, model);
        onViewAttached(model);
    }

    /**
     * @return the view model, created on first use
     */
    public VM getViewModel() {
        // Lazy, so whichever caller comes first creates the single instance that onCreate and the
        // lifecycle callbacks share.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().onResume();
    }

    @Override
    protected void onPause() {
        // The view model pauses before the activity does, the reverse of onResume, where it
        // resumes after.
        getViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getViewModel().onDestroy();
        // Completing the current subject ends any subscription still waiting on a result.
        activityResult.onComplete();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Taken out and replaced before it emits, so a getActivityResult call made while the
        // result is handled returns the new subject, not one about to complete; a PublishSubject
        // only reaches subscribers present when onNext runs.
        Subject<ActivityResult> waiting = activityResult;
        activityResult = PublishSubject.<ActivityResult>create().toSerialized();
        waiting.onNext(new ActivityResult(requestCode, resultCode, data));
        waiting.onComplete();
    }

    @Override
    public Subject<ActivityResult> getActivityResult() {
        return activityResult;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * @return the extras of the intent that started the activity
     */
    @Override
    public Bundle getBundle() {
        // Null when the starting intent carries no extras.
        return getIntent().getExtras();
    }
}
