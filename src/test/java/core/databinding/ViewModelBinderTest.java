/*
 * Exercises ViewModelBinder's bind and inflate with BannerViewModel, which is inflated into a
 * plain container, taken from an already inflated include, or parented to a MessageViewModel. It
 * checks that the binding and the view model point at each other and that the view model is marked
 * attached. It also checks that destroying a parent, or dismissing a MessageDialog, disposes the
 * work registered with the child. Empty Disposables serve as probes: each turns disposed only if
 * the owner's composite disposable is disposed.
 */
package core.databinding;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belbenor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.ui.list.message.MessageViewModel;
import app.page.list.BannerViewModel;
import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.DialogBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import ui.dialog.base.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelBinderTest {

    @Test
    public void bindInflatesTheViewModelsLayoutIntoTheContainerThroughTheMapper() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        BannerViewModel banner = new BannerViewModel.Builder(null).build();

        // bind gives back the same view model it was handed, so a call can be chained into an
        // assignment.
        assertSame(banner, ViewModelBinder.bind(container, new MessageViewModel(), banner));

        assertEquals(1, container.getChildCount());
        View root = container.getChildAt(0);
        // DataBindingUtil.getBinding finds a binding only on a root inflated through data binding,
        // so a match shows that the mapped layout produced the container's child.
        BannerViewModelBinding binding = DataBindingUtil.getBinding(root);
        assertSame(binding, banner.getView().getBinding());
        assertSame(banner, binding.getViewModel());
        assertTrue(banner.isAttach());
        assertSame(root, banner.getRootView());
    }

    @Test
    public void aBoundViewModelIsDestroyedWithItsParent() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        MessageViewModel parent = new MessageViewModel();
        // The child gets the parent both from its builder and from bind.
        BannerViewModel child = ViewModelBinder.bind(container, parent, new BannerViewModel.Builder(parent).build());
        Disposable work = Disposables.empty();
        child.getCompositeDisposable().add(work);

        // Only the parent is destroyed; the probe being disposed shows that the destroy reaches
        // the bound child.
        parent.onDestroy();

        assertTrue(work.isDisposed());
    }

    @Test
    public void bindTakesTheBindingOfAnInclude() {
        // inflate gives a binding typed to the layout, standing in for the binding of an include
        // inside a larger layout.
        BannerViewModelBinding include = ViewModelBinder.inflate(RuntimeEnvironment.getApplication(), R.layout.include_banner_view_model);

        // With a null parent, the view model is bound to no owner.
        BannerViewModel banner = ViewModelBinder.bind(include, null, new BannerViewModel.Builder(null).build());

        assertSame(include, banner.getView().getBinding());
        assertSame(banner, include.getViewModel());
    }

    @Test
    public void aDialogBindsItsViewModelAsItsContentAndDestroysItWhenDismissed() {
        // A fully set-up activity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog dialog = new MessageDialog(activity).setMessage("Loading");
        // The dialog creates its own MessageViewModel; the message set above is what the content
        // should show.
        MessageViewModel message = dialog.getViewModel();
        Disposable work = Disposables.empty();
        message.getCompositeDisposable().add(work);

        // Binding takes place when the dialog is shown; before that the binding is not read.
        dialog.show();

        DialogBinding binding = dialog.getBinding();
        assertSame(dialog, message.getView());
        assertSame(message, binding.getViewModel());
        assertEquals("Loading", findText(binding.contentContainer).getText().toString());
        // Showing must leave the view model alive; only the dismiss below disposes it.
        assertFalse(work.isDisposed());

        dialog.dismiss();

        assertTrue(work.isDisposed());
    }

    /**
     * Depth-first search that returns the first TextView in child order, the view itself included,
     * or null if there is none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
