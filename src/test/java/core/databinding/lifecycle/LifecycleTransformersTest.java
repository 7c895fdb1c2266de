/*
 * Plain JUnit tests with no Android runner. They pipe RxJava sources through bindLifecycle for a
 * MessageViewModel, then destroy that view model before or after subscribing. The tests check that
 * Observables complete, that Singles fail with CancellationException, and that upstream
 * subscriptions are dropped. They also check that one view model's destroy leaves streams bound to
 * another untouched.
 */
package core.databinding.lifecycle;

import org.junit.Test;

import java.util.concurrent.CancellationException;

import app.base.ui.list.message.MessageViewModel;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LifecycleTransformersTest {

    @Test
    public void aStreamEndsAndIsDisposedWhenItsViewModelIsDestroyed() {
        MessageViewModel viewModel = new MessageViewModel();
        PublishSubject<String> source = PublishSubject.create();
        // test() subscribes at once, so "a" below is delivered live.
        TestObserver<String> observer = source.compose(LifecycleTransformers.<String>bindLifecycle(viewModel)).test();

        source.onNext("a");
        viewModel.onDestroy();
        // "b" is sent after the destroy and must not reach the observer.
        source.onNext("b");

        observer.assertValues("a").assertComplete();
        // With no observers left on the subject, the upstream subscription was disposed and not
        // merely filtered.
        assertFalse(source.hasObservers());
    }

    @Test
    public void aSingleFailsWithCancellationWhenItsViewModelIsDestroyed() {
        MessageViewModel viewModel = new MessageViewModel();
        SingleSubject<String> source = SingleSubject.create();
        // The same transformer works on a Single. A Single cannot complete without a value, so the
        // destroy shows up as a CancellationException error.
        TestObserver<String> observer = source.compose(LifecycleTransformers.<String>bindLifecycle(viewModel)).test();

        viewModel.onDestroy();

        observer.assertError(CancellationException.class);
        assertFalse(source.hasObservers());
    }

    @Test
    public void aStreamBoundAfterTheDestroyEndsAtOnce() {
        MessageViewModel viewModel = new MessageViewModel();
        viewModel.onDestroy();

        // never() would otherwise stay open forever, so completion here can only come from the
        // view model that was already destroyed.
        Observable.never()
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .test()
                .assertNoValues()
                .assertComplete();
    }

    @Test
    public void streamsOfAnotherViewModelGoOn() {
        MessageViewModel destroyed = new MessageViewModel();
        MessageViewModel alive = new MessageViewModel();
        PublishSubject<String> source = PublishSubject.create();
        // test() subscribes; only the source's subscriber count is checked afterwards.
        source.compose(LifecycleTransformers.<String>bindLifecycle(alive)).test();

        destroyed.onDestroy();

        assertTrue(source.hasObservers());
    }
}
