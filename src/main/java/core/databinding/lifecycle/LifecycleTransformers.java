/*
 * Cuts RxJava streams short when a view model's destroy signal completes. bindLifecycle reads
 * getDestroySignal, a Completable, and wraps it in one LifecycleTransformer. That transformer
 * implements the transformers of all five stream types, so the same object works with compose on
 * any of them. Each apply adds takeUntil, using the form of the signal that its stream type
 * accepts.
 */
package core.databinding.lifecycle;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import core.databinding.BaseViewModel;

/**
 * <pre>
 *     desc   : ends a stream when its view model is destroyed
 * </pre>
 */
public final class LifecycleTransformers {

    private LifecycleTransformers() {
    }

    /**
     * Use with {@code compose(...)} on an Observable, Flowable, Maybe, Single or Completable: once
     * the view model is destroyed the stream stops and its upstream is disposed. Observable,
     * Flowable and Maybe complete, Completable completes, Single fails with a
     * {@link java.util.concurrent.CancellationException}.
     *
     * @param viewModel the view model the stream belongs to
     */
    public static <T> LifecycleTransformer<T> bindLifecycle(BaseViewModel<?> viewModel) {
        return new LifecycleTransformer<>(viewModel.getDestroySignal());
    }

    /**
     * One transformer for every stream type; {@code destroy} completes when the view model is
     * destroyed.
     */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        private final Completable destroy;
        private final Observable<Boolean> destroyEvent;

        LifecycleTransformer(Completable destroy) {
            this.destroy = destroy;
            // andThen turns the bare completion into one TRUE item, which the Observable, Flowable
            // and Maybe forms stop on. It is built once here and shared by every apply.
            this.destroyEvent = destroy.andThen(Observable.just(Boolean.TRUE));
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(destroyEvent);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // Flowable.takeUntil needs a Publisher. The signal carries a single item, so the
            // backpressure strategy never has anything to drop.
            return upstream.takeUntil(destroyEvent.toFlowable(BackpressureStrategy.LATEST));
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            // Single and Completable accept the Completable directly, so no item is needed.
            return upstream.takeUntil(destroy);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            // firstElement makes the Maybe that this takeUntil overload expects; it succeeds with
            // TRUE once destroy completes.
            return upstream.takeUntil(destroyEvent.firstElement());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.takeUntil(destroy);
        }
    }
}
