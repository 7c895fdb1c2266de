/*
 * Gives the reusable pager layout its own binding type while binding it exactly as
 * ScrollPagerBinding does; the constructor hands both arguments straight through.
 */
package framework.library.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ScrollPagerBinding;

/**
 * Binding of the reusable pager layout (include_resuse_view_pager) as the pages that include it
 * declare it; it binds the layout as {@link ScrollPagerBinding} does.
 */
public class IncludeResuseViewPagerBinding extends ScrollPagerBinding {

    public IncludeResuseViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
