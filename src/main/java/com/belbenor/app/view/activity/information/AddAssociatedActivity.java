/*
 * Screen for adding an association: it pairs the collapsing-header layout binding with a new
 * AddAssociatedVModel and supplies a log tag for AnkoLogger. Apart from creating the model and the
 * tag, the class adds no behaviour of its own.
 */
package com.belbenor.app.view.activity.information;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.information.AddAssociatedVModel;

import app.ui.binding.CollapseHeaderBaseBinding;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 添加关联
 */
public final class AddAssociatedActivity extends BaseActivity<CollapseHeaderBaseBinding, AddAssociatedVModel> implements AnkoLogger {

    /**
     * Left empty on purpose, because no setup runs once the model is attached. The model may
     * arrive as null.
     */
    @Override
    public void onViewAttached(@Nullable AddAssociatedVModel model) {
    }

    @NotNull
    @Override
    public AddAssociatedVModel createViewModel() {
        return new AddAssociatedVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Delegates to AnkoLogger's default tag logic, because a Java class has to implement this
        // interface member explicitly.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

}
